/*
 * Checks the shape of fp.grados.tipos.GradoImpl by reflection rather than by behaviour. It covers
 * the field count and field types, one constructor, nine getters and no setters, and overrides of
 * equals, hashCode and toString. It also requires that the class implements the Grado interface
 * and that Grado itself is Comparable. Each test first asserts that the type exists, so a missing
 * or renamed class fails on that assertion before any design rule is evaluated.
 */
package test.fp.grados.tipos.grado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lsi.us.es.helpers.utils.DesignRules;
import lsi.us.es.helpers.utils.Reflexion;

import org.junit.Test;

public class TestGradoDesign {

	@Test
	public void testNumAtributos() {
		final String className = "fp.grados.tipos.GradoImpl";
		assertTrue(Reflexion.existeTipo(className));
		
		// Four declared fields, matching the four field types listed in testTiposAtributos.
		final java.lang.Integer expected = 4; 
		final java.lang.Integer actual = Reflexion.declaredFields(className).size();
 
		assertEquals(expected, actual);
	}

	@Test
	public void testClaseImplementaInterfaz() {
		final String className = "fp.grados.tipos.GradoImpl";
		assertTrue(Reflexion.existeTipo(className));
		
	    final String interfaceName = "fp.grados.tipos.Grado";
	    assertTrue(Reflexion.existeTipo(interfaceName));

	    // Runs only after both names have been confirmed as existing types.
	    assertTrue(DesignRules.implementaInterfaz(className, interfaceName));
	}
	
	@Test
	public void testClaseComparable() {
		final String className = "fp.grados.tipos.GradoImpl";
		assertTrue(Reflexion.existeTipo(className));
		
	    assertTrue(DesignRules.implementaComparable(className));
	}
	
	@Test
	public void testInterfazExtiendeComparable() {
		final String intefaceName = "fp.grados.tipos.Grado";
		assertTrue(Reflexion.existeTipo(intefaceName));
		
	    // implementaComparable is applied to the interface name here, so Comparable must be
	    // declared on Grado itself and not only on GradoImpl.
	    assertTrue(DesignRules.implementaComparable(intefaceName));
	}

	@Test
	public void testNumConstructores() {
		final String className = "fp.grados.tipos.GradoImpl";
		assertTrue(Reflexion.existeTipo(className));
		
		final Integer expected = 1;
		
		// Exactly one constructor: checkNumConstructores is given an expected count of 1.
		assertTrue(DesignRules.checkNumConstructores(className, expected));
	}
	
	@Test
	public void testNumGetters() {
		final String className = "fp.grados.tipos.GradoImpl";
		assertTrue(Reflexion.existeTipo(className));
		
		// The getter count is fixed at nine; adding or removing a getter in GradoImpl breaks this
		// test.
		final Integer expected = 9;
		
		assertTrue(DesignRules.checkNumGetters(className, expected));
	}
	
	@Test
	public void testNumSetters() {
		final String className = "fp.grados.tipos.GradoImpl";
		assertTrue(Reflexion.existeTipo(className));
		
		final Integer expected = 0;
		
		// Adding any setter to GradoImpl breaks this test, since the expected count is 0.
		assertTrue(DesignRules.checkNumSetters(className, expected));
	}

	@Test
	public void testRedefineEquals() {
		final String className = "fp.grados.tipos.GradoImpl";
		assertTrue(Reflexion.existeTipo(className));
	
		assertTrue(DesignRules.redefineEquals(className));
	}
	
	@Test
	public void testRedefineHashCode() {
		final String className = "fp.grados.tipos.GradoImpl";
		assertTrue(Reflexion.existeTipo(className));
	
		assertTrue(DesignRules.redefineHashCode(className));
	}
	
	@Test
	public void testRedefineToString() {
		final String className = "fp.grados.tipos.GradoImpl";
		assertTrue(Reflexion.existeTipo(className));
		
		assertTrue(DesignRules.redefineToString(className));
	}

	@SuppressWarnings("rawtypes")
	@Test
	public void testTiposAtributos() {
		final String className = "fp.grados.tipos.GradoImpl";
		assertTrue(Reflexion.existeTipo(className));
		
		// A multiset counts repeats. Set.class is added twice below, so its expected count is 2,
		// and the expectation is exactly one String, one Double and two Set fields.
		com.google.common.collect.Multiset<Class> expected = com.google.common.collect.HashMultiset.<Class>create();
		expected.add(String.class, 1);
		expected.add(Double.class, 1);
		expected.add(java.util.Set.class, 1);
		expected.add(java.util.Set.class, 1);

		com.google.common.collect.Multiset<Class> actual = Reflexion.tiposAtributos(className);

		// Multiset equality compares the count of each element. A third Set field, or a missing
		// Double, would both fail.
		assertTrue(actual.equals(expected));
	}

}
