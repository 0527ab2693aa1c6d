/*
 * Feeds the TestEquality base three Beca instances built reflectively from DataFactoryBeca values
 * and adds two tests that each change a single field. The equal fixture keeps codigo 2 and tipo 2
 * of the base instance but takes cuantia and duracion from index 1, so the checks pass only if
 * equality ignores those two fields. The distinct fixture changes both codigo and tipo.
 */
package test.fp.grados.tipos.beca;

import fp.grados.tipos.TipoBeca;

import lsi.us.es.helpers.TestEquality;

import org.junit.Test;

public class TestBecaEquals extends TestEquality {

	public TestBecaEquals(String string) {
		super(string);
	}
	
	@Override
	public Object createInstance() throws Exception {
		return ReflexFactoryBeca.create(DataFactoryBeca.createCodigoOK(2), DataFactoryBeca.createCuantiaTotalOK(2), DataFactoryBeca.createDuracionOK(2), DataFactoryBeca.createTipoBecaOK(2));
	}

	@Override
	public Object createEqualsInstance() throws Exception {
		return ReflexFactoryBeca.create(DataFactoryBeca.createCodigoOK(2), DataFactoryBeca.createCuantiaTotalOK(1), DataFactoryBeca.createDuracionOK(1), DataFactoryBeca.createTipoBecaOK(2));

	}

	@Override
	public Object createDistinctInstance() throws Exception {
		return ReflexFactoryBeca.create(DataFactoryBeca.createCodigoOK(1), DataFactoryBeca.createCuantiaTotalOK(2), DataFactoryBeca.createDuracionOK(2), DataFactoryBeca.createTipoBecaOK(1));
	}
	
	/**
	 * Tipos Beca distintos, iguales resto de datos
	 */	
	@Test
	public static void testDistintos1() {
		String codigo = DataFactoryBeca.createCodigoOK(1);
		Double cuantiaTotal = DataFactoryBeca.createCuantiaTotalOK(2);
		Integer duracion = DataFactoryBeca.createDuracionOK(2);
		TipoBeca tipo1 = DataFactoryBeca.createTipoBecaOK(1);
		TipoBeca tipo2 = DataFactoryBeca.createTipoBecaOK(3);

		// Both becas share codigo, cuantia and duracion, so assertFalse passes only if a different
		// tipo alone makes them unequal.
		Object beca1 = ReflexFactoryBeca.create(codigo, cuantiaTotal, duracion, tipo1);
		Object beca2 = ReflexFactoryBeca.create(codigo, cuantiaTotal, duracion, tipo2);

		assertFalse(beca1.equals(beca2));
	}
	
	/**
	 * Codigo distinto, iguales resto de datos
	 */
	@Test
	public static void testDistintos2() {
		String codigo = DataFactoryBeca.createCodigoOK(1);
		Double cuantiaTotal = DataFactoryBeca.createCuantiaTotalOK(2);
		Integer duracion = DataFactoryBeca.createDuracionOK(2);
		TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);
		String codigo2 = DataFactoryBeca.createCodigoOK(3);

		Object Beca1 = ReflexFactoryBeca.create(codigo, cuantiaTotal, duracion, tipo);
		// Only codigo differs here (index 1 against index 3), so this checks that codigo on its
		// own breaks equality.
		Object Beca2 = ReflexFactoryBeca.create(codigo2, cuantiaTotal, duracion, tipo);

		assertFalse(Beca1.equals(Beca2));
	}
}
