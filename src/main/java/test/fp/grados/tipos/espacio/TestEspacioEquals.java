/*
 * Checks Espacio equality. The three TestEquality hooks supply two instances built from identical
 * index-1 data and one built from index-2 data. Two extra tests each change a single field, to
 * show that this field alone breaks equality.
 */
package test.fp.grados.tipos.espacio;

import static test.fp.grados.tipos.espacio.DataFactoryEspacio.createCapacidadOK;
import static test.fp.grados.tipos.espacio.DataFactoryEspacio.createNombreOK;
import static test.fp.grados.tipos.espacio.DataFactoryEspacio.createPlantaOK;
import static test.fp.grados.tipos.espacio.DataFactoryEspacio.createTipoEspacioOK;

import fp.grados.tipos.TipoEspacio;

import lsi.us.es.helpers.TestEquality;

import org.junit.Test;

public class TestEspacioEquals extends TestEquality{

	public TestEspacioEquals(String name) {
		super(name);
	}

	@Override
	public Object createInstance() throws Exception {
		// Built from the same index-1 values as createEqualsInstance, so the two separately
		// created objects must compare equal.
		return ReflexFactoryEspacio.create(createTipoEspacioOK(1), createNombreOK(1), createCapacidadOK(1), createPlantaOK(1));
	}

	@Override
	public Object createEqualsInstance() throws Exception {
		return ReflexFactoryEspacio.create(createTipoEspacioOK(1), createNombreOK(1), createCapacidadOK(1), createPlantaOK(1));
	}

	@Override
	public Object createDistinctInstance() throws Exception {
		// Every field comes from index 2, so this instance differs from the other two in all four
		// values.
		return ReflexFactoryEspacio.create(createTipoEspacioOK(2), createNombreOK(2), createCapacidadOK(2), createPlantaOK(2));
	}
	/**
	 * Only the name differs between the two spaces, so equals must compare names for this
	 * assertFalse to hold.
	 */
	@Test
	public static void testDistintos1() {
		TipoEspacio tipo = createTipoEspacioOK(1);
		String nombre=createNombreOK(1);
		Integer capacidad=createCapacidadOK(1);
		Integer planta=createPlantaOK(1);
		String nombreDistinto= createNombreOK(2);
		assertFalse(ReflexFactoryEspacio.create(tipo,nombre,capacidad,planta).equals(ReflexFactoryEspacio.create(tipo,nombreDistinto,capacidad,planta)));
	}
	/**
	 * Only the planta differs here, so equals must compare plantas too.
	 */
	@Test
	public static void testDistintos2() {
		TipoEspacio tipo = createTipoEspacioOK(1);
		String nombre=createNombreOK(1);
		Integer capacidad=createCapacidadOK(1);
		Integer planta=createPlantaOK(1);
		Integer planta2= createPlantaOK(2);
		assertFalse(ReflexFactoryEspacio.create(tipo,nombre,capacidad,planta).equals(ReflexFactoryEspacio.create(tipo,nombre,capacidad,planta2)));
	}		
}
