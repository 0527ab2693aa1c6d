/*
 * Supplies three Nota instances, built through ReflexFactoryNotaInmutable, for the generic
 * ordering checks of TestComparable. All three share subject, academic year, value and honours
 * flag at data index 1 and differ only in the convocatoria index (1, 2 and 3), so any ordering
 * between them comes from that one field.
 */
package test.fp.grados.tipos.notaInmutable;

import fp.grados.tipos.Nota;

import lsi.us.es.helpers.TestComparable;

public class TestNotaInmutableComparable5 extends TestComparable<Nota>{


	@Override
	public Nota createEqualsInstance() throws Exception {
		return ReflexFactoryNotaInmutable.create(
				DataFactoryNotaInmutable.createAsignaturaOK(1),
				DataFactoryNotaInmutable.createCursoAcademicoOK(1),
				DataFactoryNotaInmutable.createConvocatoriaOK(2),
				DataFactoryNotaInmutable.createValorOK(1),
				DataFactoryNotaInmutable.createMencionHonorOK(1));
	}


	/**
	 * Convocatoria index 1 sits below the index 2 used by createEqualsInstance, and
	 * createGreaterInstance uses index 3 on the other side.
	 */
	@Override
	public Nota createLessInstance() throws Exception {
		return ReflexFactoryNotaInmutable.create(
				DataFactoryNotaInmutable.createAsignaturaOK(1),
				DataFactoryNotaInmutable.createCursoAcademicoOK(1),
				DataFactoryNotaInmutable.createConvocatoriaOK(1),
				DataFactoryNotaInmutable.createValorOK(1),
				DataFactoryNotaInmutable.createMencionHonorOK(1));
	}


	@Override
	public Nota createGreaterInstance() throws Exception {
		return ReflexFactoryNotaInmutable.create(
				DataFactoryNotaInmutable.createAsignaturaOK(1),
				DataFactoryNotaInmutable.createCursoAcademicoOK(1),
				DataFactoryNotaInmutable.createConvocatoriaOK(3),
				DataFactoryNotaInmutable.createValorOK(1),
				DataFactoryNotaInmutable.createMencionHonorOK(1));
	}

}
