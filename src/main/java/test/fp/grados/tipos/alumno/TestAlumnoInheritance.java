/*
 * Builds an InterfaceDesign that names fp.grados.tipos.Alumno and its expected supertypes by fully
 * qualified name, and returns it from create for the inherited design test to compare against the
 * real interface.
 */
package test.fp.grados.tipos.alumno;

import lsi.us.es.helpers.TestInterfaceInheritanceDesign;
import lsi.us.es.helpers.types.DesignsFactory;
import lsi.us.es.helpers.types.InterfaceDesign;

/**
 * The Alumno interface must extend both Persona and Comparable.
 */
public class TestAlumnoInheritance extends TestInterfaceInheritanceDesign {

	@Override
	protected InterfaceDesign create() {
		InterfaceDesign des = DesignsFactory.createID();
		des.setNombreInterfaz("fp.grados.tipos.Alumno");
		des.addSupertipo("fp.grados.tipos.Persona");
		des.addSupertipo("java.lang.Comparable");

		return des;
	}
}
