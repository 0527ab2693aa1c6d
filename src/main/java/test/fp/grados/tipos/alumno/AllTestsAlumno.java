/*
 * Groups the seven alumno test classes so JUnit runs them together as one suite, in the listed
 * order.
 */
package test.fp.grados.tipos.alumno;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({ 
	TestAlumnoImpl.class, 
	TestAlumnoEquals.class, 
	TestAlumnoComparable1.class, 
	TestAlumnoComparable2.class,  
	TestAlumnoComparable3.class, 
	TestAlumnoImplInheritance.class,
	TestAlumnoInheritance.class

})
public class AllTestsAlumno {	

}
