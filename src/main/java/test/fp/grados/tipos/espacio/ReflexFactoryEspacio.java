package test.fp.grados.tipos.espacio;

import fp.grados.tipos.Espacio;
import fp.grados.tipos.TipoEspacio;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Builds EspacioImpl by class name, so this file never refers to that type at compile time.
 */
public class ReflexFactoryEspacio {

	private static final String NOMBRE_CLASE = "fp.grados.tipos.EspacioImpl";

	/**
	 * The constructor must take (TipoEspacio, String, Integer, Integer) in this order.
	 */
	public static Espacio create(TipoEspacio tipo, String nombre, Integer capacidad, Integer planta) {
		return create(new Class<?>[] {TipoEspacio.class, String.class, Integer.class, Integer.class},
				new Object[] {tipo, nombre, capacidad, planta});
	}

	/**
	 * Uses the constructor that takes a single String.
	 */
	public static Espacio create(String cadena) {
		return create(new Class<?>[] {String.class}, new Object[] {cadena});
	}

	private static Espacio create(Class<?>[] parametros, Object[] valores) {
		Assertions.assertHasConstructor(NOMBRE_CLASE, parametros);
		return (Espacio) Reflexion.creaInstancia(NOMBRE_CLASE, parametros, valores);
	}
}
