// Stand-in for the helper library lsi.us.es.helpers, written from its callers in this project (not the original).
package lsi.us.es.helpers.utils;

import static org.junit.Assert.fail;

import java.util.Arrays;

import lsi.us.es.helpers.types.ExceptionalClosure;

/**
 * Assertions on types named by their fully qualified name and on thrown exceptions. They fail
 * through JUnit (AssertionError).
 */
public class Assertions {

	/**
	 * Fails unless the type has a public method (its own or inherited) with exactly those parameter
	 * types, returning tipoRetorno or a subtype of it (void.class for none).
	 */
	public static void assertExistsMethod(String clase, String metodo, Class<?>[] tipos, Class<?> tipoRetorno) {
		String firma = clase + "." + metodo + Arrays.toString(tipos);
		if (!Reflexion.existeTipo(clase)) {
			fail("No existe el tipo " + clase);
		}
		try {
			Class<?> devuelto = Reflexion.clase(clase).getMethod(metodo, tipos).getReturnType();
			if (!tipoRetorno.isAssignableFrom(devuelto)) {
				fail(firma + " devuelve " + devuelto.getName() + " en lugar de " + tipoRetorno.getName());
			}
		} catch (NoSuchMethodException e) {
			fail("No existe el método " + firma);
		}
	}

	/**
	 * Fails unless the class has a public constructor with exactly those parameter types.
	 */
	public static void assertHasConstructor(String clase, Class<?>[] tipos) {
		if (!Reflexion.existeTipo(clase)) {
			fail("No existe el tipo " + clase);
		}
		try {
			Reflexion.clase(clase).getConstructor(tipos);
		} catch (NoSuchMethodException e) {
			fail("No existe el constructor " + clase + Arrays.toString(tipos));
		}
	}

	public static void assertThrows(String operacion, String excepcion, ExceptionalClosure cierre) {
		assertThrows(operacion, excepcion, null, cierre);
	}

	/**
	 * Runs the closure on entrada and passes if it throws an instance of the named exception class,
	 * or an exception whose cause (at any depth) is one. An AssertionError that does not match is
	 * rethrown as it is.
	 */
	@SuppressWarnings("unchecked")
	public static void assertThrows(String operacion, String excepcion, Object entrada, ExceptionalClosure cierre) {
		try {
			cierre.execute(entrada);
		} catch (Throwable t) {
			for (Throwable c = t; c != null; c = c.getCause()) {
				for (Class<?> k = c.getClass(); k != null; k = k.getSuperclass()) {
					if (k.getName().equals(excepcion)) {
						return;
					}
				}
			}
			if (t instanceof AssertionError) {
				throw (AssertionError) t;
			}
			throw new AssertionError(operacion + ": se esperaba " + excepcion + " pero se lanzó " + t, t);
		}
		fail(operacion + ": se esperaba " + excepcion);
	}
}
