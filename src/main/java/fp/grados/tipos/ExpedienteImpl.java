package fp.grados.tipos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import fp.grados.excepciones.ExcepcionExpedienteOperacionNoPermitida;

/**
 * Expediente guardado como lista de notas en orden de inserción. Dos expedientes son iguales si
 * tienen las mismas notas en el mismo orden, sea cual sea su implementación.
 */
public class ExpedienteImpl implements Expediente {

	private List<Nota> notas;

	public ExpedienteImpl() {
		notas = new ArrayList<Nota>();
	}

	/** @return Una copia de la lista de notas. */
	public List<Nota> getNotas() {
		return new ArrayList<Nota>(notas);
	}

	/**
	 * Sustituye la nota igual a la dada, si la hay; si no, la añade al final.
	 * 
	 * @throws ExcepcionExpedienteOperacionNoPermitida si ya hay dos notas de la misma asignatura y
	 *                                                 curso académico.
	 */
	public void nuevaNota(Nota nota) {
		int i = notas.indexOf(nota);
		if (i >= 0) {
			notas.set(i, nota);
			return;
		}
		int mismoCurso = 0;
		for (Nota n : notas) {
			if (n.getAsignatura().equals(nota.getAsignatura()) && n.getCursoAcademico().equals(nota.getCursoAcademico())) {
				mismoCurso++;
			}
		}
		if (mismoCurso >= 2) {
			throw new ExcepcionExpedienteOperacionNoPermitida(
					"No puede haber más de dos notas de la misma asignatura en un curso académico");
		}
		notas.add(nota);
	}

	/** @return La media de las notas aprobadas, o 0 si no hay ninguna. */
	public Double getNotaMedia() {
		Double suma = 0.0;
		int aprobadas = 0;
		for (Nota n : notas) {
			if (n.getCalificacion() != Calificacion.SUSPENSO) {
				suma += n.getValor();
				aprobadas++;
			}
		}
		return aprobadas == 0 ? 0.0 : suma / aprobadas;
	}

	public List<Nota> getNotasOrdenadasPorAsignatura() {
		List<Nota> res = getNotas();
		Collections.sort(res, Comparator.comparing(Nota::getAsignatura).thenComparing(Comparator.naturalOrder()));
		return res;
	}

	/**
	 * La de mayor valor; a igual valor, la que tiene mención de honor, después la de la convocatoria
	 * más temprana y por último la mayor en el orden natural.
	 * 
	 * @throws java.util.NoSuchElementException si el expediente no tiene notas.
	 */
	public Nota getMejorNota() {
		return Collections.max(notas, Comparator.comparing(Nota::getValor).thenComparing(Nota::getMencionHonor)
				.thenComparing(Nota::getConvocatoria, Comparator.reverseOrder()).thenComparing(Comparator.naturalOrder()));
	}

	public boolean equals(Object o) {
		return o instanceof Expediente && notas.equals(((Expediente) o).getNotas());
	}

	public int hashCode() {
		return notas.hashCode();
	}

	public String toString() {
		return notas.toString();
	}
}
