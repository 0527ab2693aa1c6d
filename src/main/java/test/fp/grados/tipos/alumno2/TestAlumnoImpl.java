/*
 * Checks AlumnoImpl2 against the behaviour that TestAlumno expects, by routing both create
 * overloads through ReflexFactoryAlumno2. A student is built either from five typed values or from
 * one comma-separated string. checkAlumno then reads each property back through ReflexAlumno. The
 * exceptional tests feed one invalid DNI or email, or a string with a field missing, and name the
 * exception type that must be thrown. setUp rebuilds the shared listaA and primero before each
 * test.
 */
package test.fp.grados.tipos.alumno2;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import fp.grados.tipos.Alumno;
import fp.grados.tipos.Asignatura;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Set;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.fp.grados.tipos.alumno.ReflexAlumno;
import test.fp.grados.tipos.persona.DataFactoryPersona;

/**
 * listaA and primero are fields inherited from TestAlumno. Whatever that class runs against them
 * uses the AlumnoImpl2 objects these create overrides return.
 */
public class TestAlumnoImpl extends TestAlumno {

	/**
	 * The arguments are forwarded in the same dni-first order that ReflexFactoryAlumno2 takes.
	 */
	protected Alumno create(String dni, String nombre, String apellidos,
			LocalDate fechanacimiento, String email) {
		return ReflexFactoryAlumno2.create(dni, nombre, apellidos,
				fechanacimiento, email);
	}

	/**
	 * Builds a student from one string with the fields in the order DNI, nombre, apellidos, fecha,
	 * email, as createAndCheck assembles it.
	 */
	protected Alumno create(String cadena) {
		return ReflexFactoryAlumno2.create(cadena);
	}

	@Before
	public void setUp() {
		// A new list is made on each run, so no test sees students added by an earlier one.
		listaA = Lists.newArrayList();
		// Indexes 1 to 3 give three students. The valid-data factories are only ever called with
		// these indexes in this file.
		for (int i = 1; i <= 3; i++) {
			String nombre = DataFactoryAlumno.createNombreOK(i);
			String apellidos = DataFactoryAlumno.createApellidosOK(i);
			String dni = DataFactoryAlumno.createDNIOK(i);
			LocalDate fechanacimiento = DataFactoryAlumno.createFechaNacimientoOK(i);
			String email = DataFactoryAlumno.createEmailOK(i);
			Alumno alumno = this.create(dni, nombre, apellidos, fechanacimiento, email);
			listaA.add(alumno);
		}
		// primero is the index-1 student, and testToString rebuilds its expected text from the
		// index-1 values.
		primero = listaA.get(0);
	}
	
	
	/**
	 * Compares every property, including asignaturas, so a constructor that leaves any field unset
	 * or altered fails here.
	 */
	private static void checkAlumno(Alumno alumno, String nombre,
			String apellidos, String dni, LocalDate fechaNacimiento,
			String email, Set<Asignatura> asignaturas) {
		Assert.assertEquals(nombre, ReflexAlumno.getNombre(alumno));
		Assert.assertEquals(apellidos, ReflexAlumno.getApellidos(alumno));
		Assert.assertEquals(dni, ReflexAlumno.getDNI(alumno));
		Assert.assertEquals(fechaNacimiento, ReflexAlumno.getFechaNacimiento(alumno));
		Assert.assertEquals(email, ReflexAlumno.getEmail(alumno));
		// Set equality ignores order, so only the contents of asignaturas must match.
		Assert.assertEquals(asignaturas, ReflexAlumno.getAsignaturas(alumno));
	}

	@Test
	public void testConstructor1() {
		String nombre = DataFactoryAlumno.createNombreOK(2);
		String apellidos = DataFactoryAlumno.createApellidosOK(2);
		String dni = DataFactoryAlumno.createDNIOK(2);
		LocalDate fecha = DataFactoryAlumno.createFechaNacimientoOK(2);
		String email = DataFactoryAlumno.createEmailOK(2);
		Alumno alumno;

		// post: el Alumno se construye correctamente

		alumno = this.create(dni, nombre, apellidos, fecha, email);
		// An empty HashSet is expected because a newly built student must start with no
		// asignaturas.
		checkAlumno(alumno, nombre, apellidos, dni, fecha, email, Sets.newHashSet());
	}

