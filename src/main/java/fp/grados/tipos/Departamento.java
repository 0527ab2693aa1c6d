package fp.grados.tipos;

import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * Un departamento, con sus asignaturas y sus profesores.
 */
public interface Departamento extends Comparable<Departamento> {

	/** @return El nombre del departamento. */
	String getNombre();

	/** @return Las asignaturas del departamento. */
	Set<Asignatura> getAsignaturas();

	/** @return Los profesores del departamento. */
	Set<Profesor> getProfesores();

	/** @param asig Asignatura que pasa a este departamento. */
	void nuevaAsignatura(Asignatura asig);

	/** @param asig Asignatura que deja este departamento. */
	void eliminaAsignatura(Asignatura asig);

	/** @param prof Profesor que pasa a este departamento. */
	void nuevoProfesor(Profesor prof);

	/** @param prof Profesor que deja este departamento. */
	void eliminaProfesor(Profesor prof);

	/** Elimina las tutorías de todos los profesores del departamento. */
	void borraTutorias();

	/** Elimina las tutorías de los profesores del departamento con la categoría dada. */
	void borraTutorias(Categoria categoria);

	/** @return Si algún profesor del departamento imparte la asignatura. */
	Boolean existeProfesorAsignado(Asignatura asig);

	/** @return Si todas las asignaturas del departamento tienen algún profesor que las imparte. */
	Boolean estanTodasAsignaturasAsignadas();

	/** Quita la asignatura a todos los profesores del departamento que la imparten. */
	void eliminaAsignacionProfesorado(Asignatura asig);

	/** @return Para cada asignatura que imparten los profesores, los profesores que la imparten. */
	SortedMap<Asignatura, SortedSet<Profesor>> getProfesoresPorAsignatura();

	/** @return Las tutorías de cada profesor del departamento. */
	SortedMap<Profesor, SortedSet<Tutoria>> getTutoriasPorProfesor();

	/** @return El profesor con mayor dedicación media por asignatura. */
	Profesor getProfesorMaximaDedicacionMediaPorAsignatura();
}
