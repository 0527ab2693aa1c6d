package test.fp.grados.tipos.persona;

import fp.grados.tipos.Persona;

import java.time.LocalDate;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Builds PersonaImpl by class name, so these tests compile without a compile-time reference to it.
 * Each create first asserts that the matching constructor exists.
 */
public class ReflexFactoryPersona {

	private static final String CLASE = "fp.grados.tipos.PersonaImpl";

	public static Persona create(String dni, String nombre, String apellidos, LocalDate fechaNacimiento,
			String email) {
		Class<?>[] parameterTypes = { String.class, String.class, String.class, LocalDate.class, String.class };
		Assertions.assertHasConstructor(CLASE, parameterTypes);
		return (Persona) Reflexion.creaInstancia(CLASE, parameterTypes, dni, nombre, apellidos, fechaNacimiento,
				email);
	}

	public static Persona create(String dni, String nombre, String apellidos, LocalDate fechaNacimiento) {
		Class<?>[] parameterTypes = { String.class, String.class, String.class, LocalDate.class };
		Assertions.assertHasConstructor(CLASE, parameterTypes);
		return (Persona) Reflexion.creaInstancia(CLASE, parameterTypes, dni, nombre, apellidos, fechaNacimiento);
	}

	/**
	 * Single-argument constructor taking the comma-separated text form.
	 */
	public static Persona create(String cadena) {
		Class<?>[] parameterTypes = { String.class };
		Assertions.assertHasConstructor(CLASE, parameterTypes);
		return (Persona) Reflexion.creaInstancia(CLASE, parameterTypes, cadena);
	}
}
