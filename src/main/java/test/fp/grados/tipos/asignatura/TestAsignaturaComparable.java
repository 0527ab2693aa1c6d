/*
 * Gives the generic TestComparable base three subjects built from data cases 3, 2 and 4, each with
 * a null department. Going from less to equal to greater, the codes rise 2260004, 2260039,
 * 2260040, and the names also sort alphabetically in that order. Either field therefore gives the
 * same ordering.
 */
package test.fp.grados.tipos.asignatura;

import fp.grados.tipos.Asignatura;

import lsi.us.es.helpers.TestComparable;

public class TestAsignaturaComparable extends TestComparable<Asignatura> {

	@Override
	public Asignatura createEqualsInstance() throws Exception {
		return ReflexFactoryAsignatura.create(
				DataFactoryAsignatura.createNombreOK(3),
				DataFactoryAsignatura.createCodigoOK(3),
				DataFactoryAsignatura.createCreditosOK(3),
				DataFactoryAsignatura.createTipoAsignaturaOK(3),
				DataFactoryAsignatura.createCursoOK(3),
				null
		);	}

	@Override
	public Asignatura createLessInstance() throws Exception {
		return ReflexFactoryAsignatura.create(
				DataFactoryAsignatura.createNombreOK(2),
				DataFactoryAsignatura.createCodigoOK(2),
				DataFactoryAsignatura.createCreditosOK(2),
				DataFactoryAsignatura.createTipoAsignaturaOK(2),
				DataFactoryAsignatura.createCursoOK(2),
				null
		);	}

	@Override
	public Asignatura createGreaterInstance() throws Exception {
		return ReflexFactoryAsignatura.create(
				DataFactoryAsignatura.createNombreOK(4),
				DataFactoryAsignatura.createCodigoOK(4),
				DataFactoryAsignatura.createCreditosOK(4),
				DataFactoryAsignatura.createTipoAsignaturaOK(4),
				DataFactoryAsignatura.createCursoOK(4),
				null
		);	}

}
