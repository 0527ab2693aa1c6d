package test.fp.grados.tipos.centro;

import fp.grados.tipos.Centro;

import lsi.us.es.helpers.TestComparable;

/**
 * The names of indexes 1, 2 and 3 ascend, so they serve as the less, equal and greater instances.
 */
public class TestCentroComparable extends TestComparable<Centro> {

	@Override
	public Centro createEqualsInstance() throws Exception {
		return create(2);
	}

	@Override
	public Centro createLessInstance() throws Exception {
		return create(1);
	}

	@Override
	public Centro createGreaterInstance() throws Exception {
		return create(3);
	}

	private static Centro create(int i) {
		return ReflexFactoryCentro.create(DataFactoryCentro.createNombreOK(i), DataFactoryCentro.createDireccionOK(i),
				DataFactoryCentro.createNumeroPlantasOK(i), DataFactoryCentro.createNumeroSotanosOK(i));
	}
}
