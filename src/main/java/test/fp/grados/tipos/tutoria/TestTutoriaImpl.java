/*
 * Exercises a Tutoria implementation through its three ways of building one: a day with start and
 * end times, a day with a start time and a minute count, and a single text with three parts joined
 * by " , ". It also checks the object's string form. The create hooks declared in TestTutoria are
 * bound here to ReflexFactoryTutoria, so every test in this class builds its objects the same way,
 * and stored values are read back through ReflexTutoria. Valid inputs come from
 * DataFactoryTutoria's OK producers and invalid ones from its NOK producers, each picked by a
 * small index. setUp rebuilds the shared list listaT before each test, and the toString tests read
 * that list by position.
 */
package test.fp.grados.tipos.tutoria;

import com.google.common.collect.Lists;

import fp.grados.tipos.Tutoria;

import java.time.DayOfWeek;
import java.time.LocalTime;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * TestTutoria supplies the inherited fields listaT and t, and the create hooks overridden below,
 * so these tests run against whatever ReflexFactoryTutoria returns.
 */
public class TestTutoriaImpl extends TestTutoria {

	@Override
	protected Tutoria create(DayOfWeek dia, LocalTime horainicio,
			LocalTime horafin) {
		// Day, start and end are passed straight through with nothing caught here, so whatever
		// ReflexFactoryTutoria.create throws reaches the caller, and the assertThrows tests below
		// rely on that.
		return ReflexFactoryTutoria.create(dia, horainicio, horafin);
	}

	@Override
	protected Tutoria create(DayOfWeek dia, LocalTime horainicio, Integer duracion) {
		// Takes a length in minutes instead of an end time; crearYComprobarDuracion expects the
		// stored end to be the start plus this many minutes.
		return ReflexFactoryTutoria.create(dia, horainicio, duracion);
	}

	@Override
	protected Tutoria create(String cadena) {
		// Parses one text in the shape built by crearYComprobarCadena: day, start and end joined
		// by " , ".
		return ReflexFactoryTutoria.create(cadena);
	}

	/**
	 * JUnit runs this before every test, so listaT is rebuilt each time and a test that changes it
	 * cannot affect another.
	 */
	@Before
	public void setUp() {

		LocalTime horaComienzo, horaFin;
		DayOfWeek dia;
		Tutoria tutoria;

		// A new list replaces the inherited one instead of being cleared, which fixes the
		// positions: indexes 0 to 3 hold data sets 1 to 4, and index 4 holds the extra entry.
		listaT = Lists.newArrayList();

		// One index drives day, start and end together, so each entry pairs values the factory
		// gives for that index; for example, i = 3 is stored at listaT.get(2), which testToString3
		// compares with data set 3.
		for (int i = 1; i <= 4; i++) {

			horaComienzo = DataFactoryTutoria.createHoraComienzoOK(i);
			horaFin = DataFactoryTutoria.createHoraFinOK(i);
			dia = DataFactoryTutoria.createDiaSemanaOK(i);

			tutoria = create(dia, horaComienzo, horaFin);
			listaT.add(tutoria);
		}
		
		// The fifth entry mixes the hours of data set 1 with the day of data set 5, so
		// testToString5 checks a day the loop never produced while reusing known hours.
		horaComienzo = DataFactoryTutoria.createHoraComienzoOK(1);
		horaFin= DataFactoryTutoria.createHoraFinOK(1);
		dia = DataFactoryTutoria.createDiaSemanaOK(5);

		tutoria = create(dia, horaComienzo, horaFin);
		listaT.add(tutoria);

		// t points at the first list element itself, not a copy.
		t = listaT.get(0);
	}

	/**
	 * Each stored value is read through ReflexTutoria and compared with what was passed to create;
	 * the expected value goes first, as assertEquals wants, so failure messages name the right
	 * side.
	 */
	private static void comprobarTutoria(Tutoria tutoria, LocalTime horaComienzo, LocalTime horaFin,DayOfWeek dia) {

		Assert.assertEquals(horaComienzo, ReflexTutoria.getHoraComienzo(tutoria));
		Assert.assertEquals(horaFin, ReflexTutoria.getHoraFin(tutoria));
		Assert.assertEquals(dia, ReflexTutoria.getDiaSemana(tutoria));
	}

	// Equivalencia: los parámetros se encuentran entre los límites

