package test.fp.grados.tipos.beca;

import fp.grados.tipos.TipoBeca;

/**
 * Index i of each OK method describes the same beca i; an index outside the handled cases yields
 * null. Indexes 1 to 4 match DataFactoryBecaInmutable. TestPoblacionBecas uses indexes 1 to 9 and
 * needs each to be a beca not yet in the population, so the nine codes are all distinct.
 */
public class DataFactoryBeca {

	/* Becas válidas (codigo, cuantiaTotal, duracion, tipo):
	 * 1: XYZ1000, 1500.0, 1, ORDINARIA
	 * 2: XYZ1001, 3000.0, 6, MOVILIDAD
	 * 3: YYZ8999, 12000.12, 12, EMPRESA
	 * 4: YYZ9000, 24000.24, 3, MOVILIDAD
	 * 5: ABC0005, 2000.0, 2, ORDINARIA
	 * 6: ABC1234, 2500.5, 5, EMPRESA
	 * 7: ABC4321, 5000.75, 10, MOVILIDAD
	 * 8: BCD5678, 1800.0, 4, ORDINARIA
	 * 9: CDE9876, 9000.9, 9, EMPRESA
	 * Cada valor no válido incumple una sola regla: el código no son tres letras y cuatro dígitos,
	 * la cuantía es menor que 1500.0 o la duración menor que 1.
	 */
	private static final String[] CODIGOS_OK = { "XYZ1000", "XYZ1001", "YYZ8999", "YYZ9000",
			"ABC0005", "ABC1234", "ABC4321", "BCD5678", "CDE9876" };
	private static final Double[] CUANTIAS_OK = { 1500.0, 3000.0, 12000.12, 24000.24, 2000.0,
			2500.5, 5000.75, 1800.0, 9000.9 };
	private static final Integer[] DURACIONES_OK = { 1, 6, 12, 3, 2, 5, 10, 4, 9 };
	private static final TipoBeca[] TIPOS_OK = { TipoBeca.ORDINARIA, TipoBeca.MOVILIDAD,
			TipoBeca.EMPRESA, TipoBeca.MOVILIDAD, TipoBeca.ORDINARIA, TipoBeca.EMPRESA,
			TipoBeca.MOVILIDAD, TipoBeca.ORDINARIA, TipoBeca.EMPRESA };
	private static final String[] CODIGOS_NOK = { "XXX11", "9999999", "XYZ10000", "100XYZZ" };
	private static final Double[] CUANTIAS_NOK = { 1499.99, 150.0, 0.0, -1000.5 };
	private static final Integer[] DURACIONES_NOK = { 0, -1, -2, -3 };

	public static String createCodigoOK(int index) {
		return dato(CODIGOS_OK, index);
	}

	public static Double createCuantiaTotalOK(int index) {
		return dato(CUANTIAS_OK, index);
	}

	public static Integer createDuracionOK(int index) {
		return dato(DURACIONES_OK, index);
	}

	public static TipoBeca createTipoBecaOK(int index) {
		return dato(TIPOS_OK, index);
	}

	public static String createCodigoNOK(int index) {
		return dato(CODIGOS_NOK, index);
	}

	public static Double createCuantiaTotalNOK(int index) {
		return dato(CUANTIAS_NOK, index);
	}

	public static Integer createDuracionNOK(int index) {
		return dato(DURACIONES_NOK, index);
	}

	/** @return The value for the 1-based index, or null outside the handled cases. */
	private static <T> T dato(T[] datos, int index) {
		return index >= 1 && index <= datos.length ? datos[index - 1] : null;
	}
}
