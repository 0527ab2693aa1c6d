/*
 * Checks the Beca getters and the monthly amount against DataFactoryBeca data, reading each value
 * through ReflexBeca. Subclasses supply the three constructors. Before each test they must set b
 * to beca 1 and fill listaB so that position i holds beca i + 1.
 */
package test.fp.grados.tipos.beca;

import fp.grados.tipos.Beca;
import fp.grados.tipos.TipoBeca;

import java.util.List;

import lsi.us.es.helpers.types.RunConfigurations;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public abstract class TestBeca {

	@Rule
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());
	/**
	 * Expected to hold beca 1; every getter test reads only this instance.
	 */
	protected Beca b;
	protected List<Beca> listaB;

	protected abstract Beca create(String codigo, TipoBeca tipo);
	protected abstract Beca create(String codigo, Double cuantiaTotal, Integer duracion, TipoBeca tipo);
	protected abstract Beca create(String cadena);

	@Test
	public void testGetCodigo() {
		Assert.assertEquals(DataFactoryBeca.createCodigoOK(1), ReflexBeca.getCodigo(b));
	}

	@Test
	public void testGetCuantiaTotal() {
		Assert.assertEquals(DataFactoryBeca.createCuantiaTotalOK(1), ReflexBeca.getCuantiaTotal(b), 0.001);
	}

	@Test
	public void testGetDuracion() {
		Assert.assertEquals(DataFactoryBeca.createDuracionOK(1), ReflexBeca.getDuracion(b));
	}

	@Test
	public void testGetTipo() {
		Assert.assertEquals(DataFactoryBeca.createTipoBecaOK(1), ReflexBeca.getTipo(b));
	}

	@Test
	public void testGetCuantiaMensual1() {
		assertCuantiaMensual(b, 1);
	}

	@Test
	public void testGetCuantiaMensual2() {
		// Position 1 of listaB is beca 2, so the expected amount is 3000.0 / 6 = 500.0.
		assertCuantiaMensual(listaB.get(1), 2);
	}

	@Test
	public void testGetCuantiaMensual3() {
		assertCuantiaMensual(listaB.get(2), 3);
	}

	@Test
	public void testGetCuantiaMensual4() {
		assertCuantiaMensual(listaB.get(3), 4);
	}

	/**
	 * The monthly amount of beca i is its cuantiaTotal divided by its duracion (floating-point
	 * division, checked with a 0.001 tolerance).
	 */
	private static void assertCuantiaMensual(Beca beca, int i) {
		// For beca 3 this gives 12000.12 / 12 = 1000.01, and for beca 4 it gives 24000.24 / 3 =
		// 8000.08.
		Double esperado = DataFactoryBeca.createCuantiaTotalOK(i) / DataFactoryBeca.createDuracionOK(i);
		Assert.assertEquals(esperado, ReflexBeca.getCuantiaMensual(beca), 0.001);
	}
}
