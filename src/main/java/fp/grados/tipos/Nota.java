package fp.grados.tipos;

/**
 * La nota de una asignatura en un curso académico y una convocatoria.
 */
public interface Nota extends Comparable<Nota> {

	/** @return La asignatura de la nota. */
	Asignatura getAsignatura();

	/** @return El año de comienzo del curso académico. */
	Integer getCursoAcademico();

	/** @return La convocatoria de la nota. */
	Convocatoria getConvocatoria();

	/** @return El valor numérico de la nota, entre 0 y 10. */
	Double getValor();

	/** @return Si la nota tiene mención de honor. */
	Boolean getMencionHonor();

	/** @return La calificación que corresponde al valor y la mención. */
	Calificacion getCalificacion();
}
