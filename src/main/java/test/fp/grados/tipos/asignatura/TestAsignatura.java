/*
 * Abstract JUnit suite for subject implementations that reads and changes fields only through
 * ReflexAsignatura and compares them with DataFactoryAsignatura values. Nothing here assigns a or
 * listaA, so a subclass must set them before each test. The tests expect a to match case 1 and the
 * list element at index k to match case k + 1. The setDepartamento tests also check the two-way
 * link: the new department's subject collection must gain the subject, and the previous
 * department's must lose it.
 */
package test.fp.grados.tipos.asignatura;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.TipoAsignatura;

import java.util.List;

import lsi.us.es.helpers.types.RunConfigurations;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import test.fp.grados.tipos.departamento.ReflexDepartamento;

public abstract class TestAsignatura {
	
	/**
	 * Expected to hold the case 1 subject: its name, code, credits 4.5, type ANUAL and a null
	 * department.
	 */
	protected Asignatura a;

	/**
	 * Index k must correspond to data case k + 1: index 1 is checked against acronym case 2, and
	 * index 3 against course case 4.
	 */
	protected List<Asignatura> listaA;
	
	/**
	 * Applies to every test method, in this class and in subclasses, with the limit taken from
	 * RunConfigurations.getTimeout().
	 */
	@Rule
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());

	/**
	 * Subclasses implement both construction routes, one from separate values and one from a
	 * single string; no test in this class calls them.
	 */
	protected abstract Asignatura create(String nombre, String codigo, Double creditos,
			TipoAsignatura tipo, Integer curso, Departamento departamento);
	
	protected abstract Asignatura create(String cadena);

	@Test
	public void testGetNombre() {
		Assert.assertEquals(DataFactoryAsignatura.createNombreOK(1),ReflexAsignatura.getNombre(a));
	}

	@Test
	public void testGetAcronimo1() {
		String acronimo = DataFactoryAsignatura.createAcronimoOK(1);
		assertAcronimo(a, acronimo);
	}

	@Test
	public void testGetAcronimo2() {
		String acronimo = DataFactoryAsignatura.createAcronimoOK(2);
		assertAcronimo(listaA.get(1), acronimo);
	}

	@Test
	public void testGetAcronimo3() {
		String acronimo = DataFactoryAsignatura.createAcronimoOK(3);
		assertAcronimo(listaA.get(2), acronimo);
	}

	@Test
	public void testGetAcronimo4() {
		String acronimo = DataFactoryAsignatura.createAcronimoOK(4);
		assertAcronimo(listaA.get(3), acronimo);
	}

	@Test
	public void testGetAcronimo5() {
		String acronimo = DataFactoryAsignatura.createAcronimoOK(5);
		assertAcronimo(listaA.get(4), acronimo);
	}

	private static void assertAcronimo(Asignatura asignatura, String acronimo) {
		Assert.assertEquals(acronimo,ReflexAsignatura.getAcronimo(asignatura));	
	}

	@Test
	public void testGetCodigo() {
		Assert.assertEquals(DataFactoryAsignatura.createCodigoOK(1), ReflexAsignatura.getCodigo(a));
	}

	@Test
	public void testGetCreditos() {
		Double creditos = DataFactoryAsignatura.createCreditosOK(1);
		// The values are compared as primitives within 0.001, so the 4.5 of case 1 passes for any
		// getter result within that margin.
		Assert.assertEquals(creditos.doubleValue() , ReflexAsignatura.getCreditos(a).doubleValue(), 0.001);
	}

	@Test
	public void testGetTipo() {
		Assert.assertEquals(DataFactoryAsignatura.createTipoAsignaturaOK(1), ReflexAsignatura.getTipo(a));
	}

	@Test
	public void testGetCurso() {
		Assert.assertEquals(DataFactoryAsignatura.createCursoOK(4), ReflexAsignatura.getCurso(listaA.get(3)));
	}

	@Test
	public void testGetDepartamento1() {
		assertDepartamento(a, null);
	}	

	@Test
	public void testGetDepartamento2() {
		// Index 2 is case 3, so its department must equal createDepartamentoOK(3), which is
		// DataFactoryDepartamento.createDemo(2).
		assertDepartamento(listaA.get(2), DataFactoryAsignatura.createDepartamentoOK(3));
	}

	private static void assertDepartamento(Asignatura asignatura,
			Departamento departamento) {
		Assert.assertEquals(departamento, ReflexAsignatura.getDepartamento(asignatura));
	}
	
	@Test
	public void testSetDepartamento111() {
		// createDepartamentoOK(2) is department case 1. The next assertion then requires the
		// setter to have added a to that department's subject collection.
		Departamento departamento = DataFactoryAsignatura.createDepartamentoOK(2);
		assertSetDepartamento(a, departamento);
		Assert.assertTrue("Error en efecto lateral", ReflexDepartamento.getAsignaturas(departamento).contains(a));
	}

	@Test
	public void testSetDepartamento112() {
		Departamento departamento = DataFactoryAsignatura.createDepartamentoOK(3);
		assertSetDepartamento(a, departamento);
		Assert.assertTrue("Error en efecto lateral", ReflexDepartamento.getAsignaturas(departamento).contains(a));
	}
	
	@Test
	public void testSetDepartamento121() {
		Departamento departamento = DataFactoryAsignatura.createDepartamentoOK(3);
		Asignatura asignatura = listaA.get(2);
		// The previous department is read before the change, so the later assertFalse can check
		// that the setter removed the subject from the department it left.
		Departamento departamentoAnterior = ReflexAsignatura.getDepartamento(asignatura);
		assertSetDepartamento(asignatura, departamento);
		Assert.assertTrue("Error en efecto lateral", ReflexDepartamento.getAsignaturas(departamento).contains(asignatura));
		Assert.assertFalse("Error en efecto lateral", ReflexDepartamento.getAsignaturas(departamentoAnterior).contains(asignatura));
	}	

	@Test
	public void testSetDepartamento122() {
		Departamento departamento = DataFactoryAsignatura.createDepartamentoOK(4);
		Asignatura asignatura = listaA.get(3);
		Departamento departamentoAnterior = ReflexAsignatura.getDepartamento(asignatura);
		assertSetDepartamento(asignatura, departamento);
		Assert.assertTrue("Error en efecto lateral", ReflexDepartamento.getAsignaturas(departamento).contains(asignatura));
		Assert.assertFalse("Error en efecto lateral", ReflexDepartamento.getAsignaturas(departamentoAnterior).contains(asignatura));
	}	
	
	@Test
	public void testSetDepartamento131() {
		// createDepartamentoOK(1) is null, so this clears the department. The getter must then
		// return null, and the old department must no longer list the subject.
		Departamento departamento = DataFactoryAsignatura.createDepartamentoOK(1);
		Asignatura asignatura = listaA.get(2);
		Departamento departamentoAnterior = ReflexAsignatura.getDepartamento(asignatura);
		assertSetDepartamento(asignatura, departamento);
		Assert.assertFalse("Error en efecto lateral", ReflexDepartamento.getAsignaturas(departamentoAnterior).contains(asignatura));
	}

	@Test
	public void testSetDepartamento132() {
		Departamento departamento = DataFactoryAsignatura.createDepartamentoOK(1);
		Asignatura asignatura = listaA.get(3);
		Departamento departamentoAnterior = ReflexAsignatura.getDepartamento(asignatura);
		assertSetDepartamento(asignatura, departamento);
		Assert.assertFalse("Error en efecto lateral", ReflexDepartamento.getAsignaturas(departamentoAnterior).contains(asignatura));
	}
		
	
	/**
	 * Calls the setter, then asserts that the getter returns an equal department, null included.
	 */
	private static void assertSetDepartamento(Asignatura asignatura,
			Departamento departamento) {
		ReflexAsignatura.setDepartamento(asignatura, departamento);
		Assert.assertEquals(departamento, ReflexAsignatura.getDepartamento(asignatura));
	}		
			
}
