/*
 * Abstract JUnit 4 suite that checks a Departamento implementation through reflection helpers.
 * Subclasses supply create(String), and the fields d and listaD hold the departments the tests
 * work on. Each test first builds professors, subjects and tutorias with DataFactoryDepartamento2
 * and loads them into a department through its Reflex initialisers. It then calls the operation
 * under test through ReflexDepartamento and reads the results back through ReflexDepartamento,
 * ReflexProfesor and ReflexAsignatura. Each operation has a private helper that snapshots the
 * state before the call, invokes the operation and asserts the state after it. Tests change d and
 * listaD's elements in place and index listaD up to 3, so the list must hold at least four
 * departments.
 */
package test.fp.grados.tipos.departamento2;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Categoria;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Profesor;
import fp.grados.tipos.Tutoria;

import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.types.RunConfigurations;
import lsi.us.es.helpers.utils.Assertions;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import test.fp.grados.tipos.asignatura.ReflexAsignatura;
import test.fp.grados.tipos.departamento.ReflexDepartamento;
import test.fp.grados.tipos.profesor.DataFactoryProfesor;
import test.fp.grados.tipos.profesor.ReflexProfesor;

/**
 * Test de la clase Departamento.
 */
public abstract class TestDepartamento 
{
	//***********************************************************************
	//* INICIALIZACION
	//***********************************************************************

	/** Departamento que se utilizara en las pruebas. */
	protected Departamento d;

	/** Lista de departamentos que se utilizaran en las pruebas. */
	protected List<Departamento> listaD;
	

	/**
	 * Crea un {@code Departamento}.
	 * 
	 * @param nombre Nombre del {@code Departamento}
	 */
	protected abstract Departamento create(String nombre);
	
