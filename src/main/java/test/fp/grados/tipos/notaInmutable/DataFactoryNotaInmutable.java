package test.fp.grados.tipos.notaInmutable;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Calificacion;
import fp.grados.tipos.Convocatoria;

import test.fp.grados.tipos.nota.DataFactoryNota;

/**
 * Test data for NotaInmutable: the same values as DataFactoryNota, by the same indexes.
 */
public class DataFactoryNotaInmutable {

	public static Asignatura createAsignaturaOK(int caso) {
		return DataFactoryNota.createAsignaturaOK(caso);
	}

	public static Integer createCursoAcademicoOK(int caso) {
		return DataFactoryNota.createCursoAcademicoOK(caso);
	}

	public static Convocatoria createConvocatoriaOK(int caso) {
		return DataFactoryNota.createConvocatoriaOK(caso);
	}

	public static Double createValorOK(int caso) {
		return DataFactoryNota.createValorOK(caso);
	}

	public static Boolean createMencionHonorOK(int caso) {
		return DataFactoryNota.createMencionHonorOK(caso);
	}

	public static Double createValorNOK(int caso) {
		return DataFactoryNota.createValorNOK(caso);
	}

	public static Calificacion createCalificacionOK(int caso) {
		return DataFactoryNota.createCalificacionOK(caso);
	}
}
