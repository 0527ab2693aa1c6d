package test.fp.grados.tipos.beca;

import fp.grados.tipos.Beca;
import fp.grados.tipos.TipoBeca;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Each overload asserts that BecaImpl has a constructor with exactly these wrapper parameter types
 * before invoking it; the constructor's own exception reaches the caller unwrapped.
 */
public class ReflexFactoryBeca {

	public static Beca create(String codigo, TipoBeca tipo) {
		String className = "fp.grados.tipos.BecaImpl";
		Class<?>[] par = { String.class, TipoBeca.class };
		Assertions.assertHasConstructor(className, par);
		return (Beca) Reflexion.creaInstancia(className, par, codigo, tipo);
	}

	public static Beca create(String codigo, Double cuantiaTotal, Integer duracion, TipoBeca tipo) {
		String className = "fp.grados.tipos.BecaImpl";
		Class<?>[] par = { String.class, Double.class, Integer.class, TipoBeca.class };
		Assertions.assertHasConstructor(className, par);
		return (Beca) Reflexion.creaInstancia(className, par, codigo, cuantiaTotal, duracion, tipo);
	}

	public static Beca create(String cadena) {
		String className = "fp.grados.tipos.BecaImpl";
		Class<?>[] par = { String.class };
		Assertions.assertHasConstructor(className, par);
		return (Beca) Reflexion.creaInstancia(className, par, cadena);
	}
}
