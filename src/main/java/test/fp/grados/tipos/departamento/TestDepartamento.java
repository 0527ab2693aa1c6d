/*
 * Abstract JUnit suite that checks a Departamento implementation by reaching its state and
 * operations through the ReflexDepartamento, ReflexProfesor and ReflexAsignatura helpers. Fixtures
 * come from DataFactoryDepartamento. Each test installs profesores, asignaturas or tutorias on a
 * department through reflection, calls one operation, and compares snapshots or factory-built
 * expected values. Nothing here assigns d or listaD, so every test depends on them being filled
 * before it runs. Some tests use listaD index 3, so the list needs at least four departments. A
 * timeout rule bounds every test.
 */
package test.fp.grados.tipos.departamento;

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
import test.fp.grados.tipos.profesor.DataFactoryProfesor;
import test.fp.grados.tipos.profesor.ReflexProfesor;

/**
 * Conjunto de tests para probar Class Departamento.
 */
public abstract class TestDepartamento {
	
	/**
	 * Main department under test. The tests expect its name to be createNombreOK(1) and expect it
	 * to start with no profesores, no asignaturas and an empty assignment state, as
	 * testGetProfesores1, testGetAsignaturas1 and testEstanTodasAsignaturasAsignadas1 require.
	 */
	protected Departamento d;
	
	/**
	 * Further departments indexed 1 to 3. Index 1 is expected to be named createNombreOK(2). Index
	 * 2 acts as the "other" department when moving members. Index 3 is expected to start empty,
	 * because testGetTutoriasPorProfesor1 and testGetProfesoresPorAsignatura1 compare it with
	 * empty maps.
	 */
	protected List<Departamento> listaD;
	
	/**
	 * Hook for concrete subclasses to build a Departamento from a name. The tests in this class
	 * read only the prepared fields d and listaD.
	 */
	protected abstract Departamento create(String n);
	
	@Test
	public void testGetNombre1(){
		// Expected name for d comes from the same factory that numbers valid names, here index 1.
		String nombreExpected = DataFactoryDepartamento.createNombreOK(1);
		assertNombre(d,nombreExpected);
	}
	
	@Test
	public void testGetNombre2(){
		String nombreExpected = DataFactoryDepartamento.createNombreOK(2);
		assertNombre(listaD.get(1),nombreExpected);
	}
	
	/**
	 * Reads the name through reflection rather than a typed getter, so any Departamento
	 * implementation can be checked without compile-time dependence on its accessor.
	 */
	private static void assertNombre(Departamento a, String nombreExpected){
		Assert.assertEquals(nombreExpected, ReflexDepartamento.getNombre(a));
	}
	
	/**
	 * An untouched department must report an empty profesor set, not null, since assertEquals
	 * compares it with an empty HashSet.
	 */
	@Test
	public void testGetProfesores1(){
		Set<Profesor> nuevoProfesor = Sets.newHashSet();
		assertProfesores(d,nuevoProfesor);
	}
	
	@Test
	public void testGetProfesores2(){
		Departamento a = listaD.get(1);
		// Builds one profesor tied to department a, then writes the set into a by reflection
		// before reading it back.
		Set<Profesor> nuevoProfesor = DataFactoryDepartamento.createProfesores(1,a);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(a,nuevoProfesor);
		assertProfesores(a,nuevoProfesor);
	}
	
	@Test
	public void testGetProfesores3(){
		Departamento a = listaD.get(3);
		// Same check with four profesores on listaD index 3, which covers a multi-element set.
		Set<Profesor> nuevoProfesor = DataFactoryDepartamento.createProfesores(4,a);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(a,nuevoProfesor);
		assertProfesores(a,nuevoProfesor);
	}
	
	/**
	 * Checks two things. The returned set must equal the one installed, and it must be a different
	 * object. The getter therefore has to hand out a new set rather than the reference given at
	 * initialisation.
	 */
	private static void assertProfesores(Departamento a,Set<Profesor> nuevoProfesor){
		Set<Profesor> spActual = ReflexDepartamento.getProfesores(a);
		Assert.assertEquals(nuevoProfesor, spActual);
		Assert.assertFalse(nuevoProfesor == spActual);
	}
	
	@Test
	public void testGetAsignaturas1(){
		// Empty counterpart for asignaturas on d.
		Set<Asignatura> nuevoAsignatura = Sets.newHashSet();
		assertAsignaturas(d,nuevoAsignatura);
	}
	
	@Test
	public void testGetAsignaturas2(){
		Departamento a = listaD.get(1);
		Set<Asignatura> nuevoAsignatura = DataFactoryDepartamento.createAsignaturas(1,a);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(a,nuevoAsignatura);
		assertAsignaturas(a,nuevoAsignatura);
	}
	
	@Test
	public void testGetAsignaturas3(){
		Departamento a = listaD.get(3);
		Set<Asignatura> nuevoAsignatura = DataFactoryDepartamento.createAsignaturas(4,a);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(a,nuevoAsignatura);
		assertAsignaturas(a,nuevoAsignatura);
	}
	
	/**
	 * Same contract as assertProfesores, applied to asignaturas: equal content, distinct set
	 * instance.
	 */
	private static void assertAsignaturas(Departamento a,Set<Asignatura> nuevoAsignatura){
		Set<Asignatura> asActual = ReflexDepartamento.getAsignaturas(a);
		Assert.assertEquals(nuevoAsignatura, asActual);
		Assert.assertFalse(nuevoAsignatura == asActual);
	}
	
