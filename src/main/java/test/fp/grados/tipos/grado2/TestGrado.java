/*
 * Checks the getters and derived queries of a Grado against the expected values that
 * DataFactoryGrado2 gives for numbered data sets. A concrete subclass builds the instances by
 * implementing create and filling g and listaG before each test. Every check reads the Grado
 * through ReflexGrado and compares the result with values rebuilt from the factory. Index i of
 * listaG pairs with factory index i+1. The profesores tests and the departments-by-asignaturas
 * tests build their own grados and do not use the shared fixtures.
 */
package test.fp.grados.tipos.grado2;

import com.google.common.collect.Sets;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Grado;
import fp.grados.tipos.Profesor;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import lsi.us.es.helpers.types.RunConfigurations;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import test.fp.grados.tipos.asignatura.DataFactoryAsignatura;
import test.fp.grados.tipos.departamento.DataFactoryDepartamento;
import test.fp.grados.tipos.grado.ReflexGrado;

public abstract class TestGrado
{
	/**
	 * Default grado used by the single-argument tests. It must match factory index 1, because
	 * testGetNombre1 and the other "1" tests compare it with createXxxOK(1).
	 */
	protected Grado g;
	/**
	 * Grados from the factory, indexed from zero. listaG.get(k) must have been built from factory
	 * index k+1. For example, testGetNumeroMinimoCreditosOptativas3 pairs listaG.get(4) with index
	 * 5.
	 */
	protected List<Grado> listaG;