	@Test
	public void testConstructorExcepcional11() {
		// The closure runs inside assertThrows, which passes only if execute throws the named
		// exception class; returning the student normally counts as a failure.
		Assertions
				.assertThrows("Constructor",
						"fp.grados.excepciones.ExcepcionPersonaNoValida",
						new ExceptionalClosure() {
							public final Object execute(Object arg)
									throws Exception {
								String nombre = DataFactoryAlumno.createNombreOK(2);
								String apellidos = DataFactoryAlumno.createApellidosOK(2);
								// Only the DNI comes from the invalid-data factory, so the
								// expected ExcepcionPersonaNoValida must come from DNI validation.
								// Tests 12 to 14 repeat this with invalid indexes 2 to 4.
								String dni = DataFactoryAlumno.createDNINOK(1);
								LocalDate fecha = DataFactoryAlumno.createFechaNacimientoOK(2);
								String email = DataFactoryAlumno.createEmailOK(2);

								Alumno alumno = create(dni, nombre, apellidos,
										fecha, email);
								return alumno;
							}
						});
	}

	@Test
	public void testConstructorExcepcional12() {
		Assertions
				.assertThrows("Constructor",
						"fp.grados.excepciones.ExcepcionPersonaNoValida",
						new ExceptionalClosure() {
							public final Object execute(Object arg)
									throws Exception {
								String nombre = DataFactoryAlumno.createNombreOK(2);
								String apellidos = DataFactoryAlumno.createApellidosOK(2);
								String dni = DataFactoryAlumno.createDNINOK(2);
								LocalDate fecha = DataFactoryAlumno.createFechaNacimientoOK(2);
								String email = DataFactoryAlumno.createEmailOK(2);

								Alumno alumno = create(dni, nombre, apellidos,
										fecha, email);

								return alumno;
							}
						});
	}

	@Test
	public void testConstructorExcepcional13() {
		Assertions
				.assertThrows("Constructor",
						"fp.grados.excepciones.ExcepcionPersonaNoValida",
						new ExceptionalClosure() {
							public final Object execute(Object arg)
									throws Exception {
								String nombre = DataFactoryAlumno.createNombreOK(2);
								String apellidos = DataFactoryAlumno.createApellidosOK(2);
								String dni = DataFactoryAlumno.createDNINOK(3);
								LocalDate fecha = DataFactoryAlumno.createFechaNacimientoOK(2);
								String email = DataFactoryAlumno.createEmailOK(2);

								Alumno alumno = create(dni, nombre, apellidos,
										fecha, email);
								return alumno;
							}
						});
	}

	@Test
	public void testConstructorExcepcional14() {
		Assertions
				.assertThrows("Constructor",
						"fp.grados.excepciones.ExcepcionPersonaNoValida",
						new ExceptionalClosure() {
							public final Object execute(Object arg)
									throws Exception {
								String nombre = DataFactoryAlumno.createNombreOK(2);
								String apellidos = DataFactoryAlumno.createApellidosOK(2);
								String dni = DataFactoryAlumno.createDNINOK(4);
								LocalDate fecha = DataFactoryAlumno.createFechaNacimientoOK(2);
								String email = DataFactoryAlumno.createEmailOK(2);

								Alumno alumno = create(dni, nombre, apellidos,
										fecha, email);
								return alumno;
							}
						});
	}

