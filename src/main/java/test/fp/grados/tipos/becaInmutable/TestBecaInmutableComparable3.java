/*
 * Supplies TestComparable with three BecaInmutable instances whose tipo is MOVILIDAD in all three.
 * The other fields come from indexes 1, 2 and 3 for the less, equals and greater cases: codigo
 * XYZ1000, XYZ1001 and YYZ8999, and cuantiaTotal 1500.0, 3000.0 and 12000.12. The shared tipo
 * keeps that field from deciding the order.
 */
package test.fp.grados.tipos.becaInmutable;

import fp.grados.tipos.BecaInmutable;

import lsi.us.es.helpers.TestComparable;

public class TestBecaInmutableComparable3 extends TestComparable<BecaInmutable> {

	@Override
	public BecaInmutable createEqualsInstance() throws Exception {
		return ReflexFactoryBecaInmutable.create(DataFactoryBecaInmutable.createCodigoOK(2), DataFactoryBecaInmutable.createCuantiaTotalOK(2), DataFactoryBecaInmutable.createDuracionOK(2), DataFactoryBecaInmutable.createTipoBecaOK(2));
	}

	@Override
	public BecaInmutable createLessInstance() throws Exception {
		return ReflexFactoryBecaInmutable.create(DataFactoryBecaInmutable.createCodigoOK(1), DataFactoryBecaInmutable.createCuantiaTotalOK(1), DataFactoryBecaInmutable.createDuracionOK(1), DataFactoryBecaInmutable.createTipoBecaOK(2));
	}

	@Override
	public BecaInmutable createGreaterInstance() throws Exception {
		return ReflexFactoryBecaInmutable.create(DataFactoryBecaInmutable.createCodigoOK(3), DataFactoryBecaInmutable.createCuantiaTotalOK(3), DataFactoryBecaInmutable.createDuracionOK(3), DataFactoryBecaInmutable.createTipoBecaOK(2));
	}
}
