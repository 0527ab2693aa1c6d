/*
 * Abstract JUnit base that checks the getters and derived queries of a Grado implementation
 * against expected values taken from DataFactoryGrado. A subclass supplies the fixture: the single
 * Grado in g, the list listaG and the create factory. This class never assigns g or listaG itself,
 * so the subclass must fill them before each test runs. Every check reads the property through
 * ReflexGrado and compares it with the factory value for a numbered data set. Across the tests, g
 * is paired with data set 1 and listaG.get(i) with data set i + 1.
 */
package test.fp.grados.tipos.grado;

import com.google.common.collect.Sets;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Grado;
import fp.grados.tipos.Profesor;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lsi.us.es.helpers.types.RunConfigurations;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import test.fp.grados.tipos.asignatura.DataFactoryAsignatura;
import test.fp.grados.tipos.departamento.DataFactoryDepartamento;

public abstract class TestGrado {
	/**
	 * Grado for data set 1, set by the subclass; the first test of each getter group checks it
	 * against the factory values with index 1.
	 */
	protected Grado 		g;   
	/**
	 * Element i must match data set i + 1; for example, listaG.get(2) is checked against
	 * createNombreOK(3). Indices up to 4 are read, so the list must hold at least five Grados.
	 */
	protected List<Grado> 	listaG;
	
