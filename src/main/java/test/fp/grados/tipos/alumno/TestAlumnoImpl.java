/*
 * Exercises the Alumno implementation through its two creation paths: a five-argument constructor
 * and a single comma-separated string. Valid cases build an object from DataFactoryAlumno values,
 * read every property back through ReflexAlumno, and expect an empty subject set on a fresh
 * object. Invalid cases swap one value for a NOK variant, or drop a field from the string, and
 * expect a named exception class. setUp fills the inherited listaA with three objects before each
 * test, and testToString relies on its first element being built from index 1.
 */
package test.fp.grados.tipos.alumno;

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

import test.fp.grados.tipos.persona.DataFactoryPersona;

public class TestAlumnoImpl extends TestAlumno
{
  /**
   * Implements the inherited hook for the five-argument path by delegating to ReflexFactoryAlumno,
   * so every test here builds objects the same way.
   */
  @Override
  protected Alumno create (final String dni, final String nombre, final String apellidos, final LocalDate fechanacimiento, final String email)
  {
    return ReflexFactoryAlumno.create (dni, nombre, apellidos, fechanacimiento, email);
  }

  /**
   * The string form is passed through unchanged; createAndCheck and the exceptional tests decide
   * its layout and separators.
   */
  @Override
  protected Alumno create (final String cadena)
  {
    return ReflexFactoryAlumno.create (cadena);
  }

  /**
   * Runs before each test, so listaA and a start fresh every time and no test sees another's
   * objects.
   */
  @Before
  public void setUp ()
  {
    this.listaA = Lists.newArrayList ();

    // Indices 1 to 3 select three distinct valid data sets, and index 1 ends up at position 0 of
    // the list.
    for (int i = 1; i <= 3; i++)
    {
      final String nombre = DataFactoryAlumno.createNombreOK (i), apellidos = DataFactoryAlumno.createApellidosOK (i);
      final Alumno alumno = create (DataFactoryAlumno.createDNIOK (i), nombre, apellidos, DataFactoryAlumno.createFechaNacimientoOK (i),
                                    DataFactoryAlumno.createEmailOK (i));

      this.listaA.add (alumno);
    }

    // a is the index-1 object, which testToString compares against index-1 data.
    this.a = this.listaA.get (0);
  }

  /**
   * Reads each property back through ReflexAlumno and compares it with assertEquals, so a mismatch
   * reports the first failing property in the order nombre, apellidos, DNI, date, email, subjects.
   */
  private static void checkAlumno (final Alumno a, final String nombre, final String apellidos, final String dni,
                                   final LocalDate fechaNacimiento, final String email, final Set<Asignatura> asignaturas)
  {
    Assert.assertEquals (nombre, ReflexAlumno.getNombre (a));
    Assert.assertEquals (apellidos, ReflexAlumno.getApellidos (a));
    Assert.assertEquals (dni, ReflexAlumno.getDNI (a));
    Assert.assertEquals (fechaNacimiento, ReflexAlumno.getFechaNacimiento (a));
    Assert.assertEquals (email, ReflexAlumno.getEmail (a));
    // Set equality ignores order and Set type; the callers pass an empty HashSet, which requires a
    // newly built object to hold no subjects.
    Assert.assertEquals (asignaturas, ReflexAlumno.getAsignaturas (a));
  }

  /**
   * Five-argument path with data set 2; all properties must come back exactly as passed.
   */
  @Test
  public void testConstructor1 ()
  {
    final String nombre = DataFactoryAlumno.createNombreOK (2), apellidos = DataFactoryAlumno.createApellidosOK (2), dni =
      DataFactoryAlumno.createDNIOK (2);

    final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (2);
    final String email = DataFactoryAlumno.createEmailOK (2);

    final Alumno a = create (dni, nombre, apellidos, fechaNacimiento, email);

    checkAlumno (a, nombre, apellidos, dni, fechaNacimiento, email, Sets.newHashSet ());
  }

  /**
   * Data set 2 with its DNI replaced by invalid variant 1; the constructor must throw
   * ExcepcionPersonaNoValida.
   */
  @Test
  public void testConstructorExcepcional11 ()
  {
    // Construction happens inside execute so that assertThrows, not this method, observes the
    // exception; the input argument is ignored.
    Assertions.assertThrows ("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure ()
    {
      @Override
      public final Object execute (final Object input) throws Exception
      {
        final String nombre = DataFactoryAlumno.createNombreOK (2), apellidos = DataFactoryAlumno.createApellidosOK (2), dni =
          DataFactoryAlumno.createDNINOK (1);

        final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (2);
        final String email = DataFactoryAlumno.createEmailOK (2);

        // The qualified this reaches the outer test's create from inside the anonymous class.
        return TestAlumnoImpl.this.create (dni, nombre, apellidos, fechaNacimiento, email);
      }
    });
  }

