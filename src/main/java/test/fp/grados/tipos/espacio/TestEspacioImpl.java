/*
 * Exercises Espacio through ReflexFactoryEspacio. The two create overrides build instances either
 * from four separate values or from one comma-separated string, and ReflexEspacio reads the fields
 * back so the checks can compare them with the inputs. setUp runs before each test and fills
 * listaE with four spaces built from DataFactoryEspacio indices 1 to 4, with e pointing at the
 * first; the toString tests depend on that list order. Exceptional tests wrap construction in an
 * ExceptionalClosure and pass the expected exception's fully qualified class name to
 * Assertions.assertThrows.
 */
package test.fp.grados.tipos.espacio;

import static test.fp.grados.tipos.espacio.DataFactoryEspacio.createCapacidadNOK;
import static test.fp.grados.tipos.espacio.DataFactoryEspacio.createCapacidadOK;
import static test.fp.grados.tipos.espacio.DataFactoryEspacio.createNombreOK;
import static test.fp.grados.tipos.espacio.DataFactoryEspacio.createPlantaOK;
import static test.fp.grados.tipos.espacio.DataFactoryEspacio.createTipoEspacioOK;

import com.google.common.collect.Lists;

import fp.grados.tipos.Espacio;
import fp.grados.tipos.TipoEspacio;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestEspacioImpl extends TestEspacio {
	/**
	 * Parameter order is tipo, nombre, capacidad, planta, which differs from the field order of
	 * the text form built in checkCreateFromString.
	 */
	@Override
	protected Espacio create(TipoEspacio tipo, String nombre,
			Integer cap, Integer planta) {
		return ReflexFactoryEspacio.create(tipo,nombre,cap,planta);
	}

	@Override
	protected Espacio create(String cadena) {
		return ReflexFactoryEspacio.create(cadena);
	}
	/**
	 * Index i of the data factory ends up at position i - 1 of listaE, so testToString2, which
	 * uses index 2, checks listaE.get(1).
	 */
	@Before
	public void setUp() {
		this.listaE = Lists.newArrayList();
		for(int i = 1; i <= 4; i++) {
			final Espacio e = create(
				createTipoEspacioOK(i),
				createNombreOK(i),
				createCapacidadOK(i),
				createPlantaOK(i)
			);
			listaE.add(e);
		}
		this.e = listaE.get(0);
	}
	/** Método auxiliar */
	private static void checkFields(Espacio e, String nombre, Integer planta, TipoEspacio t, Integer cap) {
		// Each of the four fields is read back through ReflexEspacio and must equal the value that
		// was passed in.
		Assert.assertEquals(nombre, ReflexEspacio.getNombre(e));
		Assert.assertEquals(planta,ReflexEspacio.getPlanta(e));
		Assert.assertEquals(t, ReflexEspacio.getTipo(e));
		Assert.assertEquals(cap, ReflexEspacio.getCapacidad(e));
	}

	@Test
	public void testConstructor1() {
		checkCreate(
			createTipoEspacioOK(1),
			createNombreOK(1),
			createCapacidadOK(1),
			createPlantaOK(1)
		);
	}

	@Test
	public void testConstructor2() {
		checkCreate(
			createTipoEspacioOK(2),
			createNombreOK(2),
			createCapacidadOK(2),
			createPlantaOK(2)
		);
	}

	@Test
	public void testConstructor3() {
		checkCreate(
			createTipoEspacioOK(1),
			createNombreOK(1),
			createCapacidadOK(1),
			createPlantaOK(1)
		);
	}

	@Test
	public void testConstructor4() {
		checkCreate(
			createTipoEspacioOK(1),
			createNombreOK(1),
			createCapacidadOK(1),
			createPlantaOK(1)
		);
	}

	/** Método auxiliar */
	private void checkCreate(TipoEspacio t, String nombre, Integer c, Integer p) {
		// Builds from the given values and checks that all four are stored unchanged; note that
		// checkFields takes them in the order nombre, planta, tipo, capacidad.
		final Espacio obtenido = create(t, nombre, c, p);
		checkFields(obtenido, nombre, p, t, c);
	}

	/* --- Test excepcionales --- */

	@Test
	public void testConstructorExcepcional11() {
		// All other arguments are valid index-1 values, so the expected ExcepcionEspacioNoValido
		// can only come from the capacity given by createCapacidadNOK; tests 12 and 13 repeat this
		// with NOK indices 2 and 3.
		Assertions.assertThrows(
			"Constructor",
			"fp.grados.excepciones.ExcepcionEspacioNoValido",
			new ExceptionalClosure<Object>() {
				@Override
				public final Object execute(Object input) throws Exception {
					final TipoEspacio t = createTipoEspacioOK(1);
					final String nombre = createNombreOK(1);
					final Integer c = createCapacidadNOK(1);
					final Integer p = createPlantaOK(1);
					return create(t, nombre, c, p);
		  }
		  
		});
	}
	
	

	@Test
	public void testConstructorExcepcional12() {
		Assertions.assertThrows(
			"Constructor",
			"fp.grados.excepciones.ExcepcionEspacioNoValido",
			new ExceptionalClosure<Object>() {
				@Override
				public final Object execute(Object input) throws Exception {
					final TipoEspacio t = createTipoEspacioOK(1);
					final String nombre = createNombreOK(1);
					final Integer c = createCapacidadNOK(2);
					final Integer p = createPlantaOK(1);
					return create(t, nombre, c, p);
		  }
		  
		});
	}

	@Test
	public void testConstructorExcepcional13() {
		Assertions.assertThrows(
			"Constructor",
			"fp.grados.excepciones.ExcepcionEspacioNoValido",
			new ExceptionalClosure<Object>() {
				@Override
				public final Object execute(Object input) throws Exception {
					final TipoEspacio t = createTipoEspacioOK(1);
					final String nombre = createNombreOK(1);
					final Integer c = createCapacidadNOK(3);
					final Integer p = createPlantaOK(1);
					return create(t, nombre, c, p);
		  }
		  
		});
	}



	/* --- Fin test excepcionales --- */

	/**
	 * Pruebas sobre el constructor a partir de una cadena.
	 */
	@Test
	public void testConstructor21() {
		// Same data as testConstructor1, but the Espacio is built by parsing text, so the string
		// constructor must yield the same fields as the value constructor.
		checkCreateFromString(
			createTipoEspacioOK(1),
			createNombreOK(1),
			createCapacidadOK(1),
			createPlantaOK(1)
		);
	}
	@Test
	public void testConstructor22() {
		checkCreateFromString(
			createTipoEspacioOK(2),
			createNombreOK(2),
			createCapacidadOK(2),
			createPlantaOK(2)
		);
	}
	@Test
	public void testConstructor23() {
		checkCreateFromString(
			createTipoEspacioOK(1),
			createNombreOK(1),
			createCapacidadOK(1),
			createPlantaOK(1)
		);
	}

	@Test
	public void testConstructor24() {
		checkCreateFromString(
			createTipoEspacioOK(1),
			createNombreOK(1),
			createCapacidadOK(1),
			createPlantaOK(1)
		);
	}

	/** Método auxiliar */
	private void checkCreateFromString(TipoEspacio t, String nombre, Integer c, Integer p) {
		// The text form is nombre , planta , capacidad , tipo, joined by space-comma-space, with
		// tipo written through its toString; e.g. name Aula, planta 2, capacity 40 and tipo T give
		// "Aula , 2 , 40 , T".
		final String cadena = nombre + " , " + p + " , " + c + " , " + t;
		final Espacio obtenido = create(cadena);
		checkFields(obtenido, nombre,p, t, c);
	}

	/* --- Test excepcionales --- */

	@Test
	public void testConstructorExcepcional21() {
		// The string form must apply the same capacity check as the value constructor: a
		// well-formed four-field string whose capacity comes from createCapacidadNOK must raise
		// ExcepcionEspacioNoValido.
		Assertions.assertThrows(
			"Constructor",
			"fp.grados.excepciones.ExcepcionEspacioNoValido",
			new ExceptionalClosure<Object>() {
				@Override
				public final Object execute(Object input) throws Exception {
					final TipoEspacio t = createTipoEspacioOK(1);
					final String nombre = createNombreOK(1);
					final Integer c = createCapacidadNOK(1);
					final Integer p = createPlantaOK(1);
					final String s = nombre + " , " + p + " , " + c + " , " + t;
					return create(s);
				}
			}
		);
	}

	@Test
	public void testConstructorExcepcional22() {
		Assertions.assertThrows(
			"Constructor",
			"fp.grados.excepciones.ExcepcionEspacioNoValido",
			new ExceptionalClosure<Object>() {
				@Override
				public final Object execute(Object input) throws Exception {
					final TipoEspacio t = createTipoEspacioOK(1);
					final String nombre = createNombreOK(1);
					final Integer c = createCapacidadNOK(2);
					final Integer p = createPlantaOK(1);
					final String s = nombre + " , " + p + " , " + c + " , " + t;
					return create(s);
				}
			}
		);
	}

	@Test
	public void testConstructorExcepcional23() {
		Assertions.assertThrows(
			"Constructor",
			"fp.grados.excepciones.ExcepcionEspacioNoValido",
			new ExceptionalClosure<Object>() {
				@Override
				public final Object execute(Object input) throws Exception {
					final TipoEspacio t = createTipoEspacioOK(1);
					final String nombre = createNombreOK(1);
					final Integer c = createCapacidadNOK(3);
					final Integer p = createPlantaOK(1);
					final String s = nombre + " , " + p + " , " + c + " , " + t;
					return create(s);
				}
			}
		);
	}
	/**
	 * With only three fields the string is malformed. IllegalArgumentException is expected even
	 * though the capacity is also invalid, so the field count has to be rejected before capacity
	 * is validated.
	 */
	@Test
	public void testConstructorExcepcional24() {
		Assertions.assertThrows(
			"Constructor",
			"java.lang.IllegalArgumentException",
			new ExceptionalClosure<Object>() {
				@Override
				public final Object execute(Object input) throws Exception {
					final TipoEspacio t = createTipoEspacioOK(1);
					createNombreOK(1);
					final Integer c = createCapacidadNOK(3);
					final Integer p = createPlantaOK(1);
					// Cadena sin el nombre
					final String s = p + " , " + c + " , " + t;
					return create(s);
				}
			}
		);
	}
	/**
	 * Drops the last field, the tipo, leaving three fields; as in test 24, the malformed format
	 * must be reported as IllegalArgumentException ahead of the invalid capacity.
	 */
	@Test
	public void testConstructorExcepcional25() {
		Assertions.assertThrows(
			"Constructor",
			"java.lang.IllegalArgumentException",
			new ExceptionalClosure<Object>() {
				@Override
				public final Object execute(Object input) throws Exception {
					createTipoEspacioOK(1);
					final String nombre = createNombreOK(1);
					final Integer c = createCapacidadNOK(3);
					final Integer p = createPlantaOK(1);
					// Cadena sin el tipo
					final String s = nombre + " , " + p + " , " + c ;
					return create(s);
				}
			}
		);
	}

	/* --- Fin test excepcionales --- */

	/*
	 * Pruebas sobre toString.
	 * 
	 * Esperamos el nombre del espacio (en minúsculas) seguido de su planta
	 *
	 */
	@Test
	public void testToString1() {
		// e is listaE.get(0), which setUp built from index 1, so the expected name and planta also
		// use index 1.
		final String s = createNombreOK(1);
		final Integer p=createPlantaOK(1);
		checkToString(e, s, p);
	}

	@Test
	public void testToString2() {
		final String s = createNombreOK(2);
		final Integer p=createPlantaOK(2);
		checkToString(listaE.get(1), s, p);
	}

	@Test
	public void testToString3() {
		final String s = createNombreOK(3);
		final Integer p=createPlantaOK(3);
		checkToString(listaE.get(2), s, p);
	}

	@Test
	public void testToString4() {
		final String s = createNombreOK(4);
		final Integer p=createPlantaOK(4);
		checkToString(listaE.get(3), s, p);
	}
	/** Método auxiliar */
	private static void checkToString(Espacio e, String s, Integer p) {
		// Both sides are lower-cased and passed through TestsUtils.normalizar before comparing, so
		// case differences in the name do not fail the test; for name Aula and planta 2 the
		// expected text is aula(planta 2).
		final String obtenido = TestsUtils.normalizar(e.toString().toLowerCase());
		final String esperado = TestsUtils.normalizar(s.toLowerCase()+"(planta "+p+")");
		Assert.assertEquals(esperado, obtenido);
	}

}
