/*
 * Runs the inherited centre tests against CentroImpl2 by overriding the create factory so that it
 * builds through reflection. Before each test a fixture rebuilds five centres from data indices 1
 * to 5 and keeps the first as c. Constructor tests read each property back through ReflexCentro
 * and require an empty set of spaces. Exceptional tests swap one argument for a NOK value and
 * expect ExcepcionCentroNoValido. toString tests compare the normalized text of a centre with its
 * normalized name.
 */
package test.fp.grados.tipos.centro2;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import fp.grados.tipos.Centro;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.fp.grados.tipos.centro.DataFactoryCentro;
import test.fp.grados.tipos.centro.ReflexCentro;
import test.fp.grados.tipos.centro.TestCentro;

public class TestCentroImpl2 extends TestCentro {
	/**
	 * método fábrica de centros que el tester subclase para crear el tester concreto
	 * @param nombre
	 * @param direccion
	 * @param plantas
	 * @param sotanos
	 * @return
	 */
	@Override
	protected Centro create(String nombre, String direccion, Integer plantas, Integer sotanos){
		return ReflexFactoryCentro2.create(nombre, direccion, plantas, sotanos);
	}
	/**
	 * Fixture
	 */
	@Before
	public void setUp(){
		// Built afresh before each test, so changes a test makes to listaC or to its centres do
		// not carry over to the next test.
		listaC=Lists.newArrayList();
		for (int i=1; i<=5; i++){
			Centro c=create(DataFactoryCentro.createNombreOK(i), 
					 DataFactoryCentro.createDireccionOK(i), 
					 DataFactoryCentro.createNumeroPlantasOK(i), 
					 DataFactoryCentro.createNumeroSotanosOK(i));
			listaC.add(c);
		}
		// c is the centre from index 1. listaC.get(k) holds the one from index k+1; for example,
		// get(1) is the index 2 centre.
		c=listaC.get(0);
	}

