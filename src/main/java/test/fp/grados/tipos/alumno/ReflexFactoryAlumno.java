package test.fp.grados.tipos.alumno;

import fp.grados.tipos.Alumno;

import java.time.LocalDate;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Builds AlumnoImpl by class name, so these tests compile without a compile-time reference to it.
 */
public class ReflexFactoryAlumno {

	public static Alumno create(String dni, String nombre, String apellidos, LocalDate fechanacimiento, String email) {
		String clase = "fp.grados.tipos.AlumnoImpl";
		Class<?>[] parameterTypes = {String.class, String.class, String.class, LocalDate.class, String.class};
		Assertions.assertHasConstructor(clase, parameterTypes);
		return (Alumno) Reflexion.creaInstancia(clase, parameterTypes, dni, nombre, apellidos, fechanacimiento, email);
	}

	/**
	 * String form "dni, nombre, apellidos, d/M/y, email".
	 */
	public static Alumno create(String cadena) {
		String clase = "fp.grados.tipos.AlumnoImpl";
		Class<?>[] parameterTypes = {String.class};
		Assertions.assertHasConstructor(clase, parameterTypes);
		return (Alumno) Reflexion.creaInstancia(clase, parameterTypes, cadena);
	}
}