	@Test
	public void testConstructor11() {

		LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(1);
		LocalTime horaFin = DataFactoryTutoria.createHoraFinOK(1);
		DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(1);

		// crearYComprobar both builds and checks, so this test also fails if create throws on
		// inputs the factory calls valid.
		crearYComprobar(dia, horaComienzo, horaFin);
	}

	@Test
	public void testConstructor12() {

		LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(2);
		LocalTime horaFin = DataFactoryTutoria.createHoraFinOK(2);
		DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(2);

		crearYComprobar(dia, horaComienzo, horaFin);
	}

	@Test
	public void testConstructor13() {

		LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(4);
		LocalTime horaFin = DataFactoryTutoria.createHoraFinOK(4);
		DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(4);

		crearYComprobar(dia, horaComienzo, horaFin);
	}

	@Test
	public void testConstructor14() {

		LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(2);
		LocalTime horaFin = DataFactoryTutoria.createHoraFinOK(2);
		DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(2);

		crearYComprobar(dia, horaComienzo, horaFin);
	}

	/**
	 * Round trip for the start/end constructor: the three values must come back exactly as given,
	 * with the times neither changed nor swapped.
	 */
	private void crearYComprobar(DayOfWeek dia, LocalTime horaComienzo, LocalTime horaFin) {
		Tutoria tutoria;

		tutoria = create(dia, horaComienzo, horaFin);

		comprobarTutoria(tutoria, horaComienzo, horaFin,dia);
	}

	// Equivalencia: al menos uno de los parámetros se escapa de los
	// rangos

