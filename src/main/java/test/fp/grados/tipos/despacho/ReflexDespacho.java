package test.fp.grados.tipos.despacho;

import fp.grados.tipos.Despacho;
import fp.grados.tipos.Profesor;
import fp.grados.tipos.TipoEspacio;

import java.util.Set;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Calls the Despacho accessors through reflection. Each method first asserts that
 * fp.grados.tipos.Despacho has the method (its own or inherited from Espacio) with exactly this
 * return type, then invokes it. Numbers come back as Integer, so they compare with
 * assertEquals(Object, Object).
 */
public class ReflexDespacho {

	public static String getNombre(Despacho d) {
		return (String) invoca(d, "getNombre", String.class);
	}

	public static Integer getPlanta(Despacho d) {
		return (Integer) invoca(d, "getPlanta", Integer.class);
	}

	public static TipoEspacio getTipo(Despacho d) {
		return (TipoEspacio) invoca(d, "getTipo", TipoEspacio.class);
	}

	public static Integer getCapacidad(Despacho d) {
		return (Integer) invoca(d, "getCapacidad", Integer.class);
	}

	@SuppressWarnings("unchecked")
	public static Set<Profesor> getProfesores(Despacho d) {
		return (Set<Profesor>) invoca(d, "getProfesores", Set.class);
	}

	private static Object invoca(Despacho d, String nombreMetodo, Class<?> tipoValorRetornado) {
		Class<?>[] parametros = new Class<?>[] {};
		Assertions.assertExistsMethod("fp.grados.tipos.Despacho", nombreMetodo, parametros, tipoValorRetornado);
		return Reflexion.invocaMetodo(d, nombreMetodo, parametros, new Object[] {});
	}
}
