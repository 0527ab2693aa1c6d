/*
 * Feeds the generic TestEquality checks with Grados built through ReflexFactoryGrado from numbered
 * DataFactoryGrado data sets. createInstance and createEqualsInstance each build a separate object
 * from data set 1, so they are expected to be equal by their values. createDistinctInstance uses
 * data set 2. testDistintos1 adds one direct case: Grados from data sets 3 and 4 must not be
 * equal.
 */
package test.fp.grados.tipos.grado;

import static org.junit.Assert.assertFalse;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Grado;

import lsi.us.es.helpers.TestEquality;

import org.junit.Test;

public class TestGradoEquals extends TestEquality {

	public TestGradoEquals(String name){
		super(name);
	}

	@Override
	public Object createInstance() throws Exception {
		// Every value uses index 1, the same data that createEqualsInstance uses.
		String n = DataFactoryGrado.createNombreOK(1);
		Double m = DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(1);

		java.util.Set<Asignatura> ob = DataFactoryGrado.createObligatoriasOK(1);
		java.util.Set<Asignatura> opt = DataFactoryGrado.createOptativasOK(1);
		
		return ReflexFactoryGrado.create(n, ob, opt, m);
	}
	
			
	@Override
	public Object createEqualsInstance() throws Exception {
		// Separate factory calls with the same index as createInstance. The two results are
		// expected to be equal by their values, not by identity.
		String n = DataFactoryGrado.createNombreOK(1);
		Double m = DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(1);

		java.util.Set<Asignatura> ob = DataFactoryGrado.createObligatoriasOK(1); 
		java.util.Set<Asignatura> opt = DataFactoryGrado.createOptativasOK(1);
		
		return ReflexFactoryGrado.create(n, ob, opt, m);
	}

	@Override
	public Object createDistinctInstance() throws Exception {
		// Index 2 differs from createInstance in every argument.
		String n = DataFactoryGrado.createNombreOK(2);
		Double m = DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(2);

		java.util.Set<Asignatura> ob = DataFactoryGrado.createObligatoriasOK(2);
		java.util.Set<Asignatura> opt = DataFactoryGrado.createOptativasOK(2);
		
		return ReflexFactoryGrado.create(n, ob, opt, m);
	}
	
	
	@Test
	public static void testDistintos1(){		
		String n1 = DataFactoryGrado.createNombreOK(3);
		Double m1 = DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(3);
		
		java.util.Set<Asignatura> ob1 = DataFactoryGrado.createObligatoriasOK(3);
		java.util.Set<Asignatura> opt1 = DataFactoryGrado.createOptativasOK(3);
		
		// First Grado, built entirely from data set 3.
		Grado uno = ReflexFactoryGrado.create(n1, ob1, opt1, m1);
		
		String n = DataFactoryGrado.createNombreOK(4);
		Double m = DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(4);
		
		java.util.Set<Asignatura> ob = DataFactoryGrado.createObligatoriasOK(4);
		java.util.Set<Asignatura> opt = DataFactoryGrado.createOptativasOK(4);
		
		Grado otro = ReflexFactoryGrado.create(n, ob, opt, m);
		
		// Calls equals on uno. Because data sets 3 and 4 differ, a value-based equals must return
		// false here.
		assertFalse (uno.equals (otro));
		
	}
}
