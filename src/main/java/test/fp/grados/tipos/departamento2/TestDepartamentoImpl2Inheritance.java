package test.fp.grados.tipos.departamento2;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import lsi.us.es.helpers.TestClassInheritanceDesign;
import lsi.us.es.helpers.types.DesignsFactory;
import lsi.us.es.helpers.types.InheritanceDesign;
import lsi.us.es.helpers.utils.Reflexion;

import org.junit.Test;

/**
 * Design check: DepartamentoImpl2 implements Departamento, extends DepartamentoImpl and redoes only
 * the derived queries.
 */
public class TestDepartamentoImpl2Inheritance extends TestClassInheritanceDesign {

	@Override
	protected InheritanceDesign create() {
		InheritanceDesign hd = DesignsFactory.createHD();
		hd.setNombreInterfaz("fp.grados.tipos.Departamento");
		hd.setNombreClaseImplementacion("fp.grados.tipos.DepartamentoImpl2");
		hd.setNumPropiedadesBasicas(0);
		hd.setNumPropiedadesDerivadas(0);
		hd.setNumConstantes(0);
		hd.setNumConstructores(1);
		// Three getters, the three get methods among those added below.
		hd.setNumGetters(3);
		hd.setNumSetters(0);
		hd.setComparable(true);
		// Its only constructor takes one String, the name.
		hd.setConstructorString(true);
		hd.setClaseExtendida("fp.grados.tipos.DepartamentoImpl");
		hd.addMetodo("existeProfesorAsignado");
		hd.addMetodo("estanTodasAsignaturasAsignadas");
		hd.addMetodo("getProfesoresPorAsignatura");
		hd.addMetodo("getTutoriasPorProfesor");
		hd.addMetodo("getProfesorMaximaDedicacionMediaPorAsignatura");
		return hd;
	}

	/**
	 * The expected multiset is empty: DepartamentoImpl2 may declare no fields of its own, since the
	 * data factories fill the inherited ones of DepartamentoImpl.
	 */
	@Override
	@Test
	public void testTiposAtributos() {
		String className = "fp.grados.tipos.DepartamentoImpl2";
		assertTrue(Reflexion.existeTipo(className));
		Multiset<String> esperado = HashMultiset.create();
		Multiset<String> tipos = Reflexion.tiposAtributosDeclarados(className);
		assertTrue(tipos.equals(esperado));
	}
}
