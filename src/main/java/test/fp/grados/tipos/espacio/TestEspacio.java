package test.fp.grados.tipos.espacio;

import fp.grados.tipos.Espacio;
import fp.grados.tipos.TipoEspacio;

import java.util.List;

import lsi.us.es.helpers.types.RunConfigurations;

import org.junit.Rule;
import org.junit.rules.Timeout;

/**
 * Base of the Espacio testers. Subclasses supply the two create hooks and fill e and listaE before
 * each test: listaE.get(k) holds the data of index k + 1 and e is its first element.
 */
public abstract class TestEspacio {

	protected Espacio e;

	protected List<Espacio> listaE;

	/**
	 * Any test that runs longer than the limit from RunConfigurations fails.
	 */
	@Rule
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());

	protected abstract Espacio create(TipoEspacio tipo, String nombre, Integer cap, Integer planta);

	/**
	 * Builds an espacio from a string "nombre , planta , capacidad , tipo".
	 */
	protected abstract Espacio create(String cadena);
}
