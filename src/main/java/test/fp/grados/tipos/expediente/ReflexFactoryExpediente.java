/*
 * Instantiates ExpedienteImpl by class name through its no-argument constructor, after asserting
 * that constructor exists, and returns it typed as the Expediente interface.
 */
package test.fp.grados.tipos.expediente;

import fp.grados.tipos.Expediente;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

public class ReflexFactoryExpediente {
	public static Expediente create() {
		String className = "fp.grados.tipos.ExpedienteImpl";
		Class<?>[] parameterTypes = new Class<?>[] {};
		Assertions.assertHasConstructor( className, parameterTypes );
		Expediente retorno = (Expediente)Reflexion.creaInstancia( className, parameterTypes, new Object[] {} );
		return retorno;
	}
}
