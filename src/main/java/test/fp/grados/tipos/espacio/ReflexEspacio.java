package test.fp.grados.tipos.espacio;

import fp.grados.tipos.Espacio;
import fp.grados.tipos.TipoEspacio;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Calls the Espacio accessors through reflection. Each method first asserts that
 * fp.grados.tipos.Espacio declares the method with exactly this return type, then invokes it.
 * Numbers come back as Integer, so they compare with assertEquals(Object, Object).
 */
public class ReflexEspacio {

	public static String getNombre(Espacio e) {
		return (String) invoca(e, "getNombre", String.class);
	}

	public static Integer getPlanta(Espacio e) {
		return (Integer) invoca(e, "getPlanta", Integer.class);
	}

	public static TipoEspacio getTipo(Espacio e) {
		return (TipoEspacio) invoca(e, "getTipo", TipoEspacio.class);
	}

	public static Integer getCapacidad(Espacio e) {
		return (Integer) invoca(e, "getCapacidad", Integer.class);
	}

	private static Object invoca(Espacio e, String nombreMetodo, Class<?> tipoValorRetornado) {
		Class<?>[] parametros = new Class<?>[] {};
		Assertions.assertExistsMethod("fp.grados.tipos.Espacio", nombreMetodo, parametros, tipoValorRetornado);
		return Reflexion.invocaMetodo(e, nombreMetodo, parametros, new Object[] {});
	}
}
