package test.fp.grados.tipos.beca;

import fp.grados.tipos.Beca;
import fp.grados.tipos.TipoBeca;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Each call first asserts the method exists on Beca with exactly this return type, so a missing
 * or retyped method fails as an assertion instead of at the cast.
 */
public class ReflexBeca {

	public static String getCodigo(Beca beca) {
		return (String) invoca(beca, "getCodigo", String.class);
	}

	public static Double getCuantiaTotal(Beca beca) {
		return (Double) invoca(beca, "getCuantiaTotal", Double.class);
	}

	public static Integer getDuracion(Beca beca) {
		return (Integer) invoca(beca, "getDuracion", Integer.class);
	}

	public static TipoBeca getTipo(Beca beca) {
		return (TipoBeca) invoca(beca, "getTipo", TipoBeca.class);
	}

	/**
	 * Not backed by an attribute; the tests expect cuantiaTotal divided by duracion.
	 */
	public static Double getCuantiaMensual(Beca beca) {
		return (Double) invoca(beca, "getCuantiaMensual", Double.class);
	}

	private static Object invoca(Beca beca, String nombre, Class<?> tipoDevuelto) {
		Class<?>[] par = {};
		Assertions.assertExistsMethod("fp.grados.tipos.Beca", nombre, par, tipoDevuelto);
		return Reflexion.invocaMetodo(beca, nombre, par);
	}
}
