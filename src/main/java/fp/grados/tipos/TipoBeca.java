package fp.grados.tipos;

/**
 * Tipos de beca. El orden de declaración es el orden natural con el que se comparan las becas.
 */
public enum TipoBeca {
	ORDINARIA, MOVILIDAD, EMPRESA
}
