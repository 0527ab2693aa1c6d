/*
 * Calls the getters and setters of a BecaInmutable by reflection, so the tests compile against the
 * interface alone and fail with an assertion when a method is absent. Every method takes the same
 * two steps. First, Assertions.assertExistsMethod checks that fp.grados.tipos.BecaInmutable
 * declares the name with the given parameter types and return type. Then Reflexion.invocaMetodo
 * calls it on the passed instance, and the result is cast to the expected type.
 */
package test.fp.grados.tipos.becaInmutable;

import fp.grados.tipos.BecaInmutable;
import fp.grados.tipos.TipoBeca;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

public class ReflexBecaInmutable {
	
	public static String getCodigo (BecaInmutable beca){		
		String className="fp.grados.tipos.BecaInmutable";
		String nombre="getCodigo";
		// An empty parameter array selects the no-argument signature.
		Class<?>[] par={};
		Assertions.assertExistsMethod(className, nombre, par, String.class);
		return (String)Reflexion.invocaMetodo(beca, nombre, par);
	}
	public static Double getCuantiaTotal (BecaInmutable beca){		
		String className="fp.grados.tipos.BecaInmutable";
		String nombre="getCuantiaTotal";
		Class<?>[] par={};
		Assertions.assertExistsMethod(className, nombre, par, Double.class);
		return (Double)Reflexion.invocaMetodo(beca, nombre, par);
	}
	public static Integer getDuracion (BecaInmutable beca){		
		String className="fp.grados.tipos.BecaInmutable";
		String nombre="getDuracion";
		Class<?>[] par={};
		Assertions.assertExistsMethod(className, nombre, par, Integer.class);
		return (Integer)Reflexion.invocaMetodo(beca, nombre, par);
	}
	public static TipoBeca getTipo (BecaInmutable beca){		
		String className="fp.grados.tipos.BecaInmutable";
		String nombre="getTipo";
		Class<?>[] par={};
		Assertions.assertExistsMethod(className, nombre, par, TipoBeca.class);
		return (TipoBeca)Reflexion.invocaMetodo(beca, nombre, par);
	}
	public static Double getCuantiaMensual (BecaInmutable beca){		
		String className="fp.grados.tipos.BecaInmutable";
		String nombre="getCuantiaMensual";
		Class<?>[] par={};
		Assertions.assertExistsMethod(className, nombre, par, Double.class);
		return (Double)Reflexion.invocaMetodo(beca, nombre, par);
	}

	public static void setCuantiaTotal(BecaInmutable beca, Double c) {
		String className="fp.grados.tipos.BecaInmutable";
		String nombre="setCuantiaTotal";
		// The parameter array must match the setter's declared type exactly, and void.class is
		// required as the return type; c is passed as the single argument.
		Class<?>[] par={Double.class};
		Assertions.assertExistsMethod(className, nombre, par, void.class);
		Reflexion.invocaMetodo(beca, nombre, par, c);
		
	}

	public static void setDuracion(BecaInmutable beca, Integer d) {
		String className="fp.grados.tipos.BecaInmutable";
		String nombre="setDuracion";
		Class<?>[] par={Integer.class};
		Assertions.assertExistsMethod(className, nombre, par, void.class);
		Reflexion.invocaMetodo(beca, nombre, par, d);
		
	}
}
