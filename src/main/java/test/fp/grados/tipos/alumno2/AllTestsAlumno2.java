/*
 * Runs the six alumno2 test classes, covering equality, three Comparable cases and inheritance, as
 * a single JUnit 4 suite.
 */
package test.fp.grados.tipos.alumno2;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({
	TestAlumnoImpl.class,
	TestAlumno2Equals.class,
	TestAlumno2Comparable1.class,
	TestAlumno2Comparable2.class,
	TestAlumno2Comparable3.class,
	TestAlumnoImpl2Inheritance.class
})
public class AllTestsAlumno2 {

}
