package test.fp.grados.tipos.notaInmutable;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Convocatoria;
import fp.grados.tipos.Nota;

import test.fp.grados.tipos.nota.ReflexNota;

/**
 * Reads a NotaInmutableImpl through the Nota getters. getAsignatura hands out a fresh copy on each
 * call, so what a caller does to it never reaches the nota.
 */
public class ReflexNotaInmutable {

	public static Asignatura getAsignatura(Nota nota) {
		return ReflexNota.getAsignatura(nota);
	}

	public static Integer getCursoAcademico(Nota nota) {
		return ReflexNota.getCursoAcademico(nota);
	}

	public static Convocatoria getConvocatoria(Nota nota) {
		return ReflexNota.getConvocatoria(nota);
	}

	public static Double getValor(Nota nota) {
		return ReflexNota.getValor(nota);
	}

	public static Boolean getMencionHonor(Nota nota) {
		return ReflexNota.getMencionHonor(nota);
	}
}
