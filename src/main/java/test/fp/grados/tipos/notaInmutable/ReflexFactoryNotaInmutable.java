package test.fp.grados.tipos.notaInmutable;

import test.fp.grados.tipos.nota.ReflexFactoryNota;

/**
 * Builds NotaInmutableImpl by class name, as ReflexFactoryNota does. The constructor's own
 * exceptions reach the caller unwrapped.
 */
public class ReflexFactoryNotaInmutable extends ReflexFactoryNota {
}
