/*
 * Describes the expected shape of AlumnoImpl to the inherited design checks: it implements Alumno,
 * extends PersonaImpl, is comparable, has a string constructor and adds setEmail and toString.
 * testNumAtributos separately checks that the class declares one attribute.
 */
package test.fp.grados.tipos.alumno;

import lsi.us.es.helpers.TestClassInheritanceDesign;
import lsi.us.es.helpers.types.DesignsFactory;
import lsi.us.es.helpers.types.InheritanceDesign;
import lsi.us.es.helpers.utils.DesignRules;

import org.junit.Test;

public class TestAlumnoImplInheritance extends TestClassInheritanceDesign
{
  /**
   * These counts form the design handed to the base class, so changing AlumnoImpl's members means
   * updating them here.
   */
  @Override
  protected InheritanceDesign create ()
  {
    final InheritanceDesign diseno = DesignsFactory.createHD ();

    diseno.setNombreInterfaz ("fp.grados.tipos.Alumno");
    diseno.setNombreClaseImplementacion ("fp.grados.tipos.AlumnoImpl");

    diseno.setNumPropiedadesBasicas (1);
    diseno.setNumPropiedadesDerivadas (0);

    diseno.setNumConstantes (0);
    diseno.setNumConstructores (1);
    diseno.setNumGetters (1);
    diseno.setNumSetters (0);

    diseno.setComparable (true);
    diseno.setConstructorString (true);

    diseno.setClaseExtendida ("fp.grados.tipos.PersonaImpl");

    diseno.addMetodo ("setEmail");
    diseno.addMetodo ("toString");

    return diseno;
  }

  @Test
  public void testNumAtributos ()
  {
    // numTest only labels this check, as test 6, in the failure message.
    final Integer numTest = 6;
    final String nombreClase = "fp.grados.tipos.AlumnoImpl";
    assertExisteTipo (nombreClase, numTest);

    final Integer numAtributosEsperados = 1;

    // The fuzzy check compares the attributes declared by AlumnoImpl itself with the single one
    // expected.
    assertTrue ("Design. Test " + numTest + "<" + nombreClase + ">: No tiene el número correcto de atributos",
                DesignRules.checkNumAtributosDeclaradosFuzzy (nombreClase, numAtributosEsperados).booleanValue ());
  }
}
