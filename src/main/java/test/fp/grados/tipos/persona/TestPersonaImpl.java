/*
 * Tests how Persona objects are built and rendered as text, using JUnit 4 tests that create people
 * from fixture data and compare their fields. All three create overloads send construction through
 * ReflexFactoryPersona, and assertPersona reads fields back through ReflexPersona, so the test
 * bodies never call a concrete constructor or getter directly. Before each test, setUp rebuilds
 * listaP with three people and stores the first one in the inherited field p, which testToString
 * then reads. Valid cases check every field, while invalid cases wrap construction in an
 * ExceptionalClosure and let Assertions.assertThrows match the thrown exception by its qualified
 * class name.
 */
package test.fp.grados.tipos.persona;

import com.google.common.collect.Lists;

import fp.grados.tipos.Persona;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Implements the three create hooks that TestPersona declares and fills the listaP and p fields
 * inherited from it.
 */
public class TestPersonaImpl extends TestPersona {

	/**
	 * Five-field construction in the order DNI, name, surnames, birth date, email. Every full-form
	 * test goes through this method, so changing the factory call changes all of them at once.
	 */
	@Override
	protected Persona create(final String dni, final String nombre, final String apellidos,
			final LocalDate fechanacimiento, final String email) {
		return ReflexFactoryPersona.create(dni, nombre, apellidos, fechanacimiento, email);
	}

	/**
	 * Four-field form with no email. testConstructor2 expects the resulting person to report its
	 * email as the empty string.
	 */
	@Override
	protected Persona create(final String dni, final String nombre, final String apellidos,
			final LocalDate fechanacimiento) {
		return ReflexFactoryPersona.create(dni, nombre, apellidos, fechanacimiento);
	}
	
	/**
	 * Single-string form parsed by the implementation. The tests below require it to accept
	 * comma-separated fields with optional surrounding spaces and an unpadded d/M/y date, and to
	 * reject strings with only four fields.
	 */
	@Override
	protected Persona create(final String cadena) {
		return ReflexFactoryPersona.create(cadena);
	}

	/**
	 * Runs before every test, so each test starts from freshly built people and never sees changes
	 * made by another test.
	 */
	@Before
	public void setUp() {

		// A new list on each run keeps the size at exactly three instead of growing by three per
		// test.
		this.listaP = Lists.newArrayList();

		// Each index from 1 to 3 is passed to every field generator, so each person gets all its
		// fields from one matching fixture set.
		for (int i = 1; i <= 3; i++) {
			String nombre = DataFactoryPersona.createNombreOK(i);
			String apellidos = DataFactoryPersona.createApellidosOK(i);

			Persona persona = this.create(DataFactoryPersona.createDNIOK(i), nombre, apellidos,
					DataFactoryPersona.createFechaNacimientoOK(i), DataFactoryPersona.createEmailOK(i));
			this.listaP.add(persona);
		}

		// p is the index-1 person. testToString rebuilds its expected text from index-1 fixtures,
		// so changing the loop order or picking another element would break that test.
		super.p = listaP.get(0);
	}

	/**
	 * Utilidad interna de ayuda en la redaccion de casos. Comprueba si la persona
	 * obtenida a traves de un caso de creacion es la que debe ser.
	 * 
	 * @param p
	 *            Persona a comprobar los valores
	 * @param nombre
	 *            Valor del nombre esperado para la persona
	 * @param apellidos
	 *            Valor de los apellidos esperados para la persona
	 * @param DNI
	 *            Valor del DNI esperado para la persona
	 * @param fechaNacimiento
	 *            Valor de la fecha de nacimiento esperada para la persona
	 * @param email
	 *            Valor del correo electronico esperado para la persona
	 */
	private static void assertPersona(final Persona p, final String nombre,
			final String apellidos, final String DNI, final LocalDate fechaNacimiento, final String email) {

		// Each field is read through ReflexPersona. assertEquals stops at the first mismatch, so a
		// failure reports only the earliest differing field in the order name, surnames, DNI,
		// date, email.
		Assert.assertEquals(nombre, ReflexPersona.getNombre(p));
		Assert.assertEquals(apellidos, ReflexPersona.getApellidos(p));
		Assert.assertEquals(DNI, ReflexPersona.getDNI(p));
		Assert.assertEquals(fechaNacimiento, ReflexPersona.getFechaNacimiento(p));
		Assert.assertEquals(email, ReflexPersona.getEmail(p));
	}