	@Test
	public void testConstructorExcepcional15() {
		Assertions
				.assertThrows("Constructor",
						"fp.grados.excepciones.ExcepcionAlumnoNoValido",
						new ExceptionalClosure() {
							public final Object execute(Object arg)
									throws Exception {
								String nombre = DataFactoryAlumno.createNombreOK(2);
								String apellidos = DataFactoryAlumno.createApellidosOK(2);
								String dni = DataFactoryAlumno.createDNIOK(2);
								LocalDate fecha = DataFactoryAlumno.createFechaNacimientoOK(2);
								// An invalid email must raise ExcepcionAlumnoNoValido, not the
								// persona exception that the DNI cases expect.
								String email = DataFactoryAlumno.createEmailNOK(1);

								Alumno alumno = create(dni, nombre, apellidos,
										fecha, email);
								return alumno;
							}
						});
	}
	
	@Test
	public void testConstructor21() {
		String nombre = DataFactoryAlumno.createNombreOK(1);
		String apellidos = DataFactoryAlumno.createApellidosOK(1);
		String dni = DataFactoryAlumno.createDNIOK(1);
		LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK(1);
		String email = DataFactoryAlumno.createEmailOK(1);
		// Tests 21 to 23 cover the three valid indexes through the string constructor.
		createAndCheck(dni, nombre,apellidos, fechaNacimiento, email);
	}

	@Test
	public void testConstructor22() {
		String nombre = DataFactoryAlumno.createNombreOK(2);
		String apellidos = DataFactoryAlumno.createApellidosOK(2);
		String dni = DataFactoryAlumno.createDNIOK(2);
		LocalDate fecha = DataFactoryAlumno.createFechaNacimientoOK(2);
		String email = DataFactoryAlumno.createEmailOK(2);
		
		this.createAndCheck(dni, nombre,apellidos, fecha, email);
	}

	@Test
	public void testConstructor23() {
		String nombre = DataFactoryAlumno.createNombreOK(3);
		String apellidos = DataFactoryAlumno.createApellidosOK(3);
		String dni = DataFactoryAlumno.createDNIOK(3);
		LocalDate fecha = DataFactoryAlumno.createFechaNacimientoOK(3);
		String email = DataFactoryAlumno.createEmailOK(3);
		this.createAndCheck(dni, nombre, apellidos, fecha, email);
	}
	
	/**
	 * Formats the values into one string, builds the student from it, and then expects the same
	 * field values that the five-argument constructor would hold.
	 */
	private void createAndCheck(String dni, String nombre, String apellidos, LocalDate fechaNacimiento, String email) {
		
		// The "d/M/y" pattern does not pad, so 5 March 1995 becomes "5/3/1995". The parser must
		// accept one-digit days and months.
		String fechaTexto = fechaNacimiento.format(DateTimeFormatter.ofPattern("d/M/y"));
		// Fields are joined with " , " (a space on both sides), while the exceptional tests use ",
		// ". The string constructor must therefore cope with whitespace around each field.
		String cadena = dni +" , "+ nombre +" , " +apellidos+" , "+fechaTexto +" , " +email ;
		
		Alumno alumno = this.create(cadena);
		checkAlumno(alumno, nombre, apellidos, dni, fechaNacimiento, email, Sets.newHashSet());
	}

	@Test
	public void testConstructorExcepcional21() {
		Assertions.assertThrows("Constructor",
				"fp.grados.excepciones.ExcepcionPersonaNoValida",
				new ExceptionalClosure() {
					public final Object execute(Object arg)
							throws Exception {
								String nombre = DataFactoryAlumno.createNombreOK(2);
								String apellidos = DataFactoryAlumno.createApellidosOK(2);
								// Same invalid DNI case as test 11, but through the string
								// constructor with ", " separators.
								String dni = DataFactoryAlumno.createDNINOK(1);
								LocalDate fecha = DataFactoryAlumno.createFechaNacimientoOK(2);
								String email = DataFactoryAlumno.createEmailOK(2);

								String fechaTexto = fecha.format(DateTimeFormatter.ofPattern("d/M/y"));
								String cadena = dni + ", " + nombre
										+ ", " + apellidos + ", " + fechaTexto
										+ ", " + email;

								Alumno alumno = create(cadena);
								return alumno;
							}
						});
	}

