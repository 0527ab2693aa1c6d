package test.fp.grados.tipos.tutoria;

import fp.grados.tipos.Tutoria;

import java.time.DayOfWeek;
import java.time.LocalTime;

/**
 * Test data for Tutoria by test number. Indices outside the documented range return null. The
 * invalid end hours and durations of set i are invalid when paired with the start of set i (and
 * of set 2, for the durations).
 */
public class DataFactoryTutoria {

	/** Day letters as the text form writes them, Monday to Sunday. */
	private static final String LETRAS_DIAS = "LMXJVSD";

	private static final DayOfWeek[] DIA_OK = { DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
			DayOfWeek.THURSDAY, DayOfWeek.FRIDAY };
	private static final DayOfWeek[] DIA_NOK = { DayOfWeek.SATURDAY, DayOfWeek.SUNDAY };
	private static final LocalTime[] COMIENZO_OK = { LocalTime.of(10, 0), LocalTime.of(12, 0), LocalTime.of(16, 0),
			LocalTime.of(9, 30) };
	private static final LocalTime[] FIN_OK = { LocalTime.of(11, 30), LocalTime.of(13, 0), LocalTime.of(18, 0),
			LocalTime.of(10, 15) };
	/** Before the start of the same set, except set 4, which ends when it starts. */
	private static final LocalTime[] FIN_NOK = { LocalTime.of(9, 0), LocalTime.of(11, 0), LocalTime.of(15, 0),
			LocalTime.of(9, 30) };
	private static final Integer[] DURACION_OK = { 90, 60, 120, 45 };
	private static final Integer[] DURACION_NOK = { 0, -10, -60, -1 };

	/** Indices 1..5, Monday to Friday. */
	public static DayOfWeek createDiaSemanaOK(int i) {
		return get(DIA_OK, i);
	}

	/** Indices 1..2, Saturday and Sunday. */
	public static DayOfWeek createDiaSemanaNOK(int i) {
		return get(DIA_NOK, i);
	}

	/** Indices 1..4, on whole minutes. */
	public static LocalTime createHoraComienzoOK(int i) {
		return get(COMIENZO_OK, i);
	}

	/** Indices 1..4, after the start of the same set. */
	public static LocalTime createHoraFinOK(int i) {
		return get(FIN_OK, i);
	}

	/** Indices 1..4. */
	public static LocalTime createHoraFinNOK(int i) {
		return get(FIN_NOK, i);
	}

	/** Indices 1..4, in minutes. */
	public static Integer createDuracionOK(int i) {
		return get(DURACION_OK, i);
	}

	/** Indices 1..4, none positive. */
	public static Integer createDuracionNOK(int i) {
		return get(DURACION_NOK, i);
	}

	/** Indices 1..5: the lower-case day text that toString gives for createDiaSemanaOK(i). */
	public static String createDiaSemanaStringOK(int i) {
		return i >= 1 && i <= DIA_OK.length ? getDiaSemana(DIA_OK[i - 1]).toLowerCase() : null;
	}

	/** The day as the one-letter text the string constructor reads. */
	public static String getDiaSemana(DayOfWeek dia) {
		return String.valueOf(LETRAS_DIAS.charAt(dia.ordinal()));
	}

	/** The hour as the text the string constructor reads, such as "09:30". */
	public static String getHora(LocalTime hora) {
		return hora.toString();
	}

	/** Indices 1..3, valid and pairwise distinct, with start and end from the same set. */
	public static Tutoria createDemo(int i) {
		return i >= 1 && i <= 3
				? ReflexFactoryTutoria.create(createDiaSemanaOK(i), createHoraComienzoOK(i), createHoraFinOK(i))
				: null;
	}

	private static <T> T get(T[] datos, int i) {
		return i >= 1 && i <= datos.length ? datos[i - 1] : null;
	}
}
