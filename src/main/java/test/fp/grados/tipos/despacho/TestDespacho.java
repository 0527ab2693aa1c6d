package test.fp.grados.tipos.despacho;

import fp.grados.tipos.Despacho;
import fp.grados.tipos.Profesor;

import java.util.List;
import java.util.Set;

import lsi.us.es.helpers.types.RunConfigurations;

import org.junit.Rule;
import org.junit.rules.Timeout;

/**
 * Base of the Despacho testers. Subclasses supply the four create hooks and fill d and listaD before
 * each test: listaD.get(k) holds the data of index k + 1 and d is its first element.
 */
public abstract class TestDespacho {

	protected Despacho d;

	protected List<Despacho> listaD;

	/**
	 * Any test that runs longer than the limit from RunConfigurations fails.
	 */
	@Rule
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());

	protected abstract Despacho create(String nombre, Integer capacidad, Integer planta, Set<Profesor> profesores);

	protected abstract Despacho create(String nombre, Integer capacidad, Integer planta, Profesor profesor);

	/**
	 * Builds a despacho without profesores.
	 */
	protected abstract Despacho create(String nombre, Integer capacidad, Integer planta);

	/**
	 * Builds a despacho from a string "nombre , planta , capacidad".
	 */
	protected abstract Despacho create(String cadena);
}
