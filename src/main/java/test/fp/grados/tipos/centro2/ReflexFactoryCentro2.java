/*
 * Creates a fp.grados.tipos.CentroImpl2 by reflection from a name, an address, a floor count and a
 * basement count, and returns it typed as Centro.
 */
package test.fp.grados.tipos.centro2;

import fp.grados.tipos.Centro;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

public class ReflexFactoryCentro2 {
	public static Centro create(String nombre, String direccion,
			Integer numplantas, Integer numsotanos) {
		String className="fp.grados.tipos.CentroImpl2";
		Class<?>[] tiposParametros=new Class<?>[]{String.class, String.class, Integer.class, Integer.class};
		// Fails with an assertion if no constructor takes exactly these four parameter types,
		// before any instantiation is tried.
		Assertions.assertHasConstructor(className, tiposParametros);
		Centro c=(Centro)Reflexion.creaInstancia(className, tiposParametros, new Object[]{ nombre,  direccion,  numplantas,  numsotanos});
		return c;
	}

}
