/*
 * Feeds the generic TestEquality checks with departamentos built from factory names: two built
 * from name 1 must be equal and one from name 2 distinct. testDistintos1 also asserts that
 * departamentos named 3 and 4 are not equal.
 */
package test.fp.grados.tipos.departamento2;

import lsi.us.es.helpers.TestEquality;

import org.junit.Test;

public class TestDepartamento2Equals extends TestEquality {
  public TestDepartamento2Equals(String name) {
    super(name);
  }

  public Object createInstance() throws Exception {
    return ReflexFactoryDepartamento2.create(DataFactoryDepartamento2.createNombreOK(1));
  }

  /**
   * Built separately from the same name as createInstance, so equality has to come from field
   * values, not object identity.
   */
  public Object createEqualsInstance() throws Exception {
    return ReflexFactoryDepartamento2.create(DataFactoryDepartamento2.createNombreOK(1));
  }

  public Object createDistinctInstance() throws Exception {
    return ReflexFactoryDepartamento2.create(DataFactoryDepartamento2.createNombreOK(2));
  }

  @Test
  public static void testDistintos1() {
    assertFalse(ReflexFactoryDepartamento2.create(DataFactoryDepartamento2.createNombreOK(3))
        .equals(ReflexFactoryDepartamento2.create(DataFactoryDepartamento2.createNombreOK(4))));
  }
}
