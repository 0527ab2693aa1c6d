/*
 * Supplies TestEquality with two grados built from the same factory data in separate calls, plus
 * one built from different data. equals is therefore tested on distinct objects with equal
 * content. One extra test checks that the grados for indices 3 and 4 are not equal.
 */
package test.fp.grados.tipos.grado2;

import fp.grados.tipos.Asignatura;

import java.util.Set;

import lsi.us.es.helpers.TestEquality;

import org.junit.Test;

public class TestGrado2Equals extends TestEquality
{

	/**
	 * Passes the test name on to the TestEquality constructor.
	 */
	public TestGrado2Equals(String name)
	{
		super(name);
	}

	public Object createInstance() throws Exception
	{
		String nombre;
		Double minimo;

		nombre = DataFactoryGrado2.createNombreOK(1);
		minimo = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(1);
		// Each call builds a new instance from the index 1 data, so this object and
		// createEqualsInstance's are never the same reference.
		return ReflexFactoryGrado2.create(nombre, DataFactoryGrado2.createObligatoriasOK(1), DataFactoryGrado2.createOptativasOK(1), minimo);
	}

	public Object createEqualsInstance() throws Exception
	{
		String nombre;
		Double minimo;

		nombre = DataFactoryGrado2.createNombreOK(1);
		minimo = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(1);
		// Same data as createInstance. equals must return true here because the content matches,
		// not because the references are the same.
		return ReflexFactoryGrado2.create(nombre, DataFactoryGrado2.createObligatoriasOK(1), DataFactoryGrado2.createOptativasOK(1), minimo);
	}

	public Object createDistinctInstance() throws Exception
	{
		String nombre;
		Double minimo;

		nombre = DataFactoryGrado2.createNombreOK(2);
		minimo = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(2);
		// Uses the index 2 data, so at least one field differs from the index 1 instance.
		return ReflexFactoryGrado2.create(nombre, DataFactoryGrado2.createObligatoriasOK(2), DataFactoryGrado2.createOptativasOK(2), minimo);
	}

	@Test
	public static void testDistintos1()
	{
		String nombre1, nombre2;
		Set<Asignatura> obligatorias1, obligatorias2;
		Set<Asignatura> optativas1, optativas2;
		Double minimoc1, minimoc2;

		nombre1 = DataFactoryGrado2.createNombreOK(3);
		minimoc1 = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(3);
		obligatorias1 = DataFactoryGrado2.createObligatoriasOK(3);
		optativas1 = DataFactoryGrado2.createOptativasOK(3);

		nombre2 = DataFactoryGrado2.createNombreOK(4);
		minimoc2 = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(4);
		obligatorias2 = DataFactoryGrado2.createObligatoriasOK(4);
		optativas2 = DataFactoryGrado2.createOptativasOK(4);

		// Builds both grados inline from indices 3 and 4 and asserts that equals returns false
		// between them.
		assertFalse(ReflexFactoryGrado2.create(nombre1, obligatorias1, optativas1, minimoc1).equals(ReflexFactoryGrado2.create(nombre2, obligatorias2, optativas2, minimoc2)));

	}
}
