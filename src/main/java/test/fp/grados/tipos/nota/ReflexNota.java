/*
 * Reads a nota's state through its no-argument getters, looked up by name. Each public method
 * names a getter and its expected return type. invoca asserts that Nota declares that signature,
 * calls the getter on the given nota, and the caller casts the Object result back.
 */
package test.fp.grados.tipos.nota;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Calificacion;
import fp.grados.tipos.Convocatoria;
import fp.grados.tipos.Nota;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Calls the Nota getters by name. Each call first asserts the getter exists on Nota with exactly
 * this return type.
 */
public class ReflexNota {

	public static Asignatura getAsignatura(Nota nota) {
		return (Asignatura) invoca(nota, "getAsignatura", Asignatura.class);
	}

	public static Integer getCursoAcademico(Nota nota) {
		return (Integer) invoca(nota, "getCursoAcademico", Integer.class);
	}

	public static Convocatoria getConvocatoria(Nota nota) {
		return (Convocatoria) invoca(nota, "getConvocatoria", Convocatoria.class);
	}

	public static Double getValor(Nota nota) {
		return (Double) invoca(nota, "getValor", Double.class);
	}

	public static Boolean getMencionHonor(Nota nota) {
		return (Boolean) invoca(nota, "getMencionHonor", Boolean.class);
	}

	public static Calificacion getCalificacion(Nota nota) {
		return (Calificacion) invoca(nota, "getCalificacion", Calificacion.class);
	}

	/**
	 * The empty parameter array selects the no-argument getter in the assertion and is passed on
	 * to invocaMetodo. Because the return type is asserted first, the caller's cast matches it.
	 */
	private static Object invoca(Nota nota, String metodo, Class<?> tipo) {
		Class<?>[] parametros = {};
		Assertions.assertExistsMethod("fp.grados.tipos.Nota", metodo, parametros, tipo);
		return Reflexion.invocaMetodo(nota, metodo, parametros);
	}
}
