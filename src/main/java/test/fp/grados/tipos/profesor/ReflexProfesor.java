/*
 * Gives typed static access to Profesor's no-argument getters and to dedicacionAsignatura. Each
 * getter passes its method name and expected return type to invoca. invoca checks that signature
 * on the fp.grados.tipos.Profesor interface, looked up by name, and only then calls the method on
 * p. The getter then casts the Object result back to its declared type.
 */
package test.fp.grados.tipos.profesor;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Categoria;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Profesor;
import fp.grados.tipos.Tutoria;

import java.time.LocalDate;
import java.util.List;
import java.util.SortedSet;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Calls Profesor methods by name. Each call first asserts that fp.grados.tipos.Profesor has the
 * method (its own or inherited from Persona) with the expected parameter and return types, so it
 * works on any Profesor implementation.
 */
public class ReflexProfesor {

	public static String getDNI(Profesor p) {
		return (String) invoca(p, "getDNI", String.class);
	}

	public static String getNombre(Profesor p) {
		return (String) invoca(p, "getNombre", String.class);
	}

	public static String getApellidos(Profesor p) {
		return (String) invoca(p, "getApellidos", String.class);
	}

	public static LocalDate getFechaNacimiento(Profesor p) {
		return (LocalDate) invoca(p, "getFechaNacimiento", LocalDate.class);
	}

	public static String getEmail(Profesor p) {
		return (String) invoca(p, "getEmail", String.class);
	}

	public static Categoria getCategoria(Profesor p) {
		return (Categoria) invoca(p, "getCategoria", Categoria.class);
	}

	public static Departamento getDepartamento(Profesor p) {
		return (Departamento) invoca(p, "getDepartamento", Departamento.class);
	}

	/**
	 * Only the raw SortedSet.class can be checked because of erasure, so the element type is never
	 * verified and the cast is unchecked.
	 */
	@SuppressWarnings("unchecked")
	public static SortedSet<Tutoria> getTutorias(Profesor p) {
		return (SortedSet<Tutoria>) invoca(p, "getTutorias", SortedSet.class);
	}

	@SuppressWarnings("unchecked")
	public static List<Asignatura> getAsignaturas(Profesor p) {
		return (List<Asignatura>) invoca(p, "getAsignaturas", List.class);
	}

	/**
	 * As with getAsignaturas, only the raw List type is checked. A list whose elements are not
	 * Double would fail only when an element is read.
	 */
	@SuppressWarnings("unchecked")
	public static List<Double> getCreditos(Profesor p) {
		return (List<Double>) invoca(p, "getCreditos", List.class);
	}

	/**
	 * The parameter type is given explicitly, so a null asignatura can be passed.
	 */
	public static Double dedicacionAsignatura(Profesor p, Asignatura a) {
		// The array holds exactly one type, so the lookup matches dedicacionAsignatura(Asignatura)
		// and not any other overload.
		Class<?>[] parameterTypes = { Asignatura.class };
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "dedicacionAsignatura", parameterTypes, Double.class);
		return (Double) Reflexion.invocaMetodo(p, "dedicacionAsignatura", parameterTypes, new Object[] { a });
	}

	private static Object invoca(Profesor p, String methodName, Class<?> returnType) {
		// The empty array selects the no-argument overload. The assertion comes first, so a
		// missing or wrongly typed method is reported before any call is tried.
		Class<?>[] parameterTypes = {};
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", methodName, parameterTypes, returnType);
		return Reflexion.invocaMetodo(p, methodName, parameterTypes);
	}
}
