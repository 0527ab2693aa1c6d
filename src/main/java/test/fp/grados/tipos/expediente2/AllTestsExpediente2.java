/*
 * Runs the implementation, equality and inheritance tests for Expediente2 together as one JUnit
 * suite.
 */
package test.fp.grados.tipos.expediente2;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({ TestExpedienteImpl.class, TestExpediente2Equals.class,
		TestExpedienteImpl2Inheritance.class })
public class AllTestsExpediente2 {

}
