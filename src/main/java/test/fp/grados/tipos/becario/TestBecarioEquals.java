/*
 * Feeds the TestEquality base with three Becario objects: a reference instance, a separately built
 * one with identical field values, and one with every field taken from data set 3. Five extra
 * tests each build two Becarios from data set 2, swap one or two identity fields (surname, name,
 * DNI) to index 1, and assert that equals returns false. The date, email, scholarship and
 * start-date arguments stay the same in every extra test, so these checks only probe the identity
 * fields.
 */
package test.fp.grados.tipos.becario;

import fp.grados.tipos.Beca;

import java.time.LocalDate;

import lsi.us.es.helpers.TestEquality;

import org.junit.Test;

public class TestBecarioEquals extends TestEquality {

	/**
	 * Forwards the test name to the TestEquality constructor.
	 */
	public TestBecarioEquals(String name) {
		super(name);
	}

	/**
	 * Builds the reference Becario entirely from data set 2.
	 */
	public Object createInstance() throws Exception {
		String nombre2 = DataFactoryBecario.createNombreOK(2);
		String apellidos2 = DataFactoryBecario.createApellidosOK(2);
		return ReflexFactoryBecario.create
			    (DataFactoryBecario.createDNIOK(2), nombre2, apellidos2, 
			     DataFactoryBecario.createFechaNacimientoOK(2), 
			     DataFactoryBecario.createEmailOK(2),
				 DataFactoryBecario.createBecaOK(2),
				 DataFactoryBecario.createFechaComienzoOK(2)); 
	}

	/**
	 * Uses the same set-2 values as createInstance but makes a new object, so equality has to come
	 * from comparing fields, not from reference identity.
	 */
	public Object createEqualsInstance() throws Exception {
		String nombre2 = DataFactoryBecario.createNombreOK(2);
		String apellidos2 = DataFactoryBecario.createApellidosOK(2);
		return ReflexFactoryBecario.create
			    (DataFactoryBecario.createDNIOK(2), nombre2, apellidos2, 
			     DataFactoryBecario.createFechaNacimientoOK(2), 
			     DataFactoryBecario.createEmailOK(2),
			     DataFactoryBecario.createBecaOK(2),
				 DataFactoryBecario.createFechaComienzoOK(2));  
	}

	/**
	 * Every argument is taken from set 3, so this instance differs from the reference in all seven
	 * fields.
	 */
	public Object createDistinctInstance() throws Exception {
		String nombre3 = DataFactoryBecario.createNombreOK(3);
		String apellidos3 = DataFactoryBecario.createApellidosOK(3);
		return ReflexFactoryBecario.create
			  (DataFactoryBecario.createDNIOK(3), nombre3, apellidos3, 
			   DataFactoryBecario.createFechaNacimientoOK(3), 
			   DataFactoryBecario.createEmailOK(3),
			   DataFactoryBecario.createBecaOK(3),
			   DataFactoryBecario.createFechaComienzoOK(3)); 
	}
	
	//mas test: cada test modifica algun atributo y debe dar false
	@Test
	public static void testDistintos1() {
		String nombre2 = DataFactoryBecario.createNombreOK(2);
		String apellidos2 = DataFactoryBecario.createApellidosOK(2);
		String dni = DataFactoryBecario.createDNIOK(2);
		LocalDate fechaNacimiento = DataFactoryBecario.createFechaNacimientoOK(2);
		String email = DataFactoryBecario.createEmailOK(2);
		Beca beca = DataFactoryBecario.createBecaOK(2);
		LocalDate fechaComienzo = DataFactoryBecario.createFechaComienzoOK(2);
		
		// Only the surname moves to index 1; all other arguments are shared, so a false result
		// shows that the surname takes part in equals.
		String apellidos1 = DataFactoryBecario.createApellidosOK(1);
		
		assertFalse(ReflexFactoryBecario.create(dni,nombre2,apellidos2,fechaNacimiento,email,beca,fechaComienzo).
				equals(ReflexFactoryBecario.create(dni,nombre2,apellidos1,fechaNacimiento,email,beca,fechaComienzo)));	
	}
	
