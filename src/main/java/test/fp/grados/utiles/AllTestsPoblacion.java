/*
 * Groups the eight population test classes into one JUnit suite, so running this class runs all of
 * them in the listed order.
 */
package test.fp.grados.utiles;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)

@Suite.SuiteClasses({
	TestPoblacionAlumnos.class,
	TestPoblacionAsignaturas.class,	
	TestPoblacionBecas.class, 
	TestPoblacionCentros.class,	
	TestPoblacionDepartamentos.class,
	TestPoblacionEspacios.class,
	TestPoblacionGrados.class,
	TestPoblacionProfesores.class,
})

public class AllTestsPoblacion {

}