	/* Caso constructor 1, OK */

	@Test
	public void testConstructor1() {
		// Uses index-2 fixtures, independent of the people built in setUp, so this checks a newly
		// created object.
		final String nombre = DataFactoryPersona.createNombreOK(2);
		final String apellidos = DataFactoryPersona.createApellidosOK(2);
		final String DNI = DataFactoryPersona.createDNIOK(2);
		final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(2);
		final String email = DataFactoryPersona.createEmailOK(2);

		// create takes the DNI first while assertPersona takes the name first. Every field here is
		// a String, so swapping arguments would still compile, and the argument order must be
		// checked by hand.
		final Persona p = this.create(DNI, nombre, apellidos, fechaNacimiento, email);

		assertPersona(p, nombre, apellidos, DNI, fechaNacimiento, email);
	}

	/* DNI no valido */

	@Test
	public void testConstructorExcepcional11() {

		// The closure delays construction so assertThrows can run it and catch what it throws; the
		// input parameter of execute is ignored. The expected exception is named by its fully
		// qualified class name, so renaming or moving ExcepcionPersonaNoValida means updating this
		// string in every invalid-data test.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {

				final String nombre = DataFactoryPersona.createNombreOK(2);
				final String apellidos = DataFactoryPersona.createApellidosOK(2);
				// Only the DNI comes from the NOK generator, so the exception has to come from DNI
				// validation. Tests 12 to 14 repeat this with invalid DNI variants 2, 3 and 4.
				final String DNI = DataFactoryPersona.createDNINOK(1);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(2);
				final String email = DataFactoryPersona.createEmailOK(2);

				return create(DNI, nombre, apellidos, fechaNacimiento, email);
			}
		});

	}

	@Test
	public void testConstructorExcepcional12() {

		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {

				final String nombre = DataFactoryPersona.createNombreOK(2);
				final String apellidos = DataFactoryPersona.createApellidosOK(2);
				final String DNI = DataFactoryPersona.createDNINOK(2);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(2);
				final String email = DataFactoryPersona.createEmailOK(2);

				return create(DNI, nombre, apellidos, fechaNacimiento, email);
			}
		});
	}

	@Test
	public void testConstructorExcepcional13() {

		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {

				final String nombre = DataFactoryPersona.createNombreOK(2);
				final String apellidos = DataFactoryPersona.createApellidosOK(2);
				final String DNI = DataFactoryPersona.createDNINOK(3);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(2);
				final String email = DataFactoryPersona.createEmailOK(2);

				return create(DNI, nombre, apellidos, fechaNacimiento, email);
			}
		});
	}

	@Test
	public void testConstructorExcepcional14() {

		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {

				final String nombre = DataFactoryPersona.createNombreOK(2);
				final String apellidos = DataFactoryPersona.createApellidosOK(2);
				final String DNI = DataFactoryPersona.createDNINOK(4);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(2);
				final String email = DataFactoryPersona.createEmailOK(2);

				return create(DNI, nombre, apellidos, fechaNacimiento, email);
			}
		});
	}

	/* Email no valido */
	@Test
	public void testConstructorExcepcional15() {

		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {

				final String nombre = DataFactoryPersona.createNombreOK(2);
				final String apellidos = DataFactoryPersona.createApellidosOK(2);
				final String DNI = DataFactoryPersona.createDNIOK(2);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(2);
				// Every field is valid except the email, which isolates email validation in the
				// five-field constructor.
				final String email = DataFactoryPersona.createEmailNOK(1);

				return create(DNI, nombre, apellidos, fechaNacimiento, email);
			}
		});
	}

	/* Caso constructor 2, OK */

	@Test
	public void testConstructor2() {
		final String nombre = DataFactoryPersona.createNombreOK(3);
		final String apellidos = DataFactoryPersona.createApellidosOK(3);
		final String DNI = DataFactoryPersona.createDNIOK(3);
		final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(3);

		// Calls the four-argument overload with index-3 fixtures, so no email is passed at all.
		final Persona p = create(DNI, nombre, apellidos, fechaNacimiento);

		// Expects the email to read back as equal to the empty string. A person whose email stayed
		// null would fail this assertEquals.
		assertPersona(p, nombre, apellidos, DNI, fechaNacimiento, "");
	}

	/* DNI no valido */

	@Test
	public void testConstructorExcepcional21() {

		// Tests 21 to 24 repeat the four invalid-DNI variants against the four-field constructor,
		// showing that the DNI check still runs when no email is given.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {

				final String nombre = DataFactoryPersona.createNombreOK(3);
				final String apellidos = DataFactoryPersona.createApellidosOK(3);
				final String DNI = DataFactoryPersona.createDNINOK(1);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(3);

				return create(DNI, nombre, apellidos, fechaNacimiento);
			}
		});
	}

	@Test
	public void testConstructorExcepcional22() {

		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {

				final String nombre = DataFactoryPersona.createNombreOK(3);
				final String apellidos = DataFactoryPersona.createApellidosOK(3);
				final String DNI = DataFactoryPersona.createDNINOK(2);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(3);

				return create(DNI, nombre, apellidos, fechaNacimiento);
			}
		});
	}

	@Test
	public void testConstructorExcepcional23() {

		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {

				final String nombre = DataFactoryPersona.createNombreOK(3);
				final String apellidos = DataFactoryPersona.createApellidosOK(3);
				final String DNI = DataFactoryPersona.createDNINOK(3);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(3);

				return create(DNI, nombre, apellidos, fechaNacimiento);
			}
		});
	}

	@Test
	public void testConstructorExcepcional24() {

		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {

				final String nombre = DataFactoryPersona.createNombreOK(3);
				final String apellidos = DataFactoryPersona.createApellidosOK(3);
				final String DNI = DataFactoryPersona.createDNINOK(4);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(3);

				return create(DNI, nombre, apellidos, fechaNacimiento);
			}
		});
	}
	
	/* Test String */
	
	/* Caso constructor 3, OK con espacios a ambos lados de las comas */

	@Test
	public void testConstructor31() {
		final String nombre = DataFactoryPersona.createNombreOK(1);
		final String apellidos = DataFactoryPersona.createApellidosOK(1);
		final String DNI = DataFactoryPersona.createDNIOK(1);
		final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(1);
		final String email = DataFactoryPersona.createEmailOK(1);
		// The pattern d/M/y writes day and month without padding; for example, 5 March 2000
		// becomes 5/3/2000. The string parser must therefore accept one-digit day and month
		// values.
		final String fechaTexto = fechaNacimiento.format(DateTimeFormatter.ofPattern("d/M/y"));

		// Fields are joined with a space on both sides of each comma. The parser must trim both
		// sides of every field for the parsed values to equal the ones passed to assertPersona.
		final Persona p = create(DNI + " , " + nombre + " , " + apellidos + " , " + fechaTexto + " , " + email);

		assertPersona(p, nombre, apellidos, DNI, fechaNacimiento, email);
	}
	
	/* Caso constructor 3, OK con espacio*/

	@Test
	public void testConstructor32() {
		final String nombre = DataFactoryPersona.createNombreOK(2);
		final String apellidos = DataFactoryPersona.createApellidosOK(2);
		final String DNI = DataFactoryPersona.createDNIOK(2);
		final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(2);
		final String email = DataFactoryPersona.createEmailOK(2);
		final String fechaTexto = fechaNacimiento.format(DateTimeFormatter.ofPattern("d/M/y"));

		// Here only a trailing space follows each comma. Together with testConstructor31 this
		// covers both spacing styles, and testConstructor33 repeats it with index-3 data.
		final Persona p = create(DNI + ", " + nombre + ", " + apellidos + ", " + fechaTexto + ", " + email);

		assertPersona(p, nombre, apellidos, DNI, fechaNacimiento, email);
	}
	
	/* Caso constructor 3, OK con espacio */

	@Test
	public void testConstructor33() {
		final String nombre = DataFactoryPersona.createNombreOK(3);
		final String apellidos = DataFactoryPersona.createApellidosOK(3);
		final String DNI = DataFactoryPersona.createDNIOK(3);
		final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(3);
		final String email = DataFactoryPersona.createEmailOK(3);
		final String fechaTexto = fechaNacimiento.format(DateTimeFormatter.ofPattern("d/M/y"));

		final Persona p = create(DNI + ", " + nombre + ", " + apellidos + ", " + fechaTexto + ", " + email);

		assertPersona(p, nombre, apellidos, DNI, fechaNacimiento, email);
	}
	
	/* Casos no validos */
	
	/* DNI no valido */
	@Test
	public void testConstructorExcepcional31() {

		// Tests 31 to 34 send the same invalid DNI variants through the string form. Parsing must
		// succeed first and then reach the same validation that raises ExcepcionPersonaNoValida.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {

				final String nombre = DataFactoryPersona.createNombreOK(2);
				final String apellidos = DataFactoryPersona.createApellidosOK(2);
				final String DNI = DataFactoryPersona.createDNINOK(1);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(2);
				final String email = DataFactoryPersona.createEmailOK(2);
				final String fechaTexto = fechaNacimiento.format(DateTimeFormatter.ofPattern("d/M/y"));
				
				final String cadena = DNI + ", " + nombre + ", " + apellidos + ", " + fechaTexto + ", " + email;

				return create(cadena);
			}
		});
	}
	
	@Test
	public void testConstructorExcepcional32() {

		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {

				final String nombre = DataFactoryPersona.createNombreOK(2);
				final String apellidos = DataFactoryPersona.createApellidosOK(2);
				final String DNI = DataFactoryPersona.createDNINOK(2);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(2);
				final String email = DataFactoryPersona.createEmailOK(2);
				final String fechaTexto = fechaNacimiento.format(DateTimeFormatter.ofPattern("d/M/y"));
				
				final String cadena = DNI + ", " + nombre + ", " + apellidos + ", " + fechaTexto + ", " + email;

				return create(cadena);
			}
		});
	}
	@Test
	public void testConstructorExcepcional33() {

		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {

				final String nombre = DataFactoryPersona.createNombreOK(2);
				final String apellidos = DataFactoryPersona.createApellidosOK(2);
				final String DNI = DataFactoryPersona.createDNINOK(3);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(2);
				final String email = DataFactoryPersona.createEmailOK(2);
				final String fechaTexto = fechaNacimiento.format(DateTimeFormatter.ofPattern("d/M/y"));
				
				final String cadena = DNI + ", " + nombre + ", " + apellidos + ", " + fechaTexto + ", " + email;

				return create(cadena);
			}
		});
	}
	@Test
	public void testConstructorExcepcional34() {

		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {

				final String nombre = DataFactoryPersona.createNombreOK(2);
				final String apellidos = DataFactoryPersona.createApellidosOK(2);
				final String DNI = DataFactoryPersona.createDNINOK(4);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(2);
				final String email = DataFactoryPersona.createEmailOK(2);
				final String fechaTexto = fechaNacimiento.format(DateTimeFormatter.ofPattern("d/M/y"));
				
				final String cadena = DNI + ", " + nombre + ", " + apellidos + ", " + fechaTexto + ", " + email;

				return create(cadena);
			}
		});
	}
	
	/* Email no valido */
	@Test
	public void testConstructorExcepcional35() {

		// Uses a valid DNI with the first invalid email, checking that the string form also
		// validates the email field.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {

				final String nombre = DataFactoryPersona.createNombreOK(2);
				final String apellidos = DataFactoryPersona.createApellidosOK(2);
				final String DNI = DataFactoryPersona.createDNIOK(2);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(2);
				final String email = DataFactoryPersona.createEmailNOK(1);
				final String fechaTexto = fechaNacimiento.format(DateTimeFormatter.ofPattern("d/M/y"));
				
				final String cadena = DNI + ", " + nombre + ", " + apellidos + ", " + fechaTexto + ", " + email;

				return create(cadena);
			}
		});
	}
	
	/* ILLEGAL ARGUMENT */
	@Test
	public void testConstructorExcepcional36() {
		
		// Expects IllegalArgumentException, a different type from the validation failures above,
		// when the string has the wrong number of fields.
		Assertions.assertThrows("Constructor", "java.lang.IllegalArgumentException", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {
				
				final String nombre = DataFactoryPersona.createNombreOK(1);
				final String apellidos = DataFactoryPersona.createApellidosOK(1);
				final String DNI = DataFactoryPersona.createDNIOK(1);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(1);
				final String email = DataFactoryPersona.createEmailOK(1);
				final String fechaTexto = fechaNacimiento.format(DateTimeFormatter.ofPattern("d/M/y"));
				
				// The DNI is left out, so only four comma-separated fields reach the parser
				// instead of five.
				final String cadena = nombre + ", " + apellidos + ", "+ fechaTexto + ", " + email;
				
				return create(cadena);
			}
		});
	}
	
	@Test
	public void testConstructorExcepcional37() {
		
		// Same IllegalArgumentException expectation, this time with the email left out instead of
		// the DNI.
		Assertions.assertThrows("Constructor", "java.lang.IllegalArgumentException", new ExceptionalClosure() {
			@Override
			@SuppressWarnings("unused")
			public final Object execute(final Object input) throws Exception {
				
				final String nombre = DataFactoryPersona.createNombreOK(1);
				final String apellidos = DataFactoryPersona.createApellidosOK(1);
				final String DNI = DataFactoryPersona.createDNIOK(1);
				final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(1);
				final String email = DataFactoryPersona.createEmailOK(1);
				final String fechaTexto = fechaNacimiento.format(DateTimeFormatter.ofPattern("d/M/y"));
				
				// Dropping the email gives the same data that the four-field constructor accepts,
				// yet the string form must still reject it. All five fields are required in text
				// form.
				final String cadena = DNI + ", " + nombre + ", " + apellidos + ", " + fechaTexto;
				
				return create(cadena);
			}
		});
	}
	
	
	@Test
	public void testToString() {
		// p is the index-1 person stored by setUp. Both the expected and the actual text go
		// through TestsUtils.normalizar, so the comparison applies the same normalization to each
		// side.
		final String actual = TestsUtils.normalizar(p.toString());
		
		final String nombre = DataFactoryPersona.createNombreOK(1);
		final String apellidos = DataFactoryPersona.createApellidosOK(1);
		final String DNI = DataFactoryPersona.createDNIOK(1);
		final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK(1);
		
		// The expected layout is DNI-surnames,name-date with a zero-padded dd/MM/yyyy date; for
		// example, 5 March 2000 renders as 05/03/2000, unlike the unpadded d/M/y that the string
		// constructor accepts. The email does not appear in the text.
		Assert.assertEquals(
				TestsUtils.normalizar(DNI + "-" + apellidos
						+ "," + nombre +"-" + fechaNacimiento.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
				, actual);
	}
}
