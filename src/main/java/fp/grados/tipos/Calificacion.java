package fp.grados.tipos;

/**
 * Calificaciones de una nota, de menor a mayor.
 */
public enum Calificacion {
	SUSPENSO, APROBADO, NOTABLE, SOBRESALIENTE, MATRICULA_DE_HONOR
}