	/**
	 * Puts a time limit on every test method, taken from RunConfigurations.getTimeout(). JUnit 4's
	 * single-argument Timeout constructor reads that value as milliseconds. A test that runs
	 * longer is failed instead of blocking the rest of the suite.
	 */
	@Rule		
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());
	

	//***********************************************************************
	//* PRUEBAS
	//***********************************************************************
	
	/** 
	 * Prueba que comprueba que {@link Departamento#getNombre()}.
	 */
	@Test
	public void testGetNombre1()
	{
		// Ties the shared fixture to the name createNombreOK(1) produces, so whatever builds d
		// before each test must use that exact name.
		String expected = DataFactoryDepartamento2.createNombreOK(1);
		assertNombre(d, expected);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#getNombre()}.
	 */
	@Test
	public void testGetNombre2()
	{
		// Index 1 of listaD is paired with createNombreOK(2), so reordering listaD or renaming its
		// elements breaks this test.
		String expected = DataFactoryDepartamento2.createNombreOK(2);
		assertNombre(listaD.get(1), expected);
	}
	
	/**
	 * Reads the name through ReflexDepartamento and compares it with equals, so a different String
	 * instance holding the same text passes.
	 */
	private static void assertNombre(Departamento dep, String expected)
	{
		Assert.assertEquals(expected, ReflexDepartamento.getNombre(dep));
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesores()}.
	 */
	@Test
	public void testGetProfesores1()
	{
		// An empty expected set means d must start each test with no professors. Set equality
		// ignores the concrete class, so any empty Set the getter returns matches.
		Set<Profesor> expected = Sets.newHashSet();
		assertProfesores(d, expected);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesores()}.
	 */
	@Test
	public void testGetProfesores2()
	{
		// This local d shadows the field d, here and in most tests below; only calls written as
		// this.d reach the shared fixture.
		Departamento d = listaD.get(1);
		Set<Profesor> expected = DataFactoryDepartamento2.createProfesores(1, d);
		// Stores the expected set in the department first, so the getter is checked against
		// exactly what was loaded.
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, expected);
		assertProfesores(d, expected);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesores()}.
	 */
	@Test
	public void testGetProfesores3()
	{
		Departamento d = listaD.get(3);
		// Uses a different department and four professors, so the getter is also checked on a set
		// with several elements.
		Set<Profesor> expected = DataFactoryDepartamento2.createProfesores(4, d);
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, expected);
		assertProfesores(d, expected);
	}
	
	/**
	 * Checks that the getter returns the loaded contents and that it is not the very set object
	 * passed to the initialiser.
	 */
	private static void assertProfesores(Departamento dep, Set<Profesor> expected)
	{
		Set<Profesor> actual = ReflexDepartamento.getProfesores(dep);
		Assert.assertEquals(expected, actual);
		// Reference inequality: this fails when getProfesores returns the same instance that was
		// handed to inicializarProfesoresDepartamentoReflex, even though equality held on the line
		// above.
		Assert.assertFalse(expected == actual);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getAsignaturas()}.
	 */
	@Test
	public void testGetAsignaturas1()
	{
		// Same starting-state rule as for professors: the fixture d must hold no subjects.
		Set<Asignatura> expected = Sets.newHashSet();
		assertAsignaturas(d, expected);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#getAsignaturas()}.
	 */
	@Test
	public void testGetAsignaturas2()
	{
		Departamento d = listaD.get(1);
		// Loads one subject built for listaD.get(1) before reading it back, mirroring the
		// professor getter tests.
		Set<Asignatura> expected = DataFactoryDepartamento2.createAsignaturas(1, d);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, expected);
		assertAsignaturas(d, expected);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#getAsignaturas()}.
	 */
	@Test
	public void testGetAsignaturas3()
	{
		Departamento d = listaD.get(3);
		Set<Asignatura> expected = DataFactoryDepartamento2.createAsignaturas(4, d);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, expected);
		assertAsignaturas(d, expected);
	}
	
	/**
	 * Subject counterpart of assertProfesores: equal contents are required, but the returned set
	 * must be a different object from the one passed to the initialiser.
	 */
	private static void assertAsignaturas(Departamento dep, Set<Asignatura> expected)
	{
		Set<Asignatura> actual = ReflexDepartamento.getAsignaturas(dep);
		Assert.assertEquals(expected, actual);
		Assert.assertFalse(expected == actual);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#nuevoProfesor(Profesor)}.
	 */
	@Test
	public void testNuevoProfesor1()
	{
		// Adds a professor to the initially empty fixture; the helper also handles the case where
		// the factory gives the professor a previous department.
		Profesor pr = DataFactoryDepartamento2.createProfesorOK(1);
		assertNuevoProfesor(d, pr);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#nuevoProfesor(Profesor)}.
	 */
	@Test
	public void testNuevoProfesor2()
	{
		// One professor is preloaded first, so the addition is checked on a non-empty set.
		Departamento d = listaD.get(1);
		Set<Profesor> pr = DataFactoryDepartamento2.createProfesores(1, d);
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, pr);
		
		// The professor with index 4 must be absent from the preloaded set, because
		// assertNuevoProfesor asserts prEx does not contain it. The set then grows from one to
		// two.
		Profesor pNuevo = DataFactoryDepartamento2.createProfesorOK(4);
		assertNuevoProfesor(d, pNuevo);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#nuevoProfesor(Profesor)}.
	 */
	@Test
	public void testNuevoProfesor3()
	{
		Departamento d = listaD.get(1);
		// Same as the previous test but with three preloaded professors, so the size after the
		// call must be four.
		Set<Profesor> pr = DataFactoryDepartamento2.createProfesores(3, d);
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, pr);
		
		Profesor pNuevo = DataFactoryDepartamento2.createProfesorOK(4);
		assertNuevoProfesor(d, pNuevo);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#nuevoProfesor(Profesor)}.
	 */
	@Test
	public void testNuevoProfesor4()
	{
		// p is registered in listaD.get(1) and carries that department. It is then added to the
		// fixture this.d, which is a different department.
		Departamento d = listaD.get(1);
		Profesor p = DataFactoryDepartamento2.createProfesorOK(1, d);
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, Sets.newHashSet(p));
		
		// The target is this.d, not the local d, so the helper checks a move: p must be removed
		// from listaD.get(1) and must point to this.d afterwards.
		assertNuevoProfesor(this.d, p);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#nuevoProfesor(Profesor)}.
	 */
	@Test
	public void testNuevoProfesor5()
	{
		Departamento d = listaD.get(1);
		Departamento otroDep = listaD.get(2);
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, DataFactoryDepartamento2.createProfesores(1, d));
		
		// p belongs to otroDep and is its only professor, while d already holds one professor of
		// its own.
		Profesor p = DataFactoryDepartamento2.createProfesorOK(4, otroDep);
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(otroDep, Sets.newHashSet(p));
		
		// After the move, d must grow from one to two professors and otroDep must no longer list
		// p.
		assertNuevoProfesor(d, p);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#nuevoProfesor(Profesor)}.
	 */
	@Test
	public void testNuevoProfesor6()
	{
		Departamento d = listaD.get(1);
		Departamento otroDep = listaD.get(2);
		// Same move as the previous test but with three professors already in d, so d must reach
		// four.
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, DataFactoryDepartamento2.createProfesores(3, d));
		
		Profesor p = DataFactoryDepartamento2.createProfesorOK(4, otroDep);
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(otroDep, Sets.newHashSet(p));
		
		assertNuevoProfesor(d, p);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#nuevoProfesor(Profesor)}.
	 */
	@Test
	public void testNuevoProfesor7()
	{
		Departamento d = listaD.get(1);
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, DataFactoryDepartamento2.createProfesores(3, d));
		
		// createProfesorOK(1, d) must equal one of the three loaded professors, because both
		// snapshots below are required to contain p. Adding an already present professor must then
		// leave the set unchanged instead of growing it.
		Profesor p = DataFactoryDepartamento2.createProfesorOK(1, d);
		
		// Datos esperados
		final Set<Profesor> prEx = ReflexDepartamento.getProfesores(d);
		
		// Datos actuales
		ReflexDepartamento.nuevoProfesor(d, p);
		// The snapshot taken before the call is compared with a fresh read after it. This only
		// detects a change if the earlier set is not altered by nuevoProfesor itself.
		final Set<Profesor> prAct = ReflexDepartamento.getProfesores(d);
		
		// Pruebas: el profesor ya estaba, no debe cambiar nada
		Assert.assertTrue(prEx.size() == prAct.size());
		Assert.assertEquals(prEx, prAct);
		Assert.assertTrue(prEx.contains(p));
		Assert.assertTrue(prAct.contains(p));
	}
	
	/**
	 * Checks the move semantics of nuevoProfesor in this order: confirm the previous department
	 * lists the professor, snapshot d's set, call the operation, then compare. Precondition:
	 * pNuevo must not already be in d. Otherwise the size and absence checks fail; the duplicate
	 * case is covered by testNuevoProfesor7.
	 */
	private static void assertNuevoProfesor(Departamento d, Profesor pNuevo)
	{
		// Departamento previo del profesor, si lo tiene
		Departamento depAnterior = ReflexProfesor.getDepartamento(pNuevo);
		// Validates the arranged data itself. A professor whose department field points somewhere
		// must appear in that department's set, or the removal check at the end would pass without
		// the operation doing anything.
		if(depAnterior != null)
			Assert.assertTrue(ReflexDepartamento.getProfesores(depAnterior).contains(pNuevo));
		
		// Datos esperados
		final Set<Profesor> prEx = ReflexDepartamento.getProfesores(d);
		
		// Datos actuales
		ReflexDepartamento.nuevoProfesor(d, pNuevo);
		final Set<Profesor> prAct = ReflexDepartamento.getProfesores(d);
		
		// Pruebas. Deberia establecerse la presencia de pNuevo en el departamento y, en caso de que 
		// tenga departamento previo, eliminarse de dicho departamento; ademas, debe establecerse
		// el departamento dentro de pNuevo
		Assert.assertTrue(prEx.size() + 1 == prAct.size());
		// Worked case: with three preloaded professors prEx has size 3. prAct must then have size
		// 4 and contain pNuevo, which prEx must not contain.
		Assert.assertFalse(prEx.contains(pNuevo));
		Assert.assertTrue(prAct.contains(pNuevo));
		// Compared with equals, so the professor must point to a department equal to d, not
		// necessarily the same instance.
		Assert.assertEquals(d, ReflexProfesor.getDepartamento(pNuevo));
		
		// Removal from a previous department is required only when there was one; for a professor
		// with no department this check is skipped.
		if(depAnterior != null)
			Assert.assertFalse(ReflexDepartamento.getProfesores(depAnterior).contains(pNuevo));
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#eliminaProfesor(Profesor)}.
	 */
	@Test
	public void testEliminaProfesor1()
	{
		// Works on the shared fixture: three professors are loaded into this.d, and the one built
		// with index 2 must equal one of them so it can be removed.
		Departamento d = this.d;
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, DataFactoryDepartamento2.createProfesores(3, d));
		
		Profesor p = DataFactoryDepartamento2.createProfesorOK(2, d);
		assertEliminaProfesor(d, p);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#eliminaProfesor(Profesor)}.
	 */
	@Test
	public void testEliminaProfesor2()
	{
		// Two preloaded professors; the professor built with index 1 must match a member, so
		// removal shrinks the set from two to one.
		Departamento d = listaD.get(1);
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, DataFactoryDepartamento2.createProfesores(2, d));
		
		Profesor p = DataFactoryDepartamento2.createProfesorOK(1, d);
		assertEliminaProfesor(d, p);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#eliminaProfesor(Profesor)}.
	 */
	@Test
	public void testEliminaProfesor3()
	{
		Departamento d = listaD.get(1);
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, DataFactoryDepartamento2.createProfesores(1, d));
		
		// The professor with index 4 and a null department is required by the helper to be absent
		// from the single loaded professor. Removal must therefore leave the department unchanged
		// and must not throw.
		final Profesor p = DataFactoryDepartamento2.createProfesorOK(4, null);
		assertEliminaProfesorSinCambios(d, p);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#eliminaProfesor(Profesor)}.
	 */
	@Test
	public void testEliminaProfesor4()
	{
		Departamento d = this.d;
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, DataFactoryDepartamento2.createProfesores(2, d));
		
		// Same absent-professor case, on the fixture this.d with two loaded professors.
		final Profesor p = DataFactoryDepartamento2.createProfesorOK(4, null);
		assertEliminaProfesorSinCambios(d, p);
	}
	
	/**
	 * Requires p to be present beforehand. The set must then shrink by exactly one and no longer
	 * contain p. Finally, the professor object passed in must report a null department.
	 */
	private static void assertEliminaProfesor(Departamento d, Profesor p)
	{
		// Datos esperados
		final Set<Profesor> prEx = ReflexDepartamento.getProfesores(d);
		final Profesor pEx = p;
		
		// Datos actuales
		ReflexDepartamento.eliminaProfesor(d, p);
		final Set<Profesor> prAct = ReflexDepartamento.getProfesores(d);
		
		// Pruebas
		Assert.assertTrue(prEx.size()     == prAct.size() + 1);
		// Worked case: three loaded professors give prEx size 3, so prAct must have size 2.
		Assert.assertTrue(prEx.contains(pEx));
		Assert.assertFalse(prAct.contains(pEx));
		// pEx is the argument itself, not the element stored in the set, so the department must
		// read as null on the object the caller passed.
		Assert.assertNull(ReflexProfesor.getDepartamento(pEx));
	}	

	/**
	 * Counterpart for a professor that is not in d: the call must not throw, and the sets before
	 * and after must be equal. It does not inspect the professor's department field.
	 */
	private static void assertEliminaProfesorSinCambios(Departamento d, Profesor p)
	{
		// Datos esperados
		final Set<Profesor> prEx = ReflexDepartamento.getProfesores(d);
		final Profesor pEx = p;
		
		// Datos actuales
		ReflexDepartamento.eliminaProfesor(d, p);
		final Set<Profesor> prAct = ReflexDepartamento.getProfesores(d);
		final Profesor pAct = p;
		
		// Pruebas
		Assert.assertTrue(prEx.size()     == prAct.size());
		// Equality of the two snapshots, beyond equal size, requires the very same members before
		// and after the call.
		Assert.assertEquals(prEx, prAct);
		
		// pEx and pAct are the same reference, so these two lines check the argument against the
		// set before and the set after the call.
		Assert.assertFalse(prEx.contains(pEx));
		Assert.assertFalse(prAct.contains(pAct));
	}	

	/** 
	 * Prueba que comprueba que {@link Departamento#nuevaAsignatura(Asignatura)}.
	 */
	@Test
	public void testNuevaAsignatura1()
	{
		// Adds a subject to the initially empty fixture d; assertNuevaAsignatura also handles a
		// subject that already has a department.
		Asignatura as = DataFactoryDepartamento2.createAsignaturaOK(1);
		assertNuevaAsignatura(d, as);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#nuevaAsignatura(Asignatura)}.
	 */
	@Test
	public void testNuevaAsignatura2()
	{
		Departamento d = listaD.get(1);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, DataFactoryDepartamento2.createAsignaturas(1, d));
		
		// Index 4 must not match the single preloaded subject, since the helper asserts the
		// subject is absent beforehand.
		Asignatura as = DataFactoryDepartamento2.createAsignaturaOK(4);
		assertNuevaAsignatura(d, as);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#nuevaAsignatura(Asignatura)}.
	 */
	@Test
	public void testNuevaAsignatura3()
	{
		Departamento d = listaD.get(1);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, DataFactoryDepartamento2.createAsignaturas(3, d));
		
		Asignatura as = DataFactoryDepartamento2.createAsignaturaOK(4);
		assertNuevaAsignatura(d, as);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#nuevaAsignatura(Asignatura)}.
	 */
	@Test
	public void testNuevaAsignatura4()
	{
		Departamento d = listaD.get(1);
		// The subject is registered in listaD.get(1) but added to this.d below. The helper must
		// therefore see it leave listaD.get(1) and point to this.d.
		Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(1, d);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, Sets.newHashSet(a));
		
		assertNuevaAsignatura(this.d, a);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#nuevaAsignatura(Asignatura)}.
	 */
	@Test
	public void testNuevaAsignatura5()
	{
		Departamento d = listaD.get(1);
		Departamento otroDep = listaD.get(2);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, DataFactoryDepartamento2.createAsignaturas(1, d));
		
		// The subject is the only one in otroDep, so the move must empty otroDep of it while d
		// grows by one.
		Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(4, otroDep);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(otroDep, Sets.newHashSet(a));
		
		assertNuevaAsignatura(d, a);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#nuevaAsignatura(Asignatura)}.
	 */
	@Test
	public void testNuevaAsignatura6()
	{
		Departamento d = listaD.get(1);
		Departamento otroDep = listaD.get(2);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, DataFactoryDepartamento2.createAsignaturas(3, d));
		
		Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(4, otroDep);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(otroDep, Sets.newHashSet(a));
		
		assertNuevaAsignatura(d, a);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#nuevaAsignatura(Asignatura)}.
	 */
	@Test
	public void testNuevaAsignatura7()
	{
		Departamento d = listaD.get(1);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, DataFactoryDepartamento2.createAsignaturas(3, d));
		
		// createAsignaturaOK(1, d) must equal one of the three loaded subjects, since both
		// snapshots must contain it. A repeated addition must therefore change nothing.
		Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(1, d);
		
		// Datos esperados
		final Set<Asignatura> asEx = ReflexDepartamento.getAsignaturas(d);
		
		// Datos actuales
		ReflexDepartamento.nuevaAsignatura(d, a);
		final Set<Asignatura> asAct = ReflexDepartamento.getAsignaturas(d);
		
		// Pruebas: la asignatura ya estaba, no debe cambiar nada
		Assert.assertTrue(asEx.size() == asAct.size());
		// Set equality plus equal size shows no member was swapped or duplicated by the repeated
		// addition.
		Assert.assertEquals(asEx, asAct);
		Assert.assertTrue(asEx.contains(a));
		Assert.assertTrue(asAct.contains(a));
	}
	
	/**
	 * Subject counterpart of assertNuevoProfesor, with the same order of steps and the same
	 * precondition that aNueva is not yet in d.
	 */
	private static void assertNuevaAsignatura(Departamento d, Asignatura aNueva)
	{
		// Departamento previo de la asignatura, si lo tiene
		Departamento depAnterior = ReflexAsignatura.getDepartamento(aNueva);
		// Checks that the arranged previous department really lists the subject, so the final
		// removal check is meaningful.
		if(depAnterior != null)
			Assert.assertTrue(ReflexDepartamento.getAsignaturas(depAnterior).contains(aNueva));
		
		// Datos esperados
		final Set<Asignatura> asEx = ReflexDepartamento.getAsignaturas(d);
		
		// Datos actuales
		ReflexDepartamento.nuevaAsignatura(d, aNueva);
		final Set<Asignatura> asAct = ReflexDepartamento.getAsignaturas(d);
		
		// Pruebas. Deberia establecerse la presencia de aNueva en el departamento y, en caso de que 
		// tenga departamento previo, eliminarse de dicho departamento; ademas, debe establecerse
		// el departamento dentro de aNueva
		Assert.assertTrue(asEx.size() + 1 == asAct.size());
		Assert.assertFalse(asEx.contains(aNueva));
		Assert.assertTrue(asAct.contains(aNueva));
		// The subject's department field must be updated to a department equal to d, not only d's
		// set.
		Assert.assertEquals(d, ReflexAsignatura.getDepartamento(aNueva));
		
		if(depAnterior != null)
			Assert.assertFalse(ReflexDepartamento.getAsignaturas(depAnterior).contains(aNueva));
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#eliminaAsignatura(Asignatura)}.
	 */
	@Test
	public void testEliminaAsignatura1()
	{
		// Three subjects are loaded into the shared fixture, and the one with index 2 must match
		// one of them for removal to shrink the set from three to two.
		Departamento d = this.d;
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, DataFactoryDepartamento2.createAsignaturas(3, d));
		
		Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(2, d);
		assertEliminaAsignatura(d, a);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#eliminaAsignatura(Asignatura)}.
	 */
	@Test
	public void testEliminaAsignatura2()
	{
		Departamento d = listaD.get(1);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, DataFactoryDepartamento2.createAsignaturas(2, d));
		
		// Index 1 must match one of the two loaded subjects; after removal one remains.
		Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(1, d);
		assertEliminaAsignatura(d, a);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#eliminaAsignatura(Asignatura)}.
	 */
	@Test
	public void testEliminaAsignatura3()
	{
		Departamento d = listaD.get(1);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, DataFactoryDepartamento2.createAsignaturas(1, d));
		
		// A subject with a null department and index 4 is required to be outside the single loaded
		// subject, so removal must change nothing.
		final Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(4, null);
		assertEliminaAsignaturaSinCambios(d, a);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#eliminaAsignatura(Asignatura)}.
	 */
	@Test
	public void testEliminaAsignatura4()
	{
		Departamento d = this.d;
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, DataFactoryDepartamento2.createAsignaturas(2, d));
		
		final Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(4, null);
		assertEliminaAsignaturaSinCambios(d, a);
	}
	
	/**
	 * Requires the subject to be present, then checks the set shrinks by one and the subject
	 * object passed in reports a null department.
	 */
	private static void assertEliminaAsignatura(Departamento d, Asignatura a)
	{
		// Datos esperados
		final Set<Asignatura> asEx = ReflexDepartamento.getAsignaturas(d);
		final Asignatura aEx = a;
		
		// Datos actuales
		ReflexDepartamento.eliminaAsignatura(d, a);
		final Set<Asignatura> asAct = ReflexDepartamento.getAsignaturas(d);
		
		// Pruebas
		Assert.assertTrue(asEx.size()     == asAct.size() + 1);
		Assert.assertTrue(asEx.contains(aEx));
		Assert.assertFalse(asAct.contains(aEx));
		// As with professors, the department is read from the argument object, not from the
		// element that was stored.
		Assert.assertNull(ReflexAsignatura.getDepartamento(aEx));
	}	

	/**
	 * For a subject not in d: the call must not throw, and the sets before and after must be equal
	 * with neither containing it.
	 */
	private static void assertEliminaAsignaturaSinCambios(Departamento d, Asignatura a)
	{
		// Datos esperados
		final Set<Asignatura> asEx = ReflexDepartamento.getAsignaturas(d);
		final Asignatura aEx = a;
		
		// Datos actuales
		ReflexDepartamento.eliminaAsignatura(d, a);
		final Set<Asignatura> asAct = ReflexDepartamento.getAsignaturas(d);
		final Asignatura aAct = a;
		
		// Pruebas
		Assert.assertTrue(asEx.size()     == asAct.size());
		Assert.assertEquals(asEx, asAct);
		
		Assert.assertFalse(asEx.contains(aEx));
		Assert.assertFalse(asAct.contains(aAct));
	}	

	/** 
	 * Prueba que comprueba que {@link Departamento#borraTutorias()}.
	 */
	@Test
	public void testBorraTutorias1()
	{
		// Professors are loaded before tutorias, because the tutoria initialiser works through the
		// department's professors.
		Departamento d = this.d;
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, DataFactoryDepartamento2.createProfesores(1, d));
		
		// Crea una tutoria por profesor
		DataFactoryDepartamento2.inicializarTutoriasProfesoresDepartamentoReflex(d, DataFactoryDepartamento2.createTutorias(1));
		// Tutorias exist before the call; without them the helper's emptiness check would pass
		// without borraTutorias doing anything.
		assertBorraTutorias(d);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#borraTutorias()}.
	 */
	@Test
	public void testBorraTutorias2()
	{
		Departamento d = this.d;
		// Same setup with three tutorias per professor, so borraTutorias must clear sets with more
		// than one element.
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, DataFactoryDepartamento2.createProfesores(1, d));
		
		// Crea 3 tutorias por profesor
		DataFactoryDepartamento2.inicializarTutoriasProfesoresDepartamentoReflex(d, DataFactoryDepartamento2.createTutorias(3));
		assertBorraTutorias(d);
	}
	
	/**
	 * Only the end state is asserted: every professor still in d must have an empty tutoria set.
	 * No snapshot is taken, so a department without professors passes.
	 */
	private static void assertBorraTutorias(Departamento d)
	{
		// Datos actuales
		ReflexDepartamento.borraTutorias(d);
		
		// Professors are read again after the call; a professor the operation dropped from d would
		// simply not be examined.
		for(Profesor p : ReflexDepartamento.getProfesores(d))
		{
			Profesor pActual = p;
			SortedSet<Tutoria> actual = ReflexProfesor.getTutorias(pActual);
			Assert.assertTrue(actual.isEmpty());
		}
	}	

	/** 
	 * Prueba que comprueba que {@link Departamento#borraTutorias(Categoria)}.
	 */
	@Test
	public void testBorraTutoriasCategoria1()
	{
		Departamento d = this.d;
		Set<Profesor> prEx = DataFactoryDepartamento2.createProfesores(3, d);
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, prEx);
		
		// Crea 3 tutorias por profesor
		DataFactoryDepartamento2.inicializarTutoriasProfesoresDepartamentoReflex(d, DataFactoryDepartamento2.createTutorias(3));
		
		// The category comes from the professor factory's index 1. Which professors share it
		// decides which branch of the helper each one takes.
		Categoria catEx = DataFactoryProfesor.createCategoriaOK(1);
		assertBorraTutoriasCategoria(d, catEx);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#borraTutorias(Categoria)}.
	 */
	@Test
	public void testBorraTutoriasCategoria2()
	{
		Categoria catEx = Categoria.CATEDRATICO;
		Departamento d = this.d;
		Set<Profesor> prEx = DataFactoryDepartamento2.createProfesores(3, d);
		// A professor with CATEDRATICO is added to the set before it is loaded. This guarantees at
		// least one professor can match the category, so the emptying branch of the helper is
		// exercised.
		prEx.add(DataFactoryDepartamento2.createProfesorOK(3, catEx, d));
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, prEx);
		
		// Crea 3 tutorias por profesor
		DataFactoryDepartamento2.inicializarTutoriasProfesoresDepartamentoReflex(d, DataFactoryDepartamento2.createTutorias(3));
		
		assertBorraTutoriasCategoria(d, catEx);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#borraTutorias(Categoria)}.
	 */
	@Test
	public void testBorraTutoriasCategoria3()
	{
		Departamento d = this.d;
		Set<Profesor> prEx = DataFactoryDepartamento2.createProfesores(3, d);
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, prEx);
		
		// Crea 3 tutorias por profesor
		DataFactoryDepartamento2.inicializarTutoriasProfesoresDepartamentoReflex(d, DataFactoryDepartamento2.createTutorias(3));
		
		// Same data as the first category test but with the category from index 6.
		Categoria catEx = DataFactoryProfesor.createCategoriaOK(6);
		assertBorraTutoriasCategoria(d, catEx);
	}
	
	/**
	 * Splits professors by category after the call. Those whose category equals cat must have no
	 * tutorias, and all others must still have some. So every professor must start with at least
	 * one tutoria, which the callers' tutoria initialiser provides.
	 */
	private static void assertBorraTutoriasCategoria(Departamento d, Categoria cat)
	{
		// Datos actuales
		ReflexDepartamento.borraTutorias(d, cat);
		
		for(Profesor p : ReflexDepartamento.getProfesores(d))
		{
			Profesor pActual = p;
			Categoria cActual = ReflexProfesor.getCategoria(pActual);
			SortedSet<Tutoria> actual = ReflexProfesor.getTutorias(pActual);

			// Categories are compared with equals on the professor's value. A null category here
			// throws NullPointerException instead of reaching an assertion.
			if(cActual.equals(cat))
				Assert.assertTrue(actual.isEmpty());
			else
				Assert.assertFalse(actual.isEmpty());
		}
	}	

	/** 
	 * Prueba que comprueba que {@link Departamento#existeProfesorAsignado(Asignatura)}.
	 */
	@Test
	public void testExisteProfesorAsignado1()
	{
		// A null subject must be answered with false rather than an exception, even though the
		// department has professors and subjects.
		Asignatura a = null;
		Boolean expected = false;
		
		Departamento d = this.d;
		Set<Profesor> prEx = DataFactoryDepartamento2.createProfesores(3, d);
		Set<Asignatura> asEx = DataFactoryDepartamento2.createAsignaturas(4, d);
		
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, prEx);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, asEx);
		// Besides storing the subjects in the department, this call gives subjects to the
		// department's professors, which is the state existeProfesorAsignado is checked against.
		DataFactoryDepartamento2.inicializarAsignaturasProfesoresReflex(d, asEx);
		
		assertExisteProfesorAsignado(d, a, expected);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#existeProfesorAsignado(Asignatura)}.
	 */
	@Test
	public void testExisteProfesorAsignado2()
	{
		// The expected false assumes index 5 matches none of the four subjects created for the
		// department.
		Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(5, null);
		Boolean expected = false;
		
		Departamento d = this.listaD.get(1);
		Set<Profesor> prEx = DataFactoryDepartamento2.createProfesores(3, d);
		Set<Asignatura> asEx = DataFactoryDepartamento2.createAsignaturas(4, d);
		
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, prEx);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, asEx);
		DataFactoryDepartamento2.inicializarAsignaturasProfesoresReflex(d, asEx);
		
		assertExisteProfesorAsignado(d, a, expected);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#existeProfesorAsignado(Asignatura)}.
	 */
	@Test
	public void testExisteProfesorAsignado3()
	{
		// The subject has no department yet is expected to count as assigned. The match must
		// therefore come from equality with an assigned subject, not from the subject's own
		// department field.
		Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(4, null);
		Boolean expected = true;
		
		Departamento d = this.d;
		Set<Profesor> prEx = DataFactoryDepartamento2.createProfesores(3, d);
		Set<Asignatura> asEx = DataFactoryDepartamento2.createAsignaturas(4, d);
		
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, prEx);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, asEx);
		DataFactoryDepartamento2.inicializarAsignaturasProfesoresReflex(d, asEx);
		
		assertExisteProfesorAsignado(d, a, expected);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#existeProfesorAsignado(Asignatura)}.
	 */
	@Test
	public void testExisteProfesorAsignado4()
	{
		// Same true case on listaD.get(1), using index 1, which must match an assigned subject.
		Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(1, null);
		Boolean expected = true;
		
		Departamento d = this.listaD.get(1);
		Set<Profesor> prEx = DataFactoryDepartamento2.createProfesores(3, d);
		Set<Asignatura> asEx = DataFactoryDepartamento2.createAsignaturas(4, d);
		
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, prEx);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, asEx);
		DataFactoryDepartamento2.inicializarAsignaturasProfesoresReflex(d, asEx);
		
		assertExisteProfesorAsignado(d, a, expected);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#existeProfesorAsignado(Asignatura)}.
	 */
	@Test
	public void testExisteProfesorAsignado5()
	{
		// On the fixture d with nothing loaded, no professor can teach the subject, so the answer
		// must be false.
		Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(1, null);
		Boolean expected = false;
		
		Departamento d = this.d;
		assertExisteProfesorAsignado(d, a, expected);
	}
	
	/**
	 * Boolean values are compared with assertEquals, so a null result fails instead of being read
	 * as false.
	 */
	private static void assertExisteProfesorAsignado(Departamento d, Asignatura a, Boolean expected)
	{
		// Datos esperados
		final Boolean expected2 = expected;
		
		// Datos actuales
		Boolean actual = ReflexDepartamento.existeProfesorAsignado(d, a);
		Assert.assertEquals(expected2, actual);
	}	

	/** 
	 * Prueba que comprueba que {@link Departamento#estanTodasAsignaturasAsignadas()}.
	 */
	@Test
	public void testEstanTodasAsignaturasAsignadas1()
	{
		// A department with no subjects counts as having all of them assigned; this is the empty
		// case and must return true.
		Boolean expected = true;
		
		Departamento d = this.d;
		assertEstanTodasAsignaturasAsignadas(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#estanTodasAsignaturasAsignadas()}.
	 */
	@Test
	public void testEstanTodasAsignaturasAsignadas2()
	{
		Boolean expected = false;
		
		final Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(5, null); // sin asignar
		Departamento d = this.listaD.get(1);
		Set<Profesor> prEx = DataFactoryDepartamento2.createProfesores(3, d);
		Set<Asignatura> asEx = DataFactoryDepartamento2.createAsignaturas(4, d);
		// asExDep is a separate set holding asEx plus the unassigned subject, so asEx itself stays
		// at four.
		Set<Asignatura> asExDep = Sets.newHashSet(asEx);
		asExDep.add(a);
		
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, prEx);
		// Professors receive only the four subjects in asEx while the department holds five.
		// Exactly one subject therefore has no professor, and the answer must be false.
		DataFactoryDepartamento2.inicializarAsignaturasProfesoresReflex(d, asEx);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, asExDep);
		
		assertEstanTodasAsignaturasAsignadas(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#estanTodasAsignaturasAsignadas()}.
	 */
	@Test
	public void testEstanTodasAsignaturasAsignadas3()
	{
		// The same four subjects go to the professors and to the department, so every subject has
		// a professor and the answer must be true.
		Boolean expected = true;
		
		Departamento d = this.listaD.get(1);
		Set<Profesor> prEx = DataFactoryDepartamento2.createProfesores(3, d);
		Set<Asignatura> asEx = DataFactoryDepartamento2.createAsignaturas(4, d);
		
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, prEx);
		DataFactoryDepartamento2.inicializarAsignaturasProfesoresReflex(d, asEx);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, asEx);
		
		assertEstanTodasAsignaturasAsignadas(d, expected);
	}

	private static void assertEstanTodasAsignaturasAsignadas(Departamento d, Boolean expected)
	{
		// Datos esperados
		final Boolean expected2 = expected;
		
		// Datos actuales
		Boolean actual = ReflexDepartamento.estanTodasAsignaturasAsignadas(d);
		Assert.assertEquals(expected2, actual);
	}	

	/** 
	 * Prueba que comprueba que {@link Departamento#eliminaAsignacionProfesorado(Asignatura)}.
	 */
	@Test
	public void testEliminaAsignacionProfesorado1()
	{
		// Passes only if removing the assignment of a null subject from the fixture returns
		// without throwing; there is no assertion.
		ReflexDepartamento.eliminaAsignacionProfesorado(d, null);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#eliminaAsignacionProfesorado(Asignatura)}.
	 */
	@Test
	public void testEliminaAsignacionProfesorado2()
	{
		// Index 5 is expected to lie outside the assigned subjects, so the helper finds no
		// professor teaching it and only checks that nobody gains it.
		Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(5, null);
		
		Departamento d = this.d;
		Set<Profesor> prEx = DataFactoryDepartamento2.createProfesores(3, d);
		Set<Asignatura> asEx = DataFactoryDepartamento2.createAsignaturas(4, d);
		
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, prEx);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, asEx);
		DataFactoryDepartamento2.inicializarAsignaturasProfesoresReflex(d, asEx);
		
		assertEliminaAsignacionProfesorado(this.d, a);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#eliminaAsignacionProfesorado(Asignatura)}.
	 */
	@Test
	public void testEliminaAsignacionProfesorado3()
	{
		// Index 1 is expected to be among the assigned subjects, so the helper compares each
		// teacher's earlier dedication with the result.
		Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(1, null);
		
		Departamento d = this.d;
		Set<Profesor> prEx = DataFactoryDepartamento2.createProfesores(3, d);
		Set<Asignatura> asEx = DataFactoryDepartamento2.createAsignaturas(4, d);
		
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, prEx);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, asEx);
		DataFactoryDepartamento2.inicializarAsignaturasProfesoresReflex(d, asEx);
		
		assertEliminaAsignacionProfesorado(this.d, a);
	}
	
	/** 
	 * Prueba que comprueba que {@link Departamento#eliminaAsignacionProfesorado(Asignatura)}.
	 */
	@Test
	public void testEliminaAsignacionProfesorado4()
	{
		// Repeats the previous scenario with identical data.
		Asignatura a = DataFactoryDepartamento2.createAsignaturaOK(1, null);
		
		Departamento d = this.d;
		Set<Profesor> prEx = DataFactoryDepartamento2.createProfesores(3, d);
		Set<Asignatura> asEx = DataFactoryDepartamento2.createAsignaturas(4, d);
		
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, prEx);
		DataFactoryDepartamento2.inicializarAsignaturasDepartamentoReflex(d, asEx);
		DataFactoryDepartamento2.inicializarAsignaturasProfesoresReflex(d, asEx);
		
		assertEliminaAsignacionProfesorado(this.d, a);
	}

	/**
	 * Snapshots every professor that teaches a before the call, using
	 * DataFactoryProfesor.copiarProfesor, because the call may change those professors and their
	 * earlier dedication is needed afterwards. After the call, professors that did not teach a
	 * must still not teach it. Among those that did, the ones with positive earlier dedication
	 * must lose a and the ones with zero must keep it.
	 */
	private void assertEliminaAsignacionProfesorado(Departamento d, Asignatura a)
	{
		// Datos esperados
		final Asignatura a2 = a;
		final Departamento d2 = d;
		
		// The list is filled only with professors whose subjects contain a, so it is empty when
		// nobody teaches the subject.
		final List<Profesor> aux = Lists.newArrayList();
		for(Profesor p : ReflexDepartamento.getProfesores(d2))
		{
			Profesor pActual = p;
			if(ReflexProfesor.getAsignaturas(pActual).contains(a2))
				aux.add(DataFactoryProfesor.copiarProfesor(pActual));
		}
		
		final List<Profesor> profExCopia = aux;
		
		// Datos actuales
		ReflexDepartamento.eliminaAsignacionProfesorado(d, a);
		
		for(Profesor p : ReflexDepartamento.getProfesores(d))
		{
			// contains and indexOf use Profesor.equals, so each snapshot must compare equal to the
			// live professor it was taken from for the lookup to find it.
			if(!profExCopia.contains(p))
				Assert.assertFalse(ReflexProfesor.getAsignaturas(p).contains(a));
			else
			{
				Profesor pEx = profExCopia.get(profExCopia.indexOf(p));
				// Example: a professor who taught a with dedication 2 before the call must no
				// longer list a afterwards, while one listing a with dedication 0 must still list
				// it.
				if(ReflexProfesor.dedicacionAsignatura(pEx, a) > 0)
					Assert.assertFalse(ReflexProfesor.getAsignaturas(p).contains(a));
				else
					Assert.assertTrue(ReflexProfesor.getAsignaturas(p).contains(a));
			}
		}
	}	
	
	/** 
	 * Prueba que comprueba que {@link Departamento#getTutoriasPorProfesor()}.
	 */
	@Test
	public void testGetTutoriasPorProfesor1()
	{
		Departamento d = this.listaD.get(3);
		// With nothing loaded into listaD.get(3), the result must be an empty sorted map.
		SortedMap<Profesor, SortedSet<Tutoria>> expected = Maps.newTreeMap();
		assertTutoriasPorProfesor(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getTutoriasPorProfesor()}.
	 */
	@Test
	public void testGetTutoriasPorProfesor2()
	{
		Departamento d = this.listaD.get(3);
		// The factory receives d, and nothing else in these tests prepares the department. The
		// professors and tutorias therefore come from this call together with the expected map;
		// the later tests vary the two numeric arguments.
		SortedMap<Profesor, SortedSet<Tutoria>> expected = DataFactoryDepartamento2.createMapProfesorTutoria(d, 1, 0);
		assertTutoriasPorProfesor(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getTutoriasPorProfesor()}.
	 */
	@Test
	public void testGetTutoriasPorProfesor3()
	{
		Departamento d = this.listaD.get(3);
		SortedMap<Profesor, SortedSet<Tutoria>> expected = DataFactoryDepartamento2.createMapProfesorTutoria(d, 1, 1);
		assertTutoriasPorProfesor(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getTutoriasPorProfesor()}.
	 */
	@Test
	public void testGetTutoriasPorProfesor4()
	{
		Departamento d = this.listaD.get(3);
		SortedMap<Profesor, SortedSet<Tutoria>> expected = DataFactoryDepartamento2.createMapProfesorTutoria(d, 1, 2);
		assertTutoriasPorProfesor(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getTutoriasPorProfesor()}.
	 */
	@Test
	public void testGetTutoriasPorProfesor5()
	{
		Departamento d = this.listaD.get(3);
		SortedMap<Profesor, SortedSet<Tutoria>> expected = DataFactoryDepartamento2.createMapProfesorTutoria(d, 1, 3);
		assertTutoriasPorProfesor(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getTutoriasPorProfesor()}.
	 */
	@Test
	public void testGetTutoriasPorProfesor6()
	{
		Departamento d = this.listaD.get(3);
		// From here the first argument changes as well, covering further combinations through the
		// same helper.
		SortedMap<Profesor, SortedSet<Tutoria>> expected = DataFactoryDepartamento2.createMapProfesorTutoria(d, 2, 1);
		assertTutoriasPorProfesor(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getTutoriasPorProfesor()}.
	 */
	@Test
	public void testGetTutoriasPorProfesor7()
	{
		Departamento d = this.listaD.get(3);
		SortedMap<Profesor, SortedSet<Tutoria>> expected = DataFactoryDepartamento2.createMapProfesorTutoria(d, 2, 2);
		assertTutoriasPorProfesor(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getTutoriasPorProfesor()}.
	 */
	@Test
	public void testGetTutoriasPorProfesor8()
	{
		Departamento d = this.listaD.get(3);
		SortedMap<Profesor, SortedSet<Tutoria>> expected = DataFactoryDepartamento2.createMapProfesorTutoria(d, 3, 1);
		assertTutoriasPorProfesor(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getTutoriasPorProfesor()}.
	 */
	@Test
	public void testGetTutoriasPorProfesor9()
	{
		Departamento d = this.listaD.get(3);
		SortedMap<Profesor, SortedSet<Tutoria>> expected = DataFactoryDepartamento2.createMapProfesorTutoria(d, 3, 2);
		assertTutoriasPorProfesor(d, expected);
	}

	/**
	 * Map equality compares entries only. The result passes regardless of its comparator or
	 * concrete class, as long as each professor maps to an equal set of tutorias.
	 */
	private static void assertTutoriasPorProfesor(Departamento d, SortedMap<Profesor, SortedSet<Tutoria>> expected)
	{
		// Datos esperados
		final SortedMap<Profesor, SortedSet<Tutoria>> expected2 = expected;
		
		// Datos actuales
		SortedMap<Profesor, SortedSet<Tutoria>> actual = ReflexDepartamento.getTutoriasPorProfesor(d);
		// An empty expected map also fails against a null result, because assertEquals treats null
		// and an empty map as different.
		Assert.assertEquals(expected2, actual);
	}	
	
	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesoresPorAsignatura()}.
	 */
	@Test
	public void testGetProfesoresPorAsignatura1()
	{
		Departamento d = this.listaD.get(3);
		SortedMap<Asignatura, SortedSet<Profesor>> expected = Maps.newTreeMap();
		assertProfesoresPorAsignatura(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesoresPorAsignatura()}.
	 */
	@Test
	public void testGetProfesoresPorAsignatura2()
	{
		Departamento d = this.listaD.get(3);
		Set<Profesor> prEx = DataFactoryDepartamento2.createProfesores(3, d);
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d, prEx);
		
		SortedMap<Asignatura, SortedSet<Profesor>> expected = Maps.newTreeMap();
		// Professors who teach no subjects must produce no entries, so the map stays empty after
		// three professors are loaded.
		assertProfesoresPorAsignatura(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesoresPorAsignatura()}.
	 */
	@Test
	public void testGetProfesoresPorAsignatura3()
	{
		Departamento d = this.listaD.get(1);
		// The factory receives d and returns the expected map; it is the only preparation of the
		// department in these tests, and each numbered factory gives a different case.
		SortedMap<Asignatura, SortedSet<Profesor>> expected = DataFactoryDepartamento2.createMapAsignaturaProfesor11(d);
		assertProfesoresPorAsignatura(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesoresPorAsignatura()}.
	 */
	@Test
	public void testGetProfesoresPorAsignatura4()
	{
		Departamento d = this.listaD.get(1);
		SortedMap<Asignatura, SortedSet<Profesor>> expected = DataFactoryDepartamento2.createMapAsignaturaProfesor12(d);
		assertProfesoresPorAsignatura(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesoresPorAsignatura()}.
	 */
	@Test
	public void testGetProfesoresPorAsignatura5()
	{
		Departamento d = this.listaD.get(1);
		SortedMap<Asignatura, SortedSet<Profesor>> expected = DataFactoryDepartamento2.createMapAsignaturaProfesor13(d);
		assertProfesoresPorAsignatura(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesoresPorAsignatura()}.
	 */
	@Test
	public void testGetProfesoresPorAsignatura6()
	{
		Departamento d = this.listaD.get(1);
		SortedMap<Asignatura, SortedSet<Profesor>> expected = DataFactoryDepartamento2.createMapAsignaturaProfesor14(d);
		assertProfesoresPorAsignatura(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesoresPorAsignatura()}.
	 */
	@Test
	public void testGetProfesoresPorAsignatura7()
	{
		Departamento d = this.listaD.get(1);
		SortedMap<Asignatura, SortedSet<Profesor>> expected = DataFactoryDepartamento2.createMapAsignaturaProfesor15(d);
		assertProfesoresPorAsignatura(d, expected);
	}

	/**
	 * Compares by map equality, so each subject must map to an equal set of professors; order and
	 * comparator are not checked.
	 */
	private static void assertProfesoresPorAsignatura(Departamento d, SortedMap<Asignatura, SortedSet<Profesor>> expected)
	{
		// Datos esperados
		final SortedMap<Asignatura, SortedSet<Profesor>> expected2 = expected;
		
		// Datos actuales
		SortedMap<Asignatura, SortedSet<Profesor>> actual = ReflexDepartamento.getProfesoresPorAsignatura(d);
		Assert.assertEquals(expected2, actual);
	}	

	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesorMaximaDedicacionMediaPorAsignatura()}.
	 */
	@Test
	public void testGetProfesorMaximaDedicacionMediaPorAsignaturaExcepcion1()
	{
		// Declared final so the anonymous closure below can read it.
		final Departamento d2 = this.listaD.get(3);
		ExceptionalClosure miC = new ExceptionalClosure()
		{
			public Object execute(Object obj) throws Exception
			{
				return ReflexDepartamento.getProfesorMaximaDedicacionMediaPorAsignatura(d2);
			}
		};
		
		// The helper receives the exception's fully qualified class name as a string. A department
		// with no professors must make the method throw NoSuchElementException instead of
		// returning a value.
		Assertions.assertThrows("nuevoEspacio", "java.util.NoSuchElementException", d2, miC);

	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesorMaximaDedicacionMediaPorAsignatura()}.
	 */
	@Test
	public void testGetProfesorMaximaDedicacionMediaPorAsignaturaExcepcion2()
	{
		final Departamento d2 = this.listaD.get(3);
		Set<Profesor> prEx = DataFactoryDepartamento2.createProfesores(3, d2);
		// The department has professors but no subjects, and the same NoSuchElementException is
		// still required.
		DataFactoryDepartamento2.inicializarProfesoresDepartamentoReflex(d2, prEx);
		
		ExceptionalClosure miC = new ExceptionalClosure()
		{
			public Object execute(Object obj) throws Exception
			{
				return ReflexDepartamento.getProfesorMaximaDedicacionMediaPorAsignatura(d2);
			}
		};

		Assertions.assertThrows("nuevoEspacio", "java.util.NoSuchElementException", d2, miC);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesorMaximaDedicacionMediaPorAsignatura()}.
	 */
	@Test
	public void testGetProfesorMaximaDedicacionMediaPorAsignatura1()
	{
		Departamento d = this.listaD.get(1);
		// The factory receives d and returns the professor expected to win; the four tests differ
		// only in which factory supplies department data and answer.
		Profesor expected = DataFactoryDepartamento2.getProfesorMaximaDedicacionMediaPorAsignatura12(d);
		assertProfesorMaximaDedicacion(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesorMaximaDedicacionMediaPorAsignatura()}.
	 */
	@Test
	public void testGetProfesorMaximaDedicacionMediaPorAsignatura2()
	{
		Departamento d = this.listaD.get(1);
		Profesor expected = DataFactoryDepartamento2.getProfesorMaximaDedicacionMediaPorAsignatura13(d);
		assertProfesorMaximaDedicacion(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesorMaximaDedicacionMediaPorAsignatura()}.
	 */
	@Test
	public void testGetProfesorMaximaDedicacionMediaPorAsignatura3()
	{
		Departamento d = this.listaD.get(1);
		Profesor expected = DataFactoryDepartamento2.getProfesorMaximaDedicacionMediaPorAsignatura14(d);
		assertProfesorMaximaDedicacion(d, expected);
	}

	/** 
	 * Prueba que comprueba que {@link Departamento#getProfesorMaximaDedicacionMediaPorAsignatura()}.
	 */
	@Test
	public void testGetProfesorMaximaDedicacionMediaPorAsignatura4()
	{
		Departamento d = this.listaD.get(1);
		Profesor expected = DataFactoryDepartamento2.getProfesorMaximaDedicacionMediaPorAsignatura15(d);
		assertProfesorMaximaDedicacion(d, expected);
	}

	/**
	 * Only the chosen professor is compared, not the dedication value that led to the choice.
	 */
	private static void assertProfesorMaximaDedicacion(Departamento d, Profesor expected)
	{
		// Datos esperados
		final Profesor expected2 = expected;
		
		// Datos actuales
		Profesor actual = ReflexDepartamento.getProfesorMaximaDedicacionMediaPorAsignatura(d);
		// Compared with equals, so the result may be a different instance equal to the expected
		// professor.
		Assert.assertEquals(expected2, actual);
	}

}
