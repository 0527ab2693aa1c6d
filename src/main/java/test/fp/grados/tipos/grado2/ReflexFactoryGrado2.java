package test.fp.grados.tipos.grado2;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Grado;

import java.util.Set;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Creación mediante reflexión de objetos de la clase
 * <code>fp.grados.tipos.GradoImpl2</code>.
 */
public class ReflexFactoryGrado2 {

	/**
	 * Invoca mediante reflexión al constructor de GradoImpl2, que debe recibir String, Set, Set y
	 * Double.
	 */
	public static Grado create(String nombre, Set<Asignatura> obligatorias,
			Set<Asignatura> optativas, Double minimocreditosoptativas) {
		String className = "fp.grados.tipos.GradoImpl2";
		Class<?>[] cs = { String.class, Set.class, Set.class, Double.class };
		Assertions.assertHasConstructor(className, cs);
		return (Grado) Reflexion.creaInstancia(className, cs,
				new Object[] { nombre, obligatorias, optativas, minimocreditosoptativas });
	}
}
