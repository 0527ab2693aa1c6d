/*
 * Creates departamentos by looking up fp.grados.tipos.DepartamentoImpl2 by name and invoking its
 * single-String constructor reflectively, after asserting that such a constructor exists.
 */
package test.fp.grados.tipos.departamento2;

import fp.grados.tipos.Departamento;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

public class ReflexFactoryDepartamento2 {
  public static Departamento create(String nombre) {
    Departamento d = null;
    String className = "fp.grados.tipos.DepartamentoImpl2";
    Class<?>[] cs = new Class<?>[] { String.class };
    Assertions.assertHasConstructor(className, cs);
    d = (Departamento) Reflexion.creaInstancia(className, cs, new Object[] { nombre });
    return d;
  }
}
