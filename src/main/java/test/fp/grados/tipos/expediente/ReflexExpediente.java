/*
 * Calls the Expediente operations by name through reflection, so the tests bind to them at run
 * time rather than at compile time. Every wrapper asserts that the method exists with its exact
 * parameter types and return type, then invokes it on the given expediente and casts the result.
 */
package test.fp.grados.tipos.expediente;

import fp.grados.tipos.Expediente;
import fp.grados.tipos.Nota;

import java.util.List;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

public class ReflexExpediente {

	public static List<Nota> getNotas( Expediente e ) {
		String className = "fp.grados.tipos.Expediente";
		String methodName = "getNotas";
		Class<?>[] parameterTypes = new Class<?>[] {};
		Assertions.assertExistsMethod( className, methodName, parameterTypes, List.class );
		// This cast checks only the raw List type, not the element type, so a wrong element type
		// shows up later, where a Nota is read.
		List<Nota> retorno = (List<Nota>)Reflexion.invocaMetodo( e, methodName, parameterTypes, new Object[] {} );
		return retorno;
	}

	public static void nuevaNota( Expediente e, Nota nota ) {
		String className = "fp.grados.tipos.Expediente";
		String methodName = "nuevaNota";
		Class<?>[] parameterTypes = new Class<?>[] { Nota.class };
		Assertions.assertExistsMethod( className, methodName, parameterTypes, void.class );
		Reflexion.invocaMetodo( e, methodName, parameterTypes, new Object[] { nota } );
	}

	public static Double getNotaMedia( Expediente e ) {
		String className = "fp.grados.tipos.Expediente";
		String methodName = "getNotaMedia";
		Class<?>[] parameterTypes = new Class<?>[] {};
		Assertions.assertExistsMethod( className, methodName, parameterTypes, Double.class );
		// A null result passes this cast and is returned as null.
		Double retorno = (Double)Reflexion.invocaMetodo( e, methodName, parameterTypes, new Object[] {} );
		return retorno;
	}

	public static List<Nota> getNotasOrdenadasPorAsignatura( Expediente e ) {
		String className = "fp.grados.tipos.Expediente";
		String methodName = "getNotasOrdenadasPorAsignatura";
		Class<?>[] parameterTypes = new Class<?>[] {};
		Assertions.assertExistsMethod( className, methodName, parameterTypes, List.class );
		List<Nota> retorno = (List<Nota>)Reflexion.invocaMetodo( e, methodName, parameterTypes, new Object[] {} );
		return retorno;
	}

	public static Nota getMejorNota( Expediente e ) {
		String className = "fp.grados.tipos.Expediente";
		String methodName = "getMejorNota";
		Class<?>[] parameterTypes = new Class<?>[] {};
		Assertions.assertExistsMethod( className, methodName, parameterTypes, Nota.class );
		Nota retorno = (Nota)Reflexion.invocaMetodo( e, methodName, parameterTypes, new Object[] {} );
		return retorno;
	}
}
