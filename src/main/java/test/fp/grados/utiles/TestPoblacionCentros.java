/*
 * JUnit checks on the population that ReflexGrados exposes for Centro objects: its count of
 * distinct centers, the set of centers it returns, and the average and maximum number of floors
 * and basements. Each test takes a snapshot of these six values, creates centers (or tries to and
 * fails), takes a second snapshot and compares the two. comprobarMedia recomputes the expected
 * running average from the earlier snapshot. The static lists listaPlantas and listaSotanos gather
 * the values of every center the tests expect in the population, so the expected maximum is
 * Collections.max over them. Because both the lists and the population carry over from test to
 * test, the order the tests run in matters.
 */
package test.fp.grados.utiles;

import com.google.common.collect.Lists;

import fp.grados.tipos.Centro;
import fp.grados.tipos.CentroImpl;
import fp.grados.tipos.CentroImpl2;

import java.util.Collections;
import java.util.List;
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

import test.fp.grados.tipos.centro.DataFactoryCentro;
import test.fp.grados.tipos.centro.ReflexCentro;
import test.fp.grados.tipos.centro.ReflexFactoryCentro;

/**
 * Tests run in method-name order: test01, test02, test03, test04PoblacionCreateCopiaNoFactory,
 * test04TestImplementacionNOJava8 ('P' sorts before 'T'), test05, test11. Later tests depend on
 * the centers and list entries left by earlier ones.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TestPoblacionCentros {

	/**
	 * Each test gets the same time limit, read from RunConfigurations, and fails if it takes
	 * longer.
	 */
	@Rule
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());
	
	/**
	 * Floor counts of every center the tests expect in the population, plus the maximum the
	 * population already held when test01 started. Static, so it keeps its entries from one test
	 * method to the next.
	 */
	private static List<Integer> listaPlantas = Lists.newArrayList();
	/**
	 * Basement counts, filled in the same way as listaPlantas.
	 */
	private static List<Integer> listaSotanos = Lists.newArrayList();
	
	
	@Test
	public void test01PoblacionCreate1() {
		// Snapshot of the population before any creation; the assertions below compare it with the
		// snapshots taken after each new center.
		Integer numCentrosCreados = ReflexGrados.getNumCentrosCreados();
		Set<Centro> centrosCreados = ReflexGrados.getCentrosCreados();
		Double mediaPlantas = ReflexGrados.getMediaPlantas();
		Double mediaSotanos = ReflexGrados.getMediaSotanos();
		Integer maxPlantas = ReflexGrados.getMaxPlantas();
		Integer maxSotanos = ReflexGrados.getMaxSotanos();
		// A population that already holds centers reports a maximum. Adding it here lets
		// Collections.max also cover centers made before this class ran. When the maximum is null,
		// nothing is added.
		if (maxPlantas != null) listaPlantas.add(maxPlantas);
		if (maxSotanos != null) listaSotanos.add(maxSotanos);
		
		// Each value is added to the lists straight after creation, so the expected maximum is up
		// to date before it is compared.
		Centro centro = crearCentro(1);
		Integer numeroPlantas = ReflexCentro.getNumeroPlantas(centro);
		Integer numeroSotanos = ReflexCentro.getNumeroSotanos(centro);
		listaPlantas.add(numeroPlantas);
		listaSotanos.add(numeroSotanos);
		
		Integer numCentrosCreados1 = ReflexGrados.getNumCentrosCreados();
		Set<Centro> centrosCreados1 = ReflexGrados.getCentrosCreados();
		Double mediaPlantas1 = ReflexGrados.getMediaPlantas();
		Double mediaSotanos1 = ReflexGrados.getMediaSotanos();
		Integer maxPlantas1 = ReflexGrados.getMaxPlantas();
		Integer maxSotanos1 = ReflexGrados.getMaxSotanos();
		
		Assert.assertEquals("No se cuenta bien el n\u00FAmero de objetos creadsos", new Integer(numCentrosCreados + 1), numCentrosCreados1);
		// Compares references: every call to getCentrosCreados must return a separate set object.
		// Together with the next check, this shows that the earlier snapshot did not change when a
		// center was added.
		Assert.assertTrue("No se devuelve copia del conjunto", centrosCreados != centrosCreados1);
		Assert.assertTrue("No se ha a\u00F1adido al conjunto el nuevo objeto creado", centrosCreados1.contains(centro));
		Assert.assertTrue("Antes ya estaba el objeto", !centrosCreados.contains(centro));
		Assert.assertTrue("No se ha a\u00F1adido un elemento", (centrosCreados.size() + 1) == centrosCreados1.size());
		// Uses the count and average from before this creation. Example: 2 centers averaging 3.0
		// floors, new center with 6 floors, gives (2*3.0+6)/3 = 4.0.
		comprobarMedia(numCentrosCreados, mediaPlantas, numeroPlantas, mediaPlantas1);
		comprobarMedia(numCentrosCreados, mediaSotanos, numeroSotanos, mediaSotanos1);
		// The population maximum must equal the largest value in the list, which holds the earlier
		// maximum and every center added since.
		Assert.assertEquals(Collections.max(listaPlantas), maxPlantas1);
		Assert.assertEquals(Collections.max(listaSotanos), maxSotanos1);

		// AÑADIMOS OTRO CENTRO
		Centro centro1 = crearCentro(2);
		Integer numeroPlantas1 = ReflexCentro.getNumeroPlantas(centro1);
		Integer numeroSotanos1 = ReflexCentro.getNumeroSotanos(centro1);
		listaPlantas.add(numeroPlantas1);
		listaSotanos.add(numeroSotanos1);
		
		Integer numCentrosCreados2 = ReflexGrados.getNumCentrosCreados();
		Set<Centro> centrosCreados2 = ReflexGrados.getCentrosCreados();
		Double mediaPlantas2 = ReflexGrados.getMediaPlantas();
		Double mediaSotanos2 = ReflexGrados.getMediaSotanos();
		Integer maxPlantas2 = ReflexGrados.getMaxPlantas();
		Integer maxSotanos2 = ReflexGrados.getMaxSotanos();
		// Counts and sizes are always compared against the first snapshot (+2 here), while the
		// averages are chained from the snapshot just before this creation.
		Assert.assertEquals("No se cuenta bien el n\u00FAmero de objetos creados", new Integer(numCentrosCreados + 2), numCentrosCreados2);
		Assert.assertTrue("No se devuelve copia del conjunto", centrosCreados != centrosCreados2 && centrosCreados1 != centrosCreados2);
		Assert.assertTrue("No se ha a\u00F1adido al conjunto el nuevo objeto creado", centrosCreados2.contains(centro) && centrosCreados2.contains(centro1));
		Assert.assertTrue("Antes ya estaba el objeto", !centrosCreados.contains(centro) && !centrosCreados.contains(centro1) &&
				   !centrosCreados1.contains(centro1));
		Assert.assertTrue("No se ha a\u00F1adido un elemento", (centrosCreados.size() + 2) == centrosCreados2.size());
		// The previous step's count and average are the base, because the running average only
		// moves by one center at a time.
		comprobarMedia(numCentrosCreados1, mediaPlantas1, numeroPlantas1, mediaPlantas2);
		comprobarMedia(numCentrosCreados1, mediaSotanos1, numeroSotanos1, mediaSotanos2);
		Assert.assertEquals(Collections.max(listaPlantas), maxPlantas2);
		Assert.assertEquals(Collections.max(listaSotanos), maxSotanos2);
		
		Centro centro2 = crearCentro(3);
		Integer numeroPlantas2 = ReflexCentro.getNumeroPlantas(centro2);
		Integer numeroSotanos2 = ReflexCentro.getNumeroSotanos(centro2);
		listaPlantas.add(numeroPlantas2);
		listaSotanos.add(numeroSotanos2);
		
		Integer numCentrosCreados3 = ReflexGrados.getNumCentrosCreados();
		Set<Centro> centrosCreados3 = ReflexGrados.getCentrosCreados();
		Double mediaPlantas3 = ReflexGrados.getMediaPlantas();
		Double mediaSotanos3 = ReflexGrados.getMediaSotanos();
		Integer maxPlantas3 = ReflexGrados.getMaxPlantas();
		Integer maxSotanos3 = ReflexGrados.getMaxSotanos();
		// Third creation: the count must now be three above the first snapshot.
		Assert.assertEquals("No se cuenta bien el n\u00FAmero de objetos creadas", new Integer(numCentrosCreados + 3), numCentrosCreados3);
		Assert.assertTrue("No se devuelve copia del conjunto", centrosCreados != centrosCreados3 && 
				   centrosCreados1 != centrosCreados2 && centrosCreados2 != centrosCreados3 );
		Assert.assertTrue("No se ha a\u00F1adido al conjunto el nuevo objeto creado", centrosCreados3.contains(centro) && centrosCreados3.contains(centro1) &&
				   centrosCreados3.contains(centro2));
		// No snapshot may contain a center created after it was taken.
		Assert.assertTrue("Antes ya estaba el objeto", !centrosCreados.contains(centro) && !centrosCreados.contains(centro1) &&
				   !centrosCreados.contains(centro2) &&  !centrosCreados1.contains(centro1) &&
				   !centrosCreados1.contains(centro2) && !centrosCreados2.contains(centro2));
		Assert.assertTrue("No se ha a\u00F1adido un elemento", (centrosCreados.size() + 3) == centrosCreados3.size());
		comprobarMedia(numCentrosCreados2, mediaPlantas2, numeroPlantas2, mediaPlantas3);
		comprobarMedia(numCentrosCreados2, mediaSotanos2, numeroSotanos2, mediaSotanos3);
		Assert.assertEquals(Collections.max(listaPlantas), maxPlantas3);
		Assert.assertEquals(Collections.max(listaSotanos), maxSotanos3);
		
	}	
	
	// Comprueba que la nueva media coincide con la media anterior actualizada con el nuevo valor
	private static void comprobarMedia(Integer numCentros, Double media, int numero, 
										Double mediaNueva){
		// The totals start at 0.0, so an empty population contributes nothing to the sum.
		Double resultado; Double sumaAntes = 0.0; Double suma=0.0; 
		// The previous average is read only when some centers were already counted, so a null
		// average before the first center is never unboxed. With numCentros 0 the expected average
		// is just numero.
		if (numCentros > 0) {
			sumaAntes = numCentros * media;
		}
		suma = sumaAntes + numero;
		// Divides by the count after the new center; the next line allows a difference of 0.0001
		// to absorb rounding.
		resultado = suma/(numCentros+1);
		Assert.assertEquals(resultado.doubleValue(), mediaNueva,0.0001 );
	}
	
	private static Centro crearCentro(int i) {
		// Every piece of data comes from DataFactoryCentro with the same index. test03 and the
		// implementation tests call this again with 1 and expect it to match a center already in
		// the population.
		return ReflexGrados.createCentro(DataFactoryCentro.createNombreOK(i),
						DataFactoryCentro.createDireccionOK(i),	DataFactoryCentro.createNumeroPlantasOK(i),
						DataFactoryCentro.createNumeroSotanosOK(i));
	}

	

	@Test
	public void test02PoblacionCreateNOK1() {
		Integer numCentrosCreados = ReflexGrados.getNumCentrosCreados();
		Set<Centro> centrosCreados = ReflexGrados.getCentrosCreados();
		Double mediaPlantas = ReflexGrados.getMediaPlantas();
		Double mediaSotanos = ReflexGrados.getMediaSotanos();
		Integer maxPlantas = ReflexGrados.getMaxPlantas();
		Integer maxSotanos = ReflexGrados.getMaxSotanos();

		// The floor count comes from createNumeroPlantasNOK. Creation must fail with the named
		// exception class, and the population must be left exactly as the first snapshot shows.
		Assertions.assertThrows("Constructor","fp.grados.excepciones.ExcepcionCentroNoValido", new ExceptionalClosure<Object>() {
			public final Object execute(Object input) throws Exception {
				return ReflexGrados.createCentro(DataFactoryCentro.createNombreOK(1),
							DataFactoryCentro.createDireccionOK(1),DataFactoryCentro.createNumeroPlantasNOK(1),
							DataFactoryCentro.createNumeroSotanosOK(1));
				}
		});

		Integer numCentrosCreados1 = ReflexGrados.getNumCentrosCreados();
		Set<Centro> centrosCreados1 = ReflexGrados.getCentrosCreados();
		Double mediaPlantas1 = ReflexGrados.getMediaPlantas();
		Double mediaSotanos1 = ReflexGrados.getMediaSotanos();
		Integer maxPlantas1 = ReflexGrados.getMaxPlantas();
		Integer maxSotanos1 = ReflexGrados.getMaxSotanos();
		
		Assert.assertEquals("No se cuenta bien el n\u00FAmero de objetos creadas", new Integer(numCentrosCreados), numCentrosCreados1);
		Assert.assertTrue("No se devuelve copia del conjunto", centrosCreados != centrosCreados1);
		// The returned set must be a different object with equal contents, so a failed creation
		// added nothing.
		Assert.assertTrue("El conjunto de objetos ha cambiado", centrosCreados.equals(centrosCreados1));
		Assert.assertEquals("La media ha cambiado", mediaPlantas, mediaPlantas1);
		Assert.assertEquals("La media ha cambiado", mediaSotanos, mediaSotanos1);
		Assert.assertEquals("El maximo ha cambiado", maxPlantas, maxPlantas1);
		Assert.assertEquals("El maximo ha cambiado", maxSotanos, maxSotanos1);
		
	}	

	@Test
	public void test03PoblacionCreateExistente() {
		Integer numCentrosCreados = ReflexGrados.getNumCentrosCreados();
		Set<Centro> centrosCreados = ReflexGrados.getCentrosCreados();
		Double mediaPlantas = ReflexGrados.getMediaPlantas();
		Double mediaSotanos = ReflexGrados.getMediaSotanos();
		Integer maxPlantas = ReflexGrados.getMaxPlantas();
		Integer maxSotanos = ReflexGrados.getMaxSotanos();
		
		// Repeats the data of test01's first center. The assertions below require the population
		// to treat it as already present: the count, the set size and both maximums stay the same.
		crearCentro(1);

		Integer numCentrosCreados1 = ReflexGrados.getNumCentrosCreados();
		Set<Centro> centrosCreados1 = ReflexGrados.getCentrosCreados();
		Double mediaPlantas1 = ReflexGrados.getMediaPlantas();
		Double mediaSotanos1 = ReflexGrados.getMediaSotanos();
		Integer maxPlantas1 = ReflexGrados.getMaxPlantas();
		Integer maxSotanos1 = ReflexGrados.getMaxSotanos();

		Assert.assertEquals("No se cuenta bien el n\u00FAmero de objetos distintos creadsos", new Integer(numCentrosCreados), numCentrosCreados1);
		Assert.assertTrue("No se devuelve copia del conjunto", centrosCreados != centrosCreados1);
		Assert.assertTrue("Se ha a\u00F1adido un elemento igual", centrosCreados.size() == centrosCreados1.size());
		Assert.assertEquals("El maximo ha cambiado", maxPlantas, maxPlantas1);
		Assert.assertEquals("El maximo ha cambiado", maxSotanos, maxSotanos1);
	}	
	
	@Test
	public void test04PoblacionCreateCopiaNoFactory() {
		// Copiamos a mano
		Integer numCentrosCreados = ReflexGrados.getNumCentrosCreados();
		Set<Centro> centrosCreados = ReflexGrados.getCentrosCreados();
		Double mediaPlantas = ReflexGrados.getMediaPlantas();
		Double mediaSotanos = ReflexGrados.getMediaSotanos();
		Integer maxPlantas = ReflexGrados.getMaxPlantas();
		Integer maxSotanos = ReflexGrados.getMaxSotanos();
		
		// Index 4 is used by no other test, so this center is new to the population.
		int i = 4;
		String nombre = DataFactoryCentro.createNombreOK(i);
		String direccion = DataFactoryCentro.createDireccionOK(i);
		Integer plantas = DataFactoryCentro.createNumeroPlantasOK(i);
		Integer sotanos = DataFactoryCentro.createNumeroSotanosOK(i);
		// Built straight through the factory, outside the population, so only the copy made below
		// is expected to be counted.
		Centro centro4 = ReflexFactoryCentro.create(nombre, direccion, plantas, sotanos);
		// Espacios are attached by reflection, choosing the helper by the runtime class;
		// CentroImpl2 is checked first. An object of neither class keeps no espacios here.
		Set espacios = DataFactoryCentro.createEspacios(i);
		if (centro4 instanceof CentroImpl2) DataFactoryCentro.inicializarEspacios2Reflex(centro4, espacios);
		else if (centro4 instanceof CentroImpl) DataFactoryCentro.inicializarEspaciosReflex(centro4, espacios);	
		
		// Copy creation through the population. Every field of the copy, espacios included, must
		// match the data that built centro4.
		Centro centro5 = ReflexGrados.createCentro(centro4);
		
		// Acceso a campos del centro copiado
		Assert.assertEquals(nombre, ReflexCentro.getNombre(centro5));
		Assert.assertEquals(direccion, ReflexCentro.getDireccion(centro5));
		Assert.assertEquals(plantas, ReflexCentro.getNumeroPlantas(centro5));
		Assert.assertEquals(sotanos, ReflexCentro.getNumeroSotanos(centro5));
		Assert.assertEquals(espacios, ReflexCentro.getEspacios(centro5));
		
		Integer numeroPlantas = ReflexCentro.getNumeroPlantas(centro5);
		Integer numeroSotanos = ReflexCentro.getNumeroSotanos(centro5);
		// Only the copy goes into the lists, since centro4 was not expected to be counted.
		listaPlantas.add(numeroPlantas);
		listaSotanos.add(numeroSotanos);
		
		Integer numCentrosCreados1 = ReflexGrados.getNumCentrosCreados();
		Set<Centro> centrosCreados1 = ReflexGrados.getCentrosCreados();
		Double mediaPlantas1 = ReflexGrados.getMediaPlantas();
		Double mediaSotanos1 = ReflexGrados.getMediaSotanos();
		Integer maxPlantas1 = ReflexGrados.getMaxPlantas();
		Integer maxSotanos1 = ReflexGrados.getMaxSotanos();
		Assert.assertEquals("No se cuenta bien el n\u00FAmero de becas creadas", new Integer(numCentrosCreados + 1), numCentrosCreados1);
		Assert.assertTrue("No se devuelve copia del conjunto", centrosCreados != centrosCreados1);
		Assert.assertTrue("No se ha a\u00F1adido al conjunto la nueva beca creada", centrosCreados1.contains(centro5));
		Assert.assertTrue("Antes ya estaba la asignatura", !centrosCreados.contains(centro5));
		Assert.assertTrue("No se ha a\u00F1adido un elemento", (centrosCreados.size() + 1) == centrosCreados1.size());
		// The average must move by the copy's values alone, showing that centro4 was never
		// counted.
		comprobarMedia(numCentrosCreados, mediaPlantas, numeroPlantas, mediaPlantas1);
		comprobarMedia(numCentrosCreados, mediaSotanos, numeroSotanos, mediaSotanos1);
		Assert.assertEquals(Collections.max(listaPlantas), maxPlantas1);
		Assert.assertEquals(Collections.max(listaSotanos), maxSotanos1);

	}	

	
	@Test
	public void test11PoblacionCreateCopiaFactory() {
		Integer numCentrosCreados = ReflexGrados.getNumCentrosCreados();
		Set<Centro> centrosCreados = ReflexGrados.getCentrosCreados();
		Double mediaPlantas = ReflexGrados.getMediaPlantas();
		Double mediaSotanos = ReflexGrados.getMediaSotanos();
		Integer maxPlantas = ReflexGrados.getMaxPlantas();
		Integer maxSotanos = ReflexGrados.getMaxSotanos();
		
		// This test runs after test05, so the center is built with the Java 8 setting last passed
		// to setUsarJava8.
		Centro centro5 = crearCentro(5);
		// The espacios are set after centro5 has entered the population; the copy made next must
		// still carry them.
		Set espacios = DataFactoryCentro.createEspacios(5);
		if (centro5 instanceof CentroImpl2) DataFactoryCentro.inicializarEspacios2Reflex(centro5, espacios);
		else if (centro5 instanceof CentroImpl) DataFactoryCentro.inicializarEspaciosReflex(centro5, espacios);	
		
		// Copy of a center that is already in the population. The count check below expects one
		// more center for the two creations, so the copy has to be seen as the same center as
		// centro5.
		Centro centro7 = ReflexGrados.createCentro(centro5);
		
		// Acceso a campos del centro copiado
		Assert.assertEquals(ReflexCentro.getNombre(centro5), ReflexCentro.getNombre(centro7));
		Assert.assertEquals(ReflexCentro.getDireccion(centro5), ReflexCentro.getDireccion(centro7));
		Assert.assertEquals(ReflexCentro.getNumeroPlantas(centro5), ReflexCentro.getNumeroPlantas(centro7));
		Assert.assertEquals(ReflexCentro.getNumeroSotanos(centro5), ReflexCentro.getNumeroSotanos(centro7));
		Assert.assertEquals(ReflexCentro.getEspacios(centro5), ReflexCentro.getEspacios(centro7));
		
		// Read from centro5; the assertions above have already checked that the copy holds the same
		// values.
		Integer numeroPlantas = ReflexCentro.getNumeroPlantas(centro5);
		Integer numeroSotanos = ReflexCentro.getNumeroSotanos(centro5);
		listaPlantas.add(numeroPlantas);
		listaSotanos.add(numeroSotanos);
		Integer numCentrosCreados1 = ReflexGrados.getNumCentrosCreados();
		Set<Centro> centrosCreados1 = ReflexGrados.getCentrosCreados();
		Double mediaPlantas1 = ReflexGrados.getMediaPlantas();
		Double mediaSotanos1 = ReflexGrados.getMediaSotanos();
		Integer maxPlantas1 = ReflexGrados.getMaxPlantas();
		Integer maxSotanos1 = ReflexGrados.getMaxSotanos();
		Assert.assertEquals("No se cuenta bien el n\u00FAmero de objetos creados", new Integer(numCentrosCreados + 1), numCentrosCreados1);
		Assert.assertTrue("No se devuelve copia del conjunto", centrosCreados != centrosCreados1);
		// centro7 can be found in the set by equality with centro5, not only by reference.
		Assert.assertTrue("No se ha a\u00F1adido al conjunto el nuevo objeto creado", centrosCreados1.contains(centro7));
		Assert.assertTrue("Antes ya estaba la el objeto", !centrosCreados.contains(centro7));
		Assert.assertTrue("No se ha a\u00F1adido un elemento", (centrosCreados.size() + 1) == centrosCreados1.size());
		Assert.assertEquals(Collections.max(listaPlantas), maxPlantas1);
		Assert.assertEquals(Collections.max(listaSotanos), maxSotanos1);

	}	
	
	@Test
	public void test04TestImplementacionNOJava8() {
		// The flag selects the implementation class that the population builds. crearCentro(1)
		// repeats an existing center, so the count does not change, but the returned object must
		// still be a CentroImpl.
		ReflexGrados.setUsarJava8(false);
		Assert.assertTrue(crearCentro(1) instanceof CentroImpl);
	}
	
	@Test
	public void test05TestImplementacionJava8() {
		// With the flag set to true, the object returned must be a CentroImpl2. Nothing here
		// resets the flag, so it stays in place for test11, which runs afterwards.
		ReflexGrados.setUsarJava8(true);
		Assert.assertTrue(crearCentro(1) instanceof CentroImpl2);
	}
	
}
