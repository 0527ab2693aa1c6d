/*
 * Supplies three BecaInmutable instances to the TestComparable base, built from
 * DataFactoryBecaInmutable indexes 2, 1 and 3 for the equals, less and greater cases. Every field
 * changes between them, and the codes rise as strings, XYZ1000 < XYZ1001 < YYZ8999, so this case
 * holds when the ordering follows codigo.
 */
package test.fp.grados.tipos.becaInmutable;

import fp.grados.tipos.BecaInmutable;

import lsi.us.es.helpers.TestComparable;

public class TestBecaInmutableComparable1 extends TestComparable<BecaInmutable> {

	@Override
	public BecaInmutable createEqualsInstance() throws Exception {
		return ReflexFactoryBecaInmutable.create(DataFactoryBecaInmutable.createCodigoOK(2), DataFactoryBecaInmutable.createCuantiaTotalOK(2), DataFactoryBecaInmutable.createDuracionOK(2), DataFactoryBecaInmutable.createTipoBecaOK(2));
	}

	@Override
	public BecaInmutable createLessInstance() throws Exception {
		return ReflexFactoryBecaInmutable.create(DataFactoryBecaInmutable.createCodigoOK(1), DataFactoryBecaInmutable.createCuantiaTotalOK(1), DataFactoryBecaInmutable.createDuracionOK(1), DataFactoryBecaInmutable.createTipoBecaOK(1));
	}

	@Override
	public BecaInmutable createGreaterInstance() throws Exception {
		return ReflexFactoryBecaInmutable.create(DataFactoryBecaInmutable.createCodigoOK(3), DataFactoryBecaInmutable.createCuantiaTotalOK(3), DataFactoryBecaInmutable.createDuracionOK(3), DataFactoryBecaInmutable.createTipoBecaOK(3));
	}
}
