/*
 * Groups the four Departamento test classes into one JUnit suite that runs them together.
 */
package test.fp.grados.tipos.departamento;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class) @Suite.SuiteClasses(
  {
    // A new Departamento test class runs with this suite only once it is listed here.
    TestDepartamentoImpl.class,
    TestDepartamentoEquals.class,
    TestDepartamentoComparable.class,
    TestDepartamentoDesign.class,
  }
) 
public class AllTestsDepartamento {}
