package test.fp.grados.tipos.grado;

import com.google.common.collect.Lists;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Grado;

import java.util.Set;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the inherited TestGrado checks against GradoImpl by overriding create.
 */
public class TestGradoImpl extends TestGrado {

	@Override
	protected Grado create(String nombre, Set<Asignatura> asignaturasObligatorias,
			Set<Asignatura> asignaturasOptativas, Double numeroMinimoCreditosOptativas) {
		return ReflexFactoryGrado.create(nombre, asignaturasObligatorias, asignaturasOptativas,
				numeroMinimoCreditosOptativas);
	}

	/**
	 * Rebuilt before every test: the five grados of data indices 1 to 5, where g is the first.
	 */
	@Before
	public void setUp() {
		listaG = Lists.newArrayList();
		for (int i = 1; i <= 5; i++) {
			listaG.add(create(DataFactoryGrado.createNombreOK(i), DataFactoryGrado.createObligatoriasOK(i),
					DataFactoryGrado.createOptativasOK(i), DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(i)));
		}
		g = listaG.get(0);
	}

	@Test
	public void testConstructor1() {
		checkConstructor(1);
	}

	@Test
	public void testConstructor2() {
		checkConstructor(2);
	}

	/**
	 * Index 5: the minimum equals the whole credit sum of the optativas, which is still valid.
	 */
	@Test
	public void testConstructor3() {
		checkConstructor(5);
	}

	/**
	 * Each getter must give back its constructor argument for data index i.
	 */
	private void checkConstructor(int i) {
		String nombre = DataFactoryGrado.createNombreOK(i);
		Double minimo = DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(i);
		Set<Asignatura> obligatorias = DataFactoryGrado.createObligatoriasOK(i);
		Set<Asignatura> optativas = DataFactoryGrado.createOptativasOK(i);
		Grado gr = create(nombre, obligatorias, optativas, minimo);

		Assert.assertEquals(nombre, ReflexGrado.getNombre(gr));
		Assert.assertEquals(minimo, ReflexGrado.getNumeroMinimoCreditosOptativas(gr));
		Assert.assertEquals(obligatorias, ReflexGrado.getAsignaturasObligatorias(gr));
		Assert.assertEquals(optativas, ReflexGrado.getAsignaturasOptativas(gr));
	}

	/**
	 * Optativas with different credits.
	 */
	@Test
	public void testConstructorExcepcional11() {
		checkConstructorExcepcional(5, DataFactoryGrado.createOptativasNOK(5),
				DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(5));
	}

	@Test
	public void testConstructorExcepcional12() {
		checkConstructorExcepcional(2, DataFactoryGrado.createOptativasNOK(2),
				DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(2));
	}

	/**
	 * Negative minimum.
	 */
	@Test
	public void testConstructorExcepcional13() {
		checkConstructorExcepcional(1, DataFactoryGrado.createOptativasOK(1),
				DataFactoryGrado.createNumeroMinimoCredidosOptativasNOK(1));
	}

	@Test
	public void testConstructorExcepcional14() {
		checkConstructorExcepcional(2, DataFactoryGrado.createOptativasOK(2),
				DataFactoryGrado.createNumeroMinimoCredidosOptativasNOK(2));
	}

	/**
	 * Minimum above the credit sum of the optativas.
	 */
	@Test
	public void testConstructorExcepcional15() {
		checkConstructorExcepcional(3, DataFactoryGrado.createOptativasOK(3),
				DataFactoryGrado.createNumeroMinimoCredidosOptativasNOK(3));
	}

	@Test
	public void testConstructorExcepcional16() {
		checkConstructorExcepcional(4, DataFactoryGrado.createOptativasOK(4),
				DataFactoryGrado.createNumeroMinimoCredidosOptativasNOK(4));
	}

	/**
	 * The valid name and obligatorias of index i with the given optativas and minimum must be
	 * rejected with ExcepcionGradoNoValido.
	 */
	private void checkConstructorExcepcional(final int i, final Set<Asignatura> optativas, final Double minimo) {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionGradoNoValido", new ExceptionalClosure() {

			@Override
			public Object execute(Object input) throws Exception {
				return create(DataFactoryGrado.createNombreOK(i), DataFactoryGrado.createObligatoriasOK(i), optativas,
						minimo);
			}
		});
	}

	@Test
	public void testToString1() {
		checkToString(g, DataFactoryGrado.createNombreOK(1));
	}

	@Test
	public void testToString2() {
		checkToString(listaG.get(1), DataFactoryGrado.createNombreOK(2));
	}

	@Test
	public void testToString3() {
		checkToString(listaG.get(2), DataFactoryGrado.createNombreOK(3));
	}

	/**
	 * Both sides are normalised, so toString must equal the name alone.
	 */
	private static void checkToString(Grado g, String nombre) {
		Assert.assertEquals(TestsUtils.normalizar(nombre), TestsUtils.normalizar(g.toString()));
	}
}
