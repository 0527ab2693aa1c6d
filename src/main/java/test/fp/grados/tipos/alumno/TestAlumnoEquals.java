/*
 * Checks Alumno equality on instances built through ReflexFactoryAlumno from DataFactoryAlumno
 * data, where index 2 gives the base values and index 1 gives the changed ones. The equal instance
 * changes only the email. The static tests change apellidos, nombre or DNI alone, or the DNI
 * together with nombre or apellidos, and each expects the two alumnos to be unequal.
 */
package test.fp.grados.tipos.alumno;

import java.time.LocalDate;

import lsi.us.es.helpers.TestEquality;

import org.junit.Test;

/**
 * Equality checks for alumnos built through ReflexFactoryAlumno. The three create methods supply
 * a base instance, one that must equal it and one that must not.
 */
public class TestAlumnoEquals extends TestEquality {
	
	public TestAlumnoEquals(String name) {
		super(name);
	}

	@Override
	public Object createInstance() throws Exception {
		String nombre = DataFactoryAlumno.createNombreOK(2);
		String apellidos = DataFactoryAlumno.createApellidosOK(2);
		String dni = DataFactoryAlumno.createDNIOK(2);
		// Index 2 for every field makes this the base that the equal and distinct instances are
		// compared with.
		LocalDate fechanacimiento = DataFactoryAlumno.createFechaNacimientoOK(2);
		String email = DataFactoryAlumno.createEmailOK(2);

		return ReflexFactoryAlumno.create(dni, nombre, apellidos, fechanacimiento, email);
	}

	/**
	 * Matches createInstance in every field but the email, so the expected equality cannot depend
	 * on the email.
	 */
	@Override
	public Object createEqualsInstance() throws Exception {		
		String nombre = DataFactoryAlumno.createNombreOK(2);
		String apellidos = DataFactoryAlumno.createApellidosOK(2);
		String dni = DataFactoryAlumno.createDNIOK(2);
		LocalDate fechanacimiento = DataFactoryAlumno.createFechaNacimientoOK(2);
		String email = DataFactoryAlumno.createEmailOK(1);

		return ReflexFactoryAlumno.create(dni, nombre, apellidos, fechanacimiento, email);
	}

	/**
	 * Takes every field from index 1 instead of index 2.
	 */
	@Override
	public Object createDistinctInstance() throws Exception {	
		String nombre = DataFactoryAlumno.createNombreOK(1);
		String apellidos = DataFactoryAlumno.createApellidosOK(1);
		String dni = DataFactoryAlumno.createDNIOK(1);
		LocalDate fechanacimiento = DataFactoryAlumno.createFechaNacimientoOK(1);
		String email = DataFactoryAlumno.createEmailOK(1);

		return ReflexFactoryAlumno.create(dni, nombre, apellidos, fechanacimiento, email);
	}
	
	/**
	 * Only apellidos differs between the two alumnos, so equals must compare apellidos.
	 */
	@Test
	public static void testDistintos1() {
		String nombre = DataFactoryAlumno.createNombreOK(2);
		String apellidos = DataFactoryAlumno.createApellidosOK(2);
		String dni = DataFactoryAlumno.createDNIOK(2);
		LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK(2);
		String email = DataFactoryAlumno.createEmailOK(2);
		String apellidosDistintos = DataFactoryAlumno.createApellidosOK(1);
		// The left alumno is the base of createInstance built again; the right one swaps in
		// apellidos of index 1.
		assertFalse(ReflexFactoryAlumno.create(dni, nombre,apellidos, fechaNacimiento, email)
				.equals(ReflexFactoryAlumno.create(dni, nombre, apellidosDistintos, fechaNacimiento, email)));
	}	
	
	/**
	 * Only nombre differs, so equals must compare nombre.
	 */
	@Test
	public static void testDistintos2() {
		String nombre = DataFactoryAlumno.createNombreOK(2);
		String apellidos = DataFactoryAlumno.createApellidosOK(2);
		String dni = DataFactoryAlumno.createDNIOK(2);
		LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK(2);
		String email = DataFactoryAlumno.createEmailOK(2);
		String nombreDistinto = DataFactoryAlumno.createNombreOK(1);
		assertFalse(ReflexFactoryAlumno.create(dni, nombre,apellidos, fechaNacimiento, email)
				.equals(ReflexFactoryAlumno.create(dni, nombreDistinto, apellidos, fechaNacimiento, email)));
	}	
	
	/**
	 * Only the DNI differs, so equals must compare the DNI.
	 */
	@Test
	public static void testDistintos3() {
		String nombre = DataFactoryAlumno.createNombreOK(2);
		String apellidos = DataFactoryAlumno.createApellidosOK(2);
		String dni = DataFactoryAlumno.createDNIOK(2);
		LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK(2);
		String email = DataFactoryAlumno.createEmailOK(2);
		String dniDistinto = DataFactoryAlumno.createDNIOK(1);
		// The same base built again, compared with one that has the DNI of index 1.
		assertFalse(ReflexFactoryAlumno.create(dni, nombre,apellidos, fechaNacimiento, email)
				.equals(ReflexFactoryAlumno.create(dniDistinto, nombre, apellidos, fechaNacimiento, email)));
	}	
	
	/**
	 * DNI and nombre both differ, while apellidos, birth date and email are shared.
	 */
	@Test
	public static void testDistintos4() {
		String nombre = DataFactoryAlumno.createNombreOK(2);
		String apellidos = DataFactoryAlumno.createApellidosOK(2);
		String dni = DataFactoryAlumno.createDNIOK(2);
		LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK(2);
		String email = DataFactoryAlumno.createEmailOK(2);                                            
		String dniDistinto = DataFactoryAlumno.createDNIOK(1);
		String nombreDistinto = DataFactoryAlumno.createNombreOK(1);
		assertFalse(ReflexFactoryAlumno.create(dni, nombre,apellidos, fechaNacimiento, email)
				.equals(ReflexFactoryAlumno.create(dniDistinto, nombreDistinto, apellidos, fechaNacimiento, email)));
	}	
	
	/**
	 * DNI and apellidos both differ, while nombre, birth date and email are shared.
	 */
	@Test
	public static void testDistintos5() {
		String nombre = DataFactoryAlumno.createNombreOK(2);
		String apellidos = DataFactoryAlumno.createApellidosOK(2);
		String dni = DataFactoryAlumno.createDNIOK(2);
		LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK(2);
		String email = DataFactoryAlumno.createEmailOK(2);
		String dniDistinto = DataFactoryAlumno.createDNIOK(1);
		String apellidosDistintos = DataFactoryAlumno.createApellidosOK(1);
		assertFalse(ReflexFactoryAlumno.create(dni, nombre,apellidos, fechaNacimiento, email)
				.equals(ReflexFactoryAlumno.create(dniDistinto, nombre, apellidosDistintos, fechaNacimiento, email)));
	}

}
