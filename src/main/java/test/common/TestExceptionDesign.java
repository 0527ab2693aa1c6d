/*
 * Runs four structural checks against every exception design read from a resource file, one
 * parameterized instance per design. generateData wraps each design in a one-element row, and the
 * runner passes that row to the constructor. Each test first asserts through assertExisteClase
 * that the named class exists. Only then does it check the class's constructors or its superclass
 * by reflection.
 */
package test.common;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;

import junit.framework.TestCase;

import lsi.us.es.helpers.types.DesignsFactory;
import lsi.us.es.helpers.types.ExceptionDesign;
import lsi.us.es.helpers.utils.DesignRules;
import lsi.us.es.helpers.utils.Reflexion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/**
 * The Parameterized runner builds one instance per row returned by generateData, so every test
 * method runs once for each design.
 */
@RunWith(Parameterized.class)
public class TestExceptionDesign extends TestCase {
	/**
	 * The design under test for this instance, set once by the runner through the constructor.
	 */
	private ExceptionDesign design;

	public TestExceptionDesign(ExceptionDesign config) {
		this.design = config;
	}

	/**
	 * Each run is labelled with its row index and the design's string form, so a failure names the
	 * design that caused it.
	 */
	@Parameterized.Parameters(name = "{index}: {0}")
	public static Collection<Object[]> generateData() {
		// Iterables.transform is lazy; copying its result into a list fixes the rows before the
		// runner reads them.
		List<Object[]> data = Lists.newArrayList(Iterables.transform(DesignsFactory.edFromFile("/test/resources/excepciones.ed"),
				new Function<ExceptionDesign, Object[]>() {

			@Override
			public final Object[] apply(final ExceptionDesign design) {
				// Parameterized hands each row's elements to the constructor as arguments, so the
				// single ExceptionDesign argument needs a one-element array.
				return new Object[] { design };
			}
		}));
		return data;
	}

	@Test
	public void testNumConstructores() {

		Integer id_test = 1;
		String nombre_clase = design.getNombreExcepcion();
		// The existence check comes first, so a missing class fails with its own message rather
		// than inside the constructor check.
		assertExisteClase(nombre_clase, id_test);

		Integer numero_mínimo_constructores = design.getNumConstructores();
		assertTrue("<" + nombre_clase + ">: No tiene suficientes constructores", DesignRules.checkNumConstructores(nombre_clase, numero_mínimo_constructores));
	}

	@Test
	public void testTieneConstructorString() {
		Integer id_test = 2;
		String nombre_clase = design.getNombreExcepcion();
		assertExisteClase(nombre_clase, id_test);
		
		assertTrue("Exception Design. Test" + id_test + "<" + nombre_clase + ">: La clase no tiene constructor a partir de String", Reflexion.tieneConstructorCadena(nombre_clase));
	}
	
	@Test
	public void testTieneConstructorDefecto() {
		Integer id_test = 3;
		String nombre_clase = design.getNombreExcepcion();
		assertExisteClase(nombre_clase, id_test);
		
		assertTrue("Exception Design. Test" + id_test + "<" + nombre_clase + ">: La clase no tiene constructor por defecto", Reflexion.tieneConstructorDefecto(nombre_clase));
	}
	@Test
	public void testExtiendeExcepcion() {
		Integer id_test= 4;
		String nombre_clase = design.getNombreExcepcion();
		assertExisteClase(nombre_clase, id_test);
		String nombre_clase_padre = design.getExcepcionExtendida();
		assertTrue("Exception Design. Test" + id_test + "<" + nombre_clase + ">: La clase no extiende a la clase de excepción correcta", DesignRules.extiendeExcepcion(nombre_clase,nombre_clase_padre));
	}
	private static void assertExisteClase(String nombre_clase, Integer num_test) {
		assertTrue("Exception Design. Test " + num_test + "<" + nombre_clase + ">: La clase no existe", Reflexion.existeTipo(nombre_clase));
	}
}
