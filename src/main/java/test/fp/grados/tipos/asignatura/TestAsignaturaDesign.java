/*
 * Checks the structure of fp.grados.tipos.AsignaturaImpl and the interface
 * fp.grados.tipos.Asignatura by reflection, without creating any instance. Each test first asserts
 * that the type can be found, so a missing or renamed type fails at that assertion rather than
 * inside a DesignRules helper. The expected numbers agree with each other: six basic properties,
 * six getters, no setters and one constructor. The attribute types listed in testTiposAtributos
 * also add up to the same six.
 */
package test.fp.grados.tipos.asignatura;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import fp.grados.tipos.Departamento;
import fp.grados.tipos.TipoAsignatura;

import lsi.us.es.helpers.utils.DesignRules;
import lsi.us.es.helpers.utils.Reflexion;

import org.junit.Assert;
import org.junit.Test;

public class TestAsignaturaDesign {
	
	@Test
	public void testNumAtributos(){
		String claseAsignatura = "fp.grados.tipos.AsignaturaImpl";
		Assert.assertTrue(Reflexion.existeTipo(claseAsignatura));
		
		// Only the properties Reflexion counts as basic are counted. Changing the attributes of
		// AsignaturaImpl means updating this 6, the getter count and the multiset in
		// testTiposAtributos together.
		Assert.assertEquals(new Integer(6), new Integer(Reflexion.propiedadesBasicas(claseAsignatura).size()));
	}

    @Test
    public void testClaseImplementaInterfaz(){
		String claseAsignatura = "fp.grados.tipos.AsignaturaImpl";
		Assert.assertTrue(Reflexion.existeTipo(claseAsignatura));
		
		String interfaz = "fp.grados.tipos.Asignatura";
		Assert.assertTrue(Reflexion.existeTipo(interfaz));
		
		Assert.assertTrue(DesignRules.implementaInterfaz(claseAsignatura, interfaz));
    }

    @Test
    public void testClaseComparable(){
    	String claseAsignatura = "fp.grados.tipos.AsignaturaImpl";
    	Assert.assertTrue(Reflexion.existeTipo(claseAsignatura));    	

    	Assert.assertTrue(DesignRules.implementaComparable(claseAsignatura));
    }

    @Test
    public void testInterfazExtiendeComparable(){
		String interfaz = "fp.grados.tipos.Asignatura";
		Assert.assertTrue(Reflexion.existeTipo(interfaz));
		
		// The interface is checked as well as the class, so Comparable has to be declared on
		// Asignatura itself.
		Assert.assertTrue(DesignRules.implementaComparable(interfaz));
    }

    @Test
    public void testNumConstructores(){
    	String claseAsignatura = "fp.grados.tipos.AsignaturaImpl";
    	Assert.assertTrue(Reflexion.existeTipo(claseAsignatura)); 
    	
    	Assert.assertTrue(DesignRules.checkNumConstructores(claseAsignatura, new Integer(1)));
    }

    @Test
    public void testNumGetters(){
		String claseAsignatura = "fp.grados.tipos.AsignaturaImpl";
    	Assert.assertTrue(Reflexion.existeTipo(claseAsignatura)); 
    	
    	Assert.assertTrue(DesignRules.checkNumGetters(claseAsignatura, new Integer(6)));
    }

    @Test
    public void testNumSetters(){
		String claseAsignatura = "fp.grados.tipos.AsignaturaImpl";
    	Assert.assertTrue(Reflexion.existeTipo(claseAsignatura)); 
    	
    	// Zero setters: the class must expose no mutators, so every attribute is fixed by the
    	// single constructor.
    	Assert.assertTrue(DesignRules.checkNumSetters(claseAsignatura, new Integer(0)));
    }

    @Test
    public void testRedefineEquals(){
		String claseAsignatura = "fp.grados.tipos.AsignaturaImpl";
    	Assert.assertTrue(Reflexion.existeTipo(claseAsignatura)); 
    	
    	Assert.assertTrue(DesignRules.redefineEquals(claseAsignatura));
    }

    @Test
    public void testRedefineHashCode(){
		String claseAsignatura = "fp.grados.tipos.AsignaturaImpl";
    	Assert.assertTrue(Reflexion.existeTipo(claseAsignatura)); 
    	
    	Assert.assertTrue(DesignRules.redefineHashCode(claseAsignatura));
    }

    @Test
    public void testRedefineToString(){
		String claseAsignatura = "fp.grados.tipos.AsignaturaImpl";
    	Assert.assertTrue(Reflexion.existeTipo(claseAsignatura)); 
    	
    	Assert.assertTrue(DesignRules.redefineToString(claseAsignatura));
    }

    @Test
    public void testTiposAtributos(){
		String claseAsignatura = "fp.grados.tipos.AsignaturaImpl";
    	Assert.assertTrue(Reflexion.existeTipo(claseAsignatura)); 
    	
    	// A multiset compares the count of each type and ignores order, so the attribute types
    	// must match one for one.
    	Multiset<Class<?>> multiset = HashMultiset.create();
    	    	
    	// Two separate adds give String a count of 2, one for each String attribute; a third
    	// String attribute, or one fewer, makes the equals below fail.
    	multiset.add(String.class, 1);
    	multiset.add(String.class, 1);
    	multiset.add(Double.class, 1);
    	multiset.add(TipoAsignatura.class, 1);
    	multiset.add(Integer.class, 1);
    	multiset.add(Departamento.class, 1);

    	
    	Assert.assertTrue(Reflexion.tiposAtributos(claseAsignatura).equals(multiset));
    }

}
