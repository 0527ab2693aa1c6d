package fp.grados.tipos;

import java.util.List;

/**
 * El expediente de un alumno: sus notas.
 */
public interface Expediente {

	/** @return Las notas del expediente, en orden de inserción. */
	List<Nota> getNotas();

	/** @param nota Nota que se añade al expediente, o que sustituye a una igual. */
	void nuevaNota(Nota nota);

	/** @return La media de las notas aprobadas, o 0 si no hay ninguna. */
	Double getNotaMedia();

	/** @return Las notas ordenadas por asignatura y después en su orden natural. */
	List<Nota> getNotasOrdenadasPorAsignatura();

	/** @return La mejor nota del expediente. */
	Nota getMejorNota();
}
