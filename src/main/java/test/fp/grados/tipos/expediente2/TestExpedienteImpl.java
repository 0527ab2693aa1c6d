/*
 * Tests the Expediente implementation obtained through ReflexFactoryExpediente2, reusing the
 * inherited fixtures listaE and e. setUp builds five expedientes, adding notes with
 * DataFactoryExpediente2 for i = 1 to 5, plus one empty expediente e. Each toString test compares
 * that output with the toString of a list of demo notes. Both strings are normalised before they
 * are compared.
 */
package test.fp.grados.tipos.expediente2;

import com.google.common.collect.Lists;

import fp.grados.tipos.Expediente;
import fp.grados.tipos.Nota;

import java.util.Collections;
import java.util.List;

import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.fp.grados.tipos.expediente.ReflexExpediente;
import test.fp.grados.tipos.nota.DataFactoryNota;

public class TestExpedienteImpl extends TestExpediente {

	@Override
	protected Expediente create() {
		return ReflexFactoryExpediente2.create();
	}

	@Before
	public void setUp() {
		// listaE is rebuilt before every test, so changes one test makes to these expedientes
		// never reach another test.
		listaE = Lists.newArrayList();
		for (int i = 1; i <= 5; i++) {
			Expediente e = create();
			DataFactoryExpediente2.addNotas(e, i);			
			listaE.add(e);
		}
		e = create();
	}

	@Test
	public void testConstructor1() {
		// resultado esperado
		List<Nota> resultadoE0Esperado = Lists.newArrayList();
		// llamada a la función
		Expediente e0 = create();
		// The notes are read by reflection, so the test depends only on the internal note list and
		// not on any Expediente getter.
		List<Nota> resultadoE0Obtenido = ReflexExpediente.getNotas(e0);
		// comprobaciones
		Assert.assertEquals(resultadoE0Esperado, resultadoE0Obtenido);
		Assert.assertFalse(resultadoE0Esperado == resultadoE0Obtenido);
	}
	
	
	@Test
	public void testToString1() {
		//resultado esperado
		List<Nota> x = Lists.newArrayList();
		// An empty expediente must print like an empty list of notes.
		comprobarToString(e, x);

	}
	
	@Test
	public void testToString2() {
		List<Nota> lista = Lists.newArrayList();
		Nota n = DataFactoryNota.createDemo(1);
		
		lista.add(n);
		// The tests expect that listaE.get(k), which was filled with addNotas(e, k + 1), holds
		// exactly the demo notes 1 to k in that order. For example, index 1 gives [demo 1].
		comprobarToString(listaE.get(1), lista);		
	}

	@Test
	public void testToString3() {
		List<Nota> lista = Lists.newArrayList();
		Nota n1 = DataFactoryNota.createDemo(1);
		Nota n2 = DataFactoryNota.createDemo(2);
		
		Collections.addAll(lista, n1, n2);
		comprobarToString(listaE.get(2), lista);		
	}

	@Test
	public void testToString4() {
		List<Nota> lista = Lists.newArrayList();
		Nota n1 = DataFactoryNota.createDemo(1);
		Nota n2 = DataFactoryNota.createDemo(2);
		Nota n3 = DataFactoryNota.createDemo(3);

		Collections.addAll(lista, n1, n2, n3);
		comprobarToString(listaE.get(3), lista);		
	}

	/**
	 * Both strings go through TestsUtils.normalizar before assertEquals, so the check is on the
	 * shape of the output rather than its exact spacing.
	 */
	private static void comprobarToString(Expediente e, List<Nota> lista) {
		String resultadoObtenido;
		String resultadoEsperado;

		// ejecutamos la llamada
		resultadoObtenido = e.toString();
		resultadoEsperado = lista.toString();
		
		// normalizamos las dos salidas
		resultadoObtenido = TestsUtils.normalizar(resultadoObtenido);
		resultadoEsperado = TestsUtils.normalizar(resultadoEsperado);
		
		// comprobamos que tienen la misma forma
		Assert.assertEquals(resultadoEsperado, resultadoObtenido);
	}	
}
