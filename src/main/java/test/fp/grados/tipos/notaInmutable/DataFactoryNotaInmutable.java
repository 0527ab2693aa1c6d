package test.fp.grados.tipos.notaInmutable;

import test.fp.grados.tipos.nota.DataFactoryNota;

/**
 * Test data for NotaInmutable: the same values as DataFactoryNota, by the same indexes.
 */
public class DataFactoryNotaInmutable extends DataFactoryNota {
}
