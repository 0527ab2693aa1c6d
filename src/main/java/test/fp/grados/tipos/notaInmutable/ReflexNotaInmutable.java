package test.fp.grados.tipos.notaInmutable;

import test.fp.grados.tipos.nota.ReflexNota;

/**
 * Reads a NotaInmutableImpl through the Nota getters, as ReflexNota does. getAsignatura hands out
 * a fresh copy on each call, so what a caller does to it never reaches the nota.
 */
public class ReflexNotaInmutable extends ReflexNota {
}
