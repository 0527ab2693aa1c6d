package fp.grados.tipos;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.List;
import java.util.SortedSet;

/**
 * Un profesor: una persona con categoría, departamento, tutorías y asignaturas que imparte.
 */
public interface Profesor extends Persona {

	/** @return La categoría del profesor. */
	Categoria getCategoria();

	/** @param categoria Nueva categoría del profesor. */
	void setCategoria(Categoria categoria);

	/** @return Las tutorías del profesor. */
	SortedSet<Tutoria> getTutorias();

	/** Añade una tutoría que empieza a la hora dada, dura los minutos dados y es el día dado. */
	void nuevaTutoria(LocalTime horaComienzo, Integer duracionMinutos, DayOfWeek dia);

	/** Elimina la tutoría que empieza a la hora dada del día dado. */
	void borraTutoria(LocalTime horaComienzo, DayOfWeek dia);

	/** Elimina todas las tutorías del profesor. */
	void borraTutorias();

	/** @return El departamento del profesor. */
	Departamento getDepartamento();

	/** @param departamento Nuevo departamento del profesor. */
	void setDepartamento(Departamento departamento);

	/** @return Las asignaturas que imparte el profesor. */
	List<Asignatura> getAsignaturas();

	/** @return Los créditos que imparte en cada asignatura, en el mismo orden que {@link #getAsignaturas()}. */
	List<Double> getCreditos();

	/** Asigna al profesor la asignatura dada con la dedicación en créditos dada. */
	void imparteAsignatura(Asignatura asig, Double dedicacion);

	/** @return Los créditos que imparte en la asignatura, o 0 si no la imparte. */
	Double dedicacionAsignatura(Asignatura asig);

	/** @param asig Asignatura que deja de impartir el profesor. */
	void eliminaAsignatura(Asignatura asig);

	/** @return La suma de los créditos que imparte el profesor. */
	Double getDedicacionTotal();
}
