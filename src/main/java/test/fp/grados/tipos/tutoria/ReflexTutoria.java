package test.fp.grados.tipos.tutoria;

import fp.grados.tipos.Tutoria;

import java.time.DayOfWeek;
import java.time.LocalTime;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Calls Tutoria getters by name. Each call first asserts that the getter exists on the interface
 * with the expected return type.
 */
public class ReflexTutoria {

	public static LocalTime getHoraComienzo(Tutoria t) {
		return (LocalTime) get(t, "getHoraComienzo", LocalTime.class);
	}

	public static LocalTime getHoraFin(Tutoria t) {
		return (LocalTime) get(t, "getHoraFin", LocalTime.class);
	}

	public static DayOfWeek getDiaSemana(Tutoria t) {
		return (DayOfWeek) get(t, "getDiaSemana", DayOfWeek.class);
	}

	private static Object get(Tutoria t, String methodName, Class<?> returnType) {
		Class<?>[] parameterTypes = new Class<?>[] {};
		Assertions.assertExistsMethod("fp.grados.tipos.Tutoria", methodName, parameterTypes, returnType);
		return Reflexion.invocaMetodo(t, methodName, parameterTypes, new Object[] {});
	}
}