  /**
   * Same as the previous case, with the second invalid DNI variant.
   */
  @Test
  public void testConstructorExcepcional12 ()
  {
    Assertions.assertThrows ("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure ()
    {
      @Override
      public final Object execute (final Object input) throws Exception
      {
        final String nombre = DataFactoryAlumno.createNombreOK (2), apellidos = DataFactoryAlumno.createApellidosOK (2), dni =
          DataFactoryAlumno.createDNINOK (2);

        final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (2);
        final String email = DataFactoryAlumno.createEmailOK (2);

        return TestAlumnoImpl.this.create (dni, nombre, apellidos, fechaNacimiento, email);
      }
    });
  }

  /**
   * Third invalid DNI variant, with the same expected exception.
   */
  @Test
  public void testConstructorExcepcional13 ()
  {
    Assertions.assertThrows ("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure ()
    {
      @Override
      public final Object execute (final Object input) throws Exception
      {
        final String nombre = DataFactoryAlumno.createNombreOK (2), apellidos = DataFactoryAlumno.createApellidosOK (2), dni =
          DataFactoryAlumno.createDNINOK (3);

        final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (2);
        final String email = DataFactoryAlumno.createEmailOK (2);

        return TestAlumnoImpl.this.create (dni, nombre, apellidos, fechaNacimiento, email);
      }
    });
  }

  /**
   * Fourth invalid DNI variant, with the same expected exception.
   */
  @Test
  public void testConstructorExcepcional14 ()
  {
    Assertions.assertThrows ("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure ()
    {
      @Override
      public final Object execute (final Object input) throws Exception
      {
        final String nombre = DataFactoryAlumno.createNombreOK (2), apellidos = DataFactoryAlumno.createApellidosOK (2), dni =
          DataFactoryAlumno.createDNINOK (4);

        final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (2);
        final String email = DataFactoryAlumno.createEmailOK (2);

        return TestAlumnoImpl.this.create (dni, nombre, apellidos, fechaNacimiento, email);
      }
    });
  }

  /**
   * Only the email is invalid here. The expected exception is ExcepcionAlumnoNoValido rather than
   * ExcepcionPersonaNoValida, so an invalid email must raise the alumno-level exception.
   */
  @Test
  public void testConstructorExcepcional15 ()
  {
    Assertions.assertThrows ("Constructor", "fp.grados.excepciones.ExcepcionAlumnoNoValido", new ExceptionalClosure ()
    {
      @Override
      public final Object execute (final Object input) throws Exception
      {
        final String nombre = DataFactoryAlumno.createNombreOK (2), apellidos = DataFactoryAlumno.createApellidosOK (2), dni =
          DataFactoryAlumno.createDNIOK (2);

        final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (2);
        final String email = DataFactoryAlumno.createEmailNOK (1);

        return TestAlumnoImpl.this.create (dni, nombre, apellidos, fechaNacimiento, email);
      }
    });
  }

  /**
   * This test and the next two check a string-path round trip for data sets 1, 2 and 3.
   */
  @Test
  public void testConstructor21 ()
  {
    final String nombre = DataFactoryAlumno.createNombreOK (1), apellidos = DataFactoryAlumno.createApellidosOK (1), dni =
      DataFactoryAlumno.createDNIOK (1);

    final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (1);
    final String email = DataFactoryAlumno.createEmailOK (1);

    createAndCheck (dni, nombre, apellidos, fechaNacimiento, email);
  }

  @Test
  public void testConstructor22 ()
  {
    final String nombre = DataFactoryAlumno.createNombreOK (2), apellidos = DataFactoryAlumno.createApellidosOK (2), dni =
      DataFactoryAlumno.createDNIOK (2);

    final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (2);
    final String email = DataFactoryAlumno.createEmailOK (2);

    createAndCheck (dni, nombre, apellidos, fechaNacimiento, email);
  }

  @Test
  public void testConstructor23 ()
  {
    final String nombre = DataFactoryAlumno.createNombreOK (3), apellidos = DataFactoryAlumno.createApellidosOK (3), dni =
      DataFactoryAlumno.createDNIOK (3);

    final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (3);
    final String email = DataFactoryAlumno.createEmailOK (3);

    createAndCheck (dni, nombre, apellidos, fechaNacimiento, email);
  }

