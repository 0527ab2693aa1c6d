/*
 * Supplies three CentroImpl2 instances to the generic comparable test. Each is built from one
 * DataFactoryCentro index: 1 for the lesser, 2 for the equal and 3 for the greater.
 */
package test.fp.grados.tipos.centro2;

import fp.grados.tipos.Centro;

import lsi.us.es.helpers.TestComparable;

import test.fp.grados.tipos.centro.DataFactoryCentro;

public class TestCentro2Comparable extends TestComparable<Centro>{

	@Override
	public Centro createEqualsInstance() throws Exception {
		return ReflexFactoryCentro2.create(DataFactoryCentro.createNombreOK(2), 
				  DataFactoryCentro.createDireccionOK(2), 
				  DataFactoryCentro.createNumeroPlantasOK(2), 
				  DataFactoryCentro.createNumeroSotanosOK(2));
	}

	/**
	 * The ordering checked here holds only if the data factory yields, for index 1, values that
	 * compare below those of index 2, and for index 3 values that compare above them.
	 */
	@Override
	public Centro createLessInstance() throws Exception {
		return ReflexFactoryCentro2.create(DataFactoryCentro.createNombreOK(1), 
				  DataFactoryCentro.createDireccionOK(1), 
				  DataFactoryCentro.createNumeroPlantasOK(1), 
				  DataFactoryCentro.createNumeroSotanosOK(1));
	}

	@Override
	public Centro createGreaterInstance() throws Exception {
		return ReflexFactoryCentro2.create(DataFactoryCentro.createNombreOK(3), 
				  DataFactoryCentro.createDireccionOK(3), 
				  DataFactoryCentro.createNumeroPlantasOK(3), 
				  DataFactoryCentro.createNumeroSotanosOK(3));
	}

}
