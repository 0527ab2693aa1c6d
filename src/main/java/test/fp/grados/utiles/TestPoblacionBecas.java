/*
 * Checks the scholarship registry that ReflexGrados exposes: each test snapshots the created-beca
 * count, the set of created becas and a per-type count table, calls one creation path, then
 * compares the new snapshots with the old ones. Creation paths covered are the full constructor,
 * the code-and-type constructor, the comma-separated string, and copying an existing Beca; invalid
 * input and repeated data are also tried. The registry state is shared across tests and never
 * reset, so later tests depend on becas created by earlier ones. NAME_ASCENDING ordering makes
 * test01 through test11 run in numeric order, which that dependency requires.
 */
package test.fp.grados.utiles;

import fp.grados.tipos.Beca;
import fp.grados.tipos.TipoBeca;

import java.util.Arrays;
import java.util.Set;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.types.RunConfigurations;
import lsi.us.es.helpers.utils.Assertions;

import org.junit.Assert;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;
import org.junit.runners.MethodSorters;

import test.fp.grados.tipos.beca.DataFactoryBeca;
import test.fp.grados.tipos.beca.ReflexBeca;
import test.fp.grados.tipos.beca.ReflexFactoryBeca;

/**
 * Pruebas para la colección de becas gestionadas por la clase Grados.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TestPoblacionBecas {

	/**
	 * Every test method is bounded by the timeout from RunConfigurations, so a creation call that
	 * hangs fails the test instead of blocking the whole run.
	 */
	@Rule
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());
	
	/**
	 * Creación de becas con cuantía total.
	 */
	@Test
	public void test01PoblacionBecasCreate1() {
		// Baseline snapshots taken before any creation; each later step is compared with the
		// snapshot just before it, so a fault is pinned to the creation that caused it.
		Integer numInicial = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becasInicial = ReflexGrados.getBecasCreadas();
		Integer [] porTipoInicial = contarBecasPorTipo();
		
		// Indexes 1, 2 and 3 give three distinct valid data sets; test07 reuses index 1 and so
		// needs this test to have run first.
		Beca becaRef1 = crearBeca(1);
		TipoBeca tipo1 = ReflexBeca.getTipo(becaRef1);
		Integer num1 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas1 = ReflexGrados.getBecasCreadas();
		Integer [] porTipo1 = contarBecasPorTipo();
		// The counter must rise by exactly one per successful creation, e.g. 10 before gives 11
		// here.
		Assert.assertEquals("No se cuenta bien el número de becas creadas",
				new Integer(numInicial + 1), num1);
		// Identity check: each call to getBecasCreadas must hand back a distinct object, otherwise
		// becasInicial would be the live set and the containment and size comparisons below would
		// compare the set with itself.
		Assert.assertTrue("No se devuelve copia del conjunto", becasInicial != becas1);
		Assert.assertTrue("No se ha añadido al conjunto la nueva beca creada",
				becas1.contains(becaRef1));
		// Confirms the new beca was not already registered, so the size check below really
		// measures one addition.
		Assert.assertTrue("Antes ya estaba la asignatura",
				!becasInicial.contains(becaRef1));
		Assert.assertTrue("No se ha añadido un elemento",
				becasInicial.size() + 1 == becas1.size());
		
		// Only the entry for the new beca's type may grow by one; every other type count must stay
		// the same.
		comprobarIncremento(porTipoInicial, porTipo1, tipo1);
		
		// Second creation is compared with the state after the first one, not with the baseline,
		// except for the cumulative count and size.
		Beca becaRef2 = crearBeca(2);
		TipoBeca tipo2 = ReflexBeca.getTipo(becaRef2);
		Integer num2 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas2 = ReflexGrados.getBecasCreadas();
		Integer [] porTipo2 = contarBecasPorTipo();
		Assert.assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(numInicial + 2), num2);
		// Each of the three snapshots must be a separate object from every other one.
		Assert.assertTrue("No se devuelve copia del conjunto",
				becasInicial != becas2 && becas1 != becas2);
		Assert.assertTrue("No se ha añadido al conjunto la nueva asignatura creada",
				becas2.contains(becaRef1) && becas2.contains(becaRef2));
		Assert.assertTrue("Antes ya estaba la asignatura",
				!becasInicial.contains(becaRef1) && !becasInicial.contains(becaRef2) &&
				!becas1.contains(becaRef2));
		// Cumulative: two creations since the baseline mean the set is two larger.
		Assert.assertTrue("No se ha añadido un elemento",
				becasInicial.size() + 2 == becas2.size());

		comprobarIncremento(porTipo1, porTipo2, tipo2);

		// Third creation repeats the pattern; all earlier snapshots must lack becaRef3 and the
		// latest must hold all three.
		Beca becaRef3 = crearBeca(3);
		TipoBeca tipo3 = ReflexBeca.getTipo(becaRef3);
		Integer num3 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas3 = ReflexGrados.getBecasCreadas();
		Integer [] porTipo3 = contarBecasPorTipo();
		Assert.assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(numInicial + 3), num3);
		Assert.assertTrue("No se devuelve copia del conjunto",
				becasInicial != becas3 && becas1 != becas3 && becas2 != becas3);
		Assert.assertTrue("No se ha añadido al conjunto la nueva asignatura creada",
				becas3.contains(becaRef1) && becas3.contains(becaRef2) && 
				becas3.contains(becaRef3));
		Assert.assertTrue("Antes ya estaba la asignatura",
				!becasInicial.contains(becaRef1) && !becasInicial.contains(becaRef2) &&
				!becasInicial.contains(becaRef3) && !becas1.contains(becaRef2) &&
				!becas1.contains(becaRef3) && !becas2.contains(becaRef3));
		Assert.assertTrue("No se ha añadido un elemento",
				becasInicial.size() + 3 == becas3.size());
		
		comprobarIncremento(porTipo2, porTipo3, tipo3);
	}
	
	/**
	 * Comprueba que se incremente el número de becas de un tipo después de la
	 * creción de una beca, siendo valores iguales en el resto.
	 * 
	 * @param porTipoAntes Número de becas por tipo antes de la operación
	 * @param porTipoDespues Número de becas por tipo después de la operación
	 * @param tipoIncremento Tipo de la beca que se ha creado
	 */
	private static void comprobarIncremento(Integer [] porTipoAntes,
			Integer [] porTipoDespues,
			TipoBeca tipoIncremento) {
		// Walks the table by position; position i holds the count for the TipoBeca whose ordinal
		// is i, as built by contarBecasPorTipo.
		for(int i = 0; i < porTipoAntes.length; i++) {
			// Example: with tipoIncremento at ordinal 1, before [2,0,1] and after [2,1,1] passes,
			// while after [3,1,1] fails at position 0.
			if(tipoIncremento.ordinal() == i) {
				// porTipoAntes[i] + 1 unboxes, adds and reboxes, so equals compares numeric
				// values, not Integer identity.
				Assert.assertTrue(porTipoDespues[i].equals(porTipoAntes[i] + 1));
			} else {
				Assert.assertTrue(porTipoAntes[i].equals(porTipoDespues[i]));
			}
		}
	}

	/**
	 * Obtiene el número de becas por tipo.
	 * 
	 * @return Una tabla con los números
	 */
	private static Integer [] contarBecasPorTipo() {
		// Builds a table indexed by ordinal, one entry per TipoBeca constant, since values() lists
		// the constants in ordinal order.
		int length = TipoBeca.values().length;
		Integer [] porTipo = new Integer[TipoBeca.values().length];
		for(int i = 0; i < length; i++) {
			// Each entry is the registry's own count for that type, so the table reflects the
			// registry and not this test's creations.
			porTipo[i] = ReflexGrados.getNumBecasTipo(TipoBeca.values()[i]);
		}
		return porTipo;
	}
	/**
	 * Prueba el constructor con todos los parámetros correctos,
	 * incluyendo la cuantía total.
	 * 
	 * @param i Índice para obtener datos de factoría de objetos
	 * @return Objeto bien creado
	 */
	private static Beca crearBeca(int i) {
		// Registers a beca through the four-argument path using the valid code, total amount,
		// duration and type for index i; the same index always gives the same data.
		Beca res = ReflexGrados.createBeca(
				DataFactoryBeca.createCodigoOK(i),
			    DataFactoryBeca.createCuantiaTotalOK(i),
				DataFactoryBeca.createDuracionOK(i),
			    DataFactoryBeca.createTipoBecaOK(i));
		return res;
	}
	
	/**
	 * Creación de becas sin cuantía total.
	 */
	@Test
	public void test02PoblacionBecasCreate2() {
		// Uses indexes 4 and 5 so the data does not collide with becas created in test01.
		Integer numInicial = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becasInicial = ReflexGrados.getBecasCreadas();
		Integer [] porTipoInicial = contarBecasPorTipo();
		
		// Only code and type are supplied; the type still drives the per-type check below.
		Beca becaRef1 = crearBecaSinCuantia(4);
		TipoBeca tipo1 = ReflexBeca.getTipo(becaRef1);
		Integer num1 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas1 = ReflexGrados.getBecasCreadas();
		Integer [] porTipo1 = contarBecasPorTipo();
		Assert.assertEquals("No se cuenta bien el número de becas creadas",
				new Integer(numInicial + 1), num1);
		Assert.assertTrue("No se devuelve copia del conjunto", becasInicial != becas1);
		Assert.assertTrue("No se ha añadido al conjunto la nueva beca creada",
				becas1.contains(becaRef1));
		Assert.assertTrue("Antes ya estaba la asignatura",
				!becasInicial.contains(becaRef1));
		Assert.assertTrue("No se ha añadido un elemento",
				becasInicial.size() + 1 == becas1.size());
		comprobarIncremento(porTipoInicial, porTipo1, tipo1);
		
		Beca becaRef2 = crearBecaSinCuantia(5);
		TipoBeca tipo2 = ReflexBeca.getTipo(becaRef2);
		Integer num2 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas2 = ReflexGrados.getBecasCreadas();
		Integer [] porTipo2 = contarBecasPorTipo();
		Assert.assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(numInicial + 2), num2);
		Assert.assertTrue("No se devuelve copia del conjunto",
				becasInicial != becas2 && becas1 != becas2);
		Assert.assertTrue("No se ha añadido al conjunto la nueva asignatura creada",
				becas2.contains(becaRef1) && becas2.contains(becaRef2));
		Assert.assertTrue("Antes ya estaba la asignatura",
				!becasInicial.contains(becaRef1) && !becasInicial.contains(becaRef2) &&
				!becas1.contains(becaRef2));
		Assert.assertTrue("No se ha añadido un elemento",
				becasInicial.size() + 2 == becas2.size());
		
		comprobarIncremento(porTipo1, porTipo2, tipo2);
		
	}

	/**
	 * Prueba el constructor con código y tipo correctos, sin
	 * cuantía total.
	 * 
	 * @param i Índice para obtener datos de factoría de objetos
	 * @return Objeto bien creado
	 */
	private static Beca crearBecaSinCuantia(int i) {
		// Two-argument path; amount and duration are left to the constructor.
		Beca res = ReflexGrados.createBeca(DataFactoryBeca.createCodigoOK(i),
				DataFactoryBeca.createTipoBecaOK(i));
		return res;
	}
	
	/**
	 * Crear una beca a partir de una cadena con todos los datos.
	 */
	@Test
	public void test03PoblacionBecasCreateString() {
		// Indexes 6 and 7 keep the string-built becas distinct from those of the earlier tests.
		Integer numInicial = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becasInicial = ReflexGrados.getBecasCreadas();
		Integer [] porTipoInicial = contarBecasPorTipo();
		
		Beca becaRef1 = crearBecaDesdeCadena(6);
		TipoBeca tipo1 = ReflexBeca.getTipo(becaRef1);
		Integer num1 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas1 = ReflexGrados.getBecasCreadas();
		Integer [] porTipo1 = contarBecasPorTipo();
		Assert.assertEquals("No se cuenta bien el número de becas creadas",
				new Integer(numInicial + 1), num1);
		Assert.assertTrue("No se devuelve copia del conjunto", becasInicial != becas1);
		Assert.assertTrue("No se ha añadido al conjunto la nueva beca creada",
				becas1.contains(becaRef1));
		Assert.assertTrue("Antes ya estaba la asignatura",
				!becasInicial.contains(becaRef1));
		Assert.assertTrue("No se ha añadido un elemento",
				becasInicial.size() + 1 == becas1.size());
		comprobarIncremento(porTipoInicial, porTipo1, tipo1);
		
		Beca becaRef2 = crearBecaDesdeCadena(7);
		TipoBeca tipo2 = ReflexBeca.getTipo(becaRef2);
		Integer num2 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas2 = ReflexGrados.getBecasCreadas();
		Integer [] porTipo2 = contarBecasPorTipo();
		Assert.assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(numInicial + 2), num2);
		Assert.assertTrue("No se devuelve copia del conjunto",
				becasInicial != becas2 && becas1 != becas2);
		Assert.assertTrue("No se ha añadido al conjunto la nueva asignatura creada",
				becas2.contains(becaRef1) && becas2.contains(becaRef2));
		Assert.assertTrue("Antes ya estaba la asignatura",
				!becasInicial.contains(becaRef1) && !becasInicial.contains(becaRef2) &&
				!becas1.contains(becaRef2));
		Assert.assertTrue("No se ha añadido un elemento",
				becasInicial.size() + 2 == becas2.size());
		
		comprobarIncremento(porTipo1, porTipo2, tipo2);
		
	}

	/**
	 * Obtiene una beca a partir de una cadena, tomando los datos de la
	 * factoría de objetos.
	 * 
	 * @param i Índice para obtener datos de factoría de objetos
	 * @return Objeto bien creado
	 */
	private static Beca crearBecaDesdeCadena(int i) {
		// The four fields come from the same factory as crearBeca, so index i gives the same data
		// whichever creation path is used.
		String codigo = DataFactoryBeca.createCodigoOK(i);
		Double cuantiaTotal = DataFactoryBeca.createCuantiaTotalOK(i);
		Integer duracion = DataFactoryBeca.createDuracionOK(i);
		TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(i);
		// Field order is code, total amount, duration, type, joined by commas; the amount uses
		// Double's text form and the type uses the enum's toString.
		String datos = codigo + "," + cuantiaTotal + "," + duracion + "," + tipo;
		Beca res = ReflexGrados.createBeca(datos);
		return res;
	}
	

	/**
	 * Creación incorrecta de becas, constructor con todos los parámetros.
	 */
	@Test
	public void test04PoblacionCreateBecasNOK1() {

		// Failure case: the registry must stay exactly as it was after a rejected creation.
		Integer numInicial = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becasInicial = ReflexGrados.getBecasCreadas();
		Integer [] porTipoInicial = contarBecasPorTipo();

		// Se prueba crear una beca por el constructor con todos los parámetros
		// incluyendo la cuantía total
		Assertions.assertThrows("Constructor",
				"fp.grados.excepciones.ExcepcionBecaNoValida", 
				new ExceptionalClosure() {

					@Override
					public final Object execute(Object arg)	throws Exception {
						// Only the code is invalid; amount, duration and type are valid, so the
						// expected ExcepcionBecaNoValida can only come from the code.
						int i = 1;
						Beca res = ReflexGrados.createBeca(
								DataFactoryBeca.createCodigoNOK(1),
								DataFactoryBeca.createCuantiaTotalOK(i),
								DataFactoryBeca.createDuracionOK(i),
								DataFactoryBeca.createTipoBecaOK(i));
						return res;
					}
				});
		// Snapshots taken after the expected exception, to show that nothing was registered before
		// the failure.
		Integer num1 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas1 = ReflexGrados.getBecasCreadas();
		Integer [] porTipo1 = contarBecasPorTipo();
		Assert.assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(numInicial), num1);
		// Even unchanged, the set must be returned as a new object on each call.
		Assert.assertTrue("No se devuelve copia del conjunto", becasInicial != becas1);
		// Set equality compares contents, so any added or removed element fails here.
		Assert.assertTrue("El conjunto de asignaturas ha cambiado",
				becasInicial.equals(becas1));
		// Arrays.equals compares the two Integer tables position by position with equals, so any
		// per-type change is caught.
		Assert.assertTrue("Las asignaturas por tipo han cambiado",
				Arrays.equals(porTipoInicial, porTipo1));
	}

	/**
	 * Creación incorrecta de becas, constructor sin cuantía total.
	 */
	@Test
	public void test05PoblacionCreateBecasNOK2() {

		// Same invariance checks as test04, with an invalid code through the code-and-type path.
		Integer numInicial = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becasInicial = ReflexGrados.getBecasCreadas();
		Integer [] porTipoInicial = contarBecasPorTipo();

		// Se prueba crear una beca por el constructor con código y tipo
		Assertions.assertThrows("Constructor",
				"fp.grados.excepciones.ExcepcionBecaNoValida", 
				new ExceptionalClosure() {

					@Override
					public final Object execute(Object arg)	throws Exception {
						// Valid type with an invalid code; ExcepcionBecaNoValida is expected.
						Beca res = ReflexGrados.createBeca(
								DataFactoryBeca.createCodigoNOK(1),
								DataFactoryBeca.createTipoBecaOK(1));
						return res;
					}
				});
		Integer num1 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas1 = ReflexGrados.getBecasCreadas();
		Integer [] porTipo1 = contarBecasPorTipo();
		Assert.assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(numInicial), num1);
		Assert.assertTrue("No se devuelve copia del conjunto", becasInicial != becas1);
		Assert.assertTrue("El conjunto de asignaturas ha cambiado",
				becasInicial.equals(becas1));
		Assert.assertTrue("Las asignaturas por tipo han cambiado",
				Arrays.equals(porTipoInicial, porTipo1));
	}

	/**
	 * Creación incorrecta de becas, constructor por cadena.
	 */
	@Test
	public void test06PoblacionCreateBecasNOK3() {

		// The string path is expected to raise IllegalArgumentException rather than the
		// beca-specific exception.
		Integer numInicial = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becasInicial = ReflexGrados.getBecasCreadas();
		Integer [] porTipoInicial = contarBecasPorTipo();

		// Se prueba crear una beca por el constructor por cadena, faltando
		// datos.
		Assertions.assertThrows("Constructor", "java.lang.IllegalArgumentException", 
				new ExceptionalClosure() {

					@Override
					public final Object execute(Object arg)	throws Exception {
						int i = 1;
						String codigo = DataFactoryBeca.createCodigoNOK(1);
						TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(i);
						// Only two comma-separated fields (code and type) instead of the four that
						// crearBecaDesdeCadena supplies.
						String datos = codigo + "," + tipo;
						Beca res = ReflexGrados.createBeca(datos);
						return res;
					}
				});
		// After the rejected string the count, set and per-type table must all match the baseline.
		Integer num1 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas1 = ReflexGrados.getBecasCreadas();
		Integer [] porTipo1 = contarBecasPorTipo();
		Assert.assertEquals("No se cuenta bien el número de asignaturas creadas",
				new Integer(numInicial), num1);
		Assert.assertTrue("No se devuelve copia del conjunto", becasInicial != becas1);
		Assert.assertTrue("El conjunto de asignaturas ha cambiado",
				becasInicial.equals(becas1));
		Assert.assertTrue("Las asignaturas por tipo han cambiado",
				Arrays.equals(porTipoInicial, porTipo1));
	}

	/**
	 * Creación de becas ya existentes.
	 */
	@Test
	public void test07PoblacionCreateBecasExistente() {
		// Relies on test01 having already created the beca for index 1; under NAME_ASCENDING order
		// it runs earlier.
		Integer numInicial = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becasInicial = ReflexGrados.getBecasCreadas();
		contarBecasPorTipo();
		// Same data as the first beca of test01, so the registry is expected not to add it again.
		crearBeca(1);
		Integer num1 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas1 = ReflexGrados.getBecasCreadas();
		// A repeated creation must leave the counter unchanged, e.g. 16 before and 16 after.
		Assert.assertEquals("No se cuenta bien el número de becas creadas",
				new Integer(numInicial), num1);
		Assert.assertTrue("No se devuelve copia del conjunto", becasInicial != becas1);
		Assert.assertTrue("Se ha añadido un elemento", 
						becasInicial.size() == becas1.size());
		
	}

	/**
	 * Creación de becas ya existentes, sin cuantía total.
	 */
	@Test
	public void test08PoblacionCreateBecasExistente() {
		Integer numInicial = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becasInicial = ReflexGrados.getBecasCreadas();
		contarBecasPorTipo();
		// Index 1 through the code-and-type path; the test expects this to match an already
		// registered beca and add nothing.
		crearBecaSinCuantia(1);
		Integer num1 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas1 = ReflexGrados.getBecasCreadas();
		Assert.assertEquals("No se cuenta bien el número de becas creadas",
				new Integer(numInicial), num1);
		Assert.assertTrue("No se devuelve copia del conjunto", becasInicial != becas1);
		Assert.assertTrue("Se ha añadido un elemento", 
						becasInicial.size() == becas1.size());
		
	}

	/**
	 * Creación de becas ya existentes, mediante cadena.
	 */
	@Test
	public void test09PoblacionCreateBecasExistente() {
		Integer numInicial = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becasInicial = ReflexGrados.getBecasCreadas();
		// Same index 1 data through the string path, expected to count as already existing.
		Beca becaRef = crearBecaDesdeCadena(1);
		Integer num1 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas1 = ReflexGrados.getBecasCreadas();
		Assert.assertEquals("No se cuenta bien el número de becas creadas",
				new Integer(numInicial), num1);
		Assert.assertTrue("No se devuelve copia del conjunto", becasInicial != becas1);
		// Even with nothing added, the returned beca must be found in the registry set.
		Assert.assertTrue("No se ha añadido al conjunto la nueva beca creada",
				becas1.contains(becaRef));
		Assert.assertTrue("Se ha añadido un elemento", 
						becasInicial.size() == becas1.size());
	}
	/**
	 * Creación de becas de copia a partir de una beca creada sin la factoría.
	 */
	@Test
	public void test10PoblacionBecasCreateCopiaNoFactory() {
		Integer numInicial = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becasInicial = ReflexGrados.getBecasCreadas();
		Integer [] porTipoInicial = contarBecasPorTipo();

		// Index 8 is used nowhere else in this class, so this copy must count as new.
		int i = 8;
		String codigo = DataFactoryBeca.createCodigoOK(i);
		Double cuantiaTotal = DataFactoryBeca.createCuantiaTotalOK(i);
		Integer duracion = DataFactoryBeca.createDuracionOK(i);
		TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(i);
		// ReflexFactoryBeca builds a beca outside the registry, so it is not yet counted.
		Beca becaNueva = ReflexFactoryBeca.create(codigo, cuantiaTotal,
				duracion,
				tipo);
		// Registering the outside beca through the copy path must add exactly one entry.
		Beca becaRef1 = ReflexGrados.createBeca(becaNueva);
		// The copy must keep all four fields of the source beca.
		Assert.assertEquals(codigo, ReflexBeca.getCodigo(becaRef1));
		Assert.assertEquals(cuantiaTotal, ReflexBeca.getCuantiaTotal(becaRef1));
		Assert.assertEquals(duracion, ReflexBeca.getDuracion(becaRef1));
		Assert.assertEquals(tipo, ReflexBeca.getTipo(becaRef1));
		TipoBeca tipoRef = ReflexBeca.getTipo(becaRef1);

		Integer num1 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas1 = ReflexGrados.getBecasCreadas();
		Integer [] porTipo1 = contarBecasPorTipo();
		Assert.assertEquals("No se cuenta bien el número de becas creadas",
				new Integer(numInicial + 1), num1);
		Assert.assertTrue("No se devuelve copia del conjunto", becasInicial != becas1);
		Assert.assertTrue("No se ha añadido al conjunto la nueva beca creada",
				becas1.contains(becaRef1));
		Assert.assertTrue("Antes ya estaba la asignatura",
				!becasInicial.contains(becaRef1));
		Assert.assertTrue("No se ha añadido un elemento",
				becasInicial.size() + 1 == becas1.size());
		// The type read from the registered copy selects which per-type count must grow.
		comprobarIncremento(porTipoInicial, porTipo1, tipoRef);
		
	}
	
	/**
	 * Creación de becas de copia a partir de una beca creada con la factoría.
	 */
	@Test
	public void test11PoblacionBecasCreateCopiaFactory() {
		Integer numInicial = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becasInicial = ReflexGrados.getBecasCreadas();
		contarBecasPorTipo();

		// Index 9 beca is created and registered through the registry first.
		Beca becaOriginal = crearBeca(9);
		
		// Copy of a beca that is already registered; the field checks below require it to carry
		// the same data.
		Beca becaCopia = ReflexGrados.createBeca(becaOriginal);
		Assert.assertEquals(ReflexBeca.getCodigo(becaOriginal), ReflexBeca.getCodigo(becaCopia));
		Assert.assertEquals(ReflexBeca.getCuantiaTotal(becaOriginal), ReflexBeca.getCuantiaTotal(becaCopia));
		Assert.assertEquals(ReflexBeca.getDuracion(becaOriginal), ReflexBeca.getDuracion(becaCopia));
		Assert.assertEquals(ReflexBeca.getTipo(becaOriginal), ReflexBeca.getTipo(becaCopia));
		ReflexBeca.getTipo(becaOriginal);

		Integer num1 = ReflexGrados.getNumBecasCreadas();
		Set<Beca> becas1 = ReflexGrados.getBecasCreadas();
		contarBecasPorTipo();
		// Two creation calls, yet only one addition is expected in total: copying a registered
		// beca is treated as already existing.
		Assert.assertEquals("No se cuenta bien el número de becas creadas",
				new Integer(numInicial + 1), num1);
		Assert.assertTrue("No se devuelve copia del conjunto", becasInicial != becas1);
		Assert.assertTrue("No se ha añadido al conjunto la nueva beca creada",
				becas1.contains(becaCopia));
		Assert.assertTrue("Antes ya estaba la asignatura",
				!becasInicial.contains(becaCopia));
		Assert.assertTrue("No se ha añadido un elemento",
				becasInicial.size() + 1 == becas1.size());
	}

}
