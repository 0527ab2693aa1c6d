/*
 * Feeds the inherited equality checks with departamentos built by reflection from data names: two
 * share the name of index 1 and must be equal, and one uses index 2 and must differ.
 */
package test.fp.grados.tipos.departamento;

import lsi.us.es.helpers.TestEquality;

import org.junit.Test;

public class TestDepartamentoEquals extends TestEquality {

	public TestDepartamentoEquals(String name) {
		super(name);
	}

	@Override
	public Object createInstance() throws Exception {
		return ReflexFactoryDepartamento.create(DataFactoryDepartamento.createNombreOK(1));
	}

	@Override
	public Object createEqualsInstance() throws Exception {
		// A new object from the same name as createInstance, so equality must rest on the name and
		// not on identity.
		return ReflexFactoryDepartamento.create(DataFactoryDepartamento.createNombreOK(1));
	}

	@Override
	public Object createDistinctInstance() throws Exception {
		return ReflexFactoryDepartamento.create(DataFactoryDepartamento.createNombreOK(2));
	}

	@Test
	public static void testDistintos1() {
		assertFalse(ReflexFactoryDepartamento.create(DataFactoryDepartamento.createNombreOK(3))
				.equals(ReflexFactoryDepartamento.create(DataFactoryDepartamento.createNombreOK(4))));
	}
}
