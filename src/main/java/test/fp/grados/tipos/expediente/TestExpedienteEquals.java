package test.fp.grados.tipos.expediente;

import fp.grados.tipos.Expediente;
import fp.grados.tipos.Nota;

import lsi.us.es.helpers.TestEquality;

import org.junit.Test;

import test.fp.grados.tipos.nota.DataFactoryNota;

/**
 * Test Case para la clase Expediente
 *
 */
public class TestExpedienteEquals extends TestEquality {

	/**
	 * Construye un Test para Expediente
	 *
	 * @param name
	 *            nombre del Test Case
	 */
	public TestExpedienteEquals(String name) {
		super(name);
	}

	/** Crea una instancia de Expediente */
	@Override
	public Object createInstance() throws Exception {
		// createInstance and createEqualsInstance build the same case separately, so the two
		// records must compare equal without being the same object.
		return DataFactoryExpediente.createExpediente(2);
	}

	/** Crea otra instancia de Expediente equivalente a la creada por createInstance */
	@Override
	public Object createEqualsInstance() throws Exception {
		return DataFactoryExpediente.createExpediente(2);
	}

	/** Crea otra instancia de Expediente distinta a las creadas por otros métodos */
	@Override
	public Object createDistinctInstance() throws Exception {
		// This record comes from case 3, not case 2, so the equality tests can check that records
		// with different notes are not equal.
		return DataFactoryExpediente.createExpediente(3);
	}

	/**
	 * Comprueba que dos expedientes con notas distintas no son iguales
	 */

	@Test
	public static void testDistintos1() {

		Expediente e, f;
		Nota nota;

		e = DataFactoryExpediente.createExpediente(3);
		f = DataFactoryExpediente.createExpediente(1);
		nota = DataFactoryNota.createDemo(2);
		// Demo notes 3 and 2 are appended to f in that order, so f's notes differ from e's and the
		// two must not be equal.
		ReflexExpediente.nuevaNota(f, DataFactoryNota.createDemo(3));
		ReflexExpediente.nuevaNota(f, nota);

		assertFalse(e.equals(f));
	}

}
