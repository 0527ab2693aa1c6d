/*
 * Supplies the three Grados that the generic TestComparable checks use. Each is built through
 * ReflexFactoryGrado from one numbered DataFactoryGrado data set: its name, mandatory and optional
 * subjects, and minimum elective credits. Data set 2 serves as the equal instance, set 1 as the
 * lesser and set 3 as the greater, so the factory data must order that way under Grado's natural
 * order.
 */
package test.fp.grados.tipos.grado;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Grado;

import lsi.us.es.helpers.TestComparable;

public class TestGradoComparable extends TestComparable<Grado> {
	
	@Override
	public  Grado createEqualsInstance() throws Exception {
		String n1 = DataFactoryGrado.createNombreOK(2); 
		Double min1 = DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(2);
		
		java.util.Set<Asignatura> ob1 = DataFactoryGrado.createObligatoriasOK(2);
		java.util.Set<Asignatura> opt1 = DataFactoryGrado.createOptativasOK(2);
		
		return ReflexFactoryGrado.create(n1, ob1, opt1, min1);
	}

	
	@Override
	public  Grado createLessInstance() throws Exception {
		// Every value uses index 1, so this instance is exactly data set 1.
		String n1 = DataFactoryGrado.createNombreOK(1); 
		Double min1 = DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(1);
		
		java.util.Set<Asignatura> ob1 = DataFactoryGrado.createObligatoriasOK(1);
		java.util.Set<Asignatura> opt1 = DataFactoryGrado.createOptativasOK(1);

		return ReflexFactoryGrado.create(n1, ob1, opt1, min1);
	}

	@Override
	public  Grado createGreaterInstance() throws Exception {
		// Every value uses index 3, so this instance is exactly data set 3.
		String n1 = DataFactoryGrado.createNombreOK(3); 
		Double min1 = DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(3);
		
		java.util.Set<Asignatura> ob1 = DataFactoryGrado.createObligatoriasOK(3);
		java.util.Set<Asignatura> opt1 = DataFactoryGrado.createOptativasOK(3);

		return ReflexFactoryGrado.create(n1, ob1, opt1, min1);
	}
}
