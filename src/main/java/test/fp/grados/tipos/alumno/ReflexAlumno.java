package test.fp.grados.tipos.alumno;

import fp.grados.tipos.Alumno;
import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Convocatoria;
import fp.grados.tipos.Expediente;

import java.time.LocalDate;
import java.util.Set;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Calls Alumno methods by name. Each call first asserts the method exists in the Alumno interface
 * (or the Persona one it extends), so it works for any Alumno implementation.
 */
public class ReflexAlumno {

	private static Object invoca(Alumno a, String metodo, Class<?>[] tipos, Class<?> retorno, Object... args) {
		Assertions.assertExistsMethod("fp.grados.tipos.Alumno", metodo, tipos, retorno);
		return Reflexion.invocaMetodo(a, metodo, tipos, args);
	}

	public static String getNombre(Alumno a) {
		return (String) invoca(a, "getNombre", new Class<?>[] {}, String.class);
	}

	public static String getApellidos(Alumno a) {
		return (String) invoca(a, "getApellidos", new Class<?>[] {}, String.class);
	}

	public static String getDNI(Alumno a) {
		return (String) invoca(a, "getDNI", new Class<?>[] {}, String.class);
	}

	public static LocalDate getFechaNacimiento(Alumno a) {
		return (LocalDate) invoca(a, "getFechaNacimiento", new Class<?>[] {}, LocalDate.class);
	}

	public static String getEmail(Alumno a) {
		return (String) invoca(a, "getEmail", new Class<?>[] {}, String.class);
	}

	/**
	 * The cast to Set<Asignatura> is unchecked. Only the raw Set return type is asserted.
	 */
	@SuppressWarnings("unchecked")
	public static Set<Asignatura> getAsignaturas(Alumno a) {
		return (Set<Asignatura>) invoca(a, "getAsignaturas", new Class<?>[] {}, Set.class);
	}

	public static Expediente getExpediente(Alumno a) {
		return (Expediente) invoca(a, "getExpediente", new Class<?>[] {}, Expediente.class);
	}

	public static void matriculaAsignatura(Alumno a, Asignatura asignatura) {
		invoca(a, "matriculaAsignatura", new Class<?>[] {Asignatura.class}, void.class, asignatura);
	}

	/**
	 * The five-argument form, with the honour flag.
	 */
	public static void evaluaAlumno(Alumno a, Asignatura asignatura, Integer cursoAcademico, Convocatoria convocatoria,
			Double valor, Boolean mencionHonor) {
		invoca(a, "evaluaAlumno", new Class<?>[] {Asignatura.class, Integer.class, Convocatoria.class, Double.class, Boolean.class},
				void.class, asignatura, cursoAcademico, convocatoria, valor, mencionHonor);
	}
}
