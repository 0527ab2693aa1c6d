/*
 * Runs the inherited TestDepartamento tests against DepartamentoImpl2 by overriding create with
 * the reflective factory, and adds constructor and toString checks. setUp builds one departamento
 * per name in the factory's five-entry table into listaD and points d at the first.
 */
package test.fp.grados.tipos.departamento2;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Profesor;

import java.util.HashSet;

import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.fp.grados.tipos.departamento.ReflexDepartamento;

public class TestDepartamentoImpl2 extends TestDepartamento {
  @Override
  protected Departamento create(String nombre) {
    return ReflexFactoryDepartamento2.create(nombre);
  }

  @Before
  public void setUp() {
    listaD = Lists.newArrayList();

    for (int i = 1; i <= 5; i++) {
      Departamento dpto = create(DataFactoryDepartamento2.createNombreOK(i));
      listaD.add(dpto);
    }
    d = listaD.get(0);
  }

  @Test
  public void testConstructor1() {
    checkConstructor(DataFactoryDepartamento2.createNombreOK(1));
  }

  @Test
  public void testConstructor2() {
    checkConstructor(DataFactoryDepartamento2.createNombreOK(2));
  }

  /**
   * A new departamento must keep the given name and start with empty profesores and asignaturas;
   * the sets are compared with Set equality, so any empty Set implementation passes.
   */
  private void checkConstructor(String nombre) {
    Departamento dpto = create(nombre);

    HashSet<Profesor> profesores = Sets.newHashSet();
    HashSet<Asignatura> asignaturas = Sets.newHashSet();

    Assert.assertEquals(nombre, ReflexDepartamento.getNombre(dpto));
    Assert.assertEquals(profesores, ReflexDepartamento.getProfesores(dpto));
    Assert.assertEquals(asignaturas, ReflexDepartamento.getAsignaturas(dpto));
  }

  @Test
  public void testToString1() {
    checkToString(d, DataFactoryDepartamento2.createNombreOK(1));
  }

  @Test
  public void testToString2() {
    checkToString(listaD.get(1), DataFactoryDepartamento2.createNombreOK(2));
  }

  /**
   * Both sides go through TestsUtils.normalizar before comparing, so toString must give just the
   * departamento's name, up to what that normalization ignores.
   */
  private static void checkToString(Departamento d, String nombre) {
    String consola = TestsUtils.normalizar(d.toString());
    String resultado = TestsUtils.normalizar(nombre);
    Assert.assertEquals(resultado, consola);
  }
}
