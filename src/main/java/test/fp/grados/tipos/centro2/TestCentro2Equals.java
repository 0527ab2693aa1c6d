/*
 * Feeds the generic equality test with CentroImpl2 objects: two built separately from data index 2
 * that must be equal, and one from index 1 that must differ. An extra test compares centres from
 * indices 1 and 2 directly and expects equals to return false.
 */
package test.fp.grados.tipos.centro2;

import fp.grados.tipos.Centro;

import lsi.us.es.helpers.TestEquality;

import org.junit.Test;

import test.fp.grados.tipos.centro.DataFactoryCentro;

public class TestCentro2Equals extends TestEquality {

	public TestCentro2Equals(String name) {
		super(name);
	}

	@Override
	public Object createInstance() throws Exception {
		return ReflexFactoryCentro2.create(DataFactoryCentro.createNombreOK(2), 
										DataFactoryCentro.createDireccionOK(2), 
										DataFactoryCentro.createNumeroPlantasOK(2), 
										DataFactoryCentro.createNumeroSotanosOK(2));
	}

	/**
	 * Built anew from the same index 2 data as createInstance, so equality must come from field
	 * values, not from object identity.
	 */
	@Override
	public Object createEqualsInstance() throws Exception {
		return ReflexFactoryCentro2.create(DataFactoryCentro.createNombreOK(2), 
										DataFactoryCentro.createDireccionOK(2), 
										DataFactoryCentro.createNumeroPlantasOK(2), 
										DataFactoryCentro.createNumeroSotanosOK(2));
	}

	@Override
	public Object createDistinctInstance() throws Exception {
		return ReflexFactoryCentro2.create(DataFactoryCentro.createNombreOK(1), 
				  DataFactoryCentro.createDireccionOK(1), 
				  DataFactoryCentro.createNumeroPlantasOK(1), 
				  DataFactoryCentro.createNumeroSotanosOK(1));
	}
	
	@Test
	public static void testDistintos1() {
		Centro c0=ReflexFactoryCentro2.create(DataFactoryCentro.createNombreOK(1), 
				  DataFactoryCentro.createDireccionOK(1), 
				  DataFactoryCentro.createNumeroPlantasOK(1), 
				  DataFactoryCentro.createNumeroSotanosOK(1)) ;
		Centro c1=ReflexFactoryCentro2.create(DataFactoryCentro.createNombreOK(2), 
				  DataFactoryCentro.createDireccionOK(2), 
				  DataFactoryCentro.createNumeroPlantasOK(2), 
				  DataFactoryCentro.createNumeroSotanosOK(2)) ;
		// Only one direction is asserted here; c1.equals(c0) is not checked in this method.
		assertFalse(c0.equals(c1));
	}

}
