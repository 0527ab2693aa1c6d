/*
 * Feeds TestEquality with Nota instances from ReflexFactoryNotaInmutable and adds its own
 * inequality cases. createInstance and createEqualsInstance pass the same data indices, so they
 * must compare equal as values, while createDistinctInstance changes every field. The
 * testDistintos methods each build two notes that share all arguments except one or two, showing
 * which fields equals must take into account.
 */
package test.fp.grados.tipos.notaInmutable;

import lsi.us.es.helpers.TestEquality;

import org.junit.Test;

public class TestNotaInmutableEquals extends TestEquality{	
	/**
	 * The test name is handed unchanged to TestEquality.
	 */
	public TestNotaInmutableEquals(String name) {
		super(name);
	}

	@Override
	public Object createInstance() throws Exception {
		return ReflexFactoryNotaInmutable.create(DataFactoryNotaInmutable.createAsignaturaOK(1),
				DataFactoryNotaInmutable.createCursoAcademicoOK(1),
				DataFactoryNotaInmutable.createConvocatoriaOK(1),
				DataFactoryNotaInmutable.createValorOK(1),
				DataFactoryNotaInmutable.createMencionHonorOK(1));
}

	@Override
	public Object createEqualsInstance() throws Exception {
		return ReflexFactoryNotaInmutable.create(DataFactoryNotaInmutable.createAsignaturaOK(1),
				DataFactoryNotaInmutable.createCursoAcademicoOK(1),
				DataFactoryNotaInmutable.createConvocatoriaOK(1),
				DataFactoryNotaInmutable.createValorOK(1),
				DataFactoryNotaInmutable.createMencionHonorOK(1));
	}

	@Override
	public Object createDistinctInstance() throws Exception {
		// Index 2 for every field, so this instance differs from the other two in all five fields
		// at once.
		return ReflexFactoryNotaInmutable.create(		DataFactoryNotaInmutable.createAsignaturaOK(2),
														DataFactoryNotaInmutable.createCursoAcademicoOK(2),
														DataFactoryNotaInmutable.createConvocatoriaOK(2),
														DataFactoryNotaInmutable.createValorOK(2),
														DataFactoryNotaInmutable.createMencionHonorOK(2));								
	}

	@Test 
	public static void testDistintos1(){
		fp.grados.tipos.Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
		java.lang.Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
		fp.grados.tipos.Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
		java.lang.Double valor = DataFactoryNotaInmutable.createValorOK(1);
		// Value and honours flag are never varied in these tests, so no case here shows whether
		// equals uses them.
		java.lang.Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(1);
		fp.grados.tipos.Convocatoria otraConvocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(2);
		assertFalse(
				ReflexFactoryNotaInmutable.create(asignatura, curso, convocatoria, valor, mencion)
				.equals(ReflexFactoryNotaInmutable.create(asignatura, curso, otraConvocatoria, valor, mencion)));

		
		
		
	}
	
	@Test 
	public static void testDistintos2(){
		fp.grados.tipos.Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
		java.lang.Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
		fp.grados.tipos.Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
		java.lang.Double valor = DataFactoryNotaInmutable.createValorOK(1);
		java.lang.Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(1);
		java.lang.Integer otroCurso = DataFactoryNotaInmutable.createCursoAcademicoOK(2);
		assertFalse(
				ReflexFactoryNotaInmutable.create(asignatura, curso, convocatoria, valor, mencion)
				.equals(ReflexFactoryNotaInmutable.create(asignatura, otroCurso, convocatoria, valor, mencion)));

		
		
		
	}
	
	@Test 
	public static void testDistintos3(){
		fp.grados.tipos.Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
		java.lang.Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
		fp.grados.tipos.Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
		java.lang.Double valor = DataFactoryNotaInmutable.createValorOK(1);
		java.lang.Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(1);
		fp.grados.tipos.Asignatura otraAsignatura = DataFactoryNotaInmutable.createAsignaturaOK(2);
		assertFalse(
				ReflexFactoryNotaInmutable.create(asignatura, curso, convocatoria, valor, mencion)
				.equals(ReflexFactoryNotaInmutable.create(otraAsignatura, curso, convocatoria, valor, mencion)));

		
		
		
	}
	
	@Test 
	public static void testDistintos4(){
		fp.grados.tipos.Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
		java.lang.Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
		fp.grados.tipos.Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
		java.lang.Double valor = DataFactoryNotaInmutable.createValorOK(1);
		java.lang.Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(1);
		fp.grados.tipos.Asignatura otraAsignatura = DataFactoryNotaInmutable.createAsignaturaOK(2);
		fp.grados.tipos.Convocatoria otraConvocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(2);
		assertFalse(
				ReflexFactoryNotaInmutable.create(asignatura, curso, convocatoria, valor, mencion)
				.equals(ReflexFactoryNotaInmutable.create(otraAsignatura, curso, otraConvocatoria, valor, mencion)));

		
		
		
	}
	
	
}
