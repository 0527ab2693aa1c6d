package test.fp.grados.tipos.despacho;

import fp.grados.tipos.Despacho;
import fp.grados.tipos.Profesor;

import java.util.Set;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Builds DespachoImpl by class name, so this file never refers to that type at compile time.
 */
public class ReflexFactoryDespacho {

	private static final String NOMBRE_CLASE = "fp.grados.tipos.DespachoImpl";

	public static Despacho create(String nombre, Integer capacidad, Integer planta, Set<Profesor> profesores) {
		return create(new Class<?>[] {String.class, Integer.class, Integer.class, Set.class},
				new Object[] {nombre, capacidad, planta, profesores});
	}

	public static Despacho create(String nombre, Integer capacidad, Integer planta, Profesor profesor) {
		return create(new Class<?>[] {String.class, Integer.class, Integer.class, Profesor.class},
				new Object[] {nombre, capacidad, planta, profesor});
	}

	/**
	 * The constructor must take (String nombre, Integer capacidad, Integer planta) in this order.
	 */
	public static Despacho create(String nombre, Integer capacidad, Integer planta) {
		return create(new Class<?>[] {String.class, Integer.class, Integer.class},
				new Object[] {nombre, capacidad, planta});
	}

	/**
	 * Uses the constructor that takes a single String.
	 */
	public static Despacho create(String cadena) {
		return create(new Class<?>[] {String.class}, new Object[] {cadena});
	}

	private static Despacho create(Class<?>[] parametros, Object[] valores) {
		Assertions.assertHasConstructor(NOMBRE_CLASE, parametros);
		return (Despacho) Reflexion.creaInstancia(NOMBRE_CLASE, parametros, valores);
	}
}
