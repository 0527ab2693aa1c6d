/*
 * Checks the structural design of the class named fp.grados.tipos.BecaInmutableImpl and of the
 * interface fp.grados.tipos.BecaInmutable through reflection helpers, without creating any
 * instance. Each test first asserts that the type name resolves through Reflexion.existeTipo, then
 * asserts one design property through Reflexion or DesignRules: the count and types of its fields,
 * its constructors, getters and setters, its equals, hashCode and toString, Comparable, constants,
 * and final and private modifiers. Types are named by plain strings, so a renamed class shows up
 * as a failing test at run time rather than a compile error.
 */
package test.fp.grados.tipos.becaInmutable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import fp.grados.tipos.TipoBeca;

import lsi.us.es.helpers.utils.DesignRules;
import lsi.us.es.helpers.utils.Reflexion;

import org.junit.Test;

public class TestBecaInmutableDesign {

	//NUM ATRIBUTOS
	@Test
	public void testNumAtributos() {
		// The existence check comes first in every test, so a missing class fails on this
		// assertion instead of inside a later helper call.
		String className = "fp.grados.tipos.BecaInmutableImpl";
		assertTrue(Reflexion.existeTipo(className));
		Integer numElementosEsperados = 4;
		List<Field> atributos = Reflexion.propiedadesInmutables(className);
		// The size is boxed with Integer.valueOf so both arguments are Integer objects and
		// assertEquals compares them with equals.
		assertEquals(numElementosEsperados, Integer.valueOf(atributos.size()));
	}
	//CLASE 
	
	@Test
	public void testClaseImplementaInterfaz() {
		String className = "fp.grados.tipos.BecaInmutableImpl";
		assertTrue(Reflexion.existeTipo(className));
		String interfaceName = "fp.grados.tipos.BecaInmutable";
		assertTrue(Reflexion.existeTipo(interfaceName));
		
		assertTrue(DesignRules.implementaInterfaz(className, interfaceName));
	}
	
	@Test
	public void testClaseComparable(){
		String className = "fp.grados.tipos.BecaInmutableImpl";
		assertTrue(Reflexion.existeTipo(className));
		
		assertTrue(DesignRules.implementaComparable(className));
	}
	
	@Test
	public void testInterfazExtiendeComparable(){
		String interfaceName = "fp.grados.tipos.BecaInmutable";
		assertTrue(Reflexion.existeTipo(interfaceName));
		
		// The same helper used for the class is applied here to the interface name.
		assertTrue(DesignRules.implementaComparable(interfaceName));
	}
	
	//CONSTRUCTORES
	@Test
	public void testNumConstructores() {
		String className = "fp.grados.tipos.BecaInmutableImpl";
		// Exactly two constructors are expected.
		Integer numConstructoresEsperados = 2;
		assertTrue(Reflexion.existeTipo(className));
		assertTrue(DesignRules.checkNumConstructores(className, numConstructoresEsperados));
	}
	
	//GETTERS
	@Test
	public void testNumGetters() {
		String className = "fp.grados.tipos.BecaInmutableImpl";
		// Five getters are expected, while testNumAtributos expects four fields.
		Integer numGettersEsperados = 5;
		assertTrue(Reflexion.existeTipo(className));
		assertTrue(DesignRules.checkNumGetters(className, numGettersEsperados));
	}
	
	//SETTERS
	@Test
	public void testNumSetters() {
		String className = "fp.grados.tipos.BecaInmutableImpl";
		// Zero setters are expected, in line with the final-field check in testAtributosFinales.
		Integer numSettersEsperados = 0;
		assertTrue(Reflexion.existeTipo(className));
		assertTrue(DesignRules.checkNumSetters(className, numSettersEsperados));
	}
	
	//EQUALS, TO STRING, HASH CODE
	@Test
	public void testRedefineEquals(){
		String className = "fp.grados.tipos.BecaInmutableImpl";
		assertTrue(Reflexion.existeTipo(className));
		assertTrue(DesignRules.redefineEquals(className));
	}
	
	@Test
	public void testRedefineHashCode(){
		String className = "fp.grados.tipos.BecaInmutableImpl";
		assertTrue(Reflexion.existeTipo(className));
		assertTrue(DesignRules.redefineHashCode(className));
	}
	
	@Test
	public void testRedefineToString(){
		String className = "fp.grados.tipos.BecaInmutableImpl";
		assertTrue(Reflexion.existeTipo(className));
		assertTrue(DesignRules.redefineToString(className));
	}
	
	//ATRIBUTOS
	@Test
	public void testTiposAtributos() {
		String className = "fp.grados.tipos.BecaInmutableImpl";
		assertTrue(Reflexion.existeTipo(className));
		// A multiset ignores order but counts repeats, so the class must have exactly one field
		// each of String, Double, Integer and TipoBeca; for example, a second String field raises
		// the String count to 2 and the equality fails.
		Multiset<Class<?>> tiposEsperados = HashMultiset.create();
		tiposEsperados.add(String.class,1);
		tiposEsperados.add(Double.class,1);
		tiposEsperados.add(Integer.class,1);
		tiposEsperados.add(TipoBeca.class,1);
		Multiset<Class<?>> tiposObtenidos = Reflexion.tiposAtributosInmutables(className);
		assertTrue("Tipos esperados: "+ tiposObtenidos, tiposObtenidos.equals(tiposEsperados));
	}
	
	
	@Test
	public void  testNumConstantes() {
		String className = "fp.grados.tipos.BecaInmutableImpl";
		// This is a lower bound, not an exact count: one constant or any number above it passes.
		Integer numMinConstantes =  1;
		assertTrue(Reflexion.existeTipo(className));
		assertTrue("No ha definido el número adecuado de constantes", Reflexion.constantes(className).size() >=  numMinConstantes);

	}
	//CLASE FINAL
	@Test
	public void testClaseFinal(){
		String className = "fp.grados.tipos.BecaInmutableImpl";
		assertTrue(Reflexion.existeTipo(className));
		assertTrue(Reflexion.esClaseFinal(className));
	}
	
	//ATRIBUTOS FINALES Y PRIVADOS
	@Test
	public void testAtributosFinales(){
		String className = "fp.grados.tipos.BecaInmutableImpl";
		assertTrue(Reflexion.existeTipo(className));
		// Both modifiers are asserted in one test, so a failure here does not by itself say
		// whether final or private was missing.
		assertTrue(Reflexion.sonTodosAtributosFinales(className));
		assertTrue(Reflexion.sonTodosAtributosPrivados(className));
	}
}
