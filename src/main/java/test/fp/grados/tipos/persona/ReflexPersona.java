/*
 * Reads Persona fields through getters looked up by name. Each public method hands get the
 * getter's name and return type. get asserts that signature on Persona, then invokes the getter on
 * p with no arguments.
 */
package test.fp.grados.tipos.persona;

import fp.grados.tipos.Persona;

import java.time.LocalDate;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Calls Persona getters by name. Each call first asserts that the getter exists on the interface
 * with the expected return type.
 */
public class ReflexPersona {

	public static String getNombre(Persona p) {
		return (String) get(p, "getNombre", String.class);
	}

	public static String getApellidos(Persona p) {
		return (String) get(p, "getApellidos", String.class);
	}

	public static String getDNI(Persona p) {
		return (String) get(p, "getDNI", String.class);
	}

	public static LocalDate getFechaNacimiento(Persona p) {
		return (LocalDate) get(p, "getFechaNacimiento", LocalDate.class);
	}

	public static String getEmail(Persona p) {
		return (String) get(p, "getEmail", String.class);
	}

	/**
	 * The names must match Persona's getters exactly, including the upper-case DNI in getDNI, or
	 * the assertion fails before any call.
	 */
	private static Object get(Persona p, String methodName, Class<?> returnType) {
		Class<?>[] parameterTypes = new Class<?>[] {};
		Assertions.assertExistsMethod("fp.grados.tipos.Persona", methodName, parameterTypes, returnType);
		return Reflexion.invocaMetodo(p, methodName, parameterTypes, new Object[] {});
	}
}
