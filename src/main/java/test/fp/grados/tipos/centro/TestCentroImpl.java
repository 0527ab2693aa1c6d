package test.fp.grados.tipos.centro;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import fp.grados.tipos.Centro;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the Centro tests against CentroImpl, plus its constructor and toString checks.
 */
public class TestCentroImpl extends TestCentro {

	@Override
	protected Centro create(String nombre, String direccion, Integer plantas, Integer sotanos) {
		return ReflexFactoryCentro.create(nombre, direccion, plantas, sotanos);
	}

	/**
	 * listaC.get(i) is the centro of index i + 1 (1 to 5) and c is the first one.
	 */
	@Before
	public void setUp() {
		listaC = Lists.newArrayList();
		for (int i = 1; i <= 5; i++) {
			listaC.add(create(i, DataFactoryCentro.createNumeroPlantasOK(i), DataFactoryCentro.createNumeroSotanosOK(i)));
		}
		c = listaC.get(0);
	}

	/** The centro of index i with the given floors and basements. */
	private Centro create(int i, Integer plantas, Integer sotanos) {
		return create(DataFactoryCentro.createNombreOK(i), DataFactoryCentro.createDireccionOK(i), plantas, sotanos);
	}

	@Test
	public void testConstructor1() {
		checkConstructor(1);
	}

	@Test
	public void testConstructor2() {
		checkConstructor(2);
	}

	@Test
	public void testConstructor3() {
		checkConstructor(3);
	}

	/**
	 * A new centro keeps its four values and starts with no espacios.
	 */
	private void checkConstructor(int i) {
		Integer plantas = DataFactoryCentro.createNumeroPlantasOK(i);
		Integer sotanos = DataFactoryCentro.createNumeroSotanosOK(i);
		Centro centro = create(i, plantas, sotanos);
		Assert.assertEquals(DataFactoryCentro.createNombreOK(i), ReflexCentro.getNombre(centro));
		Assert.assertEquals(DataFactoryCentro.createDireccionOK(i), ReflexCentro.getDireccion(centro));
		Assert.assertEquals(plantas, ReflexCentro.getNumeroPlantas(centro));
		Assert.assertEquals(sotanos, ReflexCentro.getNumeroSotanos(centro));
		Assert.assertEquals(Sets.newHashSet(), ReflexCentro.getEspacios(centro));
	}

	@Test
	public void testConstructorExcepcional11() {
		checkConstructorExcepcional(1, DataFactoryCentro.createNumeroPlantasNOK(1), DataFactoryCentro.createNumeroSotanosOK(1));
	}

	@Test
	public void testConstructorExcepcional12() {
		checkConstructorExcepcional(2, DataFactoryCentro.createNumeroPlantasNOK(2), DataFactoryCentro.createNumeroSotanosOK(2));
	}

	@Test
	public void testConstructorExcepcional13() {
		checkConstructorExcepcional(1, DataFactoryCentro.createNumeroPlantasOK(1), DataFactoryCentro.createNumeroSotanosNOK(1));
	}

	@Test
	public void testConstructorExcepcional14() {
		checkConstructorExcepcional(3, DataFactoryCentro.createNumeroPlantasOK(3), DataFactoryCentro.createNumeroSotanosNOK(3));
	}

	/**
	 * Only one of plantas and sotanos is invalid, so the exception comes from that check.
	 */
	private void checkConstructorExcepcional(final int i, final Integer plantas, final Integer sotanos) {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionCentroNoValido", new ExceptionalClosure() {
			@Override
			public Object execute(Object input) throws Exception {
				return create(i, plantas, sotanos);
			}
		});
	}

	@Test
	public void testToString1() {
		checkToString(c, DataFactoryCentro.createNombreOK(1));
	}

	@Test
	public void testToString2() {
		checkToString(listaC.get(1), DataFactoryCentro.createNombreOK(2));
	}

	@Test
	public void testToString3() {
		checkToString(listaC.get(2), DataFactoryCentro.createNombreOK(3));
	}

	/**
	 * toString is the name, compared after normalizar.
	 */
	private static void checkToString(Centro c, String nombre) {
		Assert.assertEquals(TestsUtils.normalizar(nombre), TestsUtils.normalizar(c.toString()));
	}
}
