/*
 * JUnit tests for a population facility reached through ReflexGrados, which builds Profesor
 * objects and keeps a counter and a set of the ones it has created. Each test snapshots the
 * counter and set, creates or copies professors, and compares the new snapshot with the old one.
 * The tests require every set query to return a fresh object, so an earlier snapshot is never
 * changed by later creations. The tests share that static state and a global implementation flag,
 * so they rely on running in name order.
 */
package test.fp.grados.utiles;

import static lsi.us.es.helpers.utils.Assertions.assertThrows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static test.fp.grados.tipos.profesor.DataFactoryProfesor.createApellidosOK;
import static test.fp.grados.tipos.profesor.DataFactoryProfesor.createAsignaturas;
import static test.fp.grados.tipos.profesor.DataFactoryProfesor.createCategoriaOK;
import static test.fp.grados.tipos.profesor.DataFactoryProfesor.createCreditos;
import static test.fp.grados.tipos.profesor.DataFactoryProfesor.createDNIOK;
import static test.fp.grados.tipos.profesor.DataFactoryProfesor.createEmailOK;
import static test.fp.grados.tipos.profesor.DataFactoryProfesor.createFechaNacimientoOK;
import static test.fp.grados.tipos.profesor.DataFactoryProfesor.createNombreOK;
import static test.fp.grados.tipos.profesor.DataFactoryProfesor.createTutoriasOK;
import static test.fp.grados.tipos.profesor.DataFactoryProfesor.inicializarAsignaturasCreditosProfesor2Reflex;
import static test.fp.grados.tipos.profesor.DataFactoryProfesor.inicializarAsignaturasCreditosReflex;
import static test.fp.grados.tipos.profesor.DataFactoryProfesor.inicializarTutoriasReflex;

import fp.grados.tipos.Categoria;
import fp.grados.tipos.Profesor;
import fp.grados.tipos.ProfesorImpl;
import fp.grados.tipos.ProfesorImpl2;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.types.RunConfigurations;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;
import org.junit.runners.MethodSorters;

import test.fp.grados.tipos.profesor.DataFactoryProfesor;
import test.fp.grados.tipos.profesor.ReflexFactoryProfesor;
import test.fp.grados.tipos.profesor.ReflexProfesor;

