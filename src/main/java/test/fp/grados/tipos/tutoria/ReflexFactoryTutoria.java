package test.fp.grados.tipos.tutoria;

import fp.grados.tipos.Tutoria;

import java.time.DayOfWeek;
import java.time.LocalTime;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Builds TutoriaImpl by class name, so these tests compile without a compile-time reference to it.
 * Each create first asserts that the matching constructor exists.
 */
public class ReflexFactoryTutoria {

	private static final String CLASE = "fp.grados.tipos.TutoriaImpl";

	public static Tutoria create(DayOfWeek dia, LocalTime horaComienzo, LocalTime horaFin) {
		Class<?>[] parameterTypes = { DayOfWeek.class, LocalTime.class, LocalTime.class };
		Assertions.assertHasConstructor(CLASE, parameterTypes);
		return (Tutoria) Reflexion.creaInstancia(CLASE, parameterTypes, dia, horaComienzo, horaFin);
	}

	/**
	 * The duration is in minutes.
	 */
	public static Tutoria create(DayOfWeek dia, LocalTime horaComienzo, Integer duracion) {
		Class<?>[] parameterTypes = { DayOfWeek.class, LocalTime.class, Integer.class };
		Assertions.assertHasConstructor(CLASE, parameterTypes);
		return (Tutoria) Reflexion.creaInstancia(CLASE, parameterTypes, dia, horaComienzo, duracion);
	}

	public static Tutoria create(String cadena) {
		Class<?>[] parameterTypes = { String.class };
		Assertions.assertHasConstructor(CLASE, parameterTypes);
		return (Tutoria) Reflexion.creaInstancia(CLASE, parameterTypes, cadena);
	}
}