  /**
   * Builds the record as DNI, nombre, apellidos, date, email, joined by " , ". It then expects
   * every property to parse back equal to the original value, so the string constructor must
   * discard the spaces on both sides of each comma.
   */
  private void createAndCheck (final String dni, final String nombre, final String apellidos, final LocalDate fechaNacimiento,
                               final String email)
  {
    // Pattern "d/M/y" writes day and month without zero padding. For example, 5 March 2000 becomes
    // "5/3/2000", so the parser must accept one-digit days and months.
    final String fechaTexto = fechaNacimiento.format (DateTimeFormatter.ofPattern ("d/M/y"));

    final Alumno a = create (dni + " , " + nombre + " , " + apellidos + " , " + fechaTexto + " , " + email);

    checkAlumno (a, nombre, apellidos, dni, fechaNacimiento, email, Sets.newHashSet ());
  }

  /**
   * String-path equivalents of the invalid DNI cases, using ", " as the separator; each expects
   * ExcepcionPersonaNoValida.
   */
  @Test
  public void testConstructorExcepcional21 ()
  {
    Assertions.assertThrows ("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure ()
    {
      @Override
      public final Object execute (final Object input) throws Exception
      {
        final String nombre = DataFactoryAlumno.createNombreOK (2), apellidos = DataFactoryAlumno.createApellidosOK (2), dni =
          DataFactoryAlumno.createDNINOK (1);

        final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (2);
        final String email = DataFactoryAlumno.createEmailOK (2);

        final String fechaTexto = fechaNacimiento.format (DateTimeFormatter.ofPattern ("d/M/y"));

        // The field order matches createAndCheck, with DNI first and email last.
        final String cadena = dni + ", " + nombre + ", " + apellidos + ", " + fechaTexto + ", " + email;

        return TestAlumnoImpl.this.create (cadena);
      }
    });
  }

  @Test
  public void testConstructorExcepcional22 ()
  {
    Assertions.assertThrows ("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure ()
    {
      @Override
      public final Object execute (final Object input) throws Exception
      {
        final String nombre = DataFactoryAlumno.createNombreOK (2), apellidos = DataFactoryAlumno.createApellidosOK (2), dni =
          DataFactoryAlumno.createDNINOK (2);

        final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (2);
        final String email = DataFactoryAlumno.createEmailOK (2);

        final String fechaTexto = fechaNacimiento.format (DateTimeFormatter.ofPattern ("d/M/y"));

        final String cadena = dni + ", " + nombre + ", " + apellidos + ", " + fechaTexto + ", " + email;

        return TestAlumnoImpl.this.create (cadena);
      }
    });
  }

  @Test
  public void testConstructorExcepcional23 ()
  {
    Assertions.assertThrows ("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure ()
    {
      @Override
      public final Object execute (final Object input) throws Exception
      {
        final String nombre = DataFactoryAlumno.createNombreOK (2), apellidos = DataFactoryAlumno.createApellidosOK (2), dni =
          DataFactoryAlumno.createDNINOK (3);

        final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (2);
        final String email = DataFactoryAlumno.createEmailOK (2);

        final String fechaTexto = fechaNacimiento.format (DateTimeFormatter.ofPattern ("d/M/y"));

        final String cadena = dni + ", " + nombre + ", " + apellidos + ", " + fechaTexto + ", " + email;

        return TestAlumnoImpl.this.create (cadena);
      }
    });
  }

  @Test
  public void testConstructorExcepcional24 ()
  {
    Assertions.assertThrows ("Constructor", "fp.grados.excepciones.ExcepcionPersonaNoValida", new ExceptionalClosure ()
    {
      @Override
      public final Object execute (final Object input) throws Exception
      {
        final String nombre = DataFactoryAlumno.createNombreOK (2), apellidos = DataFactoryAlumno.createApellidosOK (2), dni =
          DataFactoryAlumno.createDNINOK (4);

        final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (2);
        final String email = DataFactoryAlumno.createEmailOK (2);

        final String fechaTexto = fechaNacimiento.format (DateTimeFormatter.ofPattern ("d/M/y"));

        final String cadena = dni + ", " + nombre + ", " + apellidos + ", " + fechaTexto + ", " + email;

        return TestAlumnoImpl.this.create (cadena);
      }
    });
  }

