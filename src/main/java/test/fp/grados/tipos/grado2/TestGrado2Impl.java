/*
 * Runs the TestGrado checks against grados from ReflexFactoryGrado2, and adds constructor and
 * toString tests. Before each test, setUp rebuilds five grados from factory indices 1 to 5 into
 * listaG and points g at the first, so no test sees another test's changes. The constructor tests
 * round-trip the four arguments through the getters. The exceptional tests expect
 * ExcepcionGradoNoValido when exactly one argument comes from a NOK factory method. toString must
 * equal the name after normalisation.
 */
package test.fp.grados.tipos.grado2;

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

import test.fp.grados.tipos.grado.ReflexGrado;

public class TestGrado2Impl extends TestGrado
{

	/**
	 * Fills TestGrado's construction hook. Every grado in these tests, including the ones the
	 * parent class builds itself, goes through ReflexFactoryGrado2.
	 */
	@Override
	protected Grado create(String nombre, Set<Asignatura> obligatorias, Set<Asignatura> optativas, Double minimocreditosoptativas)
	{
		return ReflexFactoryGrado2.create(nombre, obligatorias, optativas, minimocreditosoptativas);
	}

	/**
	 * Runs before every test, so listaG and g are rebuilt each time.
	 */
	@Before
	public void setUp()
	{
		Grado g;
		String nombre;
		Double minimo;

		listaG = Lists.newArrayList();

		// Index i here ends up at listaG position i-1, which gives the offset TestGrado relies on.
		for (int i = 1; i <= 5; i++)
		{
			nombre = DataFactoryGrado2.createNombreOK(i);

			minimo = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(i);
			g = create(nombre, DataFactoryGrado2.createObligatoriasOK(i), DataFactoryGrado2.createOptativasOK(i), minimo);
			listaG.add(g);
		}

		// g is listaG's first element, the index 1 grado, not a separately built instance.
		this.g = listaG.get(0);
	}

	@Test
	public void testConstructor1()
	{
		String nombre;
		Double minimo;
		Set<Asignatura> obligatorias;
		Set<Asignatura> optativas;

		nombre = DataFactoryGrado2.createNombreOK(1);
		minimo = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(1);
		obligatorias = DataFactoryGrado2.createObligatoriasOK(1);
		optativas = DataFactoryGrado2.createOptativasOK(1);

		assertConstructor(nombre, minimo, obligatorias, optativas);
	}

	@Test
	public void testConstructor2()
	{
		String nombre;
		Double minimo;
		Set<Asignatura> obligatorias;
		Set<Asignatura> optativas;

		nombre = DataFactoryGrado2.createNombreOK(2);
		minimo = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(2);
		obligatorias = DataFactoryGrado2.createObligatoriasOK(2);
		optativas = DataFactoryGrado2.createOptativasOK(2);

		assertConstructor(nombre, minimo, obligatorias, optativas);
	}

	@Test
	public void testConstructor3()
	{
		String nombre;
		Double minimo;
		Set<Asignatura> obligatorias;
		Set<Asignatura> optativas;

		nombre = DataFactoryGrado2.createNombreOK(5);
		minimo = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(5);
		obligatorias = DataFactoryGrado2.createObligatoriasOK(5);
		optativas = DataFactoryGrado2.createOptativasOK(5);

		assertConstructor(nombre, minimo, obligatorias, optativas);
	}

	/**
	 * Creates a grado from the given arguments and reads all four properties back through
	 * ReflexGrado. Unlike TestGrado's getter checks, the sets are compared only for equality, not
	 * for identity.
	 */
	private void assertConstructor(String nombre, Double minimoc, Set<Asignatura> obligatorias, Set<Asignatura> optativas)
	{
		Grado g;
		String nombreEsperado, nombreActual;
		Double minimocEsperado, minimocActual;
		Set<Asignatura> obligatoriasEsperadas;
		Set<Asignatura> obligatoriasActual;
		Set<Asignatura> optativasEsperadas;
		Set<Asignatura> optativasActual;

		g = create(nombre, obligatorias, optativas, minimoc);
		nombreEsperado = nombre;
		minimocEsperado = minimoc;
		obligatoriasEsperadas = obligatorias;
		optativasEsperadas = optativas;

		nombreActual = ReflexGrado.getNombre(g);
		minimocActual = ReflexGrado.getNumeroMinimoCreditosOptativas(g);
		obligatoriasActual = ReflexGrado.getAsignaturasObligatorias(g);
		optativasActual = ReflexGrado.getAsignaturasOptativas(g);

		Assert.assertEquals(nombreEsperado, nombreActual);
		Assert.assertEquals(minimocEsperado, minimocActual);
		Assert.assertEquals(obligatoriasEsperadas, obligatoriasActual);
		Assert.assertEquals(optativasEsperadas, optativasActual);
	}

