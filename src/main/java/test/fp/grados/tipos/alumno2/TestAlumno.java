package test.fp.grados.tipos.alumno2;

import com.google.common.collect.Lists;

import fp.grados.tipos.Alumno;

import java.time.LocalDate;
import java.util.List;

import lsi.us.es.helpers.types.RunConfigurations;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import test.fp.grados.tipos.asignatura.DataFactoryAsignatura;

/**
 * Subclasses supply the two create methods and, before each test, fill listaA with fresh alumnos
 * from data sets 1 to 3 and set primero to the first one. The tests cover the methods that
 * AlumnoImpl2 recomputes with streams.
 */
public abstract class TestAlumno {

	/** constructores a probar */
	protected abstract Alumno create(String dni, String nombre, String apellidos, LocalDate fechanacimiento, String email);

	protected abstract Alumno create(String cadena);

	/** alumno base */
	protected Alumno primero;

	/** alumnos iniciales */
	protected List<Alumno> listaA;

	@Rule
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());

	@Test
	public void testGetCalificacionPorAsignatura1() {
		Assert.assertEquals(DataFactoryAlumno.createMapCalificaionPorAsignatura1(primero), primero.getCalificacionPorAsignatura());
	}

	@Test
	public void testGetCalificacionPorAsignatura2() {
		Assert.assertEquals(DataFactoryAlumno.createMapCalificaionPorAsignatura2(primero), primero.getCalificacionPorAsignatura());
	}

	@Test
	public void testGetCalificacionPorAsignatura3() {
		Assert.assertEquals(DataFactoryAlumno.createMapCalificaionPorAsignatura3(primero), primero.getCalificacionPorAsignatura());
	}

	@Test
	public void testGetCalificacionPorAsignatura4() {
		Assert.assertEquals(DataFactoryAlumno.createMapCalificaionPorAsignatura4(primero), primero.getCalificacionPorAsignatura());
	}

	@Test
	public void testGetCalificacionPorAsignatura5() {
		Assert.assertEquals(DataFactoryAlumno.createMapCalificaionPorAsignatura5(primero), primero.getCalificacionPorAsignatura());
	}

	@Test
	public void testGetCalificacionPorAsignatura6() {
		Assert.assertEquals(DataFactoryAlumno.createMapCalificaionPorAsignatura6(primero), primero.getCalificacionPorAsignatura());
	}

	/** Scenario 4 enrols asignaturas 1 to 4, so the curso is that of asignatura 4. */
	@Test
	public void testGetCurso() {
		Assert.assertEquals(Integer.valueOf(0), primero.getCurso());
		DataFactoryAlumno.addAsignaturaAlumno(primero, 4);
		Assert.assertEquals(DataFactoryAsignatura.createCursoOK(4), primero.getCurso());
	}

	/** Compared as lists, so the order by curso counts too. */
	@Test
	public void testGetAsignaturasOrdenadasPorCurso() {
		DataFactoryAlumno.addAsignaturaAlumno(primero, 5);
		Assert.assertEquals(Lists.newArrayList(DataFactoryAlumno.createAsignaturasOrdenadasPorCurso(primero)),
				Lists.newArrayList(primero.getAsignaturasOrdenadasPorCurso()));
	}
}
