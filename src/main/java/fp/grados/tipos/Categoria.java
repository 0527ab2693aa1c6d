package fp.grados.tipos;

/**
 * Categorías profesionales de un profesor.
 */
public enum Categoria {
	CATEDRATICO, TITULAR, INTERINO
}
