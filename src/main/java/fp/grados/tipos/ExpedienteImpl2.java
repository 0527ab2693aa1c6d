package fp.grados.tipos;

/**
 * Expediente que calcula la nota media con streams.
 */
public class ExpedienteImpl2 extends ExpedienteImpl {

	/** @return La media de las notas aprobadas, o 0 si no hay ninguna. */
	public Double getNotaMedia() {
		return getNotas().stream().filter(n -> n.getCalificacion() != Calificacion.SUSPENSO)
				.mapToDouble(Nota::getValor).average().orElse(0.0);
	}
}
