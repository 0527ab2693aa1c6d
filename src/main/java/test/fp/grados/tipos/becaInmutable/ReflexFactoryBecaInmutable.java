/*
 * Builds fp.grados.tipos.BecaInmutableImpl objects by reflection through one of three
 * constructors: (String, TipoBeca), (String, Double, Integer, TipoBeca) and (String). Each factory
 * first asserts that the constructor exists, then creates the instance and casts it to the
 * BecaInmutable interface.
 */
package test.fp.grados.tipos.becaInmutable;

import fp.grados.tipos.BecaInmutable;
import fp.grados.tipos.TipoBeca;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

public class ReflexFactoryBecaInmutable {
	
	public static BecaInmutable create(String codigo, TipoBeca tipo) {
		String className = "fp.grados.tipos.BecaInmutableImpl";
		Class<?>[] par = { String.class, TipoBeca.class };
		Assertions.assertHasConstructor(className, par);
		return (BecaInmutable) Reflexion.creaInstancia(className, par, codigo, tipo);
	}
	public static BecaInmutable create(String codigo,Double cuantiatotal, Integer duracion,TipoBeca tipo) {
		String className = "fp.grados.tipos.BecaInmutableImpl";
		// The order in par must match the argument order passed to creaInstancia, since together
		// they select the constructor and fill it.
		Class<?>[] par = { String.class, Double.class, Integer.class, TipoBeca.class };
		Assertions.assertHasConstructor(className, par);
		return (BecaInmutable) Reflexion.creaInstancia(className, par, codigo, cuantiatotal, duracion, tipo);
	}
	
	public static BecaInmutable create(String cadena) {
		String className = "fp.grados.tipos.BecaInmutableImpl";
		Class<?>[] par = { String.class };
		Assertions.assertHasConstructor(className, par);
		return (BecaInmutable) Reflexion.creaInstancia(className, par, cadena);
	}
}
