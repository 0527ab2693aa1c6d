/*
 * Provides three Grado instances to the shared TestComparable checks: one equal, one lesser and
 * one greater. Each is built through ReflexFactoryGrado2 from a single factory index.
 */
package test.fp.grados.tipos.grado2;

import fp.grados.tipos.Grado;

import lsi.us.es.helpers.TestComparable;

/**
 * The fixtures encode that the grado from factory index 1 sorts before the one from index 2, and
 * index 3 sorts after it.
 */
public class TestGrado2Comparable extends TestComparable<Grado>
{
	@Override
	public Grado createEqualsInstance() throws Exception
	{
		Grado g;
		String nombre;
		Double minimo;
		nombre = DataFactoryGrado2.createNombreOK(2);
		minimo = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(2);

		// Uses the data of index 2, which is the middle value between the lesser instance (index
		// 1) and the greater one (index 3).
		g =  ReflexFactoryGrado2.create(nombre, DataFactoryGrado2.createObligatoriasOK(2), DataFactoryGrado2.createOptativasOK(2), minimo);
		return g;
	}

	@Override
	public Grado createLessInstance() throws Exception
	{
		String nombre;
		Double minimo;
		nombre = DataFactoryGrado2.createNombreOK(1);

		minimo = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(1);
		return ReflexFactoryGrado2.create(nombre, DataFactoryGrado2.createObligatoriasOK(1), DataFactoryGrado2.createOptativasOK(1), minimo);
	}

	@Override
	public Grado createGreaterInstance() throws Exception
	{
		String nombre;
		Double minimo;

		nombre = DataFactoryGrado2.createNombreOK(3);

		minimo = DataFactoryGrado2.createNumeroMinimoCredidosOptativasOK(3);

		return ReflexFactoryGrado2.create(nombre, DataFactoryGrado2.createObligatoriasOK(3), DataFactoryGrado2.createOptativasOK(3), minimo);
	}
}
