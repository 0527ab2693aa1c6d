package test.fp.grados.tipos.notaInmutable;

/**
 * Base of the NotaInmutable tests: the same fixture as the Nota tests.
 */
public abstract class TestNota extends test.fp.grados.tipos.nota.TestNota {
}
