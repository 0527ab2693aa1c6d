/*
 * Abstract base for BecaInmutable tests that checks each getter and the derived monthly amount
 * against DataFactoryBecaInmutable values. The tests read the fields b and listaB without
 * assigning them. They pass only if b holds the beca built from data index 1 and listaB holds the
 * becas for indexes 2, 3 and 4 at positions 1, 2 and 3. The three abstract create methods mirror
 * the constructors offered by ReflexFactoryBecaInmutable.
 */
package test.fp.grados.tipos.becaInmutable;

import fp.grados.tipos.BecaInmutable;
import fp.grados.tipos.TipoBeca;

import java.util.List;

import lsi.us.es.helpers.types.RunConfigurations;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public abstract class TestBecaInmutable {

	/**
	 * Each test is stopped once it exceeds the limit returned by RunConfigurations.getTimeout().
	 */
	@Rule
	public Timeout timeout= new Timeout(RunConfigurations.getTimeout());
	protected BecaInmutable b; 
	protected List<BecaInmutable> listaB; 
	
	protected abstract BecaInmutable create(String codigo, TipoBeca tipo);
	protected abstract BecaInmutable create(String codigo, Double cuantiaTotal, Integer duracion, TipoBeca tipo);
	protected abstract BecaInmutable create(String cadena);
	
	@Test
	public void testGetCodigo() {
		String esperado = DataFactoryBecaInmutable.createCodigoOK(1);
		Assert.assertEquals(esperado, ReflexBecaInmutable.getCodigo(b));
	}
	
	@Test
	public void testGetCuantiaTotal() {
		Double esperado = DataFactoryBecaInmutable.createCuantiaTotalOK(1);
		Assert.assertEquals(esperado, ReflexBecaInmutable.getCuantiaTotal(b), 0.001);
	}
	
	@Test
	public void testGetDuracion() {
		Integer esperado = DataFactoryBecaInmutable.createDuracionOK(1);
		Assert.assertEquals(esperado, ReflexBecaInmutable.getDuracion(b));
	}
	
	@Test
	public void testGetTipo() {
		TipoBeca esperado = DataFactoryBecaInmutable.createTipoBecaOK(1);
		Assert.assertEquals(esperado, ReflexBecaInmutable.getTipo(b));
	}
	@Test
	public void testGetCuantiaMensual1() {
		// The expected monthly amount is cuantiaTotal divided by duracion. Here that is 1500.0 / 1
		// = 1500.0, and the next three tests expect 3000.0 / 6 = 500.0, 12000.12 / 12 = 1000.01
		// and 24000.24 / 3 = 8000.08, each compared with a tolerance of 0.001.
		Double esperado = DataFactoryBecaInmutable.createCuantiaTotalOK(1) / (DataFactoryBecaInmutable.createDuracionOK(1));
		assertCuantiaMensual(b, esperado);
	}
	
	@Test
	public void testGetCuantiaMensual2() {
		Double esperado =  DataFactoryBecaInmutable.createCuantiaTotalOK(2) / (DataFactoryBecaInmutable.createDuracionOK(2));
		assertCuantiaMensual(listaB.get(1), esperado);
	}
	
	@Test
	public void testGetCuantiaMensual3() {
		Double esperado = DataFactoryBecaInmutable.createCuantiaTotalOK(3) / (DataFactoryBecaInmutable.createDuracionOK(3));
		assertCuantiaMensual(listaB.get(2), esperado);
	}

	@Test
	public void testGetCuantiaMensual4() {
		Double esperado = DataFactoryBecaInmutable.createCuantiaTotalOK(4) / (DataFactoryBecaInmutable.createDuracionOK(4));
		assertCuantiaMensual(listaB.get(3), esperado);
	}
	
	private static void assertCuantiaMensual(BecaInmutable beca, Double esperado) {
		Assert.assertEquals(esperado, ReflexBecaInmutable.getCuantiaMensual(beca), 0.001);
	}
}
