/*
 * Checks the structure of ExpedienteImpl and the Expediente interface by reflection, not their
 * behaviour. Each test first asserts that the type exists, so a missing class fails there before
 * its rule is checked.
 */
package test.fp.grados.tipos.expediente;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.util.List;

import lsi.us.es.helpers.utils.DesignRules;
import lsi.us.es.helpers.utils.Reflexion;

import org.junit.Assert;
import org.junit.Test;

public class TestExpedienteDesign {

	/**
	 * Exactly one declared field is allowed, so adding any further field to ExpedienteImpl breaks
	 * this test.
	 */
	@Test
	public void testNumAtributos() {
		String className = "fp.grados.tipos.ExpedienteImpl";
		Assert.assertTrue( Reflexion.existeTipo( className ) );
		int numAtributos = 1;
		Assert.assertEquals( numAtributos, Reflexion.declaredFields( className ).size() );
	}

	@Test
	public void testClaseImplementaInterfaz() {
		String className = "fp.grados.tipos.ExpedienteImpl";
		Assert.assertTrue( Reflexion.existeTipo( className ) );
		String interfaceName = "fp.grados.tipos.Expediente";
		Assert.assertTrue( Reflexion.existeTipo( interfaceName ) );
		Assert.assertTrue( DesignRules.implementaInterfaz( className, interfaceName ) );
	}

	@Test
	public void testClaseComparable() {
		String className = "fp.grados.tipos.ExpedienteImpl";
		Assert.assertTrue( Reflexion.existeTipo( className ) );
		Assert.assertFalse( DesignRules.implementaComparable( className ) );
	}

	/**
	 * Asserts that the interface, like the class, is not Comparable.
	 */
	@Test
	public void testInterfazExtiendeComparable() {
		String className = "fp.grados.tipos.Expediente";
		Assert.assertTrue( Reflexion.existeTipo( className ) );
		Assert.assertFalse( DesignRules.implementaComparable( className ) );
	}

	@Test
	public void testNumConstructores() {
		String className = "fp.grados.tipos.ExpedienteImpl";
		Assert.assertTrue( Reflexion.existeTipo( className ) );
		int numConstructores = 1;
		Assert.assertTrue( DesignRules.checkNumConstructores( className, numConstructores ) );
	}

	/**
	 * Two getters are required, and testNumSetters requires none.
	 */
	@Test
	public void testNumGetters() {
		String className = "fp.grados.tipos.ExpedienteImpl";
		Assert.assertTrue( Reflexion.existeTipo( className ) );
		int numGetters = 2;
		Assert.assertTrue( DesignRules.checkNumGetters( className, numGetters ) );
	}

	@Test
	public void testNumSetters() {
		String className = "fp.grados.tipos.ExpedienteImpl";
		Assert.assertTrue( Reflexion.existeTipo( className ) );
		int numSetters = 0;
		Assert.assertTrue( DesignRules.checkNumSetters( className, numSetters ) );
	}

	/**
	 * equals and hashCode are checked in separate tests, so overriding only one of them fails one
	 * of the two.
	 */
	@Test
	public void testRedefineEquals() {
		String className = "fp.grados.tipos.ExpedienteImpl";
		Assert.assertTrue( Reflexion.existeTipo( className ) );
		Assert.assertTrue( DesignRules.redefineEquals( className ) );
	}

	@Test
	public void testRedefineHashCode() {
		String className = "fp.grados.tipos.ExpedienteImpl";
		Assert.assertTrue( Reflexion.existeTipo( className ) );
		Assert.assertTrue( DesignRules.redefineHashCode( className ) );
	}

	@Test
	public void testRedefineToString() {
		String className = "fp.grados.tipos.ExpedienteImpl";
		Assert.assertTrue( Reflexion.existeTipo( className ) );
		Assert.assertTrue( DesignRules.redefineToString( className ) );
	}

	/**
	 * A Multiset counts repeats, so two List fields would fail even though the set of types would
	 * match. The one entry must be List.class itself.
	 */
	@Test
	public void testTiposAtributos() {
		String className = "fp.grados.tipos.ExpedienteImpl";
		Assert.assertTrue( Reflexion.existeTipo( className ) );
		Multiset<Class<?>> tiposAtributos = HashMultiset.create();
		tiposAtributos.add( List.class );
		Assert.assertTrue( Reflexion.tiposAtributos( className ).equals( tiposAtributos ) );
	}
}
