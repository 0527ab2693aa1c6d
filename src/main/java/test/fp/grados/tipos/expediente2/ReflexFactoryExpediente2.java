/*
 * Creates an ExpedienteImpl2 by reflection through its no-argument constructor and returns it
 * typed as Expediente.
 */
package test.fp.grados.tipos.expediente2;

import fp.grados.tipos.Expediente;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Clase auxiliar para construir instancias de Expediente con reflexión.
 *
 */
public class ReflexFactoryExpediente2 {

	public static Expediente create() {
		Expediente res = null;
		String className = "fp.grados.tipos.ExpedienteImpl2";
		Class<?>[] argClasses = {};
		Object[] argValues = {};

		// The constructor's existence is asserted before creaInstancia tries to build the object.
		Assertions.assertHasConstructor(className, argClasses);
		res = (Expediente) Reflexion.creaInstancia(className, argClasses, argValues);
		return res;
	}

}
