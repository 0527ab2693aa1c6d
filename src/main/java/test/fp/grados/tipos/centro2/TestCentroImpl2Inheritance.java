/*
 * Describes the expected design of CentroImpl2 to a generic inheritance test. It must implement
 * Centro, extend CentroImpl and be comparable, with one constructor, seven getters, no setters, no
 * constants, no basic or derived properties, and the listed methods. A separate test requires the
 * class to exist and to declare no fields.
 */
package test.fp.grados.tipos.centro2;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import lsi.us.es.helpers.TestClassInheritanceDesign;
import lsi.us.es.helpers.types.DesignsFactory;
import lsi.us.es.helpers.types.InheritanceDesign;
import lsi.us.es.helpers.utils.Reflexion;

import org.junit.Test;

public class TestCentroImpl2Inheritance extends TestClassInheritanceDesign {

	@Override
	protected InheritanceDesign create() {
		InheritanceDesign hd=DesignsFactory.createHD();
		hd.setNombreInterfaz("fp.grados.tipos.Centro");
		hd.setNombreClaseImplementacion("fp.grados.tipos.CentroImpl2");
		hd.setNumPropiedadesBasicas(0);
		hd.setNumPropiedadesDerivadas(0);
		hd.setNumConstantes(0);
		hd.setNumConstructores(1);
		hd.setNumGetters(7);
		hd.setNumSetters(0);
		hd.setComparable(true);
		hd.setConstructorString(false);
		hd.setClaseExtendida("fp.grados.tipos.CentroImpl");
		hd.addMetodo("getEspacioMayorCapacidad");
		hd.addMetodo("getConteosEspacios");
		hd.addMetodo("getDespachos");
		hd.addMetodo("getDespachos");
		hd.addMetodo("getProfesores");
		hd.addMetodo("getProfesores");
		hd.addMetodo("getDespachosPorProfesor");
		return hd;
	}

	@Test
	public void testTiposAtributos(){
		String className="fp.grados.tipos.CentroImpl2";
		assertTrue(Reflexion.existeTipo(className));
		// An empty multiset means that any declared field, whatever its type, makes the equality
		// fail.
		Multiset<String> esperado = HashMultiset.create(); 
		Multiset<String> tipos=Reflexion.tiposAtributosDeclarados(className);
		assertTrue(tipos.equals(esperado));
	}
}