	@Test
	public void testNuevoProfesor1(){
		// The factory's single-argument profesor is passed to d. assertNuevoProfesor handles it
		// whether or not it already belongs to a department.
		Profesor a = DataFactoryDepartamento.createProfesorOK(1);
		assertNuevoProfesor(d,a);
	}
	
	@Test
	public void testNuevoProfesor2(){
		// Department index 1 gets one existing profesor before the new one is added, so the
		// expected size goes from 1 to 2.
		Departamento b = listaD.get(1);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createProfesores(1,b));
		assertNuevoProfesor(b,DataFactoryDepartamento.createProfesorOK(4));
	}
	
	@Test
	public void testNuevoProfesor3(){
		Departamento b = listaD.get(1);
		// Same as the previous test but with three existing profesores, so the expected size goes
		// from 3 to 4.
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createProfesores(3,b));
		assertNuevoProfesor(b,DataFactoryDepartamento.createProfesorOK(4));
	}
	
	@Test
	public void testNuevoProfesor4(){
		Departamento b = listaD.get(1);
		// Profesor c belongs to department b, and b's set contains it. Adding c to d must move it
		// out of b's set, which the second branch of assertNuevoProfesor checks.
		Profesor c = DataFactoryDepartamento.createProfesorOK(1,b);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,Sets.newHashSet(c));
		assertNuevoProfesor(d,c);
	}
	
	@Test
	public void testNuevoProfesor5(){
		// Moves a profesor owned by listaD index 2 into index 1, which already holds one profesor.
		// Both sides of the relationship are registered by reflection first, so the removal from
		// the old department can be verified.
		Departamento b = listaD.get(1);
		Departamento otro = listaD.get(2);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createProfesores(1,b));
		Profesor c = DataFactoryDepartamento.createProfesorOK(4,otro);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(otro,Sets.newHashSet(c));
		assertNuevoProfesor(b,c);
	}

	@Test
	public void testNuevoProfesor6(){
		Departamento b = listaD.get(1);
		Departamento otro = listaD.get(2);
		// Same move as testNuevoProfesor5, with three profesores already in the target department.
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createProfesores(3,b));
		Profesor c = DataFactoryDepartamento.createProfesorOK(4,otro);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(otro,Sets.newHashSet(c));
		assertNuevoProfesor(b,c);
	}
	
	@Test
	public void testNuevoProfesor7(){
		// Re-adding a profesor that is already a member must not duplicate it. Before and after
		// sets must be equal, keep the same size, and contain c.
		Departamento b = listaD.get(1);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createProfesores(3,b));
		Profesor c = DataFactoryDepartamento.createProfesorOK(1,b);
		Set<Profesor> nuevoProfesor1 = ReflexDepartamento.getProfesores(b);
		ReflexDepartamento.nuevoProfesor(b,c);
		Set<Profesor> nuevoProfesor2 = ReflexDepartamento.getProfesores(b);
		
		// Because the two snapshots are taken before and after the call, this check only works if
		// getProfesores returns a separate set each time. A live view would make both snapshots
		// identical even when the operation is wrong.
		Assert.assertTrue(nuevoProfesor1.size() == nuevoProfesor2.size());
		Assert.assertEquals(nuevoProfesor1,nuevoProfesor2);
		Assert.assertTrue(nuevoProfesor1.contains(c));
		Assert.assertTrue(nuevoProfesor2.contains(c));
	}
	
	/**
	 * Verifies the two-way link kept by nuevoProfesor. The profesor joins b's set, its own
	 * department becomes b, and its previous department, if any, no longer lists it.
	 */
	private static void assertNuevoProfesor(Departamento b,Profesor a){
		Departamento actual = ReflexProfesor.getDepartamento(a);
		// Precondition check: a profesor that already names a department must already appear in
		// that department's set. Otherwise the later removal check would prove nothing.
		if (actual != null){
			Assert.assertTrue(ReflexDepartamento.getProfesores(actual).contains(a));
		}
		Set<Profesor> nuevoProfesor1 = ReflexDepartamento.getProfesores(b);
		ReflexDepartamento.nuevoProfesor(b,a);
		Set<Profesor> nuevoProfesor2 = ReflexDepartamento.getProfesores(b);
		
		// Growth by exactly one. For example, with three existing profesores the before snapshot
		// has size 3 and the after snapshot must have size 4. This relies on the getter returning
		// a copy, as explained in testNuevoProfesor7.
		Assert.assertTrue(nuevoProfesor1.size()+1 == nuevoProfesor2.size());
		Assert.assertFalse(nuevoProfesor1.contains(a));
		Assert.assertTrue(nuevoProfesor2.contains(a));
		// The back-reference on the profesor must now point to b. This is read from the profesor
		// side, independent of b's set.
		Assert.assertEquals(b, ReflexProfesor.getDepartamento(a));
		// `actual` was captured before the call, so this checks the old department after the move.
		// When b is the old department, the earlier assertion that a was absent from b would
		// already have failed.
		if (actual != null){
			Assert.assertFalse(ReflexDepartamento.getProfesores(actual).contains(a));
		}
	}
	
	@Test
	public void testEliminaProfesor1(){
		// Works on d with three profesores. Profesor index 2 bound to d is expected to match one
		// of them under equals, so it counts as a member to remove.
		Departamento b = d;
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createProfesores(3,b));
		Profesor c = DataFactoryDepartamento.createProfesorOK(2,b);
		assertEliminaProfesor(b,c);
	}
	
	@Test
	public void testEliminaProfesor2(){
		Departamento b = listaD.get(1);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createProfesores(2,b));
		Profesor c = DataFactoryDepartamento.createProfesorOK(1,b);
		assertEliminaProfesor(b,c);
	}
	
	@Test
	public void testEliminaProfesor3(){
		Departamento b = listaD.get(1);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createProfesores(1,b));
		// Profesor with a null department that is not in b's set. Removing it must leave b
		// unchanged.
		Profesor c = DataFactoryDepartamento.createProfesorOK(4,null);
		assertEliminaProfesorNoExistente(b,c);
	}
	
	@Test
	public void testEliminaProfesor4(){
		Departamento b = d;
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createProfesores(2,b));
		Profesor c = DataFactoryDepartamento.createProfesorOK(4,null);
		assertEliminaProfesorNoExistente(b,c);
	}
	
	/**
	 * After a successful removal, the set shrinks by one and the profesor's department field is
	 * cleared to null. For example, with three members the sizes go from 3 to 2.
	 */
	private static void assertEliminaProfesor(Departamento b,Profesor a){
		Set<Profesor> nuevoProfesor1 = ReflexDepartamento.getProfesores(b);
		ReflexDepartamento.eliminaProfesor(b,a);
		Set<Profesor> nuevoProfesor2 = ReflexDepartamento.getProfesores(b);
		
		Assert.assertTrue(nuevoProfesor1.size() == nuevoProfesor2.size()+1);
		Assert.assertTrue(nuevoProfesor1.contains(a));
		Assert.assertFalse(nuevoProfesor2.contains(a));
		Assert.assertNull(ReflexProfesor.getDepartamento(a));
	}
	
	/**
	 * Removing a non-member is a no-op. The sizes and contents before and after must match, and
	 * the profesor must be absent from both snapshots.
	 */
	private static void assertEliminaProfesorNoExistente(Departamento b,Profesor a){
		Set<Profesor> nuevoProfesor1 = ReflexDepartamento.getProfesores(b);
		ReflexDepartamento.eliminaProfesor(b,a);
		Set<Profesor> nuevoProfesor2 = ReflexDepartamento.getProfesores(b);
		
		Assert.assertTrue(nuevoProfesor1.size() == nuevoProfesor2.size());
		Assert.assertEquals(nuevoProfesor1,nuevoProfesor2);
		Assert.assertFalse(nuevoProfesor1.contains(a));
		Assert.assertFalse(nuevoProfesor2.contains(a));
	}
	
	@Test
	public void testNuevaAsignatura1(){
		// Asignatura counterpart of testNuevoProfesor1, adding asignatura index 1 to d.
		Asignatura a = DataFactoryDepartamento.createAsignaturaOK(1);
		assertNuevaAsignatura(d,a);
	}
	
	@Test
	public void testNuevaAsignatura2(){
		Departamento b = listaD.get(1);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,DataFactoryDepartamento.createAsignaturas(1,b));
		assertNuevaAsignatura(b,DataFactoryDepartamento.createAsignaturaOK(4));
	}
	
	@Test
	public void testNuevaAsignatura3(){
		Departamento b = listaD.get(1);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,DataFactoryDepartamento.createAsignaturas(3,b));
		assertNuevaAsignatura(b,DataFactoryDepartamento.createAsignaturaOK(4));
	}
	
	@Test
	public void testNuevaAsignatura4(){
		Departamento b = listaD.get(1);
		// Asignatura c is owned by b and listed in b's set. Adding it to d must transfer ownership
		// and remove it from b.
		Asignatura c = DataFactoryDepartamento.createAsignaturaOK(1,b);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,Sets.newHashSet(c));
		assertNuevaAsignatura(d,c);
	}
	
	@Test
	public void testNuevaAsignatura5(){
		Departamento b = listaD.get(1);
		Departamento otro = listaD.get(2);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,DataFactoryDepartamento.createAsignaturas(1,b));
		Asignatura c = DataFactoryDepartamento.createAsignaturaOK(4,otro);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(otro,Sets.newHashSet(c));
		assertNuevaAsignatura(b,c);
	}

	@Test
	public void testNuevaAsignatura6(){
		Departamento b = listaD.get(1);
		Departamento otro = listaD.get(2);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,DataFactoryDepartamento.createAsignaturas(3,b));
		Asignatura c = DataFactoryDepartamento.createAsignaturaOK(4,otro);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(otro,Sets.newHashSet(c));
		assertNuevaAsignatura(b,c);
	}
	
	@Test
	public void testNuevaAsignatura7(){
		Departamento b = listaD.get(1);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,DataFactoryDepartamento.createAsignaturas(3,b));
		// Adding an asignatura the department already holds must leave the set unchanged in size
		// and content.
		Asignatura c = DataFactoryDepartamento.createAsignaturaOK(1,b);
		Set<Asignatura> asignatura1 = ReflexDepartamento.getAsignaturas(b);
		ReflexDepartamento.nuevaAsignatura(b,c);
		Set<Asignatura> asignatura2 = ReflexDepartamento.getAsignaturas(b);
		
		Assert.assertTrue(asignatura1.size() == asignatura2.size());
		Assert.assertEquals(asignatura1,asignatura2);
		Assert.assertTrue(asignatura1.contains(c));
		Assert.assertTrue(asignatura2.contains(c));
	}
	
	/**
	 * Same two-way rules as assertNuevoProfesor, applied through ReflexAsignatura.getDepartamento.
	 * The asignatura joins b, points back to b, and leaves its previous department's set.
	 */
	private static void assertNuevaAsignatura(Departamento b,Asignatura a){
		Departamento actual = ReflexAsignatura.getDepartamento(a);
		if (actual != null){
			Assert.assertTrue(ReflexDepartamento.getAsignaturas(actual).contains(a));
		}
		Set<Asignatura> nuevaAsignatura1 = ReflexDepartamento.getAsignaturas(b);
		ReflexDepartamento.nuevaAsignatura(b,a);
		Set<Asignatura> nuevaAsignatura2 = ReflexDepartamento.getAsignaturas(b);
		
		Assert.assertTrue(nuevaAsignatura1.size()+1 == nuevaAsignatura2.size());
		Assert.assertFalse(nuevaAsignatura1.contains(a));
		Assert.assertTrue(nuevaAsignatura2.contains(a));
		Assert.assertEquals(b, ReflexAsignatura.getDepartamento(a));
		if (actual != null){
			Assert.assertFalse(ReflexDepartamento.getAsignaturas(actual).contains(a));
		}
	}
	
	@Test
	public void testEliminaAsignatura1(){
		Departamento b = d;
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,DataFactoryDepartamento.createAsignaturas(3,b));
		Asignatura c = DataFactoryDepartamento.createAsignaturaOK(2,b);
		assertEliminaAsignatura(b,c);
	}
	
	@Test
	public void testEliminaAsignatura2(){
		Departamento b = listaD.get(1);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,DataFactoryDepartamento.createAsignaturas(2,b));
		Asignatura c = DataFactoryDepartamento.createAsignaturaOK(1,b);
		assertEliminaAsignatura(b,c);
	}
	
	@Test
	public void testEliminaAsignatura3(){
		Departamento b = listaD.get(1);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,DataFactoryDepartamento.createAsignaturas(1,b));
		Asignatura c = DataFactoryDepartamento.createAsignaturaOK(4,null);
		assertEliminaAsignaturaNoExistente(b,c);
	}
	
	@Test
	public void testEliminaAsignatura4(){
		Departamento b = d;
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,DataFactoryDepartamento.createAsignaturas(2,b));
		Asignatura c = DataFactoryDepartamento.createAsignaturaOK(4,null);
		assertEliminaAsignaturaNoExistente(b,c);
	}
	
	/**
	 * Successful removal shrinks b's asignaturas by one and sets the asignatura's department to
	 * null.
	 */
	private static void assertEliminaAsignatura(Departamento b,Asignatura a){
		Set<Asignatura> nuevaAsignatura1 = ReflexDepartamento.getAsignaturas(b);
		ReflexDepartamento.eliminaAsignatura(b,a);
		Set<Asignatura> nuevaAsignatura2 = ReflexDepartamento.getAsignaturas(b);
		
		Assert.assertTrue(nuevaAsignatura1.size() == nuevaAsignatura2.size()+1);
		Assert.assertTrue(nuevaAsignatura1.contains(a));
		Assert.assertFalse(nuevaAsignatura2.contains(a));
		Assert.assertNull(ReflexAsignatura.getDepartamento(a));
	}
	
	/**
	 * Removing an asignatura that b does not hold must change nothing.
	 */
	private static void assertEliminaAsignaturaNoExistente(Departamento b,Asignatura a){
		Set<Asignatura> nuevaAsignatura1 = ReflexDepartamento.getAsignaturas(b);
		ReflexDepartamento.eliminaAsignatura(b,a);
		Set<Asignatura> nuevaAsignatura2 = ReflexDepartamento.getAsignaturas(b);
		
		Assert.assertTrue(nuevaAsignatura1.size() == nuevaAsignatura2.size());
		Assert.assertEquals(nuevaAsignatura1,nuevaAsignatura2);
		Assert.assertFalse(nuevaAsignatura1.contains(a));
		Assert.assertFalse(nuevaAsignatura2.contains(a));
	}
	
	@Test
	public void testBorraTutorias1(){
		Departamento b = d;
		// One profesor on d, then tutorias spread across the department's profesores by
		// reflection. This gives borraTutorias something to clear.
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createProfesores(1,b));
		DataFactoryDepartamento.inicializarTutoriasProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createTutorias(1));
		assertBorraTutorias(b);
	}
	
	@Test
	public void testBorraTutorias2(){
		Departamento b = d;
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createProfesores(1,b));
		DataFactoryDepartamento.inicializarTutoriasProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createTutorias(3));
		assertBorraTutorias(b);
	}
	
	/**
	 * After borraTutorias, every profesor still listed in b must have an empty tutoria collection.
	 * With no profesores the loop checks nothing.
	 */
	private static void assertBorraTutorias(Departamento b){
		ReflexDepartamento.borraTutorias(b);
		for (Profesor p : ReflexDepartamento.getProfesores(b)){
			Assert.assertTrue(ReflexProfesor.getTutorias(p).isEmpty());
		}
	}
	
	@Test
	public void testBorraTutoriasCategoria1(){
		Departamento b = d;
		// Three profesores all with tutorias, and a category from the profesor factory at index 1.
		// Only profesores of that category should lose their tutorias.
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createProfesores(3,b));
		DataFactoryDepartamento.inicializarTutoriasProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createTutorias(3));
		assertBorraTutoriasCategoria(b,DataFactoryProfesor.createCategoriaOK(1));
	}
	
	@Test
	public void testBorraTutoriasCategoria2(){
		Categoria c = Categoria.CATEDRATICO;
		Departamento b = d;
		Set<Profesor> nuevoProfesor = DataFactoryDepartamento.createProfesores(3,b);
		// A CATEDRATICO profesor is added explicitly, so at least one profesor of the chosen
		// category is present and the clearing branch is exercised.
		Profesor a = DataFactoryDepartamento.createProfesorOK(3,c,b);
		nuevoProfesor.add(a);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,nuevoProfesor);
		DataFactoryDepartamento.inicializarTutoriasProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createTutorias(3));
		assertBorraTutoriasCategoria(b,c);
	}
	
	@Test
	public void testBorraTutoriasCategoria3(){
		Departamento b = d;
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createProfesores(3,b));
		DataFactoryDepartamento.inicializarTutoriasProfesoresDepartamentoReflex(b,DataFactoryDepartamento.createTutorias(3));
		// Category taken from the profesor factory at index 6. Whether any profesor matches
		// depends on the factory data. The helper checks both outcomes.
		assertBorraTutoriasCategoria(b,DataFactoryProfesor.createCategoriaOK(6));
	}
	
	/**
	 * Selective clearing. Profesores of category c must end with no tutorias, and every other
	 * profesor must keep a non-empty collection. This requires the setup to have given each
	 * profesor at least one tutoria.
	 */
	private static void assertBorraTutoriasCategoria(Departamento b,Categoria c){
		ReflexDepartamento.borraTutorias(b,c);
		for (Profesor p : ReflexDepartamento.getProfesores(b)){
			if (ReflexProfesor.getCategoria(p).equals(c)){
				Assert.assertTrue(ReflexProfesor.getTutorias(p).isEmpty());
			}else{
				Assert.assertFalse(ReflexProfesor.getTutorias(p).isEmpty());
			}
		}
	}
	
	@Test
	public void testExisteProfesorAsignado1(){
		// A null asignatura must yield false rather than an exception, even with a fully populated
		// department.
		Asignatura a = null;
		Boolean c = false;
		Departamento b = d;
		Set<Profesor> nuevoProfesor = DataFactoryDepartamento.createProfesores(3,b);
		Set<Asignatura> nuevaAsignatura = DataFactoryDepartamento.createAsignaturas(4,b);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b, nuevoProfesor);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,nuevaAsignatura);
		// Assigns the department's asignaturas to its profesores, so existeProfesorAsignado has
		// assignments to search.
		DataFactoryDepartamento.inicializarAsignaturasProfesoresReflex(b, nuevaAsignatura);
		assertExisteProfesorAsignado(b,a,c);
	}
	
	@Test
	public void testExisteProfesorAsignado2(){
		// Asignatura index 5 with no department is expected not to match any assigned asignatura,
		// so the answer is false.
		Asignatura a = DataFactoryDepartamento.createAsignaturaOK(5,null);
		Boolean c = false;
		Departamento b = listaD.get(1);
		Set<Profesor> nuevoProfesor = DataFactoryDepartamento.createProfesores(3,b);
		Set<Asignatura> nuevaAsignatura = DataFactoryDepartamento.createAsignaturas(4,b);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b, nuevoProfesor);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,nuevaAsignatura);
		DataFactoryDepartamento.inicializarAsignaturasProfesoresReflex(b, nuevaAsignatura);
		assertExisteProfesorAsignado(b,a,c);
	}
	
	@Test
	public void testExisteProfesorAsignado3(){
		// Expected true. The asignatura is built with a null department yet must be found among
		// the assigned ones, so the lookup has to match by equality, not by the asignatura's
		// owning department.
		Asignatura a = DataFactoryDepartamento.createAsignaturaOK(4,null);
		Boolean c = true;
		Departamento b = d;
		Set<Profesor> nuevoProfesor = DataFactoryDepartamento.createProfesores(3,b);
		Set<Asignatura> nuevaAsignatura = DataFactoryDepartamento.createAsignaturas(4,b);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b, nuevoProfesor);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,nuevaAsignatura);
		DataFactoryDepartamento.inicializarAsignaturasProfesoresReflex(b, nuevaAsignatura);
		assertExisteProfesorAsignado(b,a,c);
	}
	
	@Test
	public void testExisteProfesorAsignado4(){
		Asignatura a = DataFactoryDepartamento.createAsignaturaOK(1,null);
		Boolean c = true;
		Departamento b = listaD.get(1);
		Set<Profesor> nuevoProfesor = DataFactoryDepartamento.createProfesores(3,b);
		Set<Asignatura> nuevaAsignatura = DataFactoryDepartamento.createAsignaturas(4,b);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b, nuevoProfesor);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,nuevaAsignatura);
		DataFactoryDepartamento.inicializarAsignaturasProfesoresReflex(b, nuevaAsignatura);
		assertExisteProfesorAsignado(b,a,c);
	}
	
	@Test
	public void testExisteProfesorAsignado5(){
		// On d with no profesores or assignments, even a valid asignatura gives false.
		Asignatura a = DataFactoryDepartamento.createAsignaturaOK(1,null);
		Boolean c = false;
		Departamento b = d;
		assertExisteProfesorAsignado(b,a,c);
	}
	
	private static void assertExisteProfesorAsignado(Departamento b,Asignatura a,Boolean c){
		Assert.assertEquals(c, ReflexDepartamento.existeProfesorAsignado(b,a));
	}
	
	@Test
	public void testEstanTodasAsignaturasAsignadas1(){
		// A department with no asignaturas counts as having all of them assigned, so the expected
		// result is true.
		Boolean a = true;
		assertEstanTodasAsignaturasAsignadas(d,a);		
	}
	
	@Test
	public void testEstanTodasAsignaturasAsignadas2(){
		Boolean b = false;
		Asignatura a = DataFactoryDepartamento.createAsignaturaOK(5,null);
		Departamento c = listaD.get(1);
		Set<Profesor> nuevoProfesor = DataFactoryDepartamento.createProfesores(3,c);
		Set<Asignatura> nuevaAsignatura1 = DataFactoryDepartamento.createAsignaturas(4,c);
		// The department set holds the four assigned asignaturas plus an extra one, index 5. Only
		// the first four are given to profesores, so one is unassigned and the expected result is
		// false.
		Set<Asignatura> nuevaAsignatura2 = Sets.newHashSet(nuevaAsignatura1);
		nuevaAsignatura2.add(a);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(c, nuevoProfesor);
		// Here profesores receive their asignaturas before the department's own set is installed.
		// The department set is the larger copy that includes the extra asignatura.
		DataFactoryDepartamento.inicializarAsignaturasProfesoresReflex(c, nuevaAsignatura1);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(c,nuevaAsignatura2);
		assertEstanTodasAsignaturasAsignadas(c,b);
	}
	
	@Test
	public void testEstanTodasAsignaturasAsignadas3(){
		Boolean a = true;
		Departamento b = listaD.get(1);
		// Every asignatura of the department is also given to a profesor, so all are assigned and
		// the expected result is true.
		Set<Profesor> nuevoProfesor = DataFactoryDepartamento.createProfesores(3,b);
		Set<Asignatura> nuevaAsignatura1 = DataFactoryDepartamento.createAsignaturas(4,b);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b, nuevoProfesor);
		DataFactoryDepartamento.inicializarAsignaturasProfesoresReflex(b, nuevaAsignatura1);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(b,nuevaAsignatura1);
		assertEstanTodasAsignaturasAsignadas(b,a);
	}
	
	private static void assertEstanTodasAsignaturasAsignadas(Departamento b,Boolean a){
		Assert.assertEquals(a, ReflexDepartamento.estanTodasAsignaturasAsignadas(b));
	}
	
	@Test
	public void testEliminaAsignacionProfesorado1(){
		// A null asignatura must be accepted without an exception. No assertion follows, so the
		// test passes as long as nothing is thrown.
		ReflexDepartamento.eliminaAsignacionProfesorado(d, null);
	}
	
	@Test
	public void testEliminaAsignacionProfesorado2(){
		// Asignatura index 5 is expected not to be taught by any profesor. The helper should then
		// find no one to compare and only check that nobody teaches it afterwards.
		Asignatura a = DataFactoryDepartamento.createAsignaturaOK(5,null);
		Departamento c = d;
		Set<Profesor> nuevoProfesor = DataFactoryDepartamento.createProfesores(3,c);
		Set<Asignatura> nuevaAsignatura = DataFactoryDepartamento.createAsignaturas(4,c);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(c, nuevoProfesor);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(c,nuevaAsignatura);
		DataFactoryDepartamento.inicializarAsignaturasProfesoresReflex(c, nuevaAsignatura);
		// c and d refer to the same department, so the setup on c is what the helper inspects
		// through d.
		assertEliminaAsignacionProfesorado(d,a);
	}
	
	@Test
	public void testEliminaAsignacionProfesorado3(){
		Asignatura a = DataFactoryDepartamento.createAsignaturaOK(1,null);
		Departamento c = d;
		Set<Profesor> nuevoProfesor = DataFactoryDepartamento.createProfesores(3,c);
		Set<Asignatura> nuevaAsignatura = DataFactoryDepartamento.createAsignaturas(4,c);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(c, nuevoProfesor);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(c,nuevaAsignatura);
		DataFactoryDepartamento.inicializarAsignaturasProfesoresReflex(c, nuevaAsignatura);
		assertEliminaAsignacionProfesorado(d,a);
	}
	
	@Test
	public void testEliminaAsignacionProfesorado4(){
		Asignatura a = DataFactoryDepartamento.createAsignaturaOK(1,null);
		Departamento c = d;
		Set<Profesor> nuevoProfesor = DataFactoryDepartamento.createProfesores(3,c);
		Set<Asignatura> nuevaAsignatura = DataFactoryDepartamento.createAsignaturas(4,c);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(c, nuevoProfesor);
		DataFactoryDepartamento.inicializarAsignaturasDepartamentoReflex(c,nuevaAsignatura);
		DataFactoryDepartamento.inicializarAsignaturasProfesoresReflex(c, nuevaAsignatura);
		assertEliminaAsignacionProfesorado(d,a);
	}
	
	/**
	 * Captures every profesor teaching a before the call, runs eliminaAsignacionProfesorado, then
	 * checks each current profesor against that capture.
	 */
	private void assertEliminaAsignacionProfesorado(Departamento b,Asignatura a){
		List<Profesor> anterior = Lists.newArrayList();
		for (Profesor p : ReflexDepartamento.getProfesores(b)){
			if (ReflexProfesor.getAsignaturas(p).contains(a)){
				// Stores a copy of the profesor. The pre-call dedicacion can then be read after
				// the operation has changed the live profesor.
				anterior.add(DataFactoryProfesor.copiarProfesor(p));
			}
		}
		ReflexDepartamento.eliminaAsignacionProfesorado(b,a);
		for (Profesor p : ReflexDepartamento.getProfesores(b)){
			// Profesores that did not teach a beforehand must still not teach it.
			if (!anterior.contains(p)){
				Assert.assertFalse(ReflexProfesor.getAsignaturas(p).contains(a));
			}else{
				// Finds the pre-call copy by indexOf. This relies on Profesor equality matching
				// the copy with the live profesor.
				Profesor comprobar = anterior.get(anterior.indexOf(p));
				// If the profesor had positive dedicacion to a before the call, the assignment
				// must now be gone. If the dedicacion was zero or less, the asignatura must still
				// be listed.
				if (ReflexProfesor.dedicacionAsignatura(comprobar,a) > 0){
					Assert.assertFalse(ReflexProfesor.getAsignaturas(p).contains(a));
				}else{
					Assert.assertTrue(ReflexProfesor.getAsignaturas(p).contains(a));
				}
			}
		}
	}
	
	@Test
	public void testGetTutoriasPorProfesor1(){
		Departamento b = listaD.get(3);
		// Listado index 3 starts without tutorias, so the expected map is an empty TreeMap.
		SortedMap<Profesor, SortedSet<Tutoria>> nuevoMapTT = Maps.newTreeMap();
		assertTutoriasPorProfesor(b,nuevoMapTT);
	}

	@Test
	public void testGetTutoriasPorProfesor2(){
		Departamento b = listaD.get(3);
		// With no other setup in these tests, this factory call is what gives b the profesores and
		// tutorias that the returned expected map describes. The two numeric arguments vary that
		// data across tests 2 to 9.
		SortedMap<Profesor, SortedSet<Tutoria>> nuevoMapTT = DataFactoryDepartamento.createMapProfesorTutoria(b,1,0);
		assertTutoriasPorProfesor(b,nuevoMapTT);
	}
	
	@Test
	public void testGetTutoriasPorProfesor3(){
		Departamento b = listaD.get(3);
		SortedMap<Profesor, SortedSet<Tutoria>> nuevoMapTT = DataFactoryDepartamento.createMapProfesorTutoria(b,1,1);
		assertTutoriasPorProfesor(b,nuevoMapTT);
	}
	
	@Test
	public void testGetTutoriasPorProfesor4(){
		Departamento b = listaD.get(3);
		SortedMap<Profesor, SortedSet<Tutoria>> nuevoMapTT = DataFactoryDepartamento.createMapProfesorTutoria(b,1,2);
		assertTutoriasPorProfesor(b,nuevoMapTT);
	}
	
	@Test
	public void testGetTutoriasPorProfesor5(){
		Departamento b = listaD.get(3);
		SortedMap<Profesor, SortedSet<Tutoria>> nuevoMapTT = DataFactoryDepartamento.createMapProfesorTutoria(b,1,3);
		assertTutoriasPorProfesor(b,nuevoMapTT);
	}
	
	@Test
	public void testGetTutoriasPorProfesor6(){
		Departamento b = listaD.get(3);
		SortedMap<Profesor, SortedSet<Tutoria>> nuevoMapTT = DataFactoryDepartamento.createMapProfesorTutoria(b,2,1);
		assertTutoriasPorProfesor(b,nuevoMapTT);
	}
	
	@Test
	public void testGetTutoriasPorProfesor7(){
		Departamento b = listaD.get(3);
		SortedMap<Profesor, SortedSet<Tutoria>> nuevoMapTT = DataFactoryDepartamento.createMapProfesorTutoria(b,2,2);
		assertTutoriasPorProfesor(b,nuevoMapTT);
	}
	
	@Test
	public void testGetTutoriasPorProfesor8(){
		Departamento b = listaD.get(3);
		SortedMap<Profesor, SortedSet<Tutoria>> nuevoMapTT = DataFactoryDepartamento.createMapProfesorTutoria(b,3,1);
		assertTutoriasPorProfesor(b,nuevoMapTT);
	}
	
	@Test
	public void testGetTutoriasPorProfesor9(){
		Departamento b = listaD.get(3);
		SortedMap<Profesor, SortedSet<Tutoria>> nuevoMapTT = DataFactoryDepartamento.createMapProfesorTutoria(b,3,2);
		assertTutoriasPorProfesor(b,nuevoMapTT);
	}
	
	/**
	 * Compares through SortedMap equality, so keys and their tutoria sets must match exactly. An
	 * empty department must produce an empty map, not null.
	 */
	private static void assertTutoriasPorProfesor(Departamento b,SortedMap<Profesor, SortedSet<Tutoria>> nuevoMapTT){
		Assert.assertEquals(nuevoMapTT, ReflexDepartamento.getTutoriasPorProfesor(b));
	}
	
	@Test
	public void testGetProfesoresPorAsignatura1(){
		Departamento b = listaD.get(3);
		SortedMap<Asignatura, SortedSet<Profesor>> nuevoMapAP = Maps.newTreeMap();
		assertProfesoresPorAsignatura(b,nuevoMapAP);
	}
	
	@Test
	public void testGetProfesoresPorAsignatura2(){
		Departamento b = listaD.get(3);
		Set<Profesor> nuevoProfesor = DataFactoryDepartamento.createProfesores(3,b);
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b, nuevoProfesor);
		SortedMap<Asignatura, SortedSet<Profesor>> nuevoMapAP = Maps.newTreeMap();
		// Profesores without any asignaturas produce no entries, so the expected map is empty.
		assertProfesoresPorAsignatura(b,nuevoMapAP);
	}
	
	@Test
	public void testGetProfesoresPorAsignatura3(){
		Departamento b = listaD.get(1);
		// Each createMapAsignaturaProfesor1x variant sets up b and returns the
		// asignatura-to-profesores map the implementation must reproduce.
		SortedMap<Asignatura, SortedSet<Profesor>> nuevoMapAP = DataFactoryDepartamento.createMapAsignaturaProfesor11(b);
		assertProfesoresPorAsignatura(b,nuevoMapAP);
	}
	
	@Test
	public void testGetProfesoresPorAsignatura4(){
		Departamento b = listaD.get(1);
		SortedMap<Asignatura, SortedSet<Profesor>> nuevoMapAP = DataFactoryDepartamento.createMapAsignaturaProfesor12(b);
		assertProfesoresPorAsignatura(b,nuevoMapAP);
	}
	
	@Test
	public void testGetProfesoresPorAsignatura5(){
		Departamento b = listaD.get(1);
		SortedMap<Asignatura, SortedSet<Profesor>> nuevoMapAP = DataFactoryDepartamento.createMapAsignaturaProfesor13(b);
		assertProfesoresPorAsignatura(b,nuevoMapAP);
	}
	
	@Test
	public void testGetProfesoresPorAsignatura6(){
		Departamento b = listaD.get(1);
		SortedMap<Asignatura, SortedSet<Profesor>> nuevoMapAP = DataFactoryDepartamento.createMapAsignaturaProfesor14(b);
		assertProfesoresPorAsignatura(b,nuevoMapAP);
	}
	
	@Test
	public void testGetProfesoresPorAsignatura7(){
		Departamento b = listaD.get(1);
		SortedMap<Asignatura, SortedSet<Profesor>> nuevoMapAP = DataFactoryDepartamento.createMapAsignaturaProfesor15(b);
		assertProfesoresPorAsignatura(b,nuevoMapAP);
	}
	
	private static void assertProfesoresPorAsignatura(Departamento b,SortedMap<Asignatura, SortedSet<Profesor>> nuevoMapAP){
		Assert.assertEquals(nuevoMapAP, ReflexDepartamento.getProfesoresPorAsignatura(b));
	}
	
	@Test
	public void testGetProfesorMaximaDedicacionMediaPorAsignaturaExcepcion1(){
		final Departamento a = listaD.get(3);
		// Expects java.util.NoSuchElementException when listaD index 3 is used as prepared.
		// testGetProfesoresPorAsignatura1 shows this department starts with no asignatura
		// assignments.
		Assertions.assertThrows("nuevoEspacio", "java.util.NoSuchElementException", a, 
				new ExceptionalClosure<Departamento>() {
			@Override
			public Profesor execute(Departamento input) throws Exception {
				return ReflexDepartamento.getProfesorMaximaDedicacionMediaPorAsignatura(a);
			}
		});
	}
	
	@Test
	public void testGetProfesorMaximaDedicacionMediaPorAsignaturaExcepcion2(){
		final Departamento b = listaD.get(3);
		// Three profesores are installed but no asignaturas, so no average dedicacion can be
		// computed and the same exception is expected.
		DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(b, DataFactoryDepartamento.createProfesores(3,b));
		Assertions.assertThrows("nuevoEspacio", "java.util.NoSuchElementException", b, 
				new ExceptionalClosure<Departamento>() {
			@Override
			public Profesor execute(Departamento input) throws Exception {
				return ReflexDepartamento.getProfesorMaximaDedicacionMediaPorAsignatura(b);
			}
		});
	}
	@Test
	public void testGetProfesorMaximaDedicacionMediaPorAsignatura1(){
		Departamento b = listaD.get(1);
		// The factory prepares b and returns the profesor that must come out as having the highest
		// average dedicacion per asignatura.
		Profesor nuevoProfesor = DataFactoryDepartamento.
				getProfesorMaximaDedicacionMediaPorAsignatura12(b);
		assertProfesorMaximaDedicacionMediaPorAsignatura(b,nuevoProfesor);
	}
	
	@Test
	public void testGetProfesorMaximaDedicacionMediaPorAsignatura2(){
		Departamento b = listaD.get(1);
		Profesor nuevoProfesor = DataFactoryDepartamento.
				getProfesorMaximaDedicacionMediaPorAsignatura13(b);
		assertProfesorMaximaDedicacionMediaPorAsignatura(b,nuevoProfesor);
	}
	
	@Test
	public void testGetProfesorMaximaDedicacionMediaPorAsignatura3(){
		Departamento b = listaD.get(1);
		Profesor nuevoProfesor = DataFactoryDepartamento.
				getProfesorMaximaDedicacionMediaPorAsignatura14(b);
		assertProfesorMaximaDedicacionMediaPorAsignatura(b,nuevoProfesor);
	}
	
	@Test
	public void testGetProfesorMaximaDedicacionMediaPorAsignatura4(){
		Departamento b = listaD.get(1);
		Profesor nuevoProfesor = DataFactoryDepartamento.
				getProfesorMaximaDedicacionMediaPorAsignatura15(b);
		assertProfesorMaximaDedicacionMediaPorAsignatura(b,nuevoProfesor);
	}
	
	private static void assertProfesorMaximaDedicacionMediaPorAsignatura(Departamento b,Profesor nuevoProfesor){
		// Uses Profesor equals, so the returned profesor only has to match the expected one, not
		// be the same instance.
		Assert.assertEquals(nuevoProfesor, ReflexDepartamento.getProfesorMaximaDedicacionMediaPorAsignatura(b));
	} 
	
	/**
	 * Applies the configured timeout from RunConfigurations to every test, so a non-terminating
	 * operation fails instead of hanging the run.
	 */
	@Rule
    public Timeout timeout = new Timeout(RunConfigurations.getTimeout()) ; 
}
