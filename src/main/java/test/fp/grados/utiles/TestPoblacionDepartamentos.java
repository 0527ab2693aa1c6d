/*
 * Checks the bookkeeping of created departments by reading, through ReflexGrados, a running count
 * and a set of every department made so far, before and after each creation. The count and set
 * persist across the test methods, so each test compares against a snapshot taken at its start
 * rather than against fixed totals. Later tests also switch a Java 8 flag and check which
 * implementation class is returned.
 */
package test.fp.grados.utiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fp.grados.tipos.Departamento;
import fp.grados.tipos.DepartamentoImpl;
import fp.grados.tipos.DepartamentoImpl2;

import java.util.Set;

import lsi.us.es.helpers.types.RunConfigurations;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;
import org.junit.runners.MethodSorters;

import test.fp.grados.tipos.departamento.DataFactoryDepartamento;

/**
 * Name order matters: test02 recreates department 1 and expects no growth, which holds only if
 * test01 has already created it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TestPoblacionDepartamentos {

	/**
	 * Each test fails if it runs longer than the timeout that RunConfigurations supplies.
	 */
	@Rule
	public Timeout timeout= new Timeout(RunConfigurations.getTimeout());

	
	@Test
	public void test01PoblacionCreate1() {
		// Baseline snapshot; everything below is measured relative to these two values, since
		// earlier creations may already be counted.
		Integer numDepartamentosCreados = ReflexGrados.getNumDepartamentosCreados();
		Set<Departamento> departamentosCreados = ReflexGrados.getDepartamentosCreados();
		
		//Creamos uno valido
		Departamento d1 = crearDepartamento(1);
		
		Integer numDepartamentosCreados1 = ReflexGrados.getNumDepartamentosCreados();
		Set<Departamento> departamentosCreados1 = ReflexGrados.getDepartamentosCreados();
		
		// The count must grow by exactly one per new object, e.g. from 5 before to 6 after.
		assertEquals("No se cuenta bien el número de objetos creadsos", new Integer(numDepartamentosCreados+1),numDepartamentosCreados1);
		// Reference inequality requires every call to return a distinct set object, so earlier
		// snapshots stay unchanged by later creations.
		assertTrue("No se devuelve copia del conjunto", departamentosCreados!=departamentosCreados1);
		assertTrue("No se ha añadido al conjunto el nuevo objeto creado", departamentosCreados1.contains(d1));
		// Confirms d1 was genuinely new, so the size check below is meaningful.
		assertTrue("Antes ya estaba el objeto",!departamentosCreados.contains(d1));
		assertTrue("No se ha añadido un elemento",departamentosCreados.size()+1==departamentosCreados1.size());
		
		
		Departamento d2 = crearDepartamento(2);
		
		Integer numDepartamentosCreados2 = ReflexGrados.getNumDepartamentosCreados();
		Set<Departamento> departamentosCreados2 = ReflexGrados.getDepartamentosCreados();
		
		assertEquals("No se cuenta bien el número de objetos creados", new Integer(numDepartamentosCreados+2),numDepartamentosCreados2);
		// Each new snapshot must differ from every earlier one.
		assertTrue("No se devuelve copia del conjunto", departamentosCreados!=departamentosCreados2 && departamentosCreados1!=departamentosCreados2);
		assertTrue("No se ha añadido al conjunto el nuevo objeto creado", departamentosCreados2.contains(d1) && departamentosCreados2.contains(d2));
		assertTrue("Antes ya estaba el objeto",!departamentosCreados.contains(d1) && !departamentosCreados.contains(d2) && !departamentosCreados1.contains(d2));
		assertTrue("No se ha añadido un elemento",departamentosCreados.size()+2==departamentosCreados2.size());
	
		Departamento d3 = crearDepartamento(3);
		
		Integer numDepartamentosCreados3 = ReflexGrados.getNumDepartamentosCreados();
		Set<Departamento> departamentosCreados3 = ReflexGrados.getDepartamentosCreados();
		
		assertEquals("No se cuenta bien el número de objetos creadas", new Integer(numDepartamentosCreados+3),numDepartamentosCreados3);
		assertTrue("No se devuelve copia del conjunto", departamentosCreados!=departamentosCreados3 && departamentosCreados1!=departamentosCreados2 && departamentosCreados2!=departamentosCreados3);
		assertTrue("No se ha añadido al conjunto el nuevo objeto creado", departamentosCreados3.contains(d1) && departamentosCreados3.contains(d2) && departamentosCreados3.contains(d3));
		assertTrue("Antes ya estaba el objeto",!departamentosCreados.contains(d1) && !departamentosCreados.contains(d2) && !departamentosCreados.contains(d3) && !departamentosCreados1.contains(d2) && !departamentosCreados1.contains(d3) && !departamentosCreados2.contains(d3));
		assertTrue("No se ha añadido un elemento",departamentosCreados.size()+3==departamentosCreados3.size());
		
		
	}
	
	/**
	 * The name built for a given number is passed on, so repeating a number requests the same
	 * department again, which test02 relies on.
	 */
	private static Departamento crearDepartamento(int numero){
		return ReflexGrados.createDepartamento(DataFactoryDepartamento.createNombreOK(numero));
	
	}
	
	@Test
	/**
	 * Se comprueba que al crear un objeto ya existente no se añade de nuevo
	 */
	public void test02PoblacionCreateExistente() {
		
		// Snapshot taken after test01, so department 1 should already be present.
		Integer numDepartamentosCreados = ReflexGrados.getNumDepartamentosCreados();
		Set<Departamento> departamentosCreados = ReflexGrados.getDepartamentosCreados();
		
		//Creamos uno valido
		crearDepartamento(1);
		
		Integer numDepartamentosCreados1 = ReflexGrados.getNumDepartamentosCreados();
		Set<Departamento> departamentosCreados1 = ReflexGrados.getDepartamentosCreados();
		
		//Mismo número de objetos creados
		assertEquals("No se cuenta bien el número de objetos distintos creadsos", new Integer(numDepartamentosCreados),numDepartamentosCreados1);
		assertTrue("No se devuelve copia del conjunto", departamentosCreados!=departamentosCreados1);
		assertTrue("Se ha añadido un elemento igual",departamentosCreados.size()==departamentosCreados1.size());
		
	}

	@Test
	/**
	 * Se comprueba que sin usar Java8 la factoría crea objetos DepartamentoImpl
	 */
	public void test03TestImplementacionNOJava8(){
		//Modificamos a false
		ReflexGrados.setUsarJava8(false);
		
		//Creamos uno valido
		assertTrue(crearDepartamento(1) instanceof DepartamentoImpl);
	
	
	}
	
	/**
	 * With the flag set to true, the creation helper must return a DepartamentoImpl2.
	 */
	@Test
	public void test04TestImplementacionJava8(){
		//Modificamos a true
		ReflexGrados.setUsarJava8(true);
		
		//Creamos uno valido
		assertTrue(crearDepartamento(1) instanceof DepartamentoImpl2);
	
	}
	
	
}
