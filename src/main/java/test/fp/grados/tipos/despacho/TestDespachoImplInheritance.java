/*
 * Declares the structure that DespachoImpl must have for the TestClassInheritanceDesign checks. It
 * implements Despacho, extends EspacioImpl, has one basic property and one getter, no setters,
 * constants or derived properties, and four constructors including a String one. It is Comparable
 * and defines setTipo and toString.
 */
package test.fp.grados.tipos.despacho;

import lsi.us.es.helpers.TestClassInheritanceDesign;
import lsi.us.es.helpers.types.DesignsFactory;
import lsi.us.es.helpers.types.InheritanceDesign;

public class TestDespachoImplInheritance extends TestClassInheritanceDesign
{

	@Override
	protected InheritanceDesign create()
	{
		InheritanceDesign hd = DesignsFactory.createHD();
		
		hd.setNombreInterfaz("fp.grados.tipos.Despacho");
		hd.setNombreClaseImplementacion("fp.grados.tipos.DespachoImpl");
		hd.setNumPropiedadesBasicas(1);
		hd.setNumPropiedadesDerivadas(0);
		hd.setNumConstantes(0);
		hd.setNumConstructores(4);
		hd.setNumGetters(1);
		hd.setNumSetters(0);
		hd.setComparable(true);
		hd.setConstructorString(true);

		hd.setClaseExtendida("fp.grados.tipos.EspacioImpl");
		
		hd.addMetodo("setTipo");
		hd.addMetodo("toString");
		
		return hd;
	}
}
