package fp.grados.tipos;

import fp.grados.excepciones.ExcepcionTutoriaNoValida;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

/**
 * Tutoría semanal. Dos tutorías son iguales si son el mismo día a la misma hora de comienzo, y se
 * ordenan por día y después por hora de comienzo.
 */
public class TutoriaImpl implements Tutoria {

	/** Letra de cada día de la semana, de lunes ("L") a domingo ("D"). */
	private static final String LETRAS_DIAS = "LMXJVSD";

	private final DayOfWeek diaSemana;
	private final LocalTime horaComienzo;
	private final LocalTime horaFin;

	/**
	 * @throws ExcepcionTutoriaNoValida si el día es sábado o domingo, o la hora de fin no es
	 *         posterior a la de comienzo.
	 */
	public TutoriaImpl(DayOfWeek diaSemana, LocalTime horaComienzo, LocalTime horaFin) {
		checkTutoria(diaSemana, horaComienzo, horaFin);
		this.diaSemana = diaSemana;
		this.horaComienzo = horaComienzo;
		this.horaFin = horaFin;
	}

	/**
	 * @param duracion Duración en minutos.
	 * @throws ExcepcionTutoriaNoValida si el día es sábado o domingo, o la duración no es positiva.
	 */
	public TutoriaImpl(DayOfWeek diaSemana, LocalTime horaComienzo, Integer duracion) {
		this(diaSemana, horaComienzo, horaComienzo.plusMinutes(duracion));
	}

	/**
	 * @param s Cadena con el formato "dia, HH:mm, HH:mm", con el día como una letra de "LMXJVSD".
	 * @throws IllegalArgumentException si la cadena no tiene tres campos.
	 * @throws ExcepcionTutoriaNoValida si la letra del día no es ninguna de esas o los datos no son
	 *         válidos.
	 */
	public TutoriaImpl(String s) {
		String[] trozos = s.split(",");
		if (trozos.length != 3) {
			throw new IllegalArgumentException("Cadena con formato no válido: " + s);
		}
		String dia = trozos[0].trim();
		if (dia.length() != 1 || LETRAS_DIAS.indexOf(dia) < 0) {
			throw new ExcepcionTutoriaNoValida("Día de la semana no válido: " + dia);
		}
		diaSemana = DayOfWeek.of(LETRAS_DIAS.indexOf(dia) + 1);
		horaComienzo = LocalTime.parse(trozos[1].trim());
		horaFin = LocalTime.parse(trozos[2].trim());
		checkTutoria(diaSemana, horaComienzo, horaFin);
	}

	private static void checkTutoria(DayOfWeek diaSemana, LocalTime horaComienzo, LocalTime horaFin) {
		if (diaSemana.compareTo(DayOfWeek.FRIDAY) > 0) {
			throw new ExcepcionTutoriaNoValida("La tutoría debe ser de lunes a viernes: " + diaSemana);
		}
		if (!horaFin.isAfter(horaComienzo)) {
			throw new ExcepcionTutoriaNoValida("La hora de fin debe ser posterior a la de comienzo");
		}
	}

	public DayOfWeek getDiaSemana() {
		return diaSemana;
	}

	public LocalTime getHoraComienzo() {
		return horaComienzo;
	}

	public LocalTime getHoraFin() {
		return horaFin;
	}

	public Integer getDuracion() {
		return (int) ChronoUnit.MINUTES.between(getHoraComienzo(), getHoraFin());
	}

	public boolean equals(Object o) {
		boolean res = false;
		if (o instanceof Tutoria) {
			Tutoria t = (Tutoria) o;
			res = getDiaSemana().equals(t.getDiaSemana()) && getHoraComienzo().equals(t.getHoraComienzo());
		}
		return res;
	}

	public int hashCode() {
		return getDiaSemana().hashCode() + 31 * getHoraComienzo().hashCode();
	}

	public int compareTo(Tutoria t) {
		int res = getDiaSemana().compareTo(t.getDiaSemana());
		if (res == 0) {
			res = getHoraComienzo().compareTo(t.getHoraComienzo());
		}
		return res;
	}

	/** @return El día como letra y las horas, como "L 10:00-11:30". */
	public String toString() {
		return LETRAS_DIAS.charAt(getDiaSemana().ordinal()) + " " + getHoraComienzo() + "-" + getHoraFin();
	}
}