	@Test
	public void testConstructorExcepcional22() {
		Assertions.assertThrows("Constructor",
				"fp.grados.excepciones.ExcepcionPersonaNoValida",
				new ExceptionalClosure() {
					public final Object execute(Object arg)
							throws Exception {
								String nombre = DataFactoryAlumno.createNombreOK(2);
								String apellidos = DataFactoryAlumno.createApellidosOK(2);
								// Invalid DNI index 2 through the string constructor.
								String dni = DataFactoryAlumno.createDNINOK(2);
								LocalDate fecha = DataFactoryAlumno.createFechaNacimientoOK(2);
								String email = DataFactoryAlumno.createEmailOK(2);

								String fechaTexto = fecha.format(DateTimeFormatter.ofPattern("d/M/y"));
								String cadena = dni + ", " + nombre
										+ ", " + apellidos + ", " + fechaTexto
										+ ", " + email;

								Alumno alumno = create(cadena);
								return alumno;
							}
						});
	}

	@Test
	public void testConstructorExcepcional23() {
		Assertions.assertThrows("Constructor",
				"fp.grados.excepciones.ExcepcionPersonaNoValida",
				new ExceptionalClosure() {
					public final Object execute(Object arg)
							throws Exception {
								String nombre = DataFactoryAlumno.createNombreOK(2);
								String apellidos = DataFactoryAlumno.createApellidosOK(2);
								// Invalid DNI index 3 through the string constructor.
								String dni = DataFactoryAlumno.createDNINOK(3);
								LocalDate fecha = DataFactoryAlumno.createFechaNacimientoOK(2);
								String email = DataFactoryAlumno.createEmailOK(2);

								String fechaTexto = fecha.format(DateTimeFormatter.ofPattern("d/M/y"));
								String cadena = dni + ", " + nombre
										+ ", " + apellidos + ", " + fechaTexto
										+ ", " + email;

								Alumno alumno = create(cadena);
								return alumno;
							}
						});
	}

	@Test
	public void testConstructorExcepcional24() {
		Assertions.assertThrows("Constructor",
				"fp.grados.excepciones.ExcepcionPersonaNoValida",
				new ExceptionalClosure() {
					public final Object execute(Object arg)
							throws Exception {
								String nombre = DataFactoryAlumno.createNombreOK(2);
								String apellidos = DataFactoryAlumno.createApellidosOK(2);
								// Invalid DNI index 4 through the string constructor.
								String dni = DataFactoryAlumno.createDNINOK(4);
								LocalDate fecha = DataFactoryAlumno.createFechaNacimientoOK(2);
								String email = DataFactoryAlumno.createEmailOK(2);

								String fechaTexto = fecha.format(DateTimeFormatter.ofPattern("d/M/y"));
								String cadena = dni + ", " + nombre
										+ ", " + apellidos + ", " + fechaTexto
										+ ", " + email;

								Alumno alumno = create(cadena);
								return alumno;
							}
						});
	}

	@Test
	public void testConstructorExcepcional25() {
		Assertions
				.assertThrows("Constructor",
						"fp.grados.excepciones.ExcepcionAlumnoNoValido",
						new ExceptionalClosure() {
							public final Object execute(Object arg)
									throws Exception {
								String nombre = DataFactoryAlumno.createNombreOK(2);
								String apellidos = DataFactoryAlumno.createApellidosOK(2);
								String dni = DataFactoryAlumno.createDNIOK(2);
								LocalDate fecha = DataFactoryAlumno.createFechaNacimientoOK(2);
								// A string with an invalid email must raise
								// ExcepcionAlumnoNoValido, matching test 15.
								String email = DataFactoryAlumno.createEmailNOK(1);

								String fechaTexto = fecha.format(DateTimeFormatter.ofPattern("d/M/y"));
								String cadena = dni + ", " + nombre
										+ ", " + apellidos + ", " + fechaTexto
										+ ", " + email;

								Alumno alumno = create(cadena);
								return alumno;
							}
						});
	}
	
