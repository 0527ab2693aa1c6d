package test.fp.grados.tipos.becario;

import fp.grados.tipos.Beca;

import java.time.LocalDate;

import test.fp.grados.tipos.alumno.DataFactoryAlumno;
import test.fp.grados.tipos.beca.DataFactoryBeca;
import test.fp.grados.tipos.beca.ReflexFactoryBeca;

/**
 * Test data for Becario. The personal data and the alumno emails are inherited; only the grant
 * and its start date are added.
 */
public class DataFactoryBecario extends DataFactoryAlumno {

	/**
	 * Built through ReflexFactoryBeca with the beca data of the same index, outside the Grados
	 * population.
	 */
	public static Beca createBecaOK(int i) {
		return ReflexFactoryBeca.create(DataFactoryBeca.createCodigoOK(i), DataFactoryBeca.createCuantiaTotalOK(i),
				DataFactoryBeca.createDuracionOK(i), DataFactoryBeca.createTipoBecaOK(i));
	}

	/**
	 * Numbers outside 1..3 return null.
	 */
	public static LocalDate createFechaComienzoOK(int i) {
		LocalDate result = null;
		switch (i) {
		case 1: result = LocalDate.of(2014, 9, 1); break;
		case 2: result = LocalDate.of(2015, 10, 15); break;
		case 3: result = LocalDate.of(2016, 2, 1); break;
		}
		return result;
	}
}
