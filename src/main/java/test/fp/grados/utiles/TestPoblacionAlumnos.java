/*
 * Tests the population tracking that ReflexGrados exposes for Alumno objects: a count of created
 * alumnos and a set of them, read before and after each construction. Every test takes a snapshot
 * of both, builds alumnos through the five-argument, single-string or copy forms of createAlumno,
 * then compares a new snapshot with the old one. New valid data must raise the count and the set
 * size by one. Rejected input, or data equal to an existing alumno, must leave both unchanged.
 * Each getAlumnosCreados call must return a distinct Set instance. The tests rely on the
 * population persisting from one test to the next.
 */
package test.fp.grados.utiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Lists;

import fp.grados.tipos.Alumno;
import fp.grados.tipos.AlumnoImpl;
import fp.grados.tipos.AlumnoImpl2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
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

import test.fp.grados.tipos.alumno.DataFactoryAlumno;
import test.fp.grados.tipos.alumno.ReflexAlumno;
import test.fp.grados.tipos.alumno.ReflexFactoryAlumno;

/**
 * Name order is needed because test05 and test06 reuse index 1, which only counts as an existing
 * alumno after test01 has run.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)

public class TestPoblacionAlumnos {
	
	// Prueba general para que no se bloquee nada no controlado
	
	@Rule public Timeout timeout = new Timeout(RunConfigurations.getTimeout());	

	
	
	////////////////////////////////
	// create OK
	////////////////////////////////

	
	@Test
	public void test01PoblacionCreate1() {
		
		// This snapshot is taken before any creation, and every later assertion is a difference
		// from it, so the test holds whatever earlier tests left in the population.
		Integer numAlumnosCreados = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreados = ReflexGrados.getAlumnosCreados();
		
		Alumno alumno = crearAlumno(1);
		
		Integer numAlumnosCreadosUno = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreadosUno = ReflexGrados.getAlumnosCreados();
		
		assertEquals("No se cuenta bien el número de objetos creadsos", new Integer(numAlumnosCreados + 1), numAlumnosCreadosUno); 
		// Reference inequality shows that getAlumnosCreados hands out a fresh Set on each call. If
		// it returned the live set, alumnosCreados would already hold the new alumno and the
		// checks below would fail.
		assertTrue("No se devuelve copia del conjunto", alumnosCreados != alumnosCreadosUno); 		

		assertTrue("No se ha añadido al conjunto el nuevo objeto", alumnosCreadosUno.contains(alumno)); 		
		assertTrue("Antes ya estaba el objeto", !alumnosCreados.contains(alumno)); 		
		// The size grows by exactly one, so adding an alumno must neither drop nor duplicate an
		// earlier entry.
		assertTrue("No se ha añadido un elemento", alumnosCreados.size() + 1 == alumnosCreadosUno.size()); 		
		
		// The test expects index 2 to give data different from index 1, so this alumno must count
		// as new.
		Alumno alumnoDos = crearAlumno(2);
		
		Integer numAlumnosCreadosDos = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreadosDos = ReflexGrados.getAlumnosCreados();
				
		assertEquals("No se cuenta bien el número de objetos creados", new Integer(numAlumnosCreados + 2), numAlumnosCreadosDos); 

		assertTrue("No se devuelve copia del conjunto", alumnosCreados != alumnosCreadosDos && alumnosCreadosUno != alumnosCreadosDos); 		

		assertTrue("No se ha añadido al conjunto el nuevo objeto creado", alumnosCreadosDos.contains(alumno) && alumnosCreadosDos.contains(alumnoDos)); 		
		// Every older snapshot must stay free of the alumnos created after it was taken; for
		// example, alumnosCreadosUno must not gain alumnoDos.
		assertTrue("Antes ya estaba el objeto", !alumnosCreados.contains(alumno) && !alumnosCreados.contains(alumnoDos) && !alumnosCreadosUno.contains(alumnoDos) ); 		
		assertTrue("No se ha añadido un elemento", alumnosCreados.size() + 2 == alumnosCreadosDos.size()); 		
		
		Alumno alumnoTres = crearAlumno(3);
		
		Integer numAlumnosCreadosTres = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreadosTres = ReflexGrados.getAlumnosCreados();
		
		assertEquals("No se cuenta bien el número de objetos creados", new Integer(numAlumnosCreados + 3), numAlumnosCreadosTres); 

		assertTrue("No se devuelve copia del conjunto", alumnosCreados != alumnosCreadosTres && alumnosCreadosUno != alumnosCreadosDos && alumnosCreadosDos != alumnosCreadosTres); 		

		assertTrue("No se ha añadido al conjunto el nuevo objeto creado", alumnosCreadosTres.contains(alumno) && alumnosCreadosTres.contains(alumnoDos) && alumnosCreadosTres.contains(alumnoTres)); 		
		assertTrue("Antes ya estaba el objeto", 
		           !alumnosCreados.contains(alumno) && !alumnosCreados.contains(alumnoDos) && !alumnosCreados.contains(alumnoTres) && 
		           !alumnosCreadosUno.contains(alumnoDos) && !alumnosCreadosUno.contains(alumnoTres) && 
		           !alumnosCreadosDos.contains(alumnoTres) ); 		
		// If the first snapshot held n alumnos, the set must now hold n + 3, one for each of
		// indices 1, 2 and 3.
		assertTrue("No se ha añadido un elemento", alumnosCreados.size() + 3 == alumnosCreadosTres.size()); 		
 	} 		
	
	/**
	 * Builds an alumno through the five-argument createAlumno from DataFactoryAlumno's valid
	 * values for index i. The tests expect the same i to reproduce the same alumno, which test05
	 * relies on when it calls this again with 1.
	 */
	private static Alumno crearAlumno(int i) {
		return ReflexGrados.createAlumno(
				                 DataFactoryAlumno.createDNIOK(i), 
							     DataFactoryAlumno.createNombreOK(i), 
							     DataFactoryAlumno.createApellidosOK(i),
							     DataFactoryAlumno.createFechaNacimientoOK(i), 
							     DataFactoryAlumno.createEmailOK(i));
	}
	
	/**
	 * Runs the same checks as test01 but through the single-string constructor, using indices 4
	 * and 5 so the data is new to the population.
	 */
	@Test
	public void test02PoblacionCreateString1() {
		Integer numAlumnosCreados = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreados = ReflexGrados.getAlumnosCreados();

		Alumno alumno = crearAlumnoString(4);

		Integer numAlumnosCreadosUno = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreadosUno = ReflexGrados.getAlumnosCreados();

		assertEquals("No se cuenta bien el número de objetos creados", new Integer(numAlumnosCreados + 1), numAlumnosCreadosUno); 
		assertTrue("No se devuelve copia del conjunto", alumnosCreados != alumnosCreadosUno); 		
		assertTrue("No se ha añadido al conjunto el nuevo objeto creado", alumnosCreadosUno.contains(alumno)); 		
		assertTrue("Antes ya estaba el objeto", !alumnosCreados.contains(alumno)); 		
		assertTrue("No se ha añadido un elemento", alumnosCreados.size() + 1 == alumnosCreadosUno.size()); 		

		Alumno alumnoDos = crearAlumnoString(5);

		Integer numAlumnosCreadosDos = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreadosDos = ReflexGrados.getAlumnosCreados();

		assertEquals("No se cuenta bien el número de objetos creados", new Integer(numAlumnosCreados + 2), numAlumnosCreadosDos); 
		assertTrue("No se devuelve copia del conjunto", alumnosCreados != alumnosCreadosDos && alumnosCreadosUno != alumnosCreadosDos); 		
		assertTrue("No se ha añadido al conjunto el nuevo objeto creado", alumnosCreadosDos.contains(alumno) && alumnosCreadosDos.contains(alumnoDos)); 		
		assertTrue("Antes ya estaba el objeto", !alumnosCreados.contains(alumno) && !alumnosCreados.contains(alumnoDos) && !alumnosCreadosUno.contains(alumnoDos) ); 		
		assertTrue("No se ha añadido un elemento", alumnosCreados.size() + 2 == alumnosCreadosDos.size()); 		
	}	

	/**
	 * Builds the same Alumno as crearAlumno(i), but through the single-string constructor.
	 */
	private static Alumno crearAlumnoString(int i) {
		final String dni = DataFactoryAlumno.createDNIOK(i);
		final String nombre = DataFactoryAlumno.createNombreOK(i);
		final String apellidos = DataFactoryAlumno.createApellidosOK(i);
		final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK(i);
		final String email = DataFactoryAlumno.createEmailOK(i);

		// The dd/MM/yyyy pattern writes the day first with two digits, then the month, then a
		// four-digit year: a birth date of 2000-03-05 becomes 05/03/2000.
		final String fechaNacimientoCadena = fechaNacimiento.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

		// Joins five comma-separated fields in the order dni, nombre, apellidos, date, email, for
		// example "dni,nombre,apellidos,05/03/2000,email".
		final String cadena = dni + "," + nombre + "," + apellidos + "," + fechaNacimientoCadena + "," + email;

		return ReflexGrados.createAlumno(cadena);
	}	
	
	
	////////////////////////////////
	// create NOK
	////////////////////////////////
	

	@Test
	public void test03PoblacionCreateNOK1() {
		// A DNI from createDNINOK must make the constructor throw ExcepcionPersonaNoValida, and
		// the failed construction must leave the count and the set size as they were.
		final Integer numAlumnosCreados = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreados = ReflexGrados.getAlumnosCreados();			
	
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			public final Object execute(Object input) throws Exception {
				// Only the DNI is invalid and every other field uses valid data, so the expected
				// exception can come only from the DNI check.
				final int i = 1;
				return ReflexGrados.createAlumno(
			                 DataFactoryAlumno.createDNINOK(i), 
			                 DataFactoryAlumno.createNombreOK(i), 
						     DataFactoryAlumno.createApellidosOK(i),
						     DataFactoryAlumno.createFechaNacimientoOK(i), 
						     DataFactoryAlumno.createEmailOK(i));
		  }});
		
		Integer numAlumnosCreadosUno = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreadosUno = ReflexGrados.getAlumnosCreados();		 		
		
		assertEquals("No se cuenta bien el número de objetos creadsos", new Integer(numAlumnosCreados), numAlumnosCreadosUno); 
		assertTrue("No se devuelve copia del conjunto", alumnosCreados != alumnosCreadosUno); 		
		assertTrue("Se ha añadido un elemento", alumnosCreados.size() == alumnosCreadosUno.size()); 		
	} 			
	
	@Test
	public void test04PoblacionCreateStringNOK1() {
		// Expects IllegalArgumentException from the string constructor and, as in test03, no
		// change to the population.
		final Integer numAlumnosCreados = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreados = ReflexGrados.getAlumnosCreados();					

		Assertions.assertThrows("Constructor", "java.lang.IllegalArgumentException", new ExceptionalClosure() {
			public final Object execute(Object input) throws Exception {
				final int i = 1;
				
				final String dni = DataFactoryAlumno.createDNIOK(i);
				final String nombre = DataFactoryAlumno.createNombreOK(i);
				final String apellidos = DataFactoryAlumno.createApellidosOK(i);
				final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK(i);
				final String email = DataFactoryAlumno.createEmailOK(i);

				final String fechaNacimientoCadena = fechaNacimiento.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

				// The date is left out of the joined string, giving four comma-separated fields
				// instead of the five that crearAlumnoString builds; the test expects this shorter
				// string to be rejected.
				final String cadena = dni + "," + nombre + "," + apellidos + "," + email;

				return ReflexGrados.createAlumno(cadena);
			}});
		
		Integer numAlumnosCreadosUno = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreadosUno = ReflexGrados.getAlumnosCreados();		 		
		
		assertEquals("No se cuenta bien el número de objetos creados", new Integer(numAlumnosCreados), numAlumnosCreadosUno); 
		assertTrue("No se devuelve copia del conjunto", alumnosCreados != alumnosCreadosUno); 		
		assertTrue("Se ha añadido un elemento", alumnosCreados.size() == alumnosCreadosUno.size()); 		
	} 					
	
	
	////////////////////////////////
	// create existente
	////////////////////////////////	
	
	@Test
	public void test05PoblacionCreateExistente() {
		// Index 1 repeats test01's first alumno, so the create call must leave the count and the
		// set unchanged; this holds only when test01 has already run in this order.
		Integer numAlumnosCreados = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreados = ReflexGrados.getAlumnosCreados();

		crearAlumno(1);

		Integer numAlumnosCreadosUno = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreadosUno = ReflexGrados.getAlumnosCreados();
		
		assertEquals("No se cuenta bien el número de objetos distintos creadsos", new Integer(numAlumnosCreados), numAlumnosCreadosUno); 
		assertTrue("No se devuelve copia del conjunto", alumnosCreados != alumnosCreadosUno); 		
		assertTrue("Se ha añadido un elemento igual", alumnosCreados.size() == alumnosCreadosUno.size()); 			
 	} 	
	
	@Test
	public void test06PoblacionCreateStringExistente() {
		Integer numAlumnosCreados = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreados = ReflexGrados.getAlumnosCreados();

		// The string built for index 1 must describe the same alumno that test01 built from
		// separate arguments, so it must count as already existing and add nothing.
		crearAlumnoString(1);

		Integer numAlumnosCreadosUno = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreadosUno = ReflexGrados.getAlumnosCreados();

		assertEquals("No se cuenta bien el número de objetos distintos creados", new Integer(numAlumnosCreados), numAlumnosCreadosUno); 
		assertTrue("No se devuelve copia del conjunto", alumnosCreados != alumnosCreadosUno); 		
		assertTrue("Se ha añadido un elemento distinto", alumnosCreados.size() == alumnosCreadosUno.size()); 	
	}

	
	////////////////////////////////
	// create con factory
	////////////////////////////////	
	
	
	@Test
	public void test07PoblacionCreateCopiaNoFactory() {
		Integer numAlumnosCreados = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreados = ReflexGrados.getAlumnosCreados();
		
		final int i = 6;
		final String dni = DataFactoryAlumno.createDNIOK(i);
		final String nombre = DataFactoryAlumno.createNombreOK(i);
		final String apellidos = DataFactoryAlumno.createApellidosOK(i);
		final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK(i);
		final String email = DataFactoryAlumno.createEmailOK(i);		
		// This original comes from ReflexFactoryAlumno rather than ReflexGrados. The +1 asserted
		// below expects only the copy to be counted, so this original must not enter the
		// population.
		Alumno original = ReflexFactoryAlumno.create(dni, nombre, apellidos, fechaNacimiento, email);
		
		// The same raw list of notas feeds both the asignaturas and the expediente, so the two are
		// built from the same grades.
		final List notas = DataFactoryAlumno.createExpedienteOK(i).getNotas();		
		DataFactoryAlumno.inicializaConAsignaturasReflex(original, DataFactoryAlumno.createAsignaturasDeExpediente(notas));
		DataFactoryAlumno.inicializaExpediente(original, notas);
		
		// This is the copy form of createAlumno. The assertions below expect it to reproduce every
		// field, including expediente and asignaturas, when compared with equals.
		Alumno alumnoCopia = ReflexGrados.createAlumno(original);
		
		assertEquals(dni, ReflexAlumno.getDNI(alumnoCopia));
		assertEquals(nombre, ReflexAlumno.getNombre(alumnoCopia));
		assertEquals(apellidos, ReflexAlumno.getApellidos(alumnoCopia));
		assertEquals(fechaNacimiento, ReflexAlumno.getFechaNacimiento(alumnoCopia));
		assertEquals(email, ReflexAlumno.getEmail(alumnoCopia));
		assertEquals(ReflexAlumno.getExpediente(original),ReflexAlumno.getExpediente(alumnoCopia));
 		assertEquals(ReflexAlumno.getAsignaturas(original),ReflexAlumno.getAsignaturas(alumnoCopia));
		
		Integer numAlumnosCreadosUno = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreadosUno = ReflexGrados.getAlumnosCreados();
		
		// Exactly one more alumno is counted here, and that one is the copy.
		assertEquals("No se cuenta bien el número de objetos creados", new Integer(numAlumnosCreados + 1), numAlumnosCreadosUno); 
		assertTrue("No se devuelve copia del conjunto", alumnosCreados != alumnosCreadosUno); 		

		assertTrue("No se ha añadido al conjunto el nuevo objeto creado", alumnosCreadosUno.contains(alumnoCopia)); 		
		assertTrue("Antes ya estaba el objeto creado", !alumnosCreados.contains(alumnoCopia)); 		
		assertTrue("No se ha añadido un elemento", alumnosCreados.size() + 1 == alumnosCreadosUno.size()); 			
 	} 		
	
	@Test
	public void test08PoblacionCreateCopiaFactory() {
		Integer numAlumnosCreados = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreados = ReflexGrados.getAlumnosCreados();
		
		// Unlike in test07, this original goes through ReflexGrados, so it is counted; index 7
		// keeps its data new to the population.
		Alumno original = crearAlumno(7);
		
		final List notas = DataFactoryAlumno.createExpedienteOK(4).getNotas();		
		// The asignaturas are wrapped in a new ArrayList for inicializaConAsignaturas, while
		// test07 passes the same kind of result straight to the Reflex variant.
		DataFactoryAlumno.inicializaConAsignaturas(original, Lists.newArrayList(DataFactoryAlumno.createAsignaturasDeExpediente(notas)));
		DataFactoryAlumno.inicializaExpediente(original, notas);
		
		Alumno alumnoCopia = ReflexGrados.createAlumno(original);
		
		assertEquals(ReflexAlumno.getDNI(original), ReflexAlumno.getDNI(alumnoCopia));
		assertEquals(ReflexAlumno.getNombre(original),ReflexAlumno.getNombre(alumnoCopia));
		assertEquals(ReflexAlumno.getApellidos(original), ReflexAlumno.getApellidos(alumnoCopia));
		assertEquals(ReflexAlumno.getFechaNacimiento(original), ReflexAlumno.getFechaNacimiento(alumnoCopia));
		assertEquals(ReflexAlumno.getEmail(original), ReflexAlumno.getEmail(alumnoCopia));
		assertEquals(ReflexAlumno.getExpediente(original),ReflexAlumno.getExpediente(alumnoCopia) );
 		assertEquals(ReflexAlumno.getAsignaturas(original),ReflexAlumno.getAsignaturas(alumnoCopia) );
		
		Integer numAlumnosCreadosUno = ReflexGrados.getNumAlumnosCreados();
		Set<Alumno> alumnosCreadosUno = ReflexGrados.getAlumnosCreados();
		
		// The net +1 covers both crearAlumno(7) and the copy together.
		assertEquals("No se cuenta bien el número de objetos creados", new Integer(numAlumnosCreados + 1), numAlumnosCreadosUno); 
		assertTrue("No se devuelve copia del conjunto", alumnosCreados != alumnosCreadosUno); 		
		assertTrue("No se ha añadido al conjunto el nuevo objeto creado", alumnosCreadosUno.contains(alumnoCopia)); 		
		// alumnoCopia was absent from the snapshot taken before crearAlumno(7), so this check
		// passes only if the copy or an alumno equal to it entered the set afterwards.
		assertTrue("Antes ya estaba el objeto", !alumnosCreados.contains(alumnoCopia)); 		
		assertTrue("No se ha añadido un elemento", alumnosCreados.size() + 1 == alumnosCreadosUno.size()); 		
	} 	

   
	////////////////////////////////
	// Pruebas específicas de tipo
	////////////////////////////////	

	@Test
	public void test09TestImplementacionNOJava8() {
		// Only the runtime class is checked here, not the population counts; with the flag false,
		// createAlumno must return an AlumnoImpl.
		ReflexGrados.setUsarJava8(false);

		Alumno alumno = crearAlumno(1);

		assertTrue(alumno instanceof AlumnoImpl);
	} 		

	@Test
	public void test10TestImplementacionJava8() {
		// With the flag true, createAlumno must return an AlumnoImpl2; no test in this class
		// resets the flag afterwards.
		ReflexGrados.setUsarJava8(true);

		Alumno alumno = crearAlumno(1);

		assertTrue(alumno instanceof AlumnoImpl2);
	} 		

}
