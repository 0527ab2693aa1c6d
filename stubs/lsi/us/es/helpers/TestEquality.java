// Stand-in for the helper library lsi.us.es.helpers, written from its callers in this project (not the original).
package lsi.us.es.helpers;

import junit.framework.TestCase;

/**
 * Checks the equals/hashCode contract on objects built by the subclass. Each create method must
 * build a new object: createEqualsInstance one equal to createInstance's, createDistinctInstance
 * one that is not.
 */
public abstract class TestEquality extends TestCase {

	public TestEquality(String nombre) {
		super(nombre);
	}

	public abstract Object createInstance() throws Exception;

	public abstract Object createEqualsInstance() throws Exception;

	public abstract Object createDistinctInstance() throws Exception;

	public void testReflexiva() throws Exception {
		Object x = createInstance();
		assertTrue("x.equals(x) debe ser cierto", x.equals(x));
	}

	public void testSimetrica() throws Exception {
		Object x = createInstance(), y = createEqualsInstance();
		assertTrue("x.equals(y) debe ser cierto", x.equals(y));
		assertTrue("y.equals(x) debe ser cierto", y.equals(x));
	}

	public void testTransitiva() throws Exception {
		Object x = createInstance(), y = createEqualsInstance(), z = createInstance();
		assertTrue("x.equals(y) e y.equals(z) deben implicar x.equals(z)", x.equals(y) && y.equals(z) && x.equals(z));
	}

	public void testHashCode() throws Exception {
		Object x = createInstance(), y = createEqualsInstance();
		assertEquals("Objetos iguales deben tener el mismo hashCode", x.hashCode(), y.hashCode());
		assertEquals("hashCode debe ser estable", x.hashCode(), x.hashCode());
	}

	public void testDistinta() throws Exception {
		Object x = createInstance(), d = createDistinctInstance();
		assertFalse("x.equals(d) debe ser falso", x.equals(d));
		assertFalse("d.equals(x) debe ser falso", d.equals(x));
	}

	public void testNullYOtroTipo() throws Exception {
		Object x = createInstance();
		assertFalse("x.equals(null) debe ser falso", x.equals(null));
		assertFalse("x no puede ser igual a un objeto de otro tipo", x.equals(new Object()));
	}
}
