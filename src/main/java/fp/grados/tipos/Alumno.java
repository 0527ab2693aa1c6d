package fp.grados.tipos;

import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * Un alumno: una persona con asignaturas matriculadas y un expediente.
 */
public interface Alumno extends Persona {

	/** @return Las asignaturas en las que está matriculado el alumno. */
	Set<Asignatura> getAsignaturas();

	/** @param asig Asignatura en la que se matricula el alumno. */
	void matriculaAsignatura(Asignatura asig);

	/** @param asig Asignatura de la que se desmatricula el alumno. */
	void eliminaAsignatura(Asignatura asig);

	/** @return Si el alumno está matriculado en la asignatura dada. */
	Boolean estaMatriculadoEn(Asignatura asig);

	/** @return El expediente del alumno. */
	Expediente getExpediente();

	/**
	 * Añade al expediente del alumno una nota de la asignatura dada.
	 */
	void evaluaAlumno(Asignatura a, Integer cursoAcademico, Convocatoria convocatoria, Double nota,
			Boolean mencionDeHonor);

	/**
	 * Añade al expediente del alumno una nota sin mención de honor de la asignatura dada.
	 */
	void evaluaAlumno(Asignatura a, Integer cursoAcademico, Convocatoria convocatoria, Double nota);

	/** @return El mayor curso de las asignaturas matriculadas, o 0 si no hay ninguna. */
	Integer getCurso();

	/** @return La mejor calificación obtenida en cada asignatura del expediente. */
	SortedMap<Asignatura, Calificacion> getCalificacionPorAsignatura();

	/** @return Las asignaturas del expediente, por curso descendente y después en su orden natural. */
	SortedSet<Asignatura> getAsignaturasOrdenadasPorCurso();
}
