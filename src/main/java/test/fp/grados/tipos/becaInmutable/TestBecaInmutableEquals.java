/*
 * Checks the equality of the immutable grant type through the TestEquality base class, which takes
 * three instances built by ReflexFactoryBecaInmutable from indexed sample data. createInstance and
 * createEqualsInstance use the same codigo and tipoBeca indices but different cuantiaTotal and
 * duracion, so the two are expected to be equal. The two extra tests each change only codigo or
 * only tipoBeca and expect inequality.
 */
package test.fp.grados.tipos.becaInmutable;

import fp.grados.tipos.TipoBeca;

import lsi.us.es.helpers.TestEquality;

import org.junit.Test;

public class TestBecaInmutableEquals extends TestEquality {
public TestBecaInmutableEquals(String name) {
		
		// The name is passed unchanged to the base class.
		super(name);
		
	}
	
	public Object createInstance() throws Exception {
		
		
		
		return ReflexFactoryBecaInmutable.create(DataFactoryBecaInmutable.createCodigoOK(2),DataFactoryBecaInmutable.
				createCuantiaTotalOK(2),DataFactoryBecaInmutable.createDuracionOK(2),DataFactoryBecaInmutable.
				createTipoBecaOK(2));
	}
	
	public Object createEqualsInstance() throws Exception {
		
		// Index 2 for codigo and tipoBeca matches createInstance, while cuantiaTotal and duracion
		// switch to index 1; the pair must still compare equal.
		return ReflexFactoryBecaInmutable.create(DataFactoryBecaInmutable.createCodigoOK(2),DataFactoryBecaInmutable.
				createCuantiaTotalOK(1),DataFactoryBecaInmutable.createDuracionOK(1),DataFactoryBecaInmutable.
				createTipoBecaOK(2));
	}
	
	public Object createDistinctInstance() throws Exception {
		
		// codigo and tipoBeca both take index 1 instead of 2, so this instance differs from
		// createInstance in both of those fields.
		return ReflexFactoryBecaInmutable.create(DataFactoryBecaInmutable.createCodigoOK(1),DataFactoryBecaInmutable.
				createCuantiaTotalOK(2),DataFactoryBecaInmutable.createDuracionOK(2),DataFactoryBecaInmutable.
				createTipoBecaOK(1));
	}

	@Test
	public static void testDistintos1() {

		
		String codigo  = DataFactoryBecaInmutable.createCodigoOK(1);
		Double cuantiaTotal = DataFactoryBecaInmutable.createCuantiaTotalOK(2);
		Integer duracion = DataFactoryBecaInmutable.createDuracionOK(2);
		TipoBeca tipoBeca = DataFactoryBecaInmutable.createTipoBecaOK(1);
		
		// Only tipoBeca changes, index 1 against 3, so this test shows that tipoBeca alone affects
		// equality.
		TipoBeca otroTipoBeca = DataFactoryBecaInmutable.createTipoBecaOK(3);
		Boolean iguales = ReflexFactoryBecaInmutable.create(codigo,cuantiaTotal,duracion,tipoBeca).
				equals(ReflexFactoryBecaInmutable.create(codigo,cuantiaTotal,duracion,otroTipoBeca));
		assertFalse(iguales);
		
	}
	
	@Test
	public static void testDistintos2() {

		
		String codigo  = DataFactoryBecaInmutable.createCodigoOK(1);
		Double cuantiaTotal = DataFactoryBecaInmutable.createCuantiaTotalOK(2);
		Integer duracion = DataFactoryBecaInmutable.createDuracionOK(2);
		TipoBeca tipoBeca = DataFactoryBecaInmutable.createTipoBecaOK(1);
		
		// Only codigo changes here, index 1 against 3, with every other argument shared.
		String otroCodigo = DataFactoryBecaInmutable.createCodigoOK(3);
		Boolean iguales = ReflexFactoryBecaInmutable.create(codigo,cuantiaTotal,duracion,tipoBeca).
				equals(ReflexFactoryBecaInmutable.create(otroCodigo,cuantiaTotal,duracion,tipoBeca));
		assertFalse(iguales);
		
	}
	
}