	@Test
	public void testConstructorExcepcional11()
	{
		// Passes if running the closure throws an exception with this fully qualified class name.
		// The "Constructor" label names the operation being checked, and the closure's input
		// argument is not used.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionGradoNoValido", new ExceptionalClosure()
		{

			@Override
			public Object execute(Object input) throws Exception
			{
				String nombre;
				Double minimoc;
				Set<Asignatura> obligatorias;
				Set<Asignatura> optativas;

				nombre = DataFactoryGrado2.createNombreOK(5);
				minimoc = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(5);
				obligatorias = DataFactoryGrado2.createObligatoriasOK(5);
				// Only the optativas come from the NOK factory method, so the expected exception
				// must be caused by them.
				optativas = DataFactoryGrado2.createOptativasNOK(5);

				return create(nombre, obligatorias, optativas, minimoc);
			}
		});
	}

	@Test
	public void testConstructorExcepcional12()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionGradoNoValido", new ExceptionalClosure()
		{

			@Override
			public Object execute(Object input) throws Exception
			{
				String nombre;
				Double minimoc;
				Set<Asignatura> obligatorias;
				Set<Asignatura> optativas;

				nombre = DataFactoryGrado2.createNombreOK(2);
				minimoc = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(2);
				obligatorias = DataFactoryGrado2.createObligatoriasOK(2);
				optativas = DataFactoryGrado2.createOptativasNOK(2);

				return create(nombre, obligatorias, optativas, minimoc);
			}
		});
	}

	@Test
	public void testConstructorExcepcional13()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionGradoNoValido", new ExceptionalClosure()
		{

			@Override
			public Object execute(Object input) throws Exception
			{
				String nombre;
				Double minimoc;
				Set<Asignatura> obligatorias;
				Set<Asignatura> optativas;

				nombre = DataFactoryGrado2.createNombreOK(1);
				// Here the minimum of optional credits is the single invalid argument, while name
				// and subject sets use valid data. Tests 13 to 16 repeat this for indices 1 to 4.
				minimoc = DataFactoryGrado2.createNumeroMinimoCredidosOptativasNOK(1);
				obligatorias = DataFactoryGrado2.createObligatoriasOK(1);
				optativas = DataFactoryGrado2.createOptativasOK(1);

				return create(nombre, obligatorias, optativas, minimoc);
			}
		});
	}

	@Test
	public void testConstructorExcepcional14()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionGradoNoValido", new ExceptionalClosure()
		{

			@Override
			public Object execute(Object input) throws Exception
			{
				String nombre;
				Double minimoc;
				Set<Asignatura> obligatorias;
				Set<Asignatura> optativas;

				nombre = DataFactoryGrado2.createNombreOK(2);
				minimoc = DataFactoryGrado2.createNumeroMinimoCredidosOptativasNOK(2);
				obligatorias = DataFactoryGrado2.createObligatoriasOK(2);
				optativas = DataFactoryGrado2.createOptativasOK(2);

				return create(nombre, obligatorias, optativas, minimoc);
			}
		});
	}

	@Test
	public void testConstructorExcepcional15()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionGradoNoValido", new ExceptionalClosure()
		{

			@Override
			public Object execute(Object input) throws Exception
			{
				String nombre;
				Double minimoc;
				Set<Asignatura> obligatorias;
				Set<Asignatura> optativas;

				nombre = DataFactoryGrado2.createNombreOK(3);
				minimoc = DataFactoryGrado2.createNumeroMinimoCredidosOptativasNOK(3);
				obligatorias = DataFactoryGrado2.createObligatoriasOK(3);
				optativas = DataFactoryGrado2.createOptativasOK(3);

				return create(nombre, obligatorias, optativas, minimoc);
			}
		});
	}

	@Test
	public void testConstructorExcepcional16()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionGradoNoValido", new ExceptionalClosure()
		{

			@Override
			public Object execute(Object input) throws Exception
			{
				String nombre;
				Double minimoc;
				Set<Asignatura> obligatorias;
				Set<Asignatura> optativas;

				nombre = DataFactoryGrado2.createNombreOK(4);
				minimoc = DataFactoryGrado2.createNumeroMinimoCredidosOptativasNOK(4);
				obligatorias = DataFactoryGrado2.createObligatoriasOK(4);
				optativas = DataFactoryGrado2.createOptativasOK(4);

				return create(nombre, obligatorias, optativas, minimoc);
			}
		});
	}

	@Test
	public void testToString1()
	{
		Grado g;
		String nombre;

		g = this.g;
		nombre = DataFactoryGrado2.createNombreOK(1);

		assertToString(g, nombre);
	}

	@Test
	public void testToString2()
	{
		Grado g;
		String nombre;

		g = listaG.get(1);
		nombre = DataFactoryGrado2.createNombreOK(2);

		assertToString(g, nombre);
	}

	@Test
	public void testToString3()
	{
		Grado g;
		String nombre;

		g = listaG.get(2);
		nombre = DataFactoryGrado2.createNombreOK(3);

		assertToString(g, nombre);
	}

	/**
	 * Both sides go through TestsUtils.normalizar, so any difference that normalisation removes
	 * does not fail the test. Otherwise the text must equal the grado's name.
	 */
	private static void assertToString(Grado g, String nombre)
	{
		String actual, esperado;

		actual = TestsUtils.normalizar(g.toString());
		// Calling toString on a String returns the same string.
		esperado = nombre.toString();

		Assert.assertEquals(TestsUtils.normalizar(esperado), actual);
	}

}
