/*
 * Checks the shape of fp.grados.tipos.NotaInmutableImpl by reflection through the
 * lsi.us.es.helpers utilities rather than by running it. It covers attribute count and types,
 * constructors, getters, setters, the Nota and Comparable contracts, overridden Object methods,
 * and final or private modifiers. Each test names the class by a string and first asserts that the
 * type exists, so a missing or renamed class fails on that assertion before any design rule is
 * checked. The tests share no state and can run in any order.
 */
package test.fp.grados.tipos.notaInmutable;

import org.junit.Assert;
import org.junit.Test;

public class TestNotaInmutableDesign {

	@Test
	public void testNumAtributos() {
		String nombreClase = "fp.grados.tipos.NotaInmutableImpl"; 
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.existeTipo(nombreClase));
		// Five immutable properties, matching the five entries counted in testTiposAtributos.
		int numExpected = 5;
		int numAtributos= lsi.us.es.helpers.utils.Reflexion.propiedadesInmutables(nombreClase).size();
		// Boxing both ints makes assertEquals compare them as objects, and a mismatch reports both
		// counts.
		Assert.assertEquals(new Integer(numExpected), new Integer(numAtributos));
	}
	
	@Test
	public void testClaseImplementaInterfaz() {
		String nombreClase = "fp.grados.tipos.NotaInmutableImpl";
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.existeTipo(nombreClase));
		String nombreInterfaz = "fp.grados.tipos.Nota";
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.existeTipo(nombreInterfaz));
		// Both names are checked to exist before the implements check, so a failure here points at
		// the relationship and not at a missing type.
		Assert.assertTrue(																																									
				lsi.us.es.helpers.utils.DesignRules.implementaInterfaz(nombreClase, nombreInterfaz));
	}

	@Test
	public void testClaseComparable() {
		String nombreClase = "fp.grados.tipos.NotaInmutableImpl"; 
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.existeTipo(nombreClase));
		Assert.assertTrue(lsi.us.es.helpers.utils.DesignRules.implementaComparable(nombreClase));
	}

	@Test
	public void testInterfazExtiendeComparable() {
		String nombreInterfaz = "fp.grados.tipos.Nota";
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.existeTipo(nombreInterfaz));
		// The same Comparable rule is applied to the interface, so Nota itself must extend
		// Comparable, not only the implementing class.
		Assert.assertTrue(lsi.us.es.helpers.utils.DesignRules.implementaComparable(nombreInterfaz));
	}

	@Test
	public void testNumConstructores() {
		String nombreClase = "fp.grados.tipos.NotaInmutableImpl"; 
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.existeTipo(nombreClase));
		Assert.assertTrue(	lsi.us.es.helpers.utils.DesignRules.checkNumConstructores(nombreClase,2));
	}

	@Test
	public void testNumGetters() {
		String nombreClase = "fp.grados.tipos.NotaInmutableImpl"; 
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.existeTipo(nombreClase));
		// Six getters are expected while testNumAtributos expects five properties, so the two
		// counts are not meant to match one to one.
		Assert.assertTrue(	lsi.us.es.helpers.utils.DesignRules.checkNumGetters(nombreClase,6));
	}
	
	@Test
	public void testNumSetters() {
		String nombreClase = "fp.grados.tipos.NotaInmutableImpl"; 
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.existeTipo(nombreClase));
		// Zero setters, so no state may change after construction.
		Assert.assertTrue(	lsi.us.es.helpers.utils.DesignRules.checkNumSetters(nombreClase,0));
	}

	@Test
	public void testRedefineEquals() {
		String nombreClase = "fp.grados.tipos.NotaInmutableImpl"; 
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.existeTipo(nombreClase));
		Assert.assertTrue(lsi.us.es.helpers.utils.DesignRules.redefineEquals(nombreClase));
	}

	@Test
	public void testRedefineHashCode() {
		String nombreClase = "fp.grados.tipos.NotaInmutableImpl"; 
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.existeTipo(nombreClase));
		Assert.assertTrue(lsi.us.es.helpers.utils.DesignRules.redefineHashCode(nombreClase));
	}

	@Test
	public void testRedefineToString() {
		String nombreClase = "fp.grados.tipos.NotaInmutableImpl"; 
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.existeTipo(nombreClase));
		Assert.assertTrue(lsi.us.es.helpers.utils.DesignRules.redefineToString(nombreClase));
	}
	
	@Test
	public void testTiposAtributos() {
		String nombreClase = "fp.grados.tipos.NotaInmutableImpl"; 
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.existeTipo(nombreClase));
		// A Guava multiset keeps a count per type, so the equality below needs each listed type
		// exactly once and no others; a second Integer attribute would make the counts differ.
		com.google.common.collect.Multiset tiposEsperados= com.google.common.collect.HashMultiset.create();
		tiposEsperados.add(fp.grados.tipos.Asignatura.class, 1);
		tiposEsperados.add(java.lang.Integer.class, 1);
		tiposEsperados.add(fp.grados.tipos.Convocatoria.class, 1);
		tiposEsperados.add(java.lang.Double.class, 1);
		tiposEsperados.add(java.lang.Boolean.class, 1);
		Assert.assertTrue(
				lsi.us.es.helpers.utils.Reflexion.tiposAtributosInmutables(nombreClase)
				.equals(tiposEsperados));
	}

	
	@Test
	public void testClaseFinal() {
		String nombreClase = "fp.grados.tipos.NotaInmutableImpl"; 
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.existeTipo(nombreClase));
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.esClaseFinal(nombreClase));
	}
	
	@Test
	public void testAtributosFinales() {
		String nombreClase = "fp.grados.tipos.NotaInmutableImpl"; 
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.existeTipo(nombreClase));
		// Both modifiers are asserted in one test, so a failure on final hides the result of the
		// private check.
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.sonTodosAtributosFinales(nombreClase));
		Assert.assertTrue(lsi.us.es.helpers.utils.Reflexion.sonTodosAtributosPrivados(nombreClase));
	}

}
