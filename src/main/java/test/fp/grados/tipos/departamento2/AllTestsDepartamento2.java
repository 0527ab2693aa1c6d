/*
 * Groups the four Departamento2 test classes into one JUnit 4 suite, so running this class runs
 * them all.
 */
package test.fp.grados.tipos.departamento2;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses( { TestDepartamentoImpl2.class, TestDepartamento2Equals.class,
		TestDepartamento2Comparable.class, TestDepartamentoImpl2Inheritance.class})
public class AllTestsDepartamento2 {

}
