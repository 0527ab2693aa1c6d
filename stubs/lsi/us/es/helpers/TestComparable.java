// Stand-in for the helper library lsi.us.es.helpers, written from its callers in this project (not the original).
package lsi.us.es.helpers;

import junit.framework.TestCase;

/**
 * Checks compareTo on three objects built by the subclass, the less one sorting before the equals
 * one and the greater one after it. Each create method must build a new object.
 */
public abstract class TestComparable<T> extends TestCase {

	public abstract T createEqualsInstance() throws Exception;

	public abstract T createLessInstance() throws Exception;

	public abstract T createGreaterInstance() throws Exception;

	public void testMenor() throws Exception {
		T x = createEqualsInstance(), menor = createLessInstance();
		assertTrue("menor.compareTo(x) debe ser negativo", compara(menor, x) < 0);
		assertTrue("x.compareTo(menor) debe ser positivo", compara(x, menor) > 0);
	}

	public void testMayor() throws Exception {
		T x = createEqualsInstance(), mayor = createGreaterInstance();
		assertTrue("mayor.compareTo(x) debe ser positivo", compara(mayor, x) > 0);
		assertTrue("x.compareTo(mayor) debe ser negativo", compara(x, mayor) < 0);
	}

	public void testIgual() throws Exception {
		T x = createEqualsInstance();
		assertEquals("x.compareTo(x) debe ser 0", 0, compara(x, x));
		assertEquals("Dos objetos iguales deben compararse como 0", 0, compara(x, createEqualsInstance()));
	}

	public void testTransitiva() throws Exception {
		T menor = createLessInstance(), mayor = createGreaterInstance();
		assertTrue("menor.compareTo(mayor) debe ser negativo", compara(menor, mayor) < 0);
		assertTrue("mayor.compareTo(menor) debe ser positivo", compara(mayor, menor) > 0);
	}

	@SuppressWarnings("unchecked")
	private int compara(T a, T b) {
		return ((Comparable<T>) a).compareTo(b);
	}
}
