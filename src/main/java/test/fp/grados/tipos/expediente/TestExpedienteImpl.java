package test.fp.grados.tipos.expediente;

import com.google.common.collect.Lists;

import fp.grados.tipos.Expediente;
import fp.grados.tipos.Nota;

import java.util.Collections;
import java.util.List;

import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.fp.grados.tipos.nota.DataFactoryNota;

/**
 * Runs the inherited Expediente tests on records built through ReflexFactoryExpediente.
 */
public class TestExpedienteImpl extends TestExpediente {

	/* *************** REFLEXIÓN ********************** */

	@Override
	protected Expediente create() {
		return ReflexFactoryExpediente.create();
	}

	/* ********************************************* */

	@Before
	public void setUp() {
		// The record at index k is built with addNotas(e, k + 1); the toString tests expect it to
		// hold demo notes 1 to k.
		listaE = Lists.newArrayList();
		Expediente e;

		for (int i = 1; i <= 5; i++) {

			e = create();
			DataFactoryExpediente.addNotas(e, i);
			listaE.add(e);
		}

		// A separate record with no notes added; testToString1 expects its text to match an empty
		// list.
		this.e = create();

	}

	/**
	 * Caso de estudio 1. Pruebas al constructor de ExpedienteImpl.
	 */

	@Test
	public void testConstructor1() {

		List<Nota> expected = Lists.newArrayList();
		Expediente e = create();

		// A record built with no notes must report an empty list.
		List<Nota> notas = ReflexExpediente.getNotas(e);

		Assert.assertEquals(expected, notas);
		Assert.assertFalse(expected == notas);
	}

	/* ---------------------------------------------------------------------------------------- */

	/**
	 * Caso de estudio 1. Comprobar que se construye la cadena que muestra sus contenidos.
	 */
	@Test
	public void testToString1() {

		List<Nota> list = Lists.newArrayList();
		comprobarToString(e, list);
	}

	/**
	 * Caso de estudio 2. Comprobar que se construye la cadena que muestra sus contenidos.
	 */
	@Test
	public void testToString2() {

		Nota nota1 = DataFactoryNota.createDemo(1);
		List<Nota> list = Lists.newArrayList();
		list.add(nota1);

		comprobarToString(listaE.get(1), list);
	}

	/**
	 * Caso de estudio 3. Comprobar que se construye la cadena que muestra sus contenidos.
	 */
	@Test
	public void testToString3() {

		Nota nota1 = DataFactoryNota.createDemo(1);
		Nota nota2 = DataFactoryNota.createDemo(2);
		List<Nota> list = Lists.newArrayList();
		Collections.addAll(list, nota1, nota2);

		comprobarToString(listaE.get(2), list);
	}

	/**
	 * Caso de estudio 4. Comprobar que se construye la cadena que muestra sus contenidos.
	 */
	@Test
	public void testToString4() {

		Nota nota1 = DataFactoryNota.createDemo(1);
		Nota nota2 = DataFactoryNota.createDemo(2);
		Nota nota3 = DataFactoryNota.createDemo(3);
		List<Nota> list = Lists.newArrayList();
		Collections.addAll(list, nota1, nota2, nota3);

		comprobarToString(listaE.get(3), list);
	}

	/**
	 * Método auxiliar que comprueba que el toString de un objeto coincide con lo que se espera.
	 *
	 * @param e
	 *            objeto al que se pide el toString
	 * @param list
	 *            lista con los objetos especificados en el toString
	 */
	private static void comprobarToString(Expediente e, List<Nota> list) {

		String resultado = e.toString();
		// The expected text is the plain List toString of the expected notes, so
		// Expediente.toString must print its notes in that form and order.
		String espected = list.toString();

		// Both strings pass through the same normalizar, so any difference it removes cannot fail
		// the comparison.
		resultado = TestsUtils.normalizar(resultado);
		espected = TestsUtils.normalizar(espected);

		Assert.assertEquals(espected, resultado);
	}

}