/**
 * Name-ascending order makes the test01 to test07 prefixes the run order; test03 depends on test01
 * having already created professor 1, and test06 and test07 leave the implementation flag changed
 * for whatever runs later.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TestPoblacionProfesores {

	/**
	 * The rule wraps every test method in a timeout whose length comes from RunConfigurations.
	 */
	@Rule
	public Timeout timeout= new Timeout(RunConfigurations.getTimeout());
	
	@Test
	public void test01PoblacionCreate1(){	
		// Counts are compared as deltas from this snapshot, since other tests may already have
		// populated the shared state.
		Integer numProfesoresCreados= ReflexGrados.getNumProfesoresCreados();
		Set profesoresCreados= ReflexGrados.getProfesoresCreados();
		
		Profesor d1= crearProfesorOK(1);
		
		Integer numProfesoresCreados1= ReflexGrados.getNumProfesoresCreados();
		Set profesoresCreados1= ReflexGrados.getProfesoresCreados();
		
		// For example, if the counter read 10 before, creating d1 must make it read 11.
		assertEquals("No se cuenta bien el número de objetos creadsos", new Integer(numProfesoresCreados+1), numProfesoresCreados1);
		// Reference inequality shows a new set was returned; without it, the snapshot taken
		// earlier would show d1 too and the next check could not pass.
		assertTrue("No se devuelve copia del conjunto", profesoresCreados!=profesoresCreados1);
		assertTrue("No se ha añadido al conjunto el nuevo objeto", profesoresCreados1.contains(d1));
		assertTrue("Antes ya estaba el objeto", !profesoresCreados.contains(d1));
		// Growing by exactly one also rules out d1 replacing an element already in the set.
		assertTrue("No se ha añadido un elemento", profesoresCreados.size()+1==profesoresCreados1.size());
		
		Profesor d2= crearProfesorOK(2);
		
		Integer numProfesoresCreados2= ReflexGrados.getNumProfesoresCreados();
		Set profesoresCreados2= ReflexGrados.getProfesoresCreados();
		assertEquals("No se cuenta bien el número de objetos creados", new Integer(numProfesoresCreados+2), numProfesoresCreados2);
		// Every snapshot so far must be a distinct object, because each is later checked for not
		// holding the newer professors.
		assertTrue("No se devuelve copia del conjunto", profesoresCreados!=profesoresCreados2 && profesoresCreados1!=profesoresCreados2);
		assertTrue("No se ha añadido al conjunto el nuevo objeto creado", profesoresCreados2.contains(d1) && profesoresCreados2.contains(d2));
		assertTrue("Antes ya estaba el objeto", !profesoresCreados.contains(d1) && !profesoresCreados.contains(d2) && !profesoresCreados1.contains(d2));
		assertTrue("No se ha añadido un elemento",profesoresCreados.size()+2==profesoresCreados2.size());
		
		Profesor d3= crearProfesorOK(3);
		
		Integer numProfesoresCreados3= ReflexGrados.getNumProfesoresCreados();
		Set profesoresCreados3= ReflexGrados.getProfesoresCreados();
		assertEquals("No se cuenta bien el número de objetos creados", new Integer(numProfesoresCreados+3), numProfesoresCreados3);
		// After three creations, each snapshot holds exactly the professors created before it was
		// taken: three more than the first snapshot.
		assertTrue("No se devuelve copia del conjunto", profesoresCreados!=profesoresCreados3 && profesoresCreados1!=profesoresCreados2 && profesoresCreados2!=profesoresCreados3);
		assertTrue("No se ha añadido al conjunto el nuevo objeto creado",  profesoresCreados3.contains(d1) && profesoresCreados3.contains(d2) && profesoresCreados3.contains(d3));
		assertTrue("Antes ya estaba el objeto", !profesoresCreados.contains(d1) && !profesoresCreados.contains(d2) && !profesoresCreados.contains(d3) && !profesoresCreados1.contains(d2) && !profesoresCreados1.contains(d3) && !profesoresCreados2.contains(d3));
		assertTrue("No se ha añadido un elemento",profesoresCreados.size()+3==profesoresCreados3.size());
	}
	/**
	 * The same index always yields the same valid data, with the department passed as null, so
	 * calling this twice with one index asks the population for an equal professor; test03 uses
	 * this.
	 */
	private static  Profesor crearProfesorOK(int indice){
		return ReflexGrados.createProfesor(
									createDNIOK(indice), createNombreOK(indice), createApellidosOK(indice), 
									createFechaNacimientoOK(indice), createEmailOK(indice), createCategoriaOK(indice), null);
	}
	@Test
	public void test02PoblacionCreateNOK1(){
		Integer numProfesoresCreados= ReflexGrados.getNumProfesoresCreados();
		Set profesoresCreados= ReflexGrados.getProfesoresCreados();
		
		// The expected exception is named by its class name as a string; only the DNI is invalid
		// and every other field is valid, so the failure can only come from the DNI.
		assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure(){
			@Override
			public final Object execute(final Object input) throws Exception {
				final int indice=1;
				return ReflexGrados.createProfesor(
						DataFactoryProfesor.createDNINOK(1), createNombreOK(indice), createApellidosOK(indice), 
						createFechaNacimientoOK(indice), createEmailOK(indice), createCategoriaOK(indice), null);	
			}
		});
		
		Integer numProfesoresCreados1= ReflexGrados.getNumProfesoresCreados();
		Set profesoresCreados1= ReflexGrados.getProfesoresCreados();
		// A constructor that throws must leave both the counter and the set exactly as they were.
		assertEquals("No se cuenta bien el número de objetos creadsos", new Integer(numProfesoresCreados), numProfesoresCreados1);
		assertTrue("No se devuelve copia del conjunto", profesoresCreados!=profesoresCreados1);
		assertTrue("Se ha añadido un elemento", profesoresCreados.size()==profesoresCreados1.size());
	}
	@Test
	public void test03PoblacionCreateExistente(){
		Integer numProfesoresCreados= ReflexGrados.getNumProfesoresCreados();
		Set profesoresCreados= ReflexGrados.getProfesoresCreados();
		
		// Index 1 was already created by test01 under the fixed order, so this request repeats an
		// existing professor.
		Profesor d1= crearProfesorOK(1);
		
		Integer numProfesoresCreados1= ReflexGrados.getNumProfesoresCreados();
		Set profesoresCreados1= ReflexGrados.getProfesoresCreados();
		
		// The counter must not grow, so repeating an existing professor registers nothing new.
		assertEquals("No se cuenta bien el número de objetos distintos creadsos", new Integer(numProfesoresCreados), numProfesoresCreados1);
		assertTrue("No se devuelve copia del conjunto", profesoresCreados!=profesoresCreados1);
		assertTrue("Se ha añadido un elemento igual", profesoresCreados.size()==profesoresCreados1.size());
	}
	@Test
	public void test04PoblacionCreateCopiaNoFactory(){
		Integer numProfesoresCreados= ReflexGrados.getNumProfesoresCreados();
		Set profesoresCreados= ReflexGrados.getProfesoresCreados();
		
		final int indice=4;
		final String dni_4=DataFactoryProfesor.createDNIOK(indice);
		final String nombre_4=DataFactoryProfesor.createNombreOK(indice);
		final String apellidos_4=DataFactoryProfesor.createApellidosOK(indice);
		final LocalDate fechaNacimiento_4=DataFactoryProfesor.createFechaNacimientoOK(indice);
		final String email_4=DataFactoryProfesor.createEmailOK(indice);
		final Categoria categoria_4=DataFactoryProfesor.createCategoriaOK(indice);
		// Built through ReflexFactoryProfesor rather than the population, so the expected single
		// increase at the end comes from the copy alone.
		Profesor d4=ReflexFactoryProfesor.create(dni_4,nombre_4,apellidos_4,fechaNacimiento_4,email_4,categoria_4,null);
		// Tutorials, subjects and credits are filled in so that the copy's collections are
		// compared against non-empty data.
		inicializarProfesor(d4,indice);
		Profesor d4Copia= ReflexGrados.createProfesor(d4);

		assertEquals(dni_4, ReflexProfesor.getDNI(d4Copia));
		assertEquals(nombre_4, ReflexProfesor.getNombre(d4Copia));
		assertEquals(apellidos_4, ReflexProfesor.getApellidos(d4Copia));
		assertEquals(fechaNacimiento_4, ReflexProfesor.getFechaNacimiento(d4Copia));
		assertEquals(email_4, ReflexProfesor.getEmail(d4Copia));	
		assertEquals(categoria_4, ReflexProfesor.getCategoria(d4Copia));
		// The source was built with a null department, and the copy must keep it null.
		assertNull(ReflexProfesor.getDepartamento(d4Copia));
		assertEquals(ReflexProfesor.getTutorias(d4), ReflexProfesor.getTutorias(d4Copia));
		assertEquals(ReflexProfesor.getAsignaturas(d4), ReflexProfesor.getAsignaturas(d4Copia));
		assertEquals(ReflexProfesor.getCreditos(d4), ReflexProfesor.getCreditos(d4Copia));
		
		Integer numProfesoresCreados1= ReflexGrados.getNumProfesoresCreados();
		Set profesoresCreados1= ReflexGrados.getProfesoresCreados();
		// Only the copy made by the population counts: before 10, after 11.
		assertEquals("No se cuenta bien el número de objetos creados", new Integer(numProfesoresCreados+1), numProfesoresCreados1);
		assertTrue("No se devuelve copia del conjunto", profesoresCreados!=profesoresCreados1);
		assertTrue("No se ha añadido al conjunto el nuevo objeto creado", profesoresCreados1.contains(d4Copia));
		assertTrue("Antes ya estaba el objeto creado", !profesoresCreados.contains(d4Copia));
		assertTrue("No se ha añadido un elemento", profesoresCreados.size()+1==profesoresCreados1.size());	
	}	
	/**
	 * Loads index-based test data into an existing professor through reflection helpers. Subjects
	 * and credits go through a different helper for each implementation class. A professor of
	 * neither class receives only its tutorials.
	 */
	private static void inicializarProfesor(Profesor profesor, int indice) {
		inicializarTutoriasReflex(profesor, createTutoriasOK(indice));
		List asignaturas= createAsignaturas(indice); 
		List creditos= createCreditos(indice);
		if (profesor instanceof ProfesorImpl)
			inicializarAsignaturasCreditosReflex(profesor, asignaturas, creditos); 
		else if (profesor instanceof ProfesorImpl2)
			inicializarAsignaturasCreditosProfesor2Reflex(profesor, asignaturas, creditos);
	}
	
	@Test
	public void test05PoblacionCreateCopiaFactory(){
		Integer numProfesoresCreados= ReflexGrados.getNumProfesoresCreados();
		Set profesoresCreados= ReflexGrados.getProfesoresCreados();
		
		// d5 is created through the population itself, so it already accounts for the single
		// increase expected at the end.
		Profesor d5=crearProfesorOK(5);
		// Tutorial and subject data come from index 2, not 5, so the professor's identity data and
		// its collections come from different indices.
		inicializarProfesor(d5,2);
		// The copy carries the same identity data as d5, so the expected total growth of one means
		// the population registers the pair as a single entry.
		Profesor d5Copia= ReflexGrados.createProfesor(d5);
		
		assertEquals(ReflexProfesor.getDNI(d5), ReflexProfesor.getDNI(d5Copia));
		assertEquals(ReflexProfesor.getNombre(d5), ReflexProfesor.getNombre(d5Copia));
		assertEquals(ReflexProfesor.getApellidos(d5), ReflexProfesor.getApellidos(d5Copia));
		assertEquals(ReflexProfesor.getFechaNacimiento(d5), ReflexProfesor.getFechaNacimiento(d5Copia));
		assertEquals(ReflexProfesor.getEmail(d5), ReflexProfesor.getEmail(d5Copia));	
		assertNull(ReflexProfesor.getDepartamento(d5Copia));
		assertEquals(ReflexProfesor.getTutorias(d5), ReflexProfesor.getTutorias(d5Copia));
		assertEquals(ReflexProfesor.getAsignaturas(d5), ReflexProfesor.getAsignaturas(d5Copia));
		assertEquals(ReflexProfesor.getCreditos(d5), ReflexProfesor.getCreditos(d5Copia));
		
		Integer numProfesoresCreados1= ReflexGrados.getNumProfesoresCreados();
		Set profesoresCreados1= ReflexGrados.getProfesoresCreados();
		// Net increase of one across creating d5 and copying it, for example 12 before and 13
		// after.
		assertEquals("No se cuenta bien el número de objetos creados", new Integer(numProfesoresCreados+1), numProfesoresCreados1);
		assertTrue("No se devuelve copia del conjunto", profesoresCreados!=profesoresCreados1);
		assertTrue("No se ha añadido al conjunto el nuevo objeto creado", profesoresCreados1.contains(d5Copia));
		// d5 did not exist before the snapshot, so no equal professor can be in the earlier set.
		assertTrue("Antes ya estaba el objeto", !profesoresCreados.contains(d5Copia));
		assertTrue("No se ha añadido un elemento", profesoresCreados.size()+1==profesoresCreados1.size());	
	}	
	//Test relativos a la implementación
	@Test
	public void test06TestImplementacionNOMap(){
		// The flag is global to the population and decides which implementation class later
		// creations produce. It stays false until test07 changes it.
		ReflexGrados.setUsarImplementacionMapProfesor(false);
		Profesor d1= crearProfesorOK(1);
		assertTrue(d1 instanceof ProfesorImpl);			
	}
	@Test
	public void test07TestImplementacionMap(){
		// Left set to true after this test, so any later creation produces ProfesorImpl2.
		ReflexGrados.setUsarImplementacionMapProfesor(true);
		Profesor d1= crearProfesorOK(1);
		assertTrue(d1 instanceof ProfesorImpl2);			
	}
}
