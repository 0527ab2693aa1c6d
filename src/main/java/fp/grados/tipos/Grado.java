package fp.grados.tipos;

import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * Un grado, con sus asignaturas obligatorias y optativas.
 */
public interface Grado extends Comparable<Grado> {

	/** @return El nombre del grado. */
	String getNombre();

	/** @return Las asignaturas obligatorias del grado. */
	Set<Asignatura> getAsignaturasObligatorias();

	/** @return Las asignaturas optativas del grado. */
	Set<Asignatura> getAsignaturasOptativas();

	/** @return El número mínimo de créditos optativos que hay que cursar. */
	Double getNumeroMinimoCreditosOptativas();

	/** @return Los créditos obligatorios más el mínimo de créditos optativos. */
	Double getNumeroTotalCreditos();

	/** @return Los departamentos de las asignaturas del grado. */
	Set<Departamento> getDepartamentos();

	/** @return Los profesores de los departamentos del grado. */
	Set<Profesor> getProfesores();

	/** @return Las asignaturas del grado del curso dado. */
	Set<Asignatura> getAsignaturas(Integer curso);

	/** @return La asignatura del grado con el código dado, o null si no hay ninguna. */
	Asignatura getAsignatura(String codigo);

	/** @return Los créditos de cada asignatura del grado. */
	SortedMap<Asignatura, Double> getCreditosPorAsignatura();

	/** @return Los departamentos del grado, por número de asignaturas descendente y después en su orden natural. */
	SortedSet<Departamento> getDepartamentosOrdenadosPorAsignaturas();
}