  /**
   * Invalid email through the string path, expecting the same alumno-level exception as the
   * constructor case.
   */
  @Test
  public void testConstructorExcepcional25 ()
  {
    Assertions.assertThrows ("Constructor", "fp.grados.excepciones.ExcepcionAlumnoNoValido", new ExceptionalClosure ()
    {
      @Override
      public final Object execute (final Object input) throws Exception
      {
        final String nombre = DataFactoryAlumno.createNombreOK (2), apellidos = DataFactoryAlumno.createApellidosOK (2), dni =
          DataFactoryAlumno.createDNIOK (2);

        final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (2);
        final String email = DataFactoryAlumno.createEmailNOK (1);

        final String fechaTexto = fechaNacimiento.format (DateTimeFormatter.ofPattern ("d/M/y"));

        final String cadena = dni + ", " + nombre + ", " + apellidos + ", " + fechaTexto + ", " + email;

        return TestAlumnoImpl.this.create (cadena);
      }
    });
  }

  /**
   * The record leaves out the DNI, giving four fields instead of five. The wrong field count must
   * raise IllegalArgumentException rather than one of the domain exceptions.
   */
  @Test
  public void testConstructorExcepcional26 ()
  {
    Assertions.assertThrows ("Constructor", "java.lang.IllegalArgumentException", new ExceptionalClosure ()
    {
      @Override
      public final Object execute (final Object input) throws Exception
      {
        // Every value comes from the OK factory methods, so the expected failure rests on the
        // field count alone.
        final String nombre = DataFactoryPersona.createNombreOK (1), apellidos = DataFactoryPersona.createApellidosOK (1), dni =
          DataFactoryPersona.createDNIOK (1);

        final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK (1);
        final String email = DataFactoryPersona.createEmailOK (1);

        final String fechaTexto = fechaNacimiento.format (DateTimeFormatter.ofPattern ("d/M/y"));

        final String cadena = nombre + ", " + apellidos + ", " + fechaTexto + ", " + email;

        return TestAlumnoImpl.this.create (cadena);
      }
    });
  }

  /**
   * Again four fields, this time with the email dropped from the end.
   */
  @Test
  public void testConstructorExcepcional27 ()
  {
    Assertions.assertThrows ("Constructor", "java.lang.IllegalArgumentException", new ExceptionalClosure ()
    {
      @Override
      public final Object execute (final Object input) throws Exception
      {
        final String nombre = DataFactoryPersona.createNombreOK (1), apellidos = DataFactoryPersona.createApellidosOK (1), dni =
          DataFactoryPersona.createDNIOK (1);

        final LocalDate fechaNacimiento = DataFactoryPersona.createFechaNacimientoOK (1);
        DataFactoryPersona.createEmailOK (1);

        final String fechaTexto = fechaNacimiento.format (DateTimeFormatter.ofPattern ("d/M/y"));

        final String cadena = dni + ", " + nombre + ", " + apellidos + ", " + fechaTexto;

        return TestAlumnoImpl.this.create (cadena);
      }
    });
  }

  /**
   * Normalizes both sides with TestsUtils.normalizar and accepts any of three layouts, which
   * differ only in the leading parenthesized part: "(?)", "(?º)" or "(0º)".
   */
  @Test
  public void testToString ()
  {
    final String obtenido = TestsUtils.normalizar (this.a.toString ());
    final String nombre = DataFactoryAlumno.createNombreOK (1), apellidos = DataFactoryAlumno.createApellidosOK (1), dni =
      DataFactoryAlumno.createDNIOK (1);

    final LocalDate fechaNacimiento = DataFactoryAlumno.createFechaNacimientoOK (1);
    // numero is fixed at 0 and is used only in the third accepted layout.
    final Integer numero = 0;

    // After the prefix comes DNI, "-", apellidos, ",", nombre, "-", then the birth date in
    // zero-padded dd/MM/yyyy, e.g. "05/03/2000". This differs from the unpadded form the string
    // constructor takes.
    final String expected1 =
      "(?)" + dni + "-" + apellidos + "," + nombre + "-" + fechaNacimiento.format (DateTimeFormatter.ofPattern ("dd/MM/yyyy"));

    final String expected2 =
      "(?º)" + dni + "-" + apellidos + "," + nombre + "-"
      + fechaNacimiento.format (DateTimeFormatter.ofPattern ("dd/MM/yyyy"));

    final String expected3 =
      "(" + numero + "º)" + dni + "-" + apellidos + "," + nombre + "-"
      + fechaNacimiento.format (DateTimeFormatter.ofPattern ("dd/MM/yyyy"));

    final String esperado1 = TestsUtils.normalizar (expected1), esperado2 = TestsUtils.normalizar (expected2), esperado3 =
      TestsUtils.normalizar (expected3);

    Assert.assertTrue (esperado1.equals (obtenido) || esperado2.equals (obtenido) || esperado3.equals (obtenido));
  }
}