	/**
	 * JUnit fails any test in this class that runs longer than the limit RunConfigurations
	 * supplies.
	 */
	@Rule
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());

	/**
	 * Construction hook, so these tests do not depend on one implementation. The
	 * departments-by-asignaturas tests call it directly with their own asignaturas and a minimum
	 * of 0.
	 */
	protected abstract Grado create(String nombre, Set<Asignatura> obligatorias, Set<Asignatura> optativas, Double minimocreditosoptativas);

	@Test
	public void testGetNombre1()
	{
		String nombre;

		nombre = DataFactoryGrado2.createNombreOK(1);
		assertNombre(g, nombre);
	}

	@Test
	public void testGetNombre2()
	{
		assertNombre(listaG.get(1), DataFactoryGrado2.createNombreOK(2));
	}

	@Test
	public void testGetNombre3()
	{
		assertNombre(listaG.get(2), DataFactoryGrado2.createNombreOK(3));
	}

	/**
	 * Reads the name through ReflexGrado rather than calling the getter on g directly, and
	 * compares it with equals semantics.
	 */
	private static void assertNombre(Grado g, String nombre)
	{
		String esperado, actual;

		esperado = nombre;

		actual = ReflexGrado.getNombre(g);

		Assert.assertEquals(esperado, actual);
	}

	@Test
	public void testGetNumeroMinimoCreditosOptativas1()
	{
		Double minimoc;

		minimoc = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(1);
		assertNumeroMinimoCreditosOptativas(g, minimoc);
	}

	@Test
	public void testGetNumeroMinimoCreditosOptativas2()
	{
		assertNumeroMinimoCreditosOptativas(listaG.get(1), DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(2));
	}

	@Test
	public void testGetNumeroMinimoCreditosOptativas3()
	{
		assertNumeroMinimoCreditosOptativas(listaG.get(4), DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(5));
	}

	private static void assertNumeroMinimoCreditosOptativas(Grado g, Double minimo)
	{
		Double esperado, actual;

		esperado = minimo;

		actual = ReflexGrado.getNumeroMinimoCreditosOptativas(g);

		Assert.assertEquals(esperado, actual);
	}

	@Test
	public void testGetAsignaturasObligatorias1()
	{
		Set<Asignatura> obligatorias;

		obligatorias = DataFactoryGrado2.createObligatoriasOK(1);
		assertAsignaturasObligatorias(g, obligatorias);
	}

	@Test
	public void testGetAsignaturasObligatorias2()
	{
		assertAsignaturasObligatorias(listaG.get(2), DataFactoryGrado2.createObligatoriasOK(3));
	}

	@Test
	public void testGetAsignaturasObligatorias3()
	{
		assertAsignaturasObligatorias(listaG.get(4), DataFactoryGrado2.createObligatoriasOK(5));
	}

	/**
	 * The returned set must equal the expected one. The assertFalse also fails if the getter
	 * returns the very object held in obligatorias.
	 */
	private static void assertAsignaturasObligatorias(Grado g, Set<Asignatura> obligatorias)
	{
		Set<Asignatura> actual;

		actual = ReflexGrado.getAsignaturasObligatorias(g);

		Assert.assertEquals(obligatorias, actual);
		// Checks reference identity only. Equal content in a separate set object passes.
		Assert.assertFalse(obligatorias == actual);
	}

	@Test
	public void testGetAsignaturasOptativas1()
	{
		Set<Asignatura> optativas;

		optativas = DataFactoryGrado2.createOptativasOK(1);
		assertAsignaturasOptativas(g, optativas);
	}

	@Test
	public void testGetAsignaturasOptativas2()
	{
		assertAsignaturasOptativas(listaG.get(2), DataFactoryGrado2.createOptativasOK(3));
	}

	@Test
	public void testGetAsignaturasOptativas3()
	{
		assertAsignaturasOptativas(listaG.get(4), DataFactoryGrado2.createOptativasOK(5));
	}

	/**
	 * Same two checks as for obligatorias, applied to the optativas set.
	 */
	private static void assertAsignaturasOptativas(Grado g, Set<Asignatura> optativas)
	{
		Set<Asignatura> actual;

		actual = ReflexGrado.getAsignaturasOptativas(g);

		Assert.assertEquals(optativas, actual);
		Assert.assertFalse(optativas == actual);
	}
	
	@Test
	public void testGetNumeroTotalCreditos1()
	{
		Double total;

		total = DataFactoryGrado2.getNumeroTotalCreditosOK(1);
		assertNumeroTotalCreditos(g, total);
	}

	@Test
	public void testGetNumeroTotalCreditos2()
	{
		assertNumeroTotalCreditos(listaG.get(2), DataFactoryGrado2.getNumeroTotalCreditosOK(3));
	}

	@Test
	public void testGetNumeroTotalCreditos3()
	{
		assertNumeroTotalCreditos(listaG.get(4), DataFactoryGrado2.getNumeroTotalCreditosOK(5));
	}

	/**
	 * Compares boxed Doubles through assertEquals(Object, Object), so the check is exact equality
	 * with no tolerance. For example, 240.0 and 240.00000001 differ.
	 */
	private static void assertNumeroTotalCreditos(Grado g, Double total)
	{
		Double actual;

		actual = ReflexGrado.getNumeroTotalCreditos(g);

		Assert.assertEquals(total, actual);
	}
	
	@Test
	public void testGetDepartamentos1()
	{
		Set<Departamento> departamentos;

		departamentos = DataFactoryGrado2.getDepartamentos(1);
		assertDepartamentos(g, departamentos);
	}

	@Test
	public void testGetDepartamentos2()
	{
		assertDepartamentos(listaG.get(2), DataFactoryGrado2.getDepartamentos(3));
	}

	@Test
	public void testGetDepartamentos3()
	{
		assertDepartamentos(listaG.get(4), DataFactoryGrado2.getDepartamentos(5));
	}

	/**
	 * Compares as sets, so the departments the grado reports must match those the factory gives
	 * for the same index, with no order involved.
	 */
	private static void assertDepartamentos(Grado g, Set<Departamento> departamentos)
	{
		Assert.assertEquals(departamentos, ReflexGrado.getDepartamentos(g));
	}
	
	@Test
	public void testGetProfesores1()
	{

		// The profesores tests use a grado from createDemoConProfes(n) instead of listaG. The
		// local g here hides the field g.
		Set<Profesor> profesores = DataFactoryGrado2.getProfesores(1);
		
		Grado g; 
		
		g  = DataFactoryGrado2.createDemoConProfes(1);
		
		assertProfesores(g, profesores);
	}

	@Test
	public void testGetProfesores2()
	{
		Set<Profesor> profesores = DataFactoryGrado2.getProfesores(2);

		Grado g; 
		
		g  = DataFactoryGrado2.createDemoConProfes(2);
		
		assertProfesores(g, profesores);
	}

	@Test
	public void testGetProfesores3()
	{
		Set<Profesor> profesores = DataFactoryGrado2.getProfesores(3);

		Grado g; 
		
		g  = DataFactoryGrado2.createDemoConProfes(3);

		assertProfesores(g, profesores);
	}
	
	@Test
	public void testGetProfesores4()
	{
		Set<Profesor> profesores = DataFactoryGrado2.getProfesores(4);
		Grado g; 
		
		g  = DataFactoryGrado2.createDemoConProfes(4);
		
		assertProfesores(g, profesores);
	}
	
	/**
	 * Set equality, so the order in which the grado collects profesores does not matter.
	 */
	private static void assertProfesores(Grado g, Set<Profesor> profesores)
	{
		Assert.assertEquals(profesores, ReflexGrado.getProfesores(g));
	}
	
	@Test
	public void testGetCreditosPorAsignatura1()
	{
		SortedMap<Asignatura, Double> map1;
		SortedMap<Asignatura, Double> map2;
		Grado g; 
		
		
		// Both candidate maps are built by the factory from this same grado, so expected and
		// actual come from one instance.
		g = listaG.get(1);
		
		map1 = DataFactoryGrado2.createSorteMapAsignaturaCreditos1(g);
		map2 = DataFactoryGrado2.createSorteMapAsignaturaCreditos2(g);
		assertCreditosPorAsignatura(g, map1, map2);
	}

	@Test
	public void testGetCreditosPorAsignatura2()
	{
		SortedMap<Asignatura, Double> map1;
		SortedMap<Asignatura, Double> map2;
		Grado g; 
		
		
		g = listaG.get(2);
		
		map1 = DataFactoryGrado2.createSorteMapAsignaturaCreditos1(g);
		map2 = DataFactoryGrado2.createSorteMapAsignaturaCreditos2(g);
		assertCreditosPorAsignatura(g, map1, map2);
	}

	@Test
	public void testGetCreditosPorAsignatura3()
	{
		SortedMap<Asignatura, Double> map1;
		SortedMap<Asignatura, Double> map2;
		Grado g; 
		
		
		g = listaG.get(3);
		
		map1 = DataFactoryGrado2.createSorteMapAsignaturaCreditos1(g);
		map2 = DataFactoryGrado2.createSorteMapAsignaturaCreditos2(g);
		assertCreditosPorAsignatura(g, map1, map2);
	}
	
	@Test
	public void testGetCreditosPorAsignatura4()
	{
		SortedMap<Asignatura, Double> map1;
		SortedMap<Asignatura, Double> map2;
		Grado g; 
		
		g = listaG.get(4);
		
		map1 = DataFactoryGrado2.createSorteMapAsignaturaCreditos1(g);
		map2 = DataFactoryGrado2.createSorteMapAsignaturaCreditos2(g);
		assertCreditosPorAsignatura(g, map1, map2);
	}
	/**
	 * Passes when the actual map equals either candidate. This allows two accepted results for the
	 * same grado.
	 */
	private static void assertCreditosPorAsignatura(Grado g, SortedMap<Asignatura, Double> map1, SortedMap<Asignatura, Double> map2)
	{
		SortedMap<Asignatura, Double> actual;

		actual = ReflexGrado.getCreditosPorAsignatura(g);

		// SortedMap equality compares entries by key and value. A map that equals map1 or map2 in
		// content passes, whatever its comparator.
		Assert.assertTrue(map1.equals(actual) || map2.equals(actual));
	}
	
	/**
	 * Ranks departments by how many asignaturas getAsignaturas() reports, with a null department
	 * placed before any non-null one.
	 */
	private static final Comparator<Departamento> COMPARADOR_POR_ASIGNATURAS = Comparator.nullsFirst(Comparator.comparing((Departamento departamento) -> departamento.getAsignaturas().size()));

	@Test
	public void testGetDepartamentosOrdenadosPorAsignaturas1()
	{
		Departamento d1;
		Asignatura a1;
		SortedSet<Departamento> d;
		Grado g;

		d1 = DataFactoryDepartamento.createDemo(1);

		a1 = DataFactoryAsignatura.createDemo(1, d1);

		// One obligatoria from department d1, no optativas and a minimum of 0 credits. The
		// expected result therefore holds d1 alone.
		g = create(DataFactoryGrado2.createNombreOK(1), Sets.newHashSet(a1), Sets.newHashSet(), 0D);

		// reversed() turns the size order into descending order, so a department reporting 2
		// asignaturas comes before one reporting 1. Reversing the nullsFirst comparator also moves
		// nulls to the end. Departments with equal counts are ordered by Departamento's natural
		// order.
		d = Sets.newTreeSet(COMPARADOR_POR_ASIGNATURAS.reversed().thenComparing(Comparator.naturalOrder()));

		Collections.addAll(d, d1);

		assertDepartamentosOrdenadosPorAsignaturas(g, d);
	}

	@Test
	public void testGetDepartamentosOrdenadosPorAsignaturas2()
	{
		Departamento d1, d2;
		Asignatura a1, a2, a3;
		SortedSet<Departamento> d;
		Grado g;

		d1 = DataFactoryDepartamento.createDemo(1);

		d2 = DataFactoryDepartamento.createDemo(2);

		a1 = DataFactoryAsignatura.createDemo(1, d1);
		a2 = DataFactoryAsignatura.createDemo(2, d2);
		a3 = DataFactoryAsignatura.createDemo(3, d2);

		// The asignaturas are split between obligatorias and optativas. a3 is optional yet still
		// belongs to d2, so departments are collected from both sets.
		g = create(DataFactoryGrado2.createNombreOK(1), Sets.newHashSet(a1, a2), Sets.newHashSet(a3), 0D);

		d = Sets.newTreeSet(COMPARADOR_POR_ASIGNATURAS.reversed().thenComparing(Comparator.naturalOrder()));

		Collections.addAll(d, d1, d2);

		assertDepartamentosOrdenadosPorAsignaturas(g, d);
	}

	@Test
	public void testGetDepartamentosOrdenadosPorAsignaturas3()
	{
		Departamento d1, d2;
		Asignatura a1, a2, a3;
		SortedSet<Departamento> d;
		Grado g;

		d1 = DataFactoryDepartamento.createDemo(1);

		d2 = DataFactoryDepartamento.createDemo(2);

		a1 = DataFactoryAsignatura.createDemo(1, d1);
		a2 = DataFactoryAsignatura.createDemo(2, d2);
		a3 = DataFactoryAsignatura.createDemo(3, d2);

		g = create(DataFactoryGrado2.createNombreOK(1), Sets.newHashSet(a1, a2), Sets.newHashSet(a3), 0D);

		d = Sets.newTreeSet(COMPARADOR_POR_ASIGNATURAS.reversed().thenComparing(Comparator.naturalOrder()));

		Collections.addAll(d, d1, d2);

		assertDepartamentosOrdenadosPorAsignaturas(g, d);
	}

	@Test
	public void testGetDepartamentosOrdenadosPorAsignaturas4()
	{
		Departamento d1, d2;
		Asignatura a1, a2, a3, a4;
		SortedSet<Departamento> d;
		Grado g;

		d1 = DataFactoryDepartamento.createDemo(1);

		d2 = DataFactoryDepartamento.createDemo(2);

		a1 = DataFactoryAsignatura.createDemo(1, d1);
		a2 = DataFactoryAsignatura.createDemo(2, d2);
		a3 = DataFactoryAsignatura.createDemo(3, d2);
		a4 = DataFactoryAsignatura.createDemo(4, d1);

		// a4 also belongs to d1, so here both departments have two asignaturas each, and the
		// natural-order tie-break decides.
		g = create(DataFactoryGrado2.createNombreOK(1), Sets.newHashSet(a1, a2, a4), Sets.newHashSet(a3), 0D);

		d = Sets.newTreeSet(COMPARADOR_POR_ASIGNATURAS.reversed().thenComparing(Comparator.naturalOrder()));

		Collections.addAll(d, d1, d2);

		assertDepartamentosOrdenadosPorAsignaturas(g, d);
	}

	@Test
	public void testGetDepartamentosOrdenadosPorAsignaturas5()
	{
		Departamento d1, d2, d3;
		Asignatura a1, a2, a3, a4, a5;
		SortedSet<Departamento> d;
		Grado g;

		d1 = DataFactoryDepartamento.createDemo(1);

		d2 = DataFactoryDepartamento.createDemo(2);

		d3 = DataFactoryDepartamento.createDemo(3);

		a1 = DataFactoryAsignatura.createDemo(1, d1);
		a2 = DataFactoryAsignatura.createDemo(2, d2);
		a3 = DataFactoryAsignatura.createDemo(3, d2);
		a4 = DataFactoryAsignatura.createDemo(4, d1);
		a5 = DataFactoryAsignatura.createDemo(5, d3);

		// Adds a third department with one asignatura. All three departments must be present in
		// the result.
		g = create(DataFactoryGrado2.createNombreOK(1), Sets.newHashSet(a1, a2, a4, a5), Sets.newHashSet(a3), 0D);

		d = Sets.newTreeSet(COMPARADOR_POR_ASIGNATURAS.reversed().thenComparing(Comparator.naturalOrder()));

		Collections.addAll(d, d1, d2, d3);

		assertDepartamentosOrdenadosPorAsignaturas(g, d);
	}

	/**
	 * Compares the expected TreeSet with what ReflexGrado returns, using Set.equals.
	 */
	private static void assertDepartamentosOrdenadosPorAsignaturas(Grado g, SortedSet<Departamento> departamentos)
	{
		Assert.assertEquals(departamentos, ReflexGrado.getDepartamentosOrdenadosPorAsignaturas(g));
	}
}
