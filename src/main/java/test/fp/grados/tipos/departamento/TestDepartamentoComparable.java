/*
 * Supplies the less, equal and greater departamentos for TestComparable. Each is built by
 * reflection from only the name of index 1, 2 or 3, so the expected order rests on those names.
 */
package test.fp.grados.tipos.departamento;

import fp.grados.tipos.Departamento;

import lsi.us.es.helpers.TestComparable;

public class TestDepartamentoComparable extends TestComparable<Departamento> {

	@Override
	public Departamento createEqualsInstance() throws Exception {
		return ReflexFactoryDepartamento.create(DataFactoryDepartamento.createNombreOK(2));
	}

	@Override
	public Departamento createLessInstance() throws Exception {
		return ReflexFactoryDepartamento.create(DataFactoryDepartamento.createNombreOK(1));
	}

	@Override
	public Departamento createGreaterInstance() throws Exception {
		return ReflexFactoryDepartamento.create(DataFactoryDepartamento.createNombreOK(3));
	}
}
