package test.fp.grados.tipos.centro;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.util.Set;

import lsi.us.es.helpers.utils.DesignRules;
import lsi.us.es.helpers.utils.Reflexion;

import org.junit.Assert;
import org.junit.Test;

/**
 * Every check names the classes by string and goes through reflection, and each test first asserts
 * the type exists, so a missing class fails that assertion instead of a later lookup.
 */
public class TestCentroDesign {

	private static final String CLASE = "fp.grados.tipos.CentroImpl";
	private static final String INTERFAZ = "fp.grados.tipos.Centro";

	@Test
	public void testNumAtributos() {
		Assert.assertTrue(Reflexion.existeTipo(CLASE));

		// nombre, direccion, plantas, sotanos and espacios. Every query is computed from these.
		Assert.assertEquals(Integer.valueOf(5), Integer.valueOf(Reflexion.propiedadesBasicas(CLASE).size()));
	}

	@Test
	public void testClaseImplementaInterfaz() {
		Assert.assertTrue(Reflexion.existeTipo(CLASE));
		Assert.assertTrue(Reflexion.existeTipo(INTERFAZ));

		Assert.assertTrue(DesignRules.implementaInterfaz(CLASE, INTERFAZ));
	}

	@Test
	public void testClaseComparable() {
		Assert.assertTrue(Reflexion.existeTipo(CLASE));

		Assert.assertTrue(DesignRules.implementaComparable(CLASE));
	}

	@Test
	public void testInterfazExtiendeComparable() {
		Assert.assertTrue(Reflexion.existeTipo(INTERFAZ));

		// Centro itself must extend Comparable, not only the implementing class.
		Assert.assertTrue(DesignRules.implementaComparable(INTERFAZ));
	}

	@Test
	public void testNumConstructores() {
		Assert.assertTrue(Reflexion.existeTipo(CLASE));

		Assert.assertTrue(DesignRules.checkNumConstructores(CLASE, 1));
	}

	@Test
	public void testNumGetters() {
		Assert.assertTrue(Reflexion.existeTipo(CLASE));

		// The eleven getters without parameters: the four values, espacios, conteos, despachos,
		// profesores, espacio de mayor capacidad, despachos por profesor and espacios ordenados.
		Assert.assertTrue(DesignRules.checkNumGetters(CLASE, 11));
	}

	@Test
	public void testNumSetters() {
		Assert.assertTrue(Reflexion.existeTipo(CLASE));

		// Espacios change only through nuevoEspacio and eliminaEspacio.
		Assert.assertTrue(DesignRules.checkNumSetters(CLASE, 0));
	}

	@Test
	public void testRedefineEquals() {
		Assert.assertTrue(Reflexion.existeTipo(CLASE));

		Assert.assertTrue(DesignRules.redefineEquals(CLASE));
	}

	@Test
	public void testRedefineHashCode() {
		Assert.assertTrue(Reflexion.existeTipo(CLASE));

		Assert.assertTrue(DesignRules.redefineHashCode(CLASE));
	}

	@Test
	public void testRedefineToString() {
		Assert.assertTrue(Reflexion.existeTipo(CLASE));

		Assert.assertTrue(DesignRules.redefineToString(CLASE));
	}

	@Test
	public void testTiposAtributos() {
		Assert.assertTrue(Reflexion.existeTipo(CLASE));

		// The espacios must be declared as Set, so the data factories can replace them by
		// reflection.
		Multiset<Class<?>> esperado = HashMultiset.create();
		esperado.add(String.class, 2);
		esperado.add(Integer.class, 2);
		esperado.add(Set.class, 1);

		Multiset<Class<?>> obtenido = Reflexion.tiposAtributos(CLASE);
		Assert.assertTrue(obtenido.equals(esperado));
	}
}
