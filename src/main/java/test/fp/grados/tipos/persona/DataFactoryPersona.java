package test.fp.grados.tipos.persona;

import java.time.LocalDate;

/**
 * Test data for Persona by test number. Indices outside the documented range return null. Data
 * sets 1 to 3 are ordered: DNI and nombre ascend, apellidos descend, so each comparable test can
 * vary a single field. Subclasses hide the email methods with their own rules.
 */
public class DataFactoryPersona {

	private static final String[] DNI_OK = { "12345678Z", "23456789D", "34567890V", "45678901G", "56789012B",
			"67890123B", "78901234X" };
	private static final String[] NOMBRE_OK = { "Ana", "Juan", "Pedro", "Maria", "Luis", "Elena", "Carlos" };
	private static final String[] APELLIDOS_OK = { "Sanchez Romero", "Martinez Lopez", "Garcia Perez",
			"Fernandez Gil", "Diaz Ortega", "Moreno Ruiz", "Navarro Vega" };
	private static final LocalDate[] FECHA_OK = { LocalDate.of(1990, 3, 5), LocalDate.of(1995, 11, 12),
			LocalDate.of(2000, 1, 1), LocalDate.of(1998, 7, 9), LocalDate.of(1997, 10, 20),
			LocalDate.of(1999, 2, 14), LocalDate.of(1996, 12, 31) };
	private static final String[] EMAIL_OK = { "ana@us.es", "juan@us.es", "pedro@us.es", "maria@us.es", "luis@us.es",
			"elena@us.es", "carlos@us.es" };
	/** Wrong control letter, seven digits, nine digits, a letter among the digits. */
	private static final String[] DNI_NOK = { "12345678A", "1234567Z", "123456789Z", "1234A678Z" };
	/** No '@' sign. */
	private static final String[] EMAIL_NOK = { "ana.us.es" };

	/** Indices 1..7, all valid and pairwise distinct. */
	public static String createDNIOK(int i) {
		return get(DNI_OK, i);
	}

	/** Indices 1..4, each rejected by the DNI rule. */
	public static String createDNINOK(int i) {
		return get(DNI_NOK, i);
	}

	/** Indices 1..7, without commas. */
	public static String createNombreOK(int i) {
		return get(NOMBRE_OK, i);
	}

	/** Indices 1..7, without commas. */
	public static String createApellidosOK(int i) {
		return get(APELLIDOS_OK, i);
	}

	/** Indices 1..7. Data set 1 has a single-digit day and month. */
	public static LocalDate createFechaNacimientoOK(int i) {
		return get(FECHA_OK, i);
	}

	/** Indices 1..7, valid for Persona (a subclass such as DataFactoryProfesor may inherit them). */
	public static String createEmailOK(int i) {
		return get(EMAIL_OK, i);
	}

	/** Index 1. */
	public static String createEmailNOK(int i) {
		return get(EMAIL_NOK, i);
	}

	private static <T> T get(T[] datos, int i) {
		return i >= 1 && i <= datos.length ? datos[i - 1] : null;
	}
}
