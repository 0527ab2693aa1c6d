package test.fp.grados.tipos.nota;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Calificacion;
import fp.grados.tipos.Convocatoria;
import fp.grados.tipos.Nota;

import test.fp.grados.tipos.asignatura.DataFactoryAsignatura;

/**
 * Test data for Nota. Index i of the OK methods gives one valid nota:
 * 
 * 1: asignatura demo 1, 2014, PRIMERA, 4.0, no mención (SUSPENSO)
 * 2: asignatura demo 2, 2013, SEGUNDA, 6.0, no mención (APROBADO)
 * 3: asignatura demo 3, 2012, TERCERA, 8.0, no mención (NOTABLE)
 * 4: asignatura demo 4, 2011, PRIMERA, 9.5, no mención (SOBRESALIENTE)
 * 5: asignatura demo 5, 2010, SEGUNDA, 10.0, mención (MATRICULA_DE_HONOR)
 * 
 * The cursos go down with the index: the expediente orderings expect curso 2 before curso 1. The
 * mención of index 5 is invalid with the valores of indexes 1 to 3. Each call builds new objects.
 * An index outside the handled cases yields null.
 */
public class DataFactoryNota {

	public static Asignatura createAsignaturaOK(int caso) {
		return DataFactoryAsignatura.createDemo(caso);
	}

	public static Integer createCursoAcademicoOK(int caso) {
		return elemento(caso, 2014, 2013, 2012, 2011, 2010);
	}

	public static Convocatoria createConvocatoriaOK(int caso) {
		return elemento(caso, Convocatoria.PRIMERA, Convocatoria.SEGUNDA, Convocatoria.TERCERA, Convocatoria.PRIMERA, Convocatoria.SEGUNDA);
	}

	public static Double createValorOK(int caso) {
		return elemento(caso, 4.0, 6.0, 8.0, 9.5, 10.0);
	}

	public static Boolean createMencionHonorOK(int caso) {
		return elemento(caso, false, false, false, false, true);
	}

	/** Valores out of [0, 10]. */
	public static Double createValorNOK(int caso) {
		return elemento(caso, -1.0, 10.5);
	}

	/** The calificación of the OK nota with the same index. */
	public static Calificacion createCalificacionOK(int caso) {
		return elemento(caso, Calificacion.SUSPENSO, Calificacion.APROBADO, Calificacion.NOTABLE, Calificacion.SOBRESALIENTE, Calificacion.MATRICULA_DE_HONOR);
	}

	/**
	 * Demo notas 1 to 4 have asignatura, curso and convocatoria of the OK index and valores 4.0,
	 * 5.0, 7.0 and 9.0, with no mención: each is better than the ones before, and only the first
	 * one fails.
	 */
	public static Nota createDemo(int caso) {
		return createDemo(createAsignaturaOK(caso), caso);
	}

	/** Demo nota caso with the given asignatura. */
	public static Nota createDemo(Asignatura asignatura, int caso) {
		Double valor = elemento(caso, 4.0, 5.0, 7.0, 9.0);
		return valor == null ? null : ReflexFactoryNota.create(asignatura, createCursoAcademicoOK(caso), createConvocatoriaOK(caso), valor);
	}

	/** The value for index caso, counted from 1, or null outside the list. */
	@SafeVarargs
	private static <T> T elemento(int caso, T... valores) {
		return caso >= 1 && caso <= valores.length ? valores[caso - 1] : null;
	}
}
