package fp.grados.tipos;

/**
 * Convocatorias de examen de un curso académico, en orden cronológico.
 */
public enum Convocatoria {
	PRIMERA, SEGUNDA, TERCERA
}
