package test.fp.grados.tipos.expediente2;

import fp.grados.tipos.Expediente;
import fp.grados.tipos.Nota;

import lsi.us.es.helpers.TestEquality;

import org.junit.Test;

import test.fp.grados.tipos.expediente.ReflexExpediente;
import test.fp.grados.tipos.nota.DataFactoryNota;

/**
 * Test Case para la clase Expediente2
 *
 */
public class TestExpediente2Equals extends TestEquality {

	/**
	 * Construye un Test para Expediente2
	 *
	 * @param name
	 *            nombre del Test Case
	 */
	public TestExpediente2Equals(String name) {
		super(name);
	}

	/** Crea una instancia de Expediente2 */
	@Override
	public Object createInstance() throws Exception {
		// Case 2 holds only demo 1, so two records built separately from it must be equal.
		return DataFactoryExpediente2.createExpediente(2);
	}

	/** Crea otra instancia de Expediente2 equivalente a la creada por createInstance */
	@Override
	public Object createEqualsInstance() throws Exception {
		return DataFactoryExpediente2.createExpediente(2);
	}

	/** Crea otra instancia de Expediente2 distinta a las creadas por otros métodos */
	@Override
	public Object createDistinctInstance() throws Exception {
		// Case 3 also adds demo 2, so its notes differ from case 2.
		return DataFactoryExpediente2.createExpediente(3);
	}

	/**
	 * Comprueba que dos expedientes2 con notas distintas no son iguales
	 */

	@Test
	public static void testDistintos1() {

		Expediente e, f;
		Nota nota;

		e = DataFactoryExpediente2.createExpediente(3);
		f = DataFactoryExpediente2.createExpediente(1);
		nota = DataFactoryNota.createDemo(2);
		// f starts empty (case 1) and gets demo 3 and then demo 2, while e holds demos 1 and 2, so
		// they must not be equal.
		ReflexExpediente.nuevaNota(f, DataFactoryNota.createDemo(3));
		ReflexExpediente.nuevaNota(f, nota);

		assertFalse(e.equals(f));
	}

}
