package test.fp.grados.tipos.grado;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Grado;

import java.util.Set;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Creación mediante reflexión de objetos de la clase
 * <code>fp.grados.tipos.GradoImpl</code>.
 */
public class ReflexFactoryGrado {

	/**
	 * Invoca mediante reflexión al constructor de GradoImpl.
	 *
	 * @param nombre nombre del grado
	 * @param obligatorias asignaturas obligatorias
	 * @param optativas asignaturas optativas
	 * @param minimocreditosoptativas número mínimo de créditos optativos
	 * @return el objeto Grado creado
	 */
	public static Grado create(String nombre, Set<Asignatura> obligatorias,
			Set<Asignatura> optativas, Double minimocreditosoptativas) {
		// La clase de la implementacion
		String fullyQualifiedNameClass = "fp.grados.tipos.GradoImpl";

		// Los tipos de los parametros que necesita el contructor
		Class<?> typesParameters[] = { String.class, Set.class, Set.class, Double.class };

		// Comprobamos que la clase implementacion del TDA tiene el constructor
		// adecuado
		Assertions.assertHasConstructor(fullyQualifiedNameClass,
				typesParameters);

		// Los parametros actuales de llamada
		Object parametroActuales[] = { nombre, obligatorias, optativas, minimocreditosoptativas };

		// llamada al constructor mediante reflexion
		Grado d = (Grado) Reflexion.creaInstancia(fullyQualifiedNameClass, typesParameters,
				parametroActuales);

		// devolvemos el resultado
		return d;
	}
}
