/*
 * Checks by reflection that fp.grados.tipos.BecaImpl and its interface fp.grados.tipos.Beca follow
 * a fixed design: field count and types, constructor, getter and setter counts, constants,
 * Comparable, and overrides of equals, hashCode and toString. Each test first asserts with
 * Reflexion.existeTipo that the named type exists, so a missing or misnamed class fails at that
 * assertion before any DesignRules or Reflexion query runs. The tests share no state and can run
 * in any order. Every method repeats the class names as string literals, so renaming a class means
 * editing each one.
 */
package test.fp.grados.tipos.beca;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import fp.grados.tipos.TipoBeca;

import lsi.us.es.helpers.utils.DesignRules;
import lsi.us.es.helpers.utils.Reflexion;

import org.junit.Assert;
import org.junit.Test;

public class TestBecaDesign {
	@Test
	public void testNumAtributos() {
		Integer attributesNumber=4;
		String nombreClase="fp.grados.tipos.BecaImpl";
		Assert.assertTrue(Reflexion.existeTipo(nombreClase));
		
		// Comprobamos que tiene el número exacto de atributos
		Assert.assertEquals(attributesNumber, (Integer) Reflexion.propiedadesBasicas(nombreClase).size());		
	}
	
	@Test
	public void testClaseImplementaInterfaz()
	{
		String nombreClase="fp.grados.tipos.BecaImpl";
		Assert.assertTrue(Reflexion.existeTipo(nombreClase));
		
		String nombreInterfaz="fp.grados.tipos.Beca";
		Assert.assertTrue(Reflexion.existeTipo(nombreInterfaz));
		
		// Comprobamos que BecaImpl implementa la interfaz Beca
		Assert.assertTrue(DesignRules.implementaInterfaz(nombreClase, nombreInterfaz));
	}
	
	@Test
	public void testClaseComparable()
	{
		String nombreClase="fp.grados.tipos.BecaImpl";
		Assert.assertTrue(Reflexion.existeTipo(nombreClase));
		
		// Comprobamos que BecaImpl implementa Comparable
		Assert.assertTrue(DesignRules.implementaComparable(nombreClase));
	}
	@Test 
	public void testInterfazExtiendeComparable() { 
		String nombreInterfaz="fp.grados.tipos.Beca";  
		Assert.assertTrue(Reflexion.existeTipo(nombreInterfaz)); 
		// The Comparable check used for the class is applied here to the interface name, so Beca
		// itself has to be a Comparable subtype, not only its implementation.
		Assert.assertTrue(DesignRules.implementaComparable(nombreInterfaz));  
	}
	@Test
	public void testNumConstructores()
	{
		// Clase que tiene que tener 2 constructores
		String nombreClase="fp.grados.tipos.BecaImpl";
		Assert.assertTrue(Reflexion.existeTipo(nombreClase));

		// Comprobamos que solo tiene 2 constructores
		Assert.assertTrue(DesignRules.checkNumConstructores(nombreClase, 2));
	}
	@Test
	public void testNumGetters()
	{
	String nombreClase="fp.grados.tipos.BecaImpl";
	Assert.assertTrue(Reflexion.existeTipo(nombreClase));
	// Comprobamos que tiene 5 getter
	Assert.assertTrue(DesignRules.checkNumGetters(nombreClase, 5));
	}
	@Test
	public void testNumSetters()
	{
	String nombreClase="fp.grados.tipos.BecaImpl";
	Assert.assertTrue(Reflexion.existeTipo(nombreClase));
	// Comprobamos que tiene 2 setters
	Assert.assertTrue(DesignRules.checkNumSetters(nombreClase, 2));
	}

	@Test
	public void testRedefineEquals()
	{
		String nombreClase="fp.grados.tipos.BecaImpl";
		Assert.assertTrue(Reflexion.existeTipo(nombreClase));

		// Comprobamos que redefine equals de Object
		Assert.assertTrue(DesignRules.redefineEquals(nombreClase));
	}
	
	@Test
	public void testRedefineHashCode()
	{
		String nombreClase="fp.grados.tipos.BecaImpl";
		Assert.assertTrue(Reflexion.existeTipo(nombreClase));

		// Comprobamos que redefine hashCode de Object
		Assert.assertTrue(DesignRules.redefineHashCode(nombreClase));
	}
	
	@Test
	public void testRedefineToString()
	{
		String nombreClase="fp.grados.tipos.BecaImpl";
		Assert.assertTrue(Reflexion.existeTipo(nombreClase));

		// Comprobamos que redefine toString de Object
		Assert.assertTrue(DesignRules.redefineToString(nombreClase));
	}
	
	@Test
	public void testTiposAtributos()
	{
		String nombreClase="fp.grados.tipos.BecaImpl";
		Assert.assertTrue(Reflexion.existeTipo(nombreClase));
		
		// A multiset compares counts as well as types, so this expects exactly one field of each
		// of the four types; a second String field would give String a count of 2 and the equality
		// would fail.
		Multiset<Class<?>> tiposEsperados = HashMultiset.create();
		tiposEsperados.add(String.class, 1);
		tiposEsperados.add(Double.class, 1);
		tiposEsperados.add(Integer.class, 1);
		tiposEsperados.add(TipoBeca.class, 1);
		
		Multiset<Class<?>> tiposReflejados = Reflexion.tiposAtributos(nombreClase);
		Assert.assertTrue("Tipos esperados: "+tiposReflejados,tiposReflejados.equals(tiposEsperados));	
	}
	
	@Test
	public void testNumConstantes()
	{
		String nombreClase="fp.grados.tipos.BecaImpl";
		Integer numeroMinimoDeConstantes = 1;

		// Comprobamos que ha definido las constantes necesarias
		Assert.assertTrue(Reflexion.existeTipo(nombreClase));
		// Only a lower bound is checked: one constant passes, and so do more.
		Assert.assertTrue("No ha definido el número adecuado de constantes", Reflexion.constantes(nombreClase).size()>=numeroMinimoDeConstantes);	
				
	}
}
