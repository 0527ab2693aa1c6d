/*
 * Describes the expected shape of fp.grados.tipos.BecarioImpl for the TestClassInheritanceDesign
 * base. It implements Becario and extends AlumnoImpl, with two basic and one derived property, no
 * constants, two constructors, three getters, no setters, comparability, no String constructor,
 * and its own setEmail and toString.
 */
package test.fp.grados.tipos.becario;

import lsi.us.es.helpers.TestClassInheritanceDesign;
import lsi.us.es.helpers.types.DesignsFactory;
import lsi.us.es.helpers.types.InheritanceDesign;

public class TestBecarioImplInheritance extends TestClassInheritanceDesign {

	@Override
	protected InheritanceDesign create() {
		InheritanceDesign des = DesignsFactory.createHD();
		des.setNombreInterfaz("fp.grados.tipos.Becario");
		des.setNombreClaseImplementacion("fp.grados.tipos.BecarioImpl");
		des.setNumPropiedadesBasicas(2);
		des.setNumPropiedadesDerivadas(1);
		des.setNumConstantes(0);
		des.setNumConstructores(2);
		des.setNumGetters(3);
		des.setNumSetters(0);
		des.setComparable(true);
		des.setConstructorString(false);
		des.setClaseExtendida("fp.grados.tipos.AlumnoImpl");
		des.addMetodo("setEmail");
		des.addMetodo("toString");
		
		return des;
	}

}
