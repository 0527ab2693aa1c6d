package test.fp.grados.tipos.centro;

import fp.grados.tipos.Centro;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Builds CentroImpl by class name, never through Grados.
 */
public class ReflexFactoryCentro {

	/**
	 * Requires a CentroImpl constructor taking exactly (String, String, Integer, Integer).
	 */
	public static Centro create(String nombre, String direccion, Integer numplantas, Integer numsotanos) {
		String className = "fp.grados.tipos.CentroImpl";
		Class<?>[] tiposParametros = new Class<?>[] {String.class, String.class, Integer.class, Integer.class};
		Assertions.assertHasConstructor(className, tiposParametros);
		return (Centro) Reflexion.creaInstancia(className, tiposParametros,
				new Object[] {nombre, direccion, numplantas, numsotanos});
	}
}
