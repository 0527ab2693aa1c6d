package test.fp.grados.tipos.notaInmutable;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Convocatoria;
import fp.grados.tipos.Nota;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Builds NotaInmutableImpl by class name. The constructor's own exceptions reach the caller
 * unwrapped.
 */
public class ReflexFactoryNotaInmutable {

	private static final String CLASE = "fp.grados.tipos.NotaInmutableImpl";

	public static Nota create(Asignatura asignatura, Integer cursoAcademico, Convocatoria convocatoria, Double valor, Boolean mencionHonor) {
		return crea(new Class<?>[] { Asignatura.class, Integer.class, Convocatoria.class, Double.class, Boolean.class },
				asignatura, cursoAcademico, convocatoria, valor, mencionHonor);
	}

	public static Nota create(Asignatura asignatura, Integer cursoAcademico, Convocatoria convocatoria, Double valor) {
		return crea(new Class<?>[] { Asignatura.class, Integer.class, Convocatoria.class, Double.class },
				asignatura, cursoAcademico, convocatoria, valor);
	}

	public static Nota create(String s) {
		return crea(new Class<?>[] { String.class }, s);
	}

	private static Nota crea(Class<?>[] parametros, Object... valores) {
		Assertions.assertHasConstructor(CLASE, parametros);
		return (Nota) Reflexion.creaInstancia(CLASE, parametros, valores);
	}
}
