// Stand-in for the helper library lsi.us.es.helpers, written from its callers in this project (not the original).
package lsi.us.es.helpers;

import junit.framework.TestCase;
import lsi.us.es.helpers.types.InterfaceDesign;
import lsi.us.es.helpers.utils.DesignRules;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Checks that an interface exists and is a subtype, directly or not, of every type in its design.
 */
public abstract class TestInterfaceInheritanceDesign extends TestCase {
	private InterfaceDesign diseno;

	protected abstract InterfaceDesign create();

	@Override
	protected void setUp() {
		diseno = create();
	}

	public void testExisteInterfaz() throws Exception {
		String nombre = diseno.getNombreInterfaz();
		assertTrue("<" + nombre + ">: La interfaz no existe", Reflexion.existeTipo(nombre));
		assertTrue("<" + nombre + ">: No es una interfaz", Class.forName(nombre).isInterface());
	}

	public void testSupertipos() {
		String nombre = diseno.getNombreInterfaz();
		for (String supertipo : diseno.getSupertipos()) {
			assertTrue("<" + nombre + ">: No es subtipo de " + supertipo, DesignRules.implementaInterfaz(nombre, supertipo));
		}
	}
}
