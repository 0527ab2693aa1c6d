/*
 * Groups the Expediente implementation, equality and design test classes into one JUnit suite.
 */
package test.fp.grados.tipos.expediente;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({TestExpedienteImpl.class, TestExpedienteEquals.class, TestExpedienteDesign.class})
public class AllTestsExpediente {

}
