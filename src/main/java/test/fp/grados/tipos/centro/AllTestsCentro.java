/*
 * Groups the four Centro test classes into one JUnit 4 Suite so they run together.
 */
package test.fp.grados.tipos.centro;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({ 
	TestCentroImpl.class,
	TestCentroEquals.class,
	TestCentroComparable.class,
	TestCentroDesign.class
	})

public class AllTestsCentro {
	
}