	@Test
	public void testConstructorExcepcional11() {
		// The day comes from the NOK producer while both hours are valid, so the day is the only
		// bad input. The construction happens inside execute so that assertThrows can catch it;
		// built outside the closure, the exception would end the test before any check. The second
		// argument is the full class name of the expected exception, given as a string.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {

						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(2);
						LocalTime horaFin = DataFactoryTutoria.createHoraFinOK(2);
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaNOK(1);

						return create(dia, horaComienzo, horaFin);
					}
				});
	}

	@Test
	public void testConstructorExcepcional12() {
		// This repeats the previous case with the second invalid day, so two different bad day
		// values are covered.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {

						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(2);
						LocalTime horaFin = DataFactoryTutoria.createHoraFinOK(2);
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaNOK(2);

						return create(dia, horaComienzo, horaFin);
					}
				});
	}

	@Test
	public void testConstructorExcepcional13() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {

						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(1);
						// Day and start are valid and only the end comes from the NOK producer, so
						// the rejection must come from the end value.
						LocalTime horaFin = DataFactoryTutoria.createHoraFinNOK(1);
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(1);

						return create(dia, horaComienzo, horaFin);
					}
				});
	}

	@Test
	public void testConstructorExcepcional14() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {

						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(2);
						// Indexes 2 to 4 of the NOK end times are each paired with the valid start
						// and day of the same index, across this test and the next two.
						LocalTime horaFin = DataFactoryTutoria.createHoraFinNOK(2);
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(2);

						return create(dia, horaComienzo, horaFin);
					}
				});
	}

	@Test
	public void testConstructorExcepcional15() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {

						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(3);
						LocalTime horaFin = DataFactoryTutoria.createHoraFinNOK(3);
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(3);

						return create(dia, horaComienzo, horaFin);
					}
				});
	}

	@Test
	public void testConstructorExcepcional16() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {

						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(4);
						LocalTime horaFin = DataFactoryTutoria.createHoraFinNOK(4);
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(4);

						return create(dia, horaComienzo, horaFin);
					}
				});
	}	
	
	// Constructores con duración
	
    // Equivalencia: los parámetros se encuentran entre los límites
	
	@Test
	public void testConstructor21() {

		// createDuracionOK supplies a minute count; the expected end is not taken from the factory
		// but worked out in crearYComprobarDuracion.
		LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(1);
		Integer duracion = DataFactoryTutoria.createDuracionOK(1);
		DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(1);

		crearYComprobarDuracion(dia, horaComienzo, duracion);
	}

	@Test
	public void testConstructor22() {

		LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(2);
		Integer duracion = DataFactoryTutoria.createDuracionOK(2);
		DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(2);

		crearYComprobarDuracion(dia, horaComienzo, duracion);
	}

	@Test
	public void testConstructor23() {

		LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(3);
		Integer duracion = DataFactoryTutoria.createDuracionOK(3);
		DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(3);

		crearYComprobarDuracion(dia, horaComienzo, duracion);
	}

	@Test
	public void testConstructor24() {

		LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(4);
		Integer duracion = DataFactoryTutoria.createDuracionOK(4);
		DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(4);

		crearYComprobarDuracion(dia, horaComienzo, duracion);
	}

	/**
	 * The expected end is computed with LocalTime.plusMinutes, so a start of 10:00 with duracion
	 * 90 expects 11:30. plusMinutes wraps around midnight, so a start of 23:30 with 60 would
	 * expect 00:30.
	 */
	private void crearYComprobarDuracion(DayOfWeek dia, LocalTime horaComienzo, Integer duracion) {
		Tutoria tutoria;

		tutoria = create(dia, horaComienzo, duracion);

		// duracion is unboxed for plusMinutes, so if create returns normally with a null duracion,
		// this line throws NullPointerException instead of failing an assertion.
		comprobarTutoria(tutoria, horaComienzo,horaComienzo.plusMinutes(duracion),dia);
	}

	// Equivalencia: al menos uno de los parámetros se escapa de los
	// rangos

	@Test
	public void testConstructorExcepcional21() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {
						// Start and length are valid and the day is from the NOK producer, so only
						// the day can make the duration constructor reject its input.
						LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(2);
						Integer duracion = DataFactoryTutoria.createDuracionOK(2);
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaNOK(1);
						
						return create(dia, horaComienzo,duracion);
					}
				});
	}

	@Test
	public void testConstructorExcepcional22() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {
						LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(2);
						Integer duracion = DataFactoryTutoria.createDuracionOK(2);
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaNOK(2);
						
						return create(dia, horaComienzo,duracion);
					}
				});
	}

	@Test
	public void testConstructorExcepcional23() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {
						LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(2);
						// Start and day stay valid while the length comes from createDuracionNOK;
						// indexes 1 to 4, across this test and the next three, cover four
						// different bad lengths.
						Integer duracion = DataFactoryTutoria.createDuracionNOK(1);
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(2);
						
						return create(dia, horaComienzo,duracion);
					}
				});
	}

	@Test
	public void testConstructorExcepcional24() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {
						LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(2);
						Integer duracion = DataFactoryTutoria.createDuracionNOK(2);
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(2);
						
						return create(dia, horaComienzo,duracion);
					}
				});
	}

	@Test
	public void testConstructorExcepcional25() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {
						LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(2);
						Integer duracion = DataFactoryTutoria.createDuracionNOK(3);
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(2);
						
						return create(dia, horaComienzo,duracion);
					}
				});
	}

	@Test
	public void testConstructorExcepcional26() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {
						LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(2);
						Integer duracion = DataFactoryTutoria.createDuracionNOK(4);
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(2);
						
						return create(dia, horaComienzo,duracion);
					}
				});
	}
	 
    // Equivalencia: los parámetros se encuentran entre los límites
	
	@Test
	public void testConstructor31() {
		// The day is created inline instead of in a local, but the flow is the same: values are
		// written as text, parsed back and compared with these originals.
		LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(1);
		LocalTime horaFin = DataFactoryTutoria.createHoraFinOK(1);

		crearYComprobarCadena(DataFactoryTutoria.createDiaSemanaOK(1),horaComienzo, horaFin);
	}

	@Test
	public void testConstructor32() {
		LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(2);
		LocalTime horaFin = DataFactoryTutoria.createHoraFinOK(2);

		crearYComprobarCadena(DataFactoryTutoria.createDiaSemanaOK(2),horaComienzo, horaFin);
	}

	@Test
	public void testConstructor33() {
		LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(4);
		LocalTime horaFin = DataFactoryTutoria.createHoraFinOK(4);

		crearYComprobarCadena(DataFactoryTutoria.createDiaSemanaOK(4),horaComienzo, horaFin);
	}

	@Test
	public void testConstructor34() {
		LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(2);
		LocalTime horaFin = DataFactoryTutoria.createHoraFinOK(2);

		crearYComprobarCadena(DataFactoryTutoria.createDiaSemanaOK(2),horaComienzo, horaFin);
	}
	
	/**
	 * The text is built from the same values that are checked afterwards, so the test passes only
	 * if create(String) reads back exactly what getDiaSemana and getHora write. For example, parts
	 * a, b and c become "a , b , c".
	 */
	private void crearYComprobarCadena(DayOfWeek dia, LocalTime horaComienzo, LocalTime horaFin) {
		Tutoria tutoria;

		String cadena = DataFactoryTutoria.getDiaSemana(dia) + " , "
				+ DataFactoryTutoria.getHora(horaComienzo) + " , "
				+ DataFactoryTutoria.getHora(horaFin);
		tutoria = create(cadena);

		comprobarTutoria(tutoria, horaComienzo, horaFin,dia);
	}

	// Equivalencia: al menos uno de los parámetros se escapa de los
	// rangos

	@Test
	public void testConstructorExcepcional31() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {
						
						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(2);
						LocalTime horaFin = DataFactoryTutoria.createHoraFinOK(2);
					
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaNOK(1);

						// The bad day is written out with getDiaSemana before parsing, so the
						// rejection must come from inside create(String), not from a DayOfWeek
						// passed in directly.
						String cadena = DataFactoryTutoria.getDiaSemana(dia) + " , "
								+ DataFactoryTutoria.getHora(horaComienzo) + " , "
								+ DataFactoryTutoria.getHora(horaFin);
						
						return create(cadena);
					}
				});
	}

	@Test
	public void testConstructorExcepcional32() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {
						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(2);
						LocalTime horaFin = DataFactoryTutoria.createHoraFinOK(2);
						
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaNOK(2);
						
						String cadena = DataFactoryTutoria.getDiaSemana(dia) + " , "
								+ DataFactoryTutoria.getHora(horaComienzo) + " , "
								+ DataFactoryTutoria.getHora(horaFin);

						return create(cadena);
					}
				});
	}

	@Test
	public void testConstructorExcepcional33() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {

						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(1);
						LocalTime horaFin = DataFactoryTutoria.createHoraFinNOK(1);
						
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(1);

						// An invalid end given as text must lead to the same
						// ExcepcionTutoriaNoValida the direct constructor gives, so the parsing
						// path cannot swallow it.
						String cadena = DataFactoryTutoria.getDiaSemana(dia) + " , "
								+ DataFactoryTutoria.getHora(horaComienzo) + " , "
								+ DataFactoryTutoria.getHora(horaFin);
						
						return create(cadena);
					}
				});
	}

	@Test
	public void testConstructorExcepcional34() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {

						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(2);
						LocalTime horaFin = DataFactoryTutoria.createHoraFinNOK(2);
						
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(2);

						String cadena = DataFactoryTutoria.getDiaSemana(dia) + " , "
								+ DataFactoryTutoria.getHora(horaComienzo) + " , "
								+ DataFactoryTutoria.getHora(horaFin);
						
						return create(cadena);
					}
				});
	}

	@Test
	public void testConstructorExcepcional35() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {

						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(3);
						LocalTime horaFin = DataFactoryTutoria.createHoraFinNOK(3);
						
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(3);

						String cadena = DataFactoryTutoria.getDiaSemana(dia) + " , "
								+ DataFactoryTutoria.getHora(horaComienzo) + " , "
								+ DataFactoryTutoria.getHora(horaFin);
						
						return create(cadena);
					}
				});
	}

	@Test
	public void testConstructorExcepcional36() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {

						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(4);
						LocalTime horaFin = DataFactoryTutoria.createHoraFinNOK(4);
						
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(4);
						
						String cadena = DataFactoryTutoria.getDiaSemana(dia) + " , "
								+ DataFactoryTutoria.getHora(horaComienzo) + " , "
								+ DataFactoryTutoria.getHora(horaFin);

						return create(cadena);
					}
				});
	}
	
	// Se omite una o más componentes
	
	@Test
	public void testConstructorExcepcional37() {
		// Only the two times are joined here, with the day left out, and the expected type is now
		// IllegalArgumentException, so a missing part is checked apart from out-of-range values.
		Assertions.assertThrows("Constructor", "java.lang.IllegalArgumentException",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {

						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(4);
						LocalTime horaFin = DataFactoryTutoria.createHoraFinNOK(4);
						
						DataFactoryTutoria.createDiaSemanaOK(4);
						
						String cadena = DataFactoryTutoria.getHora(horaComienzo) + " , "
										+ DataFactoryTutoria.getHora(horaFin);
						
						return create(cadena);
					}
				});
	}
	
	@Test
	public void testConstructorExcepcional38() {
		Assertions.assertThrows("Constructor", "java.lang.IllegalArgumentException",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {

						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(4);
						DataFactoryTutoria.createHoraFinNOK(4);
						
						DayOfWeek dia = DataFactoryTutoria.createDiaSemanaOK(4);
						
						// This time the end is left out, leaving day and start; the same
						// IllegalArgumentException is expected whichever part is missing.
						String cadena = DataFactoryTutoria.getDiaSemana(dia) + " , "
								+ DataFactoryTutoria.getHora(horaComienzo);

						return create(cadena);
					}
				});
	}
	
	// El día de la semana no tiene un formato válido
	
	@Test
	public void testConstructorExcepcional39() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionTutoriaNoValida",
				new ExceptionalClosure() {
					@Override
					public final Object execute(Object input) throws Exception {

						LocalTime horaComienzo = DataFactoryTutoria
								.createHoraComienzoOK(4);
						LocalTime horaFin = DataFactoryTutoria.createHoraFinNOK(4);
								
						DataFactoryTutoria.createDiaSemanaOK(4);
						
						// The literal A stands where the day name goes. With all three parts
						// present, the test expects ExcepcionTutoriaNoValida rather than
						// IllegalArgumentException.
						String cadena = 
								"A" + " , "
								+ DataFactoryTutoria.getHora(horaComienzo) + " , "
								+ DataFactoryTutoria.getHora(horaFin);

						return create(cadena);
					}
				});
	}
	

	// Conversión a cadenas

	@Test
	public void testToString1() {
		// createDiaSemanaStringOK gives the expected text for the day, which comprobarToString
		// puts before the times; index 1 here must match listaT.get(0), which setUp built from
		// data set 1.
		String cadena = DataFactoryTutoria.createDiaSemanaStringOK(1);

		LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(1);
    LocalTime horaFin = DataFactoryTutoria.createHoraFinOK(1);
    
		comprobarToString(listaT.get(0), cadena, horaComienzo, horaFin);
	}

	@Test
	public void testToString2() {
		String cadena = DataFactoryTutoria.createDiaSemanaStringOK(2);

    LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(2);
    LocalTime horaFin= DataFactoryTutoria.createHoraFinOK(2);

		comprobarToString(listaT.get(1), cadena, horaComienzo, horaFin);
	}

	@Test
	public void testToString3() {
		String cadena = DataFactoryTutoria.createDiaSemanaStringOK(3);

    LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(3);
    LocalTime horaFin= DataFactoryTutoria.createHoraFinOK(3);

		comprobarToString(listaT.get(2), cadena, horaComienzo, horaFin);
	}

	@Test
	public void testToString4() {

		String cadena = DataFactoryTutoria.createDiaSemanaStringOK(4);

		LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(4);
    LocalTime horaFin= DataFactoryTutoria.createHoraFinOK(4);

		comprobarToString(listaT.get(3), cadena, horaComienzo, horaFin);
	}

  @Test
  public void testToString5() {

    // Day index 5 with the hours of index 1 mirrors how setUp built listaT.get(4); changing one
    // without the other breaks this test.
    String cadena = DataFactoryTutoria.createDiaSemanaStringOK(5);

    LocalTime horaComienzo = DataFactoryTutoria.createHoraComienzoOK(1);
    LocalTime horaFin= DataFactoryTutoria.createHoraFinOK(1);

    comprobarToString(listaT.get(4), cadena, horaComienzo, horaFin);
  }

	/**
	 * The expected text is the day, a space, the start, a dash and the end, each time written by
	 * LocalTime.toString, which leaves out seconds when they are zero. For example, day text d
	 * with 09:00 and 11:30 gives "d 09:00-11:30". Both sides then go through TestsUtils.normalizar
	 * before they are compared.
	 */
	private static void comprobarToString(Tutoria tutoria, String cadena, LocalTime horaComienzo,
	    LocalTime horaFin) {
		String esperada, obtenido;

		// Only the actual output is lowercased, so the match relies on the expected day text
		// already being in the same case after normalizar.
		obtenido = TestsUtils.normalizar(tutoria.toString().toLowerCase());
    
		esperada = TestsUtils.normalizar(cadena + " " + horaComienzo + "-" + horaFin);
		Assert.assertEquals(esperada, obtenido);
	}
}