	/**
	 * Compares the four constructor arguments with what the centre reports. A newly built centre
	 * must also hold no spaces: its espacios must equal an empty set.
	 */
	private static void checkCentro(Centro c, 
									String nombre, 
									String direccion, 
									Integer numplantas,
									Integer numsotanos){
		Assert.assertEquals(nombre, ReflexCentro.getNombre(c));
		Assert.assertEquals(direccion, ReflexCentro.getDireccion(c));
		Assert.assertEquals(numplantas, ReflexCentro.getNumeroPlantas(c));
		Assert.assertEquals(numsotanos, ReflexCentro.getNumeroSotanos(c));
		Assert.assertEquals(Sets.newHashSet(),ReflexCentro.getEspacios(c));
	}
	/**
	 * Each constructor test uses a different data index, 1 to 3, and passes the same values both
	 * to create and to checkCentro.
	 */
	@Test
	public void testConstructor1(){
		String nombre=DataFactoryCentro.createNombreOK(1);
		String direccion=DataFactoryCentro.createDireccionOK(1);
		Integer numplantas=DataFactoryCentro.createNumeroPlantasOK(1);
		Integer numsotanos=DataFactoryCentro.createNumeroSotanosOK(1);
		checkCentro(create(nombre,direccion,numplantas,numsotanos),nombre, direccion, numplantas, numsotanos);
	}
	@Test
	public void testConstructor2(){
		String nombre=DataFactoryCentro.createNombreOK(2);
		String direccion=DataFactoryCentro.createDireccionOK(2);
		Integer numplantas=DataFactoryCentro.createNumeroPlantasOK(2);
		Integer numsotanos=DataFactoryCentro.createNumeroSotanosOK(2);
		checkCentro(create(nombre,direccion,numplantas,numsotanos),nombre, direccion, numplantas, numsotanos);
	}
	@Test
	public void testConstructor3(){
		String nombre=DataFactoryCentro.createNombreOK(3);
		String direccion=DataFactoryCentro.createDireccionOK(3);
		Integer numplantas=DataFactoryCentro.createNumeroPlantasOK(3);
		Integer numsotanos=DataFactoryCentro.createNumeroSotanosOK(3);
		checkCentro(create(nombre,direccion,numplantas,numsotanos),nombre, direccion, numplantas, numsotanos);
	}
	//tests de excepciones en el constructor
	@Test
	public void testConstructorExcepcional11(){
		// The closure's input is ignored. Only the floor count is replaced by the NOK value for
		// index 1, so the expected ExcepcionCentroNoValido is tied to that argument alone.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionCentroNoValido", new ExceptionalClosure(){
			@Override
			public final Object execute(Object input) throws Exception {
				String nombre=DataFactoryCentro.createNombreOK(1);
				String direccion=DataFactoryCentro.createDireccionOK(1);
				Integer numplantas=DataFactoryCentro.createNumeroPlantasNOK(1);
				Integer numsotanos=DataFactoryCentro.createNumeroSotanosOK(1);
				return create(nombre,direccion,numplantas,numsotanos);
			}
		});			
	}
	@Test
	public void testConstructorExcepcional12(){
		// Same floor-count check as above, using index 2 data.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionCentroNoValido", new ExceptionalClosure(){
			@Override
			public final Object execute(Object input) throws Exception {
				String nombre=DataFactoryCentro.createNombreOK(2);
				String direccion=DataFactoryCentro.createDireccionOK(2);
				Integer numplantas=DataFactoryCentro.createNumeroPlantasNOK(2);
				Integer numsotanos=DataFactoryCentro.createNumeroSotanosOK(2);
				return create(nombre,direccion,numplantas,numsotanos);
			}
		});	
	}
	@Test
	public void testConstructorExcepcional13(){
		// Here the basement count is the NOK value while the floor count is valid.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionCentroNoValido", new ExceptionalClosure(){
			@Override
			public final Object execute(Object input) throws Exception {
				String nombre=DataFactoryCentro.createNombreOK(1);
				String direccion=DataFactoryCentro.createDireccionOK(1);
				Integer numplantas=DataFactoryCentro.createNumeroPlantasOK(1);
				Integer numsotanos=DataFactoryCentro.createNumeroSotanosNOK(1);
				return create(nombre,direccion,numplantas,numsotanos);
			}
		});	
	}
	@Test
	public void testConstructorExcepcional14(){
		// Basement-count check using index 3 data.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionCentroNoValido", new ExceptionalClosure(){
			@Override
			public final Object execute(Object input) throws Exception {
				String nombre=DataFactoryCentro.createNombreOK(3);
				String direccion=DataFactoryCentro.createDireccionOK(3);
				Integer numplantas=DataFactoryCentro.createNumeroPlantasOK(3);
				Integer numsotanos=DataFactoryCentro.createNumeroSotanosNOK(3);
				return create(nombre,direccion,numplantas,numsotanos);
			}
		});
	}
	//tests del método toString
	@Test
	public void testToString1(){
		// c is listaC.get(0), built from index 1, so its text must normalize to the index 1 name.
		checkToString(c, DataFactoryCentro.createNombreOK(1));
	}
	@Test
	public void testToString2(){
		checkToString(listaC.get(1), DataFactoryCentro.createNombreOK(2));
	}
	@Test
	public void testToString3(){
		checkToString(listaC.get(2), DataFactoryCentro.createNombreOK(3));
	}
	/**
	 * Both strings go through the same normalizar call, so only differences that survive
	 * normalization count. The expected text is the name alone, so any extra text in toString
	 * fails the assertion unless normalization removes it.
	 */
	private static void checkToString(Centro c, String nombre){
		String actual=TestsUtils.normalizar(c.toString());
		String expected=TestsUtils.normalizar(nombre.toString());
		Assert.assertEquals(expected,actual);
	}
	
}