	@Test
	public void testConstructorExcepcional26() {
		Assertions
				.assertThrows("Constructor",
						"java.lang.IllegalArgumentException",
						new ExceptionalClosure() {
							public final Object execute(Object arg)
									throws Exception {
								String nombre = DataFactoryPersona.createNombreOK(1);
								String apellidos = DataFactoryPersona.createApellidosOK(1);
								// The DNI is generated but discarded, so the string holds only
								// four fields starting with nombre. The expected
								// IllegalArgumentException therefore rests on the field count, not
								// on field content.
								DataFactoryPersona.createDNIOK(1);
								LocalDate fecha = DataFactoryPersona.createFechaNacimientoOK(1);
								String email = DataFactoryPersona.createEmailOK(1);

								String fechaTexto = fecha.format(DateTimeFormatter.ofPattern("d/M/y"));
								String cadena = nombre + ", " + apellidos
										+ ", " + fechaTexto+", "+email;

								Alumno alumno = create(cadena);
								return alumno;
							}
						});
	}
	
	@Test
	public void testConstructorExcepcional27() {
		Assertions
				.assertThrows("Constructor",
						"java.lang.IllegalArgumentException",
						new ExceptionalClosure() {
							public final Object execute(Object arg)
									throws Exception {
								String nombre = DataFactoryPersona.createNombreOK(1);
								String apellidos = DataFactoryPersona.createApellidosOK(1);
								String dni = DataFactoryPersona.createDNIOK(1);
								LocalDate fecha = DataFactoryPersona.createFechaNacimientoOK(1);
								// The email is discarded, so the string ends at the date and has
								// four fields, which must again raise IllegalArgumentException.
								DataFactoryPersona.createEmailOK(1);

								String fechaTexto = fecha.format(DateTimeFormatter.ofPattern("d/M/y"));
								String cadena = dni + ", " + nombre
										+ ", " + apellidos + ", " + fechaTexto;

								Alumno alumno = create(cadena);
								return alumno;
							}
						});
	}
	
	
	@Test
	public void testToString() {
		// pre: ---
		// post: Se visualiza el alumno según el formato especificado

		String myresult = primero.toString();
		// Both the actual and the expected texts pass through normalizar, so the comparison
		// follows whatever that helper standardises rather than the raw characters.
		myresult = TestsUtils.normalizar(myresult);
		// Números ordinales
		String nombre = DataFactoryAlumno.createNombreOK(1);
		String apellidos = DataFactoryAlumno.createApellidosOK(1);
		String dni = DataFactoryAlumno.createDNIOK(1);
		LocalDate fecha = DataFactoryAlumno.createFechaNacimientoOK(1);

		// Used only in the third accepted form, which gives the prefix "(0º)".
		Integer numero = 0;
		// Three prefixes are accepted: "(?)", "(?º)" or "(0º)", each followed by
		// dni-apellidos,nombre-date. The date uses the padded "dd/MM/yyyy", so 5 March 1995 prints
		// as "05/03/1995", and the email never appears.
		String resultado = "(?)" + dni + "-" + apellidos + "," + nombre + "-"
				+ fecha.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		String resultado2 = "(?º)" + dni + "-" + apellidos + "," + nombre + "-"
				+ fecha.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		String resultado3 = "(" + numero + "º)" + dni + "-" + apellidos + ","
				+ nombre + "-"
				+ fecha.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		resultado = TestsUtils.normalizar(resultado);
		resultado2 = TestsUtils.normalizar(resultado2);
		resultado3 = TestsUtils.normalizar(resultado3);
		// Passes if the output matches any one of the three normalised forms.
		Assert.assertTrue(resultado.equals(myresult)
				|| resultado2.equals(myresult) || resultado3.equals(myresult));
	}
}
