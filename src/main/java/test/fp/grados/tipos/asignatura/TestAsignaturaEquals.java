/*
 * Supplies three Asignatura instances to the inherited TestEquality checks, all built through
 * ReflexFactoryAsignatura with departamento null.
 */
package test.fp.grados.tipos.asignatura;

import lsi.us.es.helpers.TestEquality;

public class TestAsignaturaEquals extends TestEquality{

	public TestAsignaturaEquals(String name) {
		super(name);
	}

	@Override
	public Object createInstance() throws Exception {
		return ReflexFactoryAsignatura.create(DataFactoryAsignatura.createNombreOK(2), 
				DataFactoryAsignatura.createCodigoOK(2), 
				DataFactoryAsignatura.createCreditosOK(2),
                DataFactoryAsignatura.createTipoAsignaturaOK(2), 
                DataFactoryAsignatura.createCursoOK(2), 
                null);
	}
	
	/**
	 * Matches createInstance only in nombre and codigo (index 2); creditos, tipo and curso come
	 * from index 1. An equals that compared those three fields would therefore tell the two apart.
	 */
	public Object createEqualsInstance() throws Exception {
		return ReflexFactoryAsignatura.create(DataFactoryAsignatura.createNombreOK(2), 
				DataFactoryAsignatura.createCodigoOK(2), 
				DataFactoryAsignatura.createCreditosOK(1),
                DataFactoryAsignatura.createTipoAsignaturaOK(1), 
                DataFactoryAsignatura.createCursoOK(1), 
                null);
	}

	@Override
	public Object createDistinctInstance() throws Exception {
		// Differs from createInstance only in codigo (index 3 instead of 2). An equals that
		// ignored codigo would therefore wrongly report the two as equal.
		return ReflexFactoryAsignatura.create(DataFactoryAsignatura.createNombreOK(2), 
				DataFactoryAsignatura.createCodigoOK(3), 
				DataFactoryAsignatura.createCreditosOK(2),
                DataFactoryAsignatura.createTipoAsignaturaOK(2), 
                DataFactoryAsignatura.createCursoOK(2), 
                null);
	}

}
