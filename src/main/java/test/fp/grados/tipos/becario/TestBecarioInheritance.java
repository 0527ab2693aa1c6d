/*
 * Declares that the Becario interface must have Alumno, Persona and java.lang.Comparable as
 * supertypes, for the TestInterfaceInheritanceDesign base to check.
 */
package test.fp.grados.tipos.becario;

import lsi.us.es.helpers.TestInterfaceInheritanceDesign;
import lsi.us.es.helpers.types.DesignsFactory;
import lsi.us.es.helpers.types.InterfaceDesign;

public class TestBecarioInheritance extends TestInterfaceInheritanceDesign {

	@Override
	protected InterfaceDesign create() {
		InterfaceDesign des = DesignsFactory.createID();
		des.setNombreInterfaz("fp.grados.tipos.Becario");
		des.addSupertipo("fp.grados.tipos.Alumno");
		des.addSupertipo("fp.grados.tipos.Persona");
		des.addSupertipo("java.lang.Comparable");
		
		return des;
	}

}
