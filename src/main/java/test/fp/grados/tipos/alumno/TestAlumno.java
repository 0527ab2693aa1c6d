package test.fp.grados.tipos.alumno;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import fp.grados.tipos.Alumno;
import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Nota;

import java.time.LocalDate;
import java.util.List;

import lsi.us.es.helpers.types.RunConfigurations;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import test.fp.grados.tipos.asignatura.DataFactoryAsignatura;
import test.fp.grados.tipos.nota.DataFactoryNota;

/**
 * Subclasses supply the two create methods and, before each test, fill listaA with fresh alumnos
 * from data sets 1 to 3 and set a to the first one, with no asignaturas and an empty expediente.
 */
public abstract class TestAlumno {

	/** constructores a probar */
	protected abstract Alumno create(String dni, String nombre, String apellidos, LocalDate fechanacimiento, String email);

	protected abstract Alumno create(String cadena);

	/** alumno base */
	protected Alumno a;

	/** alumnos iniciales */
	protected List<Alumno> listaA;

	@Rule
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());

	/** Each map factory fills a with its notes and returns the best grade expected per subject. */
	@Test
	public void testGetCalificacionPorAsignatura1() {
		Assert.assertEquals(DataFactoryAlumno.createMapCalificaionPorAsignatura1(a), a.getCalificacionPorAsignatura());
	}

	@Test
	public void testGetCalificacionPorAsignatura2() {
		Assert.assertEquals(DataFactoryAlumno.createMapCalificaionPorAsignatura2(a), a.getCalificacionPorAsignatura());
	}

	@Test
	public void testGetCalificacionPorAsignatura3() {
		Assert.assertEquals(DataFactoryAlumno.createMapCalificaionPorAsignatura3(a), a.getCalificacionPorAsignatura());
	}

	@Test
	public void testGetCalificacionPorAsignatura4() {
		Assert.assertEquals(DataFactoryAlumno.createMapCalificaionPorAsignatura4(a), a.getCalificacionPorAsignatura());
	}

	@Test
	public void testGetCalificacionPorAsignatura5() {
		Assert.assertEquals(DataFactoryAlumno.createMapCalificaionPorAsignatura5(a), a.getCalificacionPorAsignatura());
	}

	@Test
	public void testGetCalificacionPorAsignatura6() {
		Assert.assertEquals(DataFactoryAlumno.createMapCalificaionPorAsignatura6(a), a.getCalificacionPorAsignatura());
	}

	/** Scenario 5 enrols asignaturas 1 to 5, whose highest curso is that of asignatura 4. */
	@Test
	public void testGetCurso() {
		Assert.assertEquals(Integer.valueOf(0), a.getCurso());
		DataFactoryAlumno.addAsignaturaAlumno(a, 5);
		Assert.assertEquals(DataFactoryAsignatura.createCursoOK(4), a.getCurso());
	}

	/** Compared as lists, so the order (curso descending, then natural) counts too. */
	@Test
	public void testGetAsignaturasOrdenadasPorCurso() {
		DataFactoryAlumno.addAsignaturaAlumno(a, 5);
		Assert.assertEquals(Lists.newArrayList(DataFactoryAlumno.createAsignaturasOrdenadasPorCurso(a)),
				Lists.newArrayList(a.getAsignaturasOrdenadasPorCurso()));
	}

	@Test
	public void testMatriculaYEliminaAsignatura() {
		Asignatura as1 = DataFactoryAlumno.createAsignaturaOK(1), as2 = DataFactoryAlumno.createAsignaturaOK(2);
		DataFactoryAlumno.inicializaConAsignaturas(a, Lists.newArrayList(as1, as2));
		Assert.assertEquals(Sets.newHashSet(as1, as2), ReflexAlumno.getAsignaturas(a));
		Assert.assertTrue(a.estaMatriculadoEn(as1));
		a.eliminaAsignatura(as1);
		Assert.assertFalse(a.estaMatriculadoEn(as1));
		Assert.assertEquals(Sets.newHashSet(as2), ReflexAlumno.getAsignaturas(a));
	}

	/** The four-argument form records a note without honour. */
	@Test
	public void testEvaluaAlumno() {
		Nota n = DataFactoryNota.createDemo(1);
		a.matriculaAsignatura(n.getAsignatura());
		a.evaluaAlumno(n.getAsignatura(), n.getCursoAcademico(), n.getConvocatoria(), n.getValor());
		List<Nota> notas = a.getExpediente().getNotas();
		Assert.assertEquals(Lists.newArrayList(n), notas);
		Assert.assertEquals(n.getValor(), notas.get(0).getValor());
		Assert.assertFalse(notas.get(0).getMencionHonor());
	}
}
