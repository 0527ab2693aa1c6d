/*
 * Describes the shape that the inherited design checker expects of AlumnoImpl2: it implements
 * Alumno, extends AlumnoImpl, declares no properties, constants or setters of its own, and has two
 * constructors (one taking a String), two getters, Comparable, and the methods getCurso and
 * getCalificacionPorAsignatura.
 */
package test.fp.grados.tipos.alumno2;

import lsi.us.es.helpers.TestClassInheritanceDesign;
import lsi.us.es.helpers.types.DesignsFactory;
import lsi.us.es.helpers.types.InheritanceDesign;

/**
 * Test of AlumnoImpl2 class type design compliance.
 *
 */
public class TestAlumnoImpl2Inheritance extends TestClassInheritanceDesign {

	@Override
	protected InheritanceDesign create() {
		// The counts set below are exact expectations, so adding a constructor or getter to
		// AlumnoImpl2 requires updating them.
		InheritanceDesign design = DesignsFactory.createHD();
		design.setNombreInterfaz("fp.grados.tipos.Alumno");
		design.setNombreClaseImplementacion("fp.grados.tipos.AlumnoImpl2");
		design.setNumPropiedadesBasicas(0);
		design.setNumPropiedadesDerivadas(0);
		design.setNumConstantes(0);
		design.setNumConstructores(2);
		design.setNumGetters(2);
		design.setNumSetters(0);
		design.setComparable(true);
		design.setConstructorString(true);
		design.setClaseExtendida("fp.grados.tipos.AlumnoImpl");

		design.addMetodo("getCurso");
		design.addMetodo("getCalificacionPorAsignatura");

		return design;
	}

}
