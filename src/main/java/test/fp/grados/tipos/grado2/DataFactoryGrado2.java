package test.fp.grados.tipos.grado2;

import fp.grados.tipos.Grado;

import test.fp.grados.tipos.grado.DataFactoryGrado;

/**
 * Los mismos datos de prueba que DataFactoryGrado; solo los grados con profesores se crean como
 * GradoImpl2.
 */
public class DataFactoryGrado2 extends DataFactoryGrado {

	/**
	 * Uses the valid name and minimum for i, with both subject sets carrying professors.
	 */
	public static Grado createDemoConProfes(int i) {
		return ReflexFactoryGrado2.create(createNombreOK(i), createObligatoriasConProfesOK(i),
				createOptativasConProfesOK(i), createNumeroMinimoCredidosOptativasOK(i));
	}
}
