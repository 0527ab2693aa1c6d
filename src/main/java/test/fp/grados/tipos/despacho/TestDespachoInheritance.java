/*
 * Declares for TestInterfaceInheritanceDesign that the Despacho interface must list
 * fp.grados.tipos.Espacio and java.lang.Comparable among its supertypes.
 */
package test.fp.grados.tipos.despacho;

import lsi.us.es.helpers.TestInterfaceInheritanceDesign;
import lsi.us.es.helpers.types.DesignsFactory;
import lsi.us.es.helpers.types.InterfaceDesign;

public class TestDespachoInheritance extends TestInterfaceInheritanceDesign
{

	@Override
	protected InterfaceDesign create()
	{
		InterfaceDesign id = DesignsFactory.createID();
		
		id.setNombreInterfaz("fp.grados.tipos.Despacho");
		id.addSupertipo("fp.grados.tipos.Espacio");
		id.addSupertipo("java.lang.Comparable");
		
		return id;
	}
}
