package test.fp.grados.tipos.nota;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Convocatoria;
import fp.grados.tipos.Nota;

import java.util.List;

/**
 * Base of the Nota tests. Subclasses bind the create methods to a factory and fill listaN and n in
 * their setUp.
 */
public abstract class TestNota {

	/** The notas built from data indexes 1 to 5, in that order. */
	protected List<Nota> listaN;
	/** The first nota of listaN. */
	protected Nota n;

	protected abstract Nota create(Asignatura asignatura, Integer cursoAcademico, Convocatoria convocatoria, Double valor, Boolean mencionHonor);

	protected abstract Nota create(Asignatura asignatura, Integer cursoAcademico, Convocatoria convocatoria, Double valor);

	protected abstract Nota create(String s);
}
