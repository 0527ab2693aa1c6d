package fp.grados.tipos;

import java.time.DayOfWeek;
import java.time.LocalTime;

/**
 * Una tutoría semanal de un profesor.
 */
public interface Tutoria extends Comparable<Tutoria> {

	/** @return La hora de comienzo de la tutoría. */
	LocalTime getHoraComienzo();

	/** @return La hora de fin de la tutoría. */
	LocalTime getHoraFin();

	/** @return La duración de la tutoría en minutos. */
	Integer getDuracion();

	/** @return El día de la semana de la tutoría. */
	DayOfWeek getDiaSemana();
}
