/*
 * Exercises a shared population of Asignatura objects, reached through ReflexGrados: a creation
 * count, a set of the created objects, a set of their codes, and lookup by code. Each test
 * snapshots those views, creates subjects from DataFactoryAsignatura data in one of three ways
 * (six separate values, one '#'-joined string, or a file), snapshots again and compares. The
 * population carries over between tests, and the tests run in name order, so later ones depend on
 * earlier ones. test05 re-creates index 1 from test01, and test03 expects indices 6 and 7, which
 * test01 and test02 never use, to be absent.
 */
package test.fp.grados.utiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Sets;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.TipoAsignatura;

import java.util.List;
import java.util.Set;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.types.RunConfigurations;
import lsi.us.es.helpers.utils.Assertions;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;
import org.junit.runners.MethodSorters;

import test.fp.grados.tipos.asignatura.DataFactoryAsignatura;
import test.fp.grados.tipos.asignatura.ReflexAsignatura;

/**
 * NAME_ASCENDING makes the numeric prefixes test01 to test06 decide run order. That order matters
 * because each test's expected counts assume what the earlier tests already created.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TestPoblacionAsignaturas {

	/**
	 * Each test fails if it runs longer than the limit RunConfigurations supplies.
	 */
	@Rule
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());

	//@formatter:off

	private static String fichero = "./res/asignaturas.txt";
	//@formatter:on

	@Test
	public void test01PoblacionAsignaturasCreate1() {
		// Snapshots are taken before any creation so every later assertion can be expressed as a
		// difference from them.
		Integer tamInicial = ReflexGrados.getNumAsignaturasCreadas();
		Set<Asignatura> conjunto = ReflexGrados.getAsignaturasCreadas();
		// The codes are copied into a new HashSet so this snapshot stays fixed even if the
		// returned set were later changed by the population.
		Set<String> cods = Sets.newHashSet(ReflexGrados
				.getCodigosAsignaturasCreadas());

		// Factory index 1 selects the first valid data set, and test05 later reuses it to create a
		// duplicate.
		int i = 1;

		Asignatura asig = crearAsignatura(i);
		String cod = ReflexAsignatura.getCodigo(asig);

		Integer tamFinal = ReflexGrados.getNumAsignaturasCreadas();
		Set<Asignatura> conjuntoNuevo = ReflexGrados.getAsignaturasCreadas();
		Set<String> codsNuevos = Sets.newHashSet(ReflexGrados
				.getCodigosAsignaturasCreadas());
		Asignatura asigRecuperado = ReflexGrados.getAsignaturaCreada(cod);

		assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(tamInicial + 1), tamFinal);

		// Reference inequality checks that each call to getAsignaturasCreadas returns a new
		// object. That is also why the earlier snapshot can be expected not to contain the subject
		// created afterwards.
		assertTrue("No se devuelve copia del conjunto", conjunto != conjuntoNuevo);
		assertTrue("No se ha añadido al conjunto la nueva asignatura creada",
				conjuntoNuevo.contains(asig));
		assertTrue("Antes ya estaba la asignatura", !conjunto.contains(asig));
		assertTrue("No se ha añadido un elemento", conjunto.size() + 1 == conjuntoNuevo.size());
		assertTrue("No se ha añadido al conjunto el código de la nueva asignatura creada",
				codsNuevos.contains(cod));
		assertTrue("Antes ya estaba el código de la asignatura", !cods.contains(cod));
		assertTrue("No se ha añadido un elemento", cods.size() + 1 == codsNuevos.size());

		// Lookup by code must return the very instance that was created, not an equal copy.
		assertTrue(asigRecuperado == asig);

		i++;

		Asignatura asig2 = crearAsignatura(i);
		String cod2 = ReflexAsignatura.getCodigo(asig2);

		tamFinal = ReflexGrados.getNumAsignaturasCreadas();
		Set<Asignatura> conjuntoNuevo2 = ReflexGrados.getAsignaturasCreadas();
		Set<String> codsNuevos2 = Sets.newHashSet(ReflexGrados
				.getCodigosAsignaturasCreadas());
		Asignatura asigRecuperado2 = ReflexGrados.getAsignaturaCreada(cod2);

		assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(tamInicial + 2), tamFinal);

		// Each snapshot is compared with all earlier ones, so a set shared between calls would
		// fail here even if the first comparison passed.
		assertTrue("No se devuelve copia del conjunto", conjunto != conjuntoNuevo2
				&& conjuntoNuevo != conjuntoNuevo2);
		assertTrue("No se ha añadido al conjunto la nueva asignatura creada",
				conjuntoNuevo2.contains(asig) && conjuntoNuevo2.contains(asig2));
		assertTrue("Antes ya estaba la asignatura",
				!conjunto.contains(asig) && !conjunto.contains(asig2)
				&& !conjuntoNuevo.contains(asig2));
		// Sizes are compared cumulatively against the first snapshot: two creations mean exactly
		// two more elements, so neither creation may replace an existing one.
		assertTrue("No se ha añadido un elemento", conjunto.size() + 2 == conjuntoNuevo2.size());
		assertTrue("No se ha añadido al conjunto el código de la nueva asignatura creada",
				codsNuevos2.contains(cod) && codsNuevos2.contains(cod2));
		assertTrue("Antes ya estaba la asignatura",
				!cods.contains(cod) && !cods.contains(cod2)
				&& !codsNuevos.contains(cod2));
		assertTrue("No se ha añadido un elemento", cods.size() + 2 == codsNuevos2.size());

		assertTrue(asigRecuperado2 == asig2);

		i++;

		Asignatura asig3 = crearAsignatura(i);
		String cod3 = ReflexAsignatura.getCodigo(asig3);

		tamFinal = ReflexGrados.getNumAsignaturasCreadas();
		Set<Asignatura> conjuntoNuevo3 = ReflexGrados.getAsignaturasCreadas();
		// This code set is used as returned, without the HashSet copy taken for the earlier
		// snapshots.
		Set<String> codsNuevos3 = ReflexGrados.getCodigosAsignaturasCreadas();
		Asignatura asigRecuperado3 = ReflexGrados.getAsignaturaCreada(cod3);

		assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(tamInicial + 3), tamFinal);

		assertTrue("No se devuelve copia del conjunto", conjunto != conjuntoNuevo3
				&& conjuntoNuevo != conjuntoNuevo2 && conjuntoNuevo2 != conjuntoNuevo3);
		assertTrue("No se ha añadido al conjunto la nueva asignatura creada",
				conjuntoNuevo3.contains(asig) && conjuntoNuevo3.contains(asig2)
				&& conjuntoNuevo3.contains(asig3));
		assertTrue("Antes ya estaba la asignatura",
				!conjunto.contains(asig) && !conjunto.contains(asig2)
				&& !conjunto.contains(asig3) && !conjuntoNuevo.contains(asig2)
				&& !conjuntoNuevo.contains(asig3) && !conjuntoNuevo2.contains(asig3));
		// After three valid creations with distinct indices 1, 2 and 3, the set must be exactly
		// three larger than before the test.
		assertTrue("No se ha añadido un elemento", conjunto.size() + 3 == conjuntoNuevo3.size());
		assertTrue("No se ha añadido al conjunto el código de la nueva asignatura creada",
				codsNuevos3.contains(cod) && codsNuevos3.contains(cod2)
				&& codsNuevos3.contains(cod3));
		assertTrue("Antes ya estaba la asignatura",
				!cods.contains(cod) && !cods.contains(cod2)
				&& !cods.contains(cod3) && !codsNuevos.contains(cod2)
				&& !codsNuevos.contains(cod3) && !codsNuevos2.contains(cod3));
		assertTrue("No se ha añadido un elemento", cods.size() + 3 == codsNuevos3.size());

		assertTrue(asigRecuperado3 == asig3);
	}

	/**
	 * Every field comes from the factory with the same index, so equal indices yield the same
	 * code. test05 relies on this to produce a duplicate of test01's first subject.
	 */
	private static Asignatura crearAsignatura(int i) {
		return ReflexGrados.createAsignatura(
				DataFactoryAsignatura.createNombreOK(i),
				DataFactoryAsignatura.createCodigoOK(i),
				DataFactoryAsignatura.createCreditosOK(i),
				DataFactoryAsignatura.createTipoAsignaturaOK(i),
				DataFactoryAsignatura.createCursoOK(i),
				DataFactoryAsignatura.createDepartamentoOK(i));
	}

	@Test
	public void test02PoblacionAsignaturasCreateString1() {

		Integer tamInicial = ReflexGrados.getNumAsignaturasCreadas();
		Set<Asignatura> conjunto = ReflexGrados.getAsignaturasCreadas();
		Set<String> cods = Sets.newHashSet(ReflexGrados
				.getCodigosAsignaturasCreadas());

		// Indices continue at 4 so the string route creates codes not already used by test01's
		// indices 1 to 3.
		int i = 4;

		Asignatura asig = crearAsignaturaString(i);
		String cod = ReflexAsignatura.getCodigo(asig);

		Integer tamFinal = ReflexGrados.getNumAsignaturasCreadas();
		Set<Asignatura> conjuntoNuevo = ReflexGrados.getAsignaturasCreadas();
		Set<String> codsNuevos = Sets.newHashSet(ReflexGrados
				.getCodigosAsignaturasCreadas());
		Asignatura asigRecuperado = ReflexGrados.getAsignaturaCreada(cod);

		assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(tamInicial + 1), tamFinal);

		assertTrue("No se devuelve copia del conjunto", conjunto != conjuntoNuevo);
		assertTrue("No se ha añadido al conjunto la nueva asignatura creada",
				conjuntoNuevo.contains(asig));
		assertTrue("Antes ya estaba la asignatura", !conjunto.contains(asig));
		assertTrue("No se ha añadido un elemento", conjunto.size() + 1 == conjuntoNuevo.size());
		assertTrue("No se ha añadido al conjunto el código de la nueva asignatura creada",
				codsNuevos.contains(cod));
		assertTrue("Antes ya estaba el código de la asignatura", !cods.contains(cod));
		assertTrue("No se ha añadido un elemento", cods.size() + 1 == codsNuevos.size());

		assertTrue(asigRecuperado == asig);

		i++;

		Asignatura asig2 = crearAsignaturaString(i);
		String cod2 = ReflexAsignatura.getCodigo(asig2);

		tamFinal = ReflexGrados.getNumAsignaturasCreadas();
		Set<Asignatura> conjuntoNuevo2 = ReflexGrados.getAsignaturasCreadas();
		Set<String> codsNuevos2 = Sets.newHashSet(ReflexGrados
				.getCodigosAsignaturasCreadas());
		Asignatura asigRecuperado2 = ReflexGrados.getAsignaturaCreada(cod2);

		assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(tamInicial + 2), tamFinal);

		assertTrue("No se devuelve copia del conjunto", conjunto != conjuntoNuevo2
				&& conjuntoNuevo != conjuntoNuevo2);
		assertTrue("No se ha añadido al conjunto la nueva asignatura creada",
				conjuntoNuevo2.contains(asig) && conjuntoNuevo2.contains(asig2));
		assertTrue("Antes ya estaba la asignatura",
				!conjunto.contains(asig) && !conjunto.contains(asig2)
				&& !conjuntoNuevo.contains(asig2));
		assertTrue("No se ha añadido un elemento", conjunto.size() + 2 == conjuntoNuevo2.size());
		assertTrue("No se ha añadido al conjunto el código de la nueva asignatura creada",
				codsNuevos2.contains(cod) && codsNuevos2.contains(cod2));
		assertTrue("Antes ya estaba la asignatura",
				!cods.contains(cod) && !cods.contains(cod2)
				&& !codsNuevos.contains(cod2));
		assertTrue("No se ha añadido un elemento", cods.size() + 2 == codsNuevos2.size());

		assertTrue(asigRecuperado2 == asig2);

	}

	/**
	 * Builds the single-string form of an Asignatura instead of passing separate arguments, and no
	 * department is included in it.
	 */
	private static Asignatura crearAsignaturaString(int i) {
		String nombre = DataFactoryAsignatura.createNombreOK(i);

		String codigo = DataFactoryAsignatura.createCodigoOK(i);
		Double creditos = DataFactoryAsignatura.createCreditosOK(i);
		TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(i);
		Integer curso = DataFactoryAsignatura.createCursoOK(i);

		// Fields go in the order nombre, codigo, creditos, tipo, curso, separated by '#'.
		// Concatenation uses each value's toString, so a creditos of 6.0 appears as "6.0".
		String atributos = nombre + "#" + codigo + "#" + creditos + "#" + tipo
				+ "#" + curso;

		return ReflexGrados.createAsignatura(atributos);
	}

	@Test
	public void test03GetAsignaturaCodigo() {
		// Codes for indices 6 and 7 have not been created by test01 or test02, so lookup must give
		// null rather than throw.
		assertNull("asignatura no nula",
				ReflexGrados.getAsignaturaCreada(DataFactoryAsignatura
						.createCodigoOK(6)));
		assertNull("asignatura no nula",
				ReflexGrados.getAsignaturaCreada(DataFactoryAsignatura
						.createCodigoOK(7)));

	}

	@Test
	public void test04PoblacionCreateAsignaturasNOK1() {
		Integer tamInicial = ReflexGrados.getNumAsignaturasCreadas();
		Set<Asignatura> conjunto = ReflexGrados.getAsignaturasCreadas();
		Set<String> cods = Sets.newHashSet(ReflexGrados
				.getCodigosAsignaturasCreadas());

		// The exception is named by its fully qualified class name. The closure ignores its input
		// and builds a subject whose only invalid field is the code.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionAsignaturaNoValida",
				new ExceptionalClosure() {
					public final Object execute(Object input) throws Exception {
						int i = 1;
						return ReflexGrados.createAsignatura(
								DataFactoryAsignatura.createNombreOK(1),
								DataFactoryAsignatura.createCodigoNOK(i),
								DataFactoryAsignatura.createCreditosOK(i),
								DataFactoryAsignatura.createTipoAsignaturaOK(i),
								DataFactoryAsignatura.createCursoOK(i),
								DataFactoryAsignatura.createDepartamentoOK(i));
					}

				});

		// A rejected creation must leave the count, the subject set and the code set unchanged.
		Integer tamFinal = ReflexGrados.getNumAsignaturasCreadas();
		Set<Asignatura> conjuntoNuevo = ReflexGrados.getAsignaturasCreadas();
		Set<String> codsNuevos = Sets.newHashSet(ReflexGrados
				.getCodigosAsignaturasCreadas());

		assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(tamInicial), tamFinal);

		assertTrue("No se devuelve copia del conjunto", conjunto != conjuntoNuevo);
		// Here equals compares contents, while the check just before it still requires a new set
		// object.
		assertTrue("El conjunto de asignaturas ha cambiado",
				conjunto.equals(conjuntoNuevo));
		assertTrue("Se ha añadido un elemento", conjunto.size() == conjuntoNuevo.size());
		assertTrue("Se ha añadido un código al conjunto",
				codsNuevos.equals(cods));
		assertTrue("No se ha añadido un elemento", cods.size() == codsNuevos.size());
	}

	@Test
	public void test05PoblacionCreateAsignaturasExistente() {

		// By this point test01 has created index 1, so creating it again must not grow the
		// population.
		Integer tamInicial = ReflexGrados.getNumAsignaturasCreadas();
		Set<Asignatura> conjunto = ReflexGrados.getAsignaturasCreadas();
		Set<String> cods = Sets.newHashSet(ReflexGrados
				.getCodigosAsignaturasCreadas());

		int i = 1;

		Asignatura asig = crearAsignatura(i);
		String cod = ReflexAsignatura.getCodigo(asig);

		// The count staying at tamInicial shows a repeated code is not counted as a new creation.
		Integer tamFinal = ReflexGrados.getNumAsignaturasCreadas();
		Set<Asignatura> conjuntoNuevo = ReflexGrados.getAsignaturasCreadas();
		Set<String> codsNuevos = Sets.newHashSet(ReflexGrados
				.getCodigosAsignaturasCreadas());

		assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(tamInicial), tamFinal);

		assertTrue("No se devuelve copia del conjunto", conjunto != conjuntoNuevo);
		assertTrue("El conjunto de asignaturas ha cambiado",
				conjunto.equals(conjuntoNuevo));
		assertTrue("Se ha añadido un elemento", conjunto.size() == conjuntoNuevo.size());
		assertTrue("Se ha añadido un código al conjunto",
				codsNuevos.equals(cods));

		// The code from the repeated creation is already present, which confirms the duplicate
		// maps to the existing entry.
		assertTrue("Se ha añadido un código al conjunto",
				codsNuevos.contains(cod));
		assertTrue("No se ha añadido un elemento", cods.size() == codsNuevos.size());
	}

	@Test
	public void test06PoblacionCreateAsignaturasFichero() {

		Integer tamInicial = ReflexGrados.getNumAsignaturasCreadas();
		Set<Asignatura> conjunto = ReflexGrados.getAsignaturasCreadas();
		Set<String> cods = Sets.newHashSet(ReflexGrados
				.getCodigosAsignaturasCreadas());

		// Reads the file and returns the subjects in file order.
		List<Asignatura> sol = ReflexGrados.createAsignaturas(fichero);

		// List equality checks order as well as content, so the returned list must match the
		// factory's expected list element by element.
		assertEquals(sol, DataFactoryAsignatura.listaAsignaturasDeFichero());

		Integer tamFinal = ReflexGrados.getNumAsignaturasCreadas();
		Set<Asignatura> conjuntoNuevo = ReflexGrados.getAsignaturasCreadas();
		Set<String> codsNuevos = Sets.newHashSet(ReflexGrados
				.getCodigosAsignaturasCreadas());

		// The file must add exactly 17 subjects, so none of its codes may repeat each other or
		// match a code created by earlier tests.
		assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(tamInicial + 17), tamFinal);

		assertTrue("No se ha añadido algun elemento",
				conjunto.size() + 17 == conjuntoNuevo.size());
		assertTrue("No se devuelve copia del conjunto", conjunto != conjuntoNuevo);
		comprobarAsignaturas(conjuntoNuevo, codsNuevos, sol);

		assertTrue("No se ha añadido algun elemento", cods.size() + 17 == codsNuevos.size());
	}

	/**
	 * Every element of the list must be in the subject set, and its code in the code set. An empty
	 * list passes without any check.
	 */
	private static void comprobarAsignaturas(Set<Asignatura> conjuntoNuevo,
			Set<String> codsNuevos, List<Asignatura> listaAsig) {
		for (Asignatura a : listaAsig) {
			assertTrue(conjuntoNuevo.contains(a));
			assertTrue(codsNuevos.contains(ReflexAsignatura.getCodigo(a)));
		}

	}

}
