/*
 * Groups the four CentroImpl2 test classes into one JUnit suite so they run together.
 */
package test.fp.grados.tipos.centro2;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({
		TestCentroImpl2.class,
		TestCentro2Equals.class,
		TestCentro2Comparable.class,
		TestCentroImpl2Inheritance.class,
		})
public class AllTestsCentro2 {

}
