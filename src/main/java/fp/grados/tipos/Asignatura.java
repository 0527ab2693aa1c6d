package fp.grados.tipos;

/**
 * Una asignatura de un grado, identificada por su código.
 */
public interface Asignatura extends Comparable<Asignatura> {

	/** @return El nombre de la asignatura. */
	String getNombre();

	/** @return El acrónimo de la asignatura: las mayúsculas de su nombre. */
	String getAcronimo();

	/** @return El código de la asignatura. */
	String getCodigo();

	/** @return El número de créditos de la asignatura. */
	Double getCreditos();

	/** @return El tipo de la asignatura. */
	TipoAsignatura getTipo();

	/** @return El curso en el que se imparte la asignatura. */
	Integer getCurso();

	/** @return El departamento de la asignatura. */
	Departamento getDepartamento();

	/** @param departamento Nuevo departamento de la asignatura. */
	void setDepartamento(Departamento departamento);
}
