package fp.grados.tipos;

/**
 * Tipos de espacio de un centro. El ordinal de cada tipo es su posición en los conteos del centro.
 */
public enum TipoEspacio {
	TEORIA, LABORATORIO, SEMINARIO, EXAMEN, OTRO
}
