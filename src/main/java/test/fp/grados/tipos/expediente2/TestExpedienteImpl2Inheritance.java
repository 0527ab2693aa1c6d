/*
 * Describes the expected design of ExpedienteImpl2 for the inheritance-design checks. It must
 * implement Expediente, extend ExpedienteImpl, declare one constructor and one getter, and add
 * getNotaMedia, with no properties, constants or setters of its own. The attribute-type test is
 * overridden so that it expects the class to declare no fields at all.
 */
package test.fp.grados.tipos.expediente2;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import lsi.us.es.helpers.TestClassInheritanceDesign;
import lsi.us.es.helpers.types.DesignsFactory;
import lsi.us.es.helpers.types.InheritanceDesign;
import lsi.us.es.helpers.utils.Reflexion;

import org.junit.Test;

public class TestExpedienteImpl2Inheritance extends TestClassInheritanceDesign {

  @Override
  protected InheritanceDesign create() {
    InheritanceDesign solucion = DesignsFactory.createHD();
    solucion.setNombreInterfaz("fp.grados.tipos.Expediente");
    solucion.setNombreClaseImplementacion("fp.grados.tipos.ExpedienteImpl2");

    // Zero basic and zero derived properties: all the state is expected to live in ExpedienteImpl.
    solucion.setNumPropiedadesBasicas(0);
    solucion.setNumPropiedadesDerivadas(0);
    solucion.setNumConstantes(0);
    solucion.setNumConstructores(1);
    solucion.setNumGetters(1);
    solucion.setNumSetters(0);
    solucion.setComparable(false);
    solucion.setConstructorString(false);

    solucion.setClaseExtendida("fp.grados.tipos.ExpedienteImpl");
    solucion.addMetodo("getNotaMedia");

    return solucion;
  }

  @Override
  @Test
  public void testTiposAtributos() {
    String nombreClase = "fp.grados.tipos.ExpedienteImpl2";

    // precondicion
    assertTrue(Reflexion.existeTipo(nombreClase));
    // resultado esperado
    Multiset<String> resultadoEsperado = HashMultiset.create();

    // llamada a la operacion
    Multiset<String> resultadoReal = Reflexion
        .tiposAtributosDeclarados(nombreClase);

    // comprobacion
    assertTrue(resultadoReal.equals(resultadoEsperado));

  }

}
