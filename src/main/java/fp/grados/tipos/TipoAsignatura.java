package fp.grados.tipos;

/**
 * Duración de una asignatura dentro del curso.
 */
public enum TipoAsignatura {
	ANUAL, PRIMER_CUATRIMESTRE, SEGUNDO_CUATRIMESTRE
}
