/*
 * Tests a registry of Espacio objects reached through ReflexGrados: a running creation count, a
 * set of created espacios handed out as a fresh copy on each call, and the highest and lowest
 * planta among them. Each test takes a snapshot of all four values, creates espacios through the
 * direct or comma-separated-string form, then compares the later snapshot with the earlier one.
 * The registry keeps its state across tests, and the static plantas list mirrors every planta
 * registered so far so that the expected maximum and minimum can be computed independently. Later
 * tests rely on entries created by earlier ones, so the run order fixed by method name matters.
 */
package test.fp.grados.utiles;

import com.google.common.collect.Lists;

import fp.grados.tipos.Espacio;
import fp.grados.tipos.TipoEspacio;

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

import test.fp.grados.tipos.espacio.DataFactoryEspacio;
import test.fp.grados.tipos.espacio.ReflexEspacio;
import test.fp.grados.tipos.espacio.ReflexFactoryEspacio;

/**
 * Name order makes test01 run first (when the registry is still empty) and test05/test06 run after
 * the numero 1 entry from test01 exists; another order would break the null and duplicate
 * assertions.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TestPoblacionEspacios {

	/**
	 * Each test is cut off after the timeout returned by RunConfigurations, so a registry call
	 * that hangs fails the test rather than stalling the run.
	 */
	@Rule
	public Timeout timeout=new Timeout(RunConfigurations.getTimeout());
	
	/**
	 * Static so it accumulates across test methods just as the registry does; it holds the planta
	 * of each registered espacio, possibly repeated, and is only read after at least one add, so
	 * Collections.max and min never see it empty.
	 */
	private static List<Integer> plantas=Lists.newArrayList();

	@Test
	public void test01PoblacionEspaciosCreate1() {
		//Guarda el estado previo
		Integer numEspaciosCreados=ReflexGrados.getNumEspaciosCreados();
		// Kept as a reference so later snapshots can be compared by identity and checked to be
		// unaffected by later creations.
		Set espaciosCreados=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio=ReflexGrados.getPlantaMenorEspacio();
		//Pruebas
		Assert.assertNull("No devuelve null cuando no hay espacios",plantaMayorEspacio);
		// Along with the previous null check, this requires that no espacio has been created
		// anywhere in the run before this point.
		Assert.assertNull("No devuelve null cuando no hay espacios",plantaMenorEspacio);
	
		//Primer espacio
		Espacio espacio=crearEspacioOK(1);
		// The planta is recorded before the registry's extremes are read, so the expected max and
		// min already include the new espacio.
		plantas.add(ReflexEspacio.getPlanta(espacio));
		//Guarda el estado posterior
		Integer numEspaciosCreados1=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados1=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio1=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio1=ReflexGrados.getPlantaMenorEspacio();
		//Pruebas
		Assert.assertEquals("No se cuenta bien el número de objetos creadsos",new Integer(numEspaciosCreados+1),numEspaciosCreados1);
		// A new Set object on each call is the only way a snapshot taken earlier can stay
		// unchanged; identity (!=) is checked, not equality.
		Assert.assertTrue("No se devuelve copia del conjunto",espaciosCreados!=espaciosCreados1);
		Assert.assertTrue("No se ha añadido al conjunto el nuevo objeto creado",espaciosCreados1.contains(espacio));
		Assert.assertTrue("Antes ya estaba el objeto",!espaciosCreados.contains(espacio));
		// The old snapshot must not have grown; with the contains checks this shows that the
		// copies are independent of later creations.
		Assert.assertTrue("No se ha añadido un elemento",espaciosCreados.size()+1==espaciosCreados1.size());
		// Expected extremes come from the mirrored list, e.g. with recorded plantas 0 and 2 the
		// registry must report 2 and 0.
		Assert.assertEquals(Collections.max(plantas), plantaMayorEspacio1);
		Assert.assertEquals(Collections.min(plantas), plantaMenorEspacio1);

		//Segundo espacio
		Espacio espacio1=crearEspacioOK(2);
		plantas.add(ReflexEspacio.getPlanta(espacio1));
		//Guarda el estado posterior
		Integer numEspaciosCreados2=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados2=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio2=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio2=ReflexGrados.getPlantaMenorEspacio();
		//Pruebas
		Assert.assertEquals("No se cuenta bien el número de objetos creados",new Integer(numEspaciosCreados+2),numEspaciosCreados2);
		// Every snapshot taken so far must be a distinct object, not just the first one.
		Assert.assertTrue("No se devuelve copia del conjunto",espaciosCreados!=espaciosCreados2 && espaciosCreados1!=espaciosCreados2);
		Assert.assertTrue("No se ha añadido al conjunto el nuevo objeto creado",espaciosCreados2.contains(espacio) && espaciosCreados2.contains(espacio1));
		Assert.assertTrue("Antes ya estaba el objeto",!espaciosCreados.contains(espacio) && !espaciosCreados.contains(espacio1) && !espaciosCreados1.contains(espacio1));
		// Both new espacios count against the original snapshot, e.g. 0 entries before gives 2
		// now.
		Assert.assertTrue("No se ha añadido un elemento",espaciosCreados.size()+2==espaciosCreados2.size());
		Assert.assertEquals(Collections.max(plantas), plantaMayorEspacio2);
		Assert.assertEquals(Collections.min(plantas), plantaMenorEspacio2);
		
		//Tercer espacio
		Espacio espacio2=crearEspacioOK(3);
		plantas.add(ReflexEspacio.getPlanta(espacio2));
		//Guarda el estado posterior
		Integer numEspaciosCreados3=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados3=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio3=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio3=ReflexGrados.getPlantaMenorEspacio();
		//Pruebas
		Assert.assertEquals("No se cuenta bien el número de objetos creados",new Integer(numEspaciosCreados+3),numEspaciosCreados3);
		Assert.assertTrue("No se devuelve copia del conjunto",espaciosCreados!=espaciosCreados3 && espaciosCreados1!=espaciosCreados2 && espaciosCreados2!=espaciosCreados3);
		Assert.assertTrue("No se ha añadido al conjunto el nuevo objeto crado",espaciosCreados3.contains(espacio) && espaciosCreados3.contains(espacio1) && espaciosCreados3.contains(espacio2));
		Assert.assertTrue("Antes ya estaba el objeto",!espaciosCreados.contains(espacio) && !espaciosCreados.contains(espacio1) && !espaciosCreados.contains(espacio2) && !espaciosCreados1.contains(espacio1) && !espaciosCreados1.contains(espacio2) && !espaciosCreados2.contains(espacio2));
		Assert.assertTrue("No se ha añadido un elemento",espaciosCreados.size()+3==espaciosCreados3.size());
		Assert.assertEquals(Collections.max(plantas), plantaMayorEspacio3);
		Assert.assertEquals(Collections.min(plantas), plantaMenorEspacio3);
	}
	
	/**
	 * Builds valid data for the given numero and goes through the registry's four-argument create,
	 * so the espacio is counted and added to the set.
	 */
	private static Espacio crearEspacioOK(int numero) {
		String nombre=DataFactoryEspacio.createNombreOK(numero); 
		// The argument order here is tipo, nombre, capacidad, planta, which differs from the field
		// order in the string form below.
		return ReflexGrados.createEspacio
				(DataFactoryEspacio.createTipoEspacioOK(numero),
				nombre,
				DataFactoryEspacio.createCapacidadOK(numero),
				DataFactoryEspacio.createPlantaOK(numero));		
	}

	/**
	 * Same checks as test01, but espacios come from parsing a string, using numeros 4 and 5 so
	 * they are new entries.
	 */
	@Test
	public void test02PoblacionEspacioCreateString1() {
		//Guarda el estado previo
		Integer numEspaciosCreados=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio=ReflexGrados.getPlantaMenorEspacio();
	
		//Primer espacio
		Espacio espacio=crearEspacioString(4);
		// The baseline extremes are taken from plantas, which still holds test01's values, so min
		// and max are compared over every espacio registered so far.
		plantas.add(ReflexEspacio.getPlanta(espacio));
		//Guarda el estado posterior
		Integer numEspaciosCreados1=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados1=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio1=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio1=ReflexGrados.getPlantaMenorEspacio();
		//Pruebas
		Assert.assertEquals("No se cuenta bien el número de objetos creadsos",new Integer(numEspaciosCreados+1),numEspaciosCreados1);
		Assert.assertTrue("No se devuelve copia del conjunto",espaciosCreados!=espaciosCreados1);
		Assert.assertTrue("No se ha añadido al conjunto el nuevo objeto creado",espaciosCreados1.contains(espacio));
		Assert.assertTrue("Antes ya estaba el objeto",!espaciosCreados.contains(espacio));
		Assert.assertTrue("No se ha añadido un elemento",espaciosCreados.size()+1==espaciosCreados1.size());
		Assert.assertEquals(Collections.max(plantas), plantaMayorEspacio1);
		Assert.assertEquals(Collections.min(plantas), plantaMenorEspacio1);

		//Segundo espacio
		Espacio espacio1=crearEspacioString(5);
		plantas.add(ReflexEspacio.getPlanta(espacio1));
		// A repeated entry leaves Collections.max and min unchanged, so this second add does not
		// alter the expected extremes.
		plantas.add(ReflexEspacio.getPlanta(espacio1));
		//Guarda el estado posterior
		Integer numEspaciosCreados2=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados2=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio2=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio2=ReflexGrados.getPlantaMenorEspacio();
		//Pruebas
		Assert.assertEquals("No se cuenta bien el número de objetos creados",new Integer(numEspaciosCreados+2),numEspaciosCreados2);
		Assert.assertTrue("No se devuelve copia del conjunto",espaciosCreados!=espaciosCreados2 && espaciosCreados1!=espaciosCreados2);
		Assert.assertTrue("No se ha añadido al conjunto el nuevo objeto creado",espaciosCreados2.contains(espacio) && espaciosCreados2.contains(espacio1));
		Assert.assertTrue("Antes ya estaba el objeto",!espaciosCreados.contains(espacio) && !espaciosCreados.contains(espacio1) && !espaciosCreados1.contains(espacio1));
		Assert.assertTrue("No se ha añadido un elemento",espaciosCreados.size()+2==espaciosCreados2.size());
		Assert.assertEquals(Collections.max(plantas), plantaMayorEspacio2);
		Assert.assertEquals(Collections.min(plantas), plantaMenorEspacio2);
	}
	
	/**
	 * Uses the same data factory values as crearEspacioOK, so for equal numero both helpers
	 * describe the same espacio.
	 */
	private static Espacio crearEspacioString(int numero) {
		String nombre=DataFactoryEspacio.createNombreOK(numero);
		TipoEspacio tipo=DataFactoryEspacio.createTipoEspacioOK(numero);
		Integer capacidad=DataFactoryEspacio.createCapacidadOK(numero);
		Integer planta=DataFactoryEspacio.createPlantaOK(numero);
		// The string lists nombre, planta, capacidad and tipo separated by commas, with tipo
		// written through its toString form.
		return ReflexGrados.createEspacio(nombre+","+planta+","+capacidad+","+tipo);		
	}

	/**
	 * An invalid capacidad must be rejected and must leave count, set and extremes exactly as they
	 * were.
	 */
	@Test
	public void test03PoblacionCreateEspacioNOK1() {
		//Guarda el estado previo
		Integer numEspaciosCreados=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio=ReflexGrados.getPlantaMenorEspacio();
		// Passes only if the closure throws the named exception type; the label identifies the
		// operation in the failure message.
		Assertions.assertThrows("Constructor","fp.grados.excepciones.ExcepcionEspacioNoValido",
			new ExceptionalClosure()
			{
				@Override
				public Object execute(Object input) throws Exception {
					// Numero 1 with every other field valid isolates the capacidad as the sole
					// reason for rejection.
					int numero=1;
					String nombre=DataFactoryEspacio.createNombreOK(numero); 
					return ReflexGrados.createEspacio
						(DataFactoryEspacio.createTipoEspacioOK(numero),
						nombre,
						DataFactoryEspacio.createCapacidadNOK(numero),
						DataFactoryEspacio.createPlantaOK(numero));		
				}							
			}
		);
		//Guarda el estado posterior
		Integer numEspaciosCreados1=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados1=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio1=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio1=ReflexGrados.getPlantaMenorEspacio();
		//Pruebas
		Assert.assertEquals("No se cuenta bien el número de objetos creadsos",new Integer(numEspaciosCreados),numEspaciosCreados1);
		// Even a failed creation must not stop getEspaciosCreados from returning a fresh copy.
		Assert.assertTrue("No se devuelve copia del conjunto",espaciosCreados!=espaciosCreados1);
		Assert.assertTrue("Se ha añadido un elemento",espaciosCreados.size()==espaciosCreados1.size());
		// Compared with the earlier snapshot instead of plantas, since nothing was added; both
		// sides may be null if no espacio had been created yet.
		Assert.assertEquals(plantaMayorEspacio, plantaMayorEspacio1);
		Assert.assertEquals(plantaMenorEspacio, plantaMenorEspacio1);
	}

	/**
	 * A string with a missing field must be refused with IllegalArgumentException and must not
	 * change the registry.
	 */
	@Test
	public void test04PoblacionCreateEspacioStringNOK1() {
		//Guarda el estado previo
		Integer numEspaciosCreados=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio=ReflexGrados.getPlantaMenorEspacio();
		Assertions.assertThrows("Constructor","java.lang.IllegalArgumentException",
			new ExceptionalClosure()
			{
				@Override
				public Object execute(Object input) throws Exception {
					int numero=1;
					String nombre=DataFactoryEspacio.createNombreOK(numero);
					TipoEspacio tipo=DataFactoryEspacio.createTipoEspacioOK(numero);
					Integer capacidad=DataFactoryEspacio.createCapacidadOK(numero);
					Integer planta=DataFactoryEspacio.createPlantaOK(numero);
					// Only three fields are given (planta, capacidad, tipo); nombre is left out,
					// so the string has one field fewer than the parser needs.
					return ReflexGrados.createEspacio(planta+","+capacidad+","+tipo);		
				}							
			}
		);
		//Guarda el estado posterior
		Integer numEspaciosCreados1=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados1=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio1=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio1=ReflexGrados.getPlantaMenorEspacio();
		//Pruebas
		Assert.assertEquals("No se cuenta bien el número de objetos creadsos",new Integer(numEspaciosCreados),numEspaciosCreados1);
		Assert.assertTrue("No se devuelve copia del conjunto",espaciosCreados!=espaciosCreados1);
		Assert.assertTrue("Se ha añadido un elemento",espaciosCreados.size()==espaciosCreados1.size());
		Assert.assertEquals(plantaMayorEspacio, plantaMayorEspacio1);
		Assert.assertEquals(plantaMenorEspacio, plantaMenorEspacio1);
	}

	/**
	 * Asking for numero 1 again, already created in test01, must return without counting a new
	 * espacio or growing the set.
	 */
	@Test
	public void test05PoblacionCreateEspacioExistente() {
		//Guarda el estado previo
		Integer numEspaciosCreados=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio=ReflexGrados.getPlantaMenorEspacio();
		//Primer espacio
		Espacio espacio=crearEspacioOK(1);
		// Adding an existing planta is harmless because max and min are unchanged by duplicates.
		plantas.add(ReflexEspacio.getPlanta(espacio));
		//Guarda el estado posterior
		Integer numEspaciosCreados1=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados1=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio1=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio1=ReflexGrados.getPlantaMenorEspacio();
		//Pruebas
		Assert.assertEquals("No se cuenta bien el número de objetos creadsos",new Integer(numEspaciosCreados),numEspaciosCreados1);
		// The count stays the same, e.g. 5 before and 5 after, since the registry reuses the equal
		// espacio.
		Assert.assertTrue("No se devuelve copia del conjunto",espaciosCreados!=espaciosCreados1);
		Assert.assertTrue("No se ha añadido un elemento",espaciosCreados.size()==espaciosCreados1.size());
		Assert.assertEquals(plantaMayorEspacio, plantaMayorEspacio1);
		Assert.assertEquals(plantaMenorEspacio, plantaMenorEspacio1);
	}

	/**
	 * Same as test05 through the string form: numero 1 as text must match test01's espacio, which
	 * was made by the four-argument call.
	 */
	@Test
	public void test06PoblacionCreateEspacioStringExistente() {
		//Guarda el estado previo
		Integer numEspaciosCreados=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio=ReflexGrados.getPlantaMenorEspacio();
	
		//Primer espacio
		Espacio espacio=crearEspacioString(1);
		// Recorded only to keep plantas in step; the asserted extremes below come from the earlier
		// snapshot.
		plantas.add(ReflexEspacio.getPlanta(espacio));
		//Guarda el estado posterior
		Integer numEspaciosCreados1=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados1=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio1=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio1=ReflexGrados.getPlantaMenorEspacio();
		//Pruebas
		Assert.assertEquals("No se cuenta bien el número de objetos creados",new Integer(numEspaciosCreados),numEspaciosCreados1);
		Assert.assertTrue("No se devuelve copia del conjunto",espaciosCreados!=espaciosCreados1);
		Assert.assertTrue("No se ha añadido un elemento",espaciosCreados.size()==espaciosCreados1.size());
		Assert.assertEquals(plantaMayorEspacio, plantaMayorEspacio1);
		Assert.assertEquals(plantaMenorEspacio, plantaMenorEspacio1);
	}
	
	/**
	 * Copies an espacio created outside the registry; the copy is the one that must be counted and
	 * added.
	 */
	@Test
	public void test07PoblacionCreateCopiaNoFactory() {
		//Guarda el estado previo
		Integer numEspaciosCreados=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio=ReflexGrados.getPlantaMenorEspacio();
		
		int numero=6;
		String nombre=DataFactoryEspacio.createNombreOK(numero); 
		TipoEspacio tipo=DataFactoryEspacio.createTipoEspacioOK(numero);
		Integer capacidad=DataFactoryEspacio.createCapacidadOK(numero);
		Integer planta=DataFactoryEspacio.createPlantaOK(numero);
		// Created through ReflexFactoryEspacio and not ReflexGrados, so this object is not in the
		// registry's count or set.
		Espacio espacio=ReflexFactoryEspacio.create(tipo,nombre,capacidad, planta);
		// The copy through ReflexGrados is the registered creation, increasing the count by one.
		Espacio espacio1=ReflexGrados.createEspacio(espacio);
		// Each field of the copy must equal the values used to build the source.
		Assert.assertEquals(nombre, ReflexEspacio.getNombre(espacio1));
		Assert.assertEquals(tipo, ReflexEspacio.getTipo(espacio1));
		Assert.assertEquals(capacidad, ReflexEspacio.getCapacidad(espacio1));			
		Assert.assertEquals(planta, ReflexEspacio.getPlanta(espacio1));
		//Primer espacio
		plantas.add(ReflexEspacio.getPlanta(espacio1));
		//Guarda el estado posterior
		Integer numEspaciosCreados1=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados1=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio1=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio1=ReflexGrados.getPlantaMenorEspacio();
		//Pruebas
		Assert.assertEquals("No se cuenta bien el número de objetos creadas",new Integer(numEspaciosCreados+1),numEspaciosCreados1);
		Assert.assertTrue("No se devuelve copia del conjunto",espaciosCreados!=espaciosCreados1);
		// Membership is checked for the copy, the object the registry created.
		Assert.assertTrue("No se ha añadido al conjunto el nuevo objeto creado",espaciosCreados1.contains(espacio1));
		Assert.assertTrue("Antes ya estaba el objeto creado",!espaciosCreados.contains(espacio1));
		Assert.assertTrue("No se ha añadido un elemento",espaciosCreados.size()+1==espaciosCreados1.size());
		Assert.assertEquals(Collections.max(plantas), plantaMayorEspacio1);
		Assert.assertEquals(Collections.min(plantas), plantaMenorEspacio1);
	}
	
	/**
	 * Copies an espacio that the registry itself just created, with numero 7 so it is new to the
	 * run.
	 */
	@Test
	public void test08PoblacionCreateCopiaFactory() {
		//Guarda el estado previo
		Integer numEspaciosCreados=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio=ReflexGrados.getPlantaMenorEspacio();
		
		// This call already registers the espacio and raises the count by one.
		Espacio espacio=crearEspacioOK(7);
		// The copy is equal to a registered espacio, so the registry is expected to add nothing
		// more.
		Espacio espacio3=ReflexGrados.createEspacio(espacio);
		Assert.assertEquals(ReflexEspacio.getNombre(espacio), ReflexEspacio.getNombre(espacio3));
		Assert.assertEquals(ReflexEspacio.getTipo(espacio), ReflexEspacio.getTipo(espacio3));
		Assert.assertEquals(ReflexEspacio.getCapacidad(espacio), ReflexEspacio.getCapacidad(espacio3));			
		Assert.assertEquals(ReflexEspacio.getPlanta(espacio), ReflexEspacio.getPlanta(espacio3));
		//Primer espaciao
		// The copy's planta equals the original's, so one entry stands for both.
		plantas.add(ReflexEspacio.getPlanta(espacio));
		//Guarda el estado posterior
		Integer numEspaciosCreados1=ReflexGrados.getNumEspaciosCreados();
		Set espaciosCreados1=ReflexGrados.getEspaciosCreados();
		Integer plantaMayorEspacio1=ReflexGrados.getPlantaMayorEspacio();
		Integer plantaMenorEspacio1=ReflexGrados.getPlantaMenorEspacio();
		//Pruebas
		Assert.assertEquals("No se cuenta bien el número de objetos creadsos",new Integer(numEspaciosCreados+1),numEspaciosCreados1);
		// The expected total is only one above the start although two creation calls were made,
		// e.g. 6 before, 7 after.
		Assert.assertTrue("No se devuelve copia del conjunto",espaciosCreados!=espaciosCreados1);
		// Set membership here goes by equality, since espacio3 is the copy and not the object
		// first registered.
		Assert.assertTrue("No se ha añadido al conjunto el nuevo objeto creado",espaciosCreados1.contains(espacio3));
		Assert.assertTrue("Antes ya estaba el objeto",!espaciosCreados.contains(espacio3));
		// The set grows by exactly one across both calls, so the original and its copy occupy a
		// single entry.
		Assert.assertTrue("No se ha añadido un elemento",espaciosCreados.size()+1==espaciosCreados1.size());
		Assert.assertEquals(Collections.max(plantas), plantaMayorEspacio1);
		Assert.assertEquals(Collections.min(plantas), plantaMenorEspacio1);
	}
}