	@Test
	public static void testDistintos2() {
		String nombre2 = DataFactoryBecario.createNombreOK(2);
		String apellidos2 = DataFactoryBecario.createApellidosOK(2);
		String dni = DataFactoryBecario.createDNIOK(2);
		LocalDate fechaNacimiento = DataFactoryBecario.createFechaNacimientoOK(2);
		String email = DataFactoryBecario.createEmailOK(2);
		Beca beca = DataFactoryBecario.createBecaOK(2);
		LocalDate fechaComienzo = DataFactoryBecario.createFechaComienzoOK(2);
		
		// Only the name moves to index 1, isolating the name's role in equals.
		String nombre1 = DataFactoryBecario.createNombreOK(1);
		
		assertFalse(ReflexFactoryBecario.create(dni,nombre2,apellidos2,fechaNacimiento,email,beca,fechaComienzo).
				equals(ReflexFactoryBecario.create(dni,nombre1,apellidos2,fechaNacimiento,email,beca,fechaComienzo)));	
	}
	
	@Test
	public static void testDistintos3() {
		String nombre2 = DataFactoryBecario.createNombreOK(2);
		String apellidos2 = DataFactoryBecario.createApellidosOK(2);
		String dni = DataFactoryBecario.createDNIOK(2);
		LocalDate fechaNacimiento = DataFactoryBecario.createFechaNacimientoOK(2);
		String email = DataFactoryBecario.createEmailOK(2);
		Beca beca = DataFactoryBecario.createBecaOK(2);
		LocalDate fechaComienzo = DataFactoryBecario.createFechaComienzoOK(2);
		
		// Only the DNI moves to index 1, isolating the DNI's role in equals.
		String dni1 = DataFactoryBecario.createDNIOK(1);
		
		assertFalse(ReflexFactoryBecario.create(dni,nombre2,apellidos2,fechaNacimiento,email,beca,fechaComienzo).
				equals(ReflexFactoryBecario.create(dni1,nombre2,apellidos2,fechaNacimiento,email,beca,fechaComienzo)));
	}
	
	@Test
	public static void testDistintos4() {
		String nombre2 = DataFactoryBecario.createNombreOK(2);
		String apellidos2 = DataFactoryBecario.createApellidosOK(2);
		String dni = DataFactoryBecario.createDNIOK(2);
		LocalDate fechaNacimiento = DataFactoryBecario.createFechaNacimientoOK(2);
		String email = DataFactoryBecario.createEmailOK(2);
		Beca beca = DataFactoryBecario.createBecaOK(2);
		LocalDate fechaComienzo = DataFactoryBecario.createFechaComienzoOK(2);
		
		// Both DNI and name move to index 1 while the surname stays at index 2.
		String dni1 = DataFactoryBecario.createDNIOK(1);
		String nombre1 = DataFactoryBecario.createNombreOK(1);
		
		assertFalse(ReflexFactoryBecario.create(dni,nombre2,apellidos2,fechaNacimiento,email,beca,fechaComienzo).
				equals(ReflexFactoryBecario.create(dni1,nombre1,apellidos2,fechaNacimiento,email,beca,fechaComienzo)));
	}
	
	@Test
	public static void testDistintos5() {
		String nombre2 = DataFactoryBecario.createNombreOK(2);
		String apellidos2 = DataFactoryBecario.createApellidosOK(2);
		String dni = DataFactoryBecario.createDNIOK(2);
		LocalDate fechaNacimiento = DataFactoryBecario.createFechaNacimientoOK(2);
		String email = DataFactoryBecario.createEmailOK(2);
		Beca beca = DataFactoryBecario.createBecaOK(2);
		LocalDate fechaComienzo = DataFactoryBecario.createFechaComienzoOK(2);
		
		// Both DNI and surname move to index 1 while the name stays at index 2.
		String dni1 = DataFactoryBecario.createDNIOK(1);
		String apellidos1 = DataFactoryBecario.createApellidosOK(1);
		
		assertFalse(ReflexFactoryBecario.create(dni,nombre2,apellidos2,fechaNacimiento,email,beca,fechaComienzo).
				equals(ReflexFactoryBecario.create(dni1,nombre2,apellidos1,fechaNacimiento,email,beca,fechaComienzo)));
	}
}