	/**
	 * Applies to every test of each subclass: a test that runs past the limit from
	 * RunConfigurations.getTimeout() fails.
	 */
	@Rule
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());
	
	/**
	 * Crea un objeto de la implementación de Grado a partir de sus propiedades.
	 *  
	 * @return Grado creado
	 */
	protected abstract Grado create(String nombre, java.util.Set<Asignatura> asignaturasObligatorias, java.util.Set<Asignatura> asignaturasOptativas, Double numeroMinimoCreditosOptativas);

	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetNombre1() {   
		String nombre = DataFactoryGrado.createNombreOK(1); 
		assertNombre(g, nombre);
	}
		
	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetNombre2() {   
		// Index shift: listaG position 1 holds the Grado for data set 2.
		assertNombre(listaG.get(1), DataFactoryGrado.createNombreOK(2)); 
	}
	
	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetNombre3() {   
		assertNombre(listaG.get(2), DataFactoryGrado.createNombreOK(3)); 
	}

	/**
	 * Shared check for the name tests. assertEquals uses equals, so a null name from the getter
	 * passes only if the expected name is null too.
	 */
	private static void assertNombre(Grado g, String expResult) {
		Object result = null; 
			
		result = ReflexGrado.getNombre(g);
		Assert.assertEquals(expResult, result);
	}
	
	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetNumeroMinimoCreditosOptativas1() {   
		Double numeroMinimoCreditosOptativas = DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(1); 
		assertNumeroMinimoCreditosOptativas(g, numeroMinimoCreditosOptativas);
	}
	
	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetNumeroMinimoCreditosOptativas2() {   
		assertNumeroMinimoCreditosOptativas(listaG.get(1), DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(2));
	}	

	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetNumeroMinimoCreditosOptativas3() {   
		// Position 4 pairs with data set 5, the highest index any test in this class reads from
		// listaG.
		assertNumeroMinimoCreditosOptativas(listaG.get(4), DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(5));
	}
	
	/**
	 * Compares with Object equality and no delta. The getter must return a Double equal to the
	 * expected one exactly; the same number boxed as another type would not match.
	 */
	private static void assertNumeroMinimoCreditosOptativas(Grado g, Double expResult) { 
		Object result = null; 
			
		result = ReflexGrado.getNumeroMinimoCreditosOptativas(g);
		Assert.assertEquals(expResult, result);
	}

	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetAsignaturasObligatorias1() {   
		java.util.Set<Asignatura> obligatorias = DataFactoryGrado.createObligatoriasOK(1); 
		assertAsignaturasObligatorias(g, obligatorias);
	}
	
	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetAsignaturasObligatorias2() {   
		assertAsignaturasObligatorias(listaG.get(2), DataFactoryGrado.createObligatoriasOK(3)); 
	}
	
	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetAsignaturasObligatorias3() {   
		assertAsignaturasObligatorias(listaG.get(4), DataFactoryGrado.createObligatoriasOK(5)); 
	}

	/**
	 * Requires the mandatory subjects to equal the expected set in content. The second assertion
	 * also requires that the returned reference is a different object from expResult.
	 */
	@SuppressWarnings("unchecked")
	private static void assertAsignaturasObligatorias(Grado g, java.util.Set<Asignatura> expResult) { 
		Object result = null; 

		result = ReflexGrado.getAsignaturasObligatorias(g);
		Assert.assertEquals(expResult, result);
		// Reference comparison, not equals: it fails only when the getter hands back the identical
		// Set instance passed in as expResult.
		Assert.assertFalse(expResult == result);
	}

	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetAsignaturasOptativas1() {   
		java.util.Set<Asignatura> optativas = DataFactoryGrado.createOptativasOK(1); 
		assertAsignaturasOptativas(g, optativas);
	}
	
	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetAsignaturasOptativas2() {   
		assertAsignaturasOptativas(listaG.get(2), DataFactoryGrado.createOptativasOK(3)); 
	}
	
	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetAsignaturasOptativas3() {   
		assertAsignaturasOptativas(listaG.get(4), DataFactoryGrado.createOptativasOK(5)); 
	}

	/**
	 * Same two-step check as for mandatory subjects: equal content, and a reference distinct from
	 * expResult.
	 */
	@SuppressWarnings("unchecked")
	private static void assertAsignaturasOptativas(Grado g, java.util.Set<Asignatura> expResult) { 
		Object result = null; 
			
		result = ReflexGrado.getAsignaturasOptativas(g);
		Assert.assertEquals(expResult, result);
		Assert.assertFalse(expResult == result);
	}
		
	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetNumeroTotalCreditos1() {   
		// The expected total for data set 1 comes from the factory, so it changes together with
		// that data set.
		Double total = DataFactoryGrado.getNumeroTotalCreditosOK(1); 
		assertNumeroTotalCreditos(g, total);
	}
	
	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetNumeroTotalCreditos2() {   
		assertNumeroTotalCreditos(listaG.get(2), DataFactoryGrado.getNumeroTotalCreditosOK(3)); 
	}

	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetNumeroTotalCreditos3() {   
		assertNumeroTotalCreditos(listaG.get(4), DataFactoryGrado.getNumeroTotalCreditosOK(5)); 
	}
	
	/**
	 * No tolerance is given. Double equality is exact, so the computed total must match the
	 * expected Double bit for bit.
	 */
	private static void assertNumeroTotalCreditos(Grado g, Double expResult) {
		Object result = null; 
			
		result = ReflexGrado.getNumeroTotalCreditos(g);
		Assert.assertEquals(expResult, result);
	}

	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetDepartamentos1() {   
		// Expected departments for data set 1, compared as a set with the departments the Grado
		// reports.
		java.util.Set<Departamento> departamentos = DataFactoryGrado.getDepartamentos(1); 
		assertDepartamentos(g, departamentos);
	}
	
	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetDepartamentos2() {   
		assertDepartamentos(listaG.get(2), DataFactoryGrado.getDepartamentos(3)); 
	}

	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetDepartamentos3() {   
		assertDepartamentos(listaG.get(4), DataFactoryGrado.getDepartamentos(5)); 
	}

	/**
	 * assertEquals calls expResult.equals(result). Any Set implementation holding the same
	 * departments therefore passes, whatever its iteration order.
	 */
	private static void assertDepartamentos(Grado g, java.util.Set<Departamento> expResult) {
		Object result = null; 

		result = ReflexGrado.getDepartamentos(g);
		Assert.assertEquals(expResult, result);
	}

	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetProfesores1() {   
		java.util.Set<Profesor> profes = DataFactoryGrado.getProfesores(1); 
		// Shadows the field g. This group builds its own Grado with professors through
		// createDemoConProfes instead of using the subclass fixture. The indices 1 to 4 refer to
		// that factory's own data, not to listaG.
		Grado g = DataFactoryGrado.createDemoConProfes(1);
		assertProfesores(g, profes);
	}
	
	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetProfesores2() {   
		java.util.Set<Profesor> profes = DataFactoryGrado.getProfesores(2); 
		Grado g = DataFactoryGrado.createDemoConProfes(2);
		assertProfesores(g, profes);
	}
	
	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetProfesores3() {   
		java.util.Set<Profesor> profes = DataFactoryGrado.getProfesores(3); 
		Grado g = DataFactoryGrado.createDemoConProfes(3);
		assertProfesores(g, profes);
	}
	
	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetProfesores4() {   
		java.util.Set<Profesor> profes = DataFactoryGrado.getProfesores(4); 
		Grado g = DataFactoryGrado.createDemoConProfes(4);
		assertProfesores(g, profes);
	}

	/**
	 * Professors are compared with Set equality, so only which professors are present matters, not
	 * their order.
	 */
	private static void assertProfesores(Grado g, java.util.Set<Profesor> expResult) {
		Object result = null; 
			
		result = ReflexGrado.getProfesores(g);
		Assert.assertEquals(expResult, result);
	}

	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetCreditosPorAsignatura1() {   
		// The expected maps are built from the same Grado under test, not from a fixed data set.
		// Position 1 here is used only as a source of subjects.
		Grado g = listaG.get(1);
		java.util.SortedMap<Asignatura, Double> creditosPorAsignatura1 = DataFactoryGrado.createSorteMapAsignaturaCreditos1(g);
		java.util.SortedMap<Asignatura, Double> creditosPorAsignatura2 = DataFactoryGrado.createSorteMapAsignaturaCreditos2(g);
		assertCreditosPorAsignatura(g, creditosPorAsignatura1, creditosPorAsignatura2);
	}

	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetCreditosPorAsignatura2() {   
		Grado g = listaG.get(2);
		java.util.SortedMap<Asignatura, Double> creditosPorAsignatura1 = DataFactoryGrado.createSorteMapAsignaturaCreditos1(g);
		java.util.SortedMap<Asignatura, Double> creditosPorAsignatura2 = DataFactoryGrado.createSorteMapAsignaturaCreditos2(g);
		assertCreditosPorAsignatura(g, creditosPorAsignatura1, creditosPorAsignatura2);
	}

	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetCreditosPorAsignatura3() {   
		// The only test that reads listaG position 3. It still needs that element to exist even
		// though no factory index is paired with it.
		Grado g = listaG.get(3);
		java.util.SortedMap<Asignatura, Double> creditosPorAsignatura1 = DataFactoryGrado.createSorteMapAsignaturaCreditos1(g);
		java.util.SortedMap<Asignatura, Double> creditosPorAsignatura2 = DataFactoryGrado.createSorteMapAsignaturaCreditos2(g);
		assertCreditosPorAsignatura(g, creditosPorAsignatura1, creditosPorAsignatura2);
	}

	/**
	 * Prueba condiciones normales usando el demo de Grado
	 */
	@Test
	public void testGetCreditosPorAsignatura4() {   
		Grado g = listaG.get(4);
		java.util.SortedMap<Asignatura, Double> creditosPorAsignatura1 = DataFactoryGrado.createSorteMapAsignaturaCreditos1(g);
		java.util.SortedMap<Asignatura, Double> creditosPorAsignatura2 = DataFactoryGrado.createSorteMapAsignaturaCreditos2(g);
		assertCreditosPorAsignatura(g, creditosPorAsignatura1, creditosPorAsignatura2);
	}
	
	/**
	 * Accepts either of two expected maps. The test passes when the result equals at least one of
	 * them and fails only if it matches neither.
	 */
	@SuppressWarnings("unchecked")
	private static void assertCreditosPorAsignatura(Grado g, java.util.SortedMap<Asignatura, Double> expResult1,  java.util.SortedMap<Asignatura, Double> expResult2) {
		Object result = null; 
			
		result = ReflexGrado.getCreditosPorAsignatura(g);
		// equals is called on the expected map, so a null or non-map result yields false here
		// instead of throwing.
		boolean comparador1 = expResult1.equals(result);
		boolean comparador2 = expResult2.equals(result);
		// Either match is enough. For example, comparador1 false and comparador2 true still
		// passes.
		boolean comparador = comparador1 || comparador2;
		Assert.assertTrue(comparador);
	}

	/**
	 * Comparador de departamentos por número de asignaturas, de menor a mayor, con los nulos primero
	 */
	private final static Comparator<Departamento> comparadorPorNumeroAsignaturas = Comparator.nullsFirst(Comparator.comparing(Departamento::getAsignaturas, (as1, as2) -> as1.size() - as2.size())); 
	
	/**
	 * Prueba condiciones normales
	 *         1 departamento
	 */
	@Test
	public void testGetDepartamentosOrdenadosPorAsignaturas1 (){
		// Single department with one mandatory subject and no optional ones; the minimum elective
		// credits are 0.0.
		Departamento maates = DataFactoryDepartamento.createDemo(1);
		java.util.Set<Asignatura> a = Sets.newHashSet(DataFactoryAsignatura.createDemo(1,maates));
		java.util.Set<Asignatura> b = Sets.newHashSet();
	
		// Built through the subclass factory create rather than the fixture, so each case controls
		// exactly which departments the Grado contains.
		Grado g = create(DataFactoryGrado.createNombreOK(1), a, b, 0.0);
		
		// The expected ordering puts departments with more subjects first, because the count
		// comparator is reversed. Ties are broken by the natural order of Departamento. The
		// tie-break matters because a TreeSet treats elements that compare as 0 as duplicates, so
		// two departments with equal counts would collapse into one without it. Example: counts 2
		// and 1 give 2 - 1 = 1 under the base comparator, and reversed() then places the count-2
		// department first.
		java.util.SortedSet<Departamento> departamentoSs = Sets.newTreeSet(comparadorPorNumeroAsignaturas.reversed().thenComparing(Comparator.naturalOrder())); 
		// Collections.addAll inserts into the sorted set, so each department is placed by the
		// comparator, not by argument order.
		Collections.addAll(departamentoSs, maates);
		
		assertDepartamentosOrdenadosPorAsignaturas(g, departamentoSs);
	}
	
	/**
	 * Prueba condiciones normales
	 *         2 departamentos
	 */
	@Test
	public void testGetDepartamentosOrdenadosPorAsignaturas2 (){
		Departamento maates = DataFactoryDepartamento.createDemo(1);
		Departamento arqcmp = DataFactoryDepartamento.createDemo(2);
		
		// arqcmp appears in both the mandatory set and the optional set. The Grado's departments
		// therefore come from both subject sets.
		java.util.Set<Asignatura> a = Sets.newHashSet(DataFactoryAsignatura.createDemo(1,maates), DataFactoryAsignatura.createDemo(2,arqcmp));
		java.util.Set<Asignatura> b = Sets.newHashSet(DataFactoryAsignatura.createDemo(3,arqcmp));
		
		Grado g = create(DataFactoryGrado.createNombreOK(1), a, b, 0.0);
		
		// Same expected ordering as in the single-department case, now with two departments to
		// place.
		java.util.SortedSet<Departamento> departamentoSs = Sets.newTreeSet(comparadorPorNumeroAsignaturas.reversed().thenComparing(Comparator.naturalOrder())); 
		Collections.addAll(departamentoSs, maates, arqcmp);
		
		assertDepartamentosOrdenadosPorAsignaturas(g, departamentoSs);
	}
	
	/**
	 * Prueba condiciones normales
	 *         2 departamentos
	 */
	@Test
	public void testGetDepartamentosOrdenadosPorAsignaturas3 (){
		Departamento maates = DataFactoryDepartamento.createDemo(1);
		Departamento arqcmp = DataFactoryDepartamento.createDemo(2);
		
		java.util.Set<Asignatura> a = Sets.newHashSet(DataFactoryAsignatura.createDemo(1,maates), DataFactoryAsignatura.createDemo(2,arqcmp));
		java.util.Set<Asignatura> b = Sets.newHashSet(DataFactoryAsignatura.createDemo(3,arqcmp));
		
		Grado g = create(DataFactoryGrado.createNombreOK(1), a, b, 0.0);
		
		java.util.SortedSet<Departamento> departamentoSs = Sets.newTreeSet(comparadorPorNumeroAsignaturas.reversed().thenComparing(Comparator.naturalOrder())); 
		Collections.addAll(departamentoSs, maates, arqcmp);
		
		assertDepartamentosOrdenadosPorAsignaturas(g, departamentoSs);
	}
	
	/**
	 * Prueba condiciones normales
	 *         2 departamentos
	 */
	@Test
	public void testGetDepartamentosOrdenadosPorAsignaturas4 (){
		Departamento maates = DataFactoryDepartamento.createDemo(1);
		Departamento arqcmp = DataFactoryDepartamento.createDemo(2);
		
		Asignatura asigUno = DataFactoryAsignatura.createDemo(1, maates); 
		Asignatura asigDos = DataFactoryAsignatura.createDemo(2, arqcmp);
		// asigTres is the only optional subject. Across the whole Grado, each of the two
		// departments owns two of the four subjects.
		Asignatura asigTres = DataFactoryAsignatura.createDemo(3, arqcmp); 
		Asignatura asigCuatro = DataFactoryAsignatura.createDemo(4, maates);
		
		java.util.Set<Asignatura> a = Sets.newHashSet(asigUno, asigDos, asigCuatro);
		java.util.Set<Asignatura> b = Sets.newHashSet(asigTres);
		
		Grado g = create(DataFactoryGrado.createNombreOK(1), a, b, 0.0);
		
		// With equal subject counts in this Grado, the natural-order tie-break is what keeps both
		// departments in the expected set.
		java.util.SortedSet<Departamento> departamentoSs = Sets.newTreeSet(comparadorPorNumeroAsignaturas.reversed().thenComparing(Comparator.naturalOrder())); 
		Collections.addAll(departamentoSs, maates, arqcmp);
		
		assertDepartamentosOrdenadosPorAsignaturas(g, departamentoSs);
	}
	
	/**
	 * Prueba condiciones normales
	 *         3 departamentos
	 */
	@Test
	public void testGetDepartamentosOrdenadosPorAsignaturas5 (){
		Departamento maates = DataFactoryDepartamento.createDemo(1);
		Departamento arqcmp = DataFactoryDepartamento.createDemo(2);
		
		// psein adds a third department, reached only through the mandatory subject asigCinco.
		Departamento psein = DataFactoryDepartamento.createDemo(3);
		
		Asignatura asigUno = DataFactoryAsignatura.createDemo(1, maates); 
		Asignatura asigDos = DataFactoryAsignatura.createDemo(2, arqcmp);
		Asignatura asigTres = DataFactoryAsignatura.createDemo(3, arqcmp); 
		Asignatura asigCuatro = DataFactoryAsignatura.createDemo(4, maates);
		Asignatura asigCinco = DataFactoryAsignatura.createDemo(5, psein);
		
		java.util.Set<Asignatura> a = Sets.newHashSet(asigUno, asigDos, asigCuatro, asigCinco);
		java.util.Set<Asignatura> b = Sets.newHashSet(asigTres);
		
		Grado g = create(DataFactoryGrado.createNombreOK(1), a, b, 0.0);
		
		// The expected set holds all three departments, ordered by the same reversed count
		// comparator and natural-order tie-break.
		java.util.SortedSet<Departamento> departamentoSs = Sets.newTreeSet(comparadorPorNumeroAsignaturas.reversed().thenComparing(Comparator.naturalOrder())); 
		Collections.addAll(departamentoSs, maates, arqcmp, psein);
		
		assertDepartamentosOrdenadosPorAsignaturas(g, departamentoSs);
	}
	
	/**
	 * Reads the ordered departments reflectively and compares them with the sorted set that the
	 * calling test built.
	 */
	private static void assertDepartamentosOrdenadosPorAsignaturas(Grado g, java.util.SortedSet<Departamento> expResult) {
		Object result = null; 
			
		result = ReflexGrado.getDepartamentosOrdenadosPorAsignaturas(g);
		Assert.assertEquals(expResult, result);
	}
}
