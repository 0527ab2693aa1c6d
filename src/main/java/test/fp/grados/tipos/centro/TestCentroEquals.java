/*
 * Feeds TestEquality with centros built by reflection from the DataFactoryCentro data, so its
 * inherited equality checks run against CentroImpl. The three hooks and testDistintos1 all go
 * through the one create helper.
 */
package test.fp.grados.tipos.centro;

import fp.grados.tipos.Centro;

import lsi.us.es.helpers.TestEquality;

import org.junit.Test;

/**
 * Two centros built separately from the index-2 data are equal; the index-1 centro is distinct.
 */
public class TestCentroEquals extends TestEquality {

	public TestCentroEquals(String name) {
		super(name);
	}

	@Override
	public Object createInstance() throws Exception {
		return create(2);
	}

	@Override
	public Object createEqualsInstance() throws Exception {
		return create(2);
	}

	@Override
	public Object createDistinctInstance() throws Exception {
		return create(1);
	}

	@Test
	public static void testDistintos1() {
		assertFalse(create(1).equals(create(2)));
	}

	/**
	 * Builds only through ReflexFactoryCentro and adds no espacios, so every centro compared here
	 * has an empty set of espacios.
	 */
	private static Centro create(int i) {
		return ReflexFactoryCentro.create(DataFactoryCentro.createNombreOK(i), DataFactoryCentro.createDireccionOK(i),
				DataFactoryCentro.createNumeroPlantasOK(i), DataFactoryCentro.createNumeroSotanosOK(i));
	}
}
