/*
 * Gives the Departamento tests one typed entry point per model method. Each public wrapper names
 * the method and its expected return type. One of the two private invoca overloads then asserts
 * the declaration and runs the call. The wrapper casts the Object it gets back to the declared
 * type.
 */
package test.fp.grados.tipos.departamento;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Categoria;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Profesor;
import fp.grados.tipos.Tutoria;

import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Calls the Departamento methods through reflection, for DepartamentoImpl and DepartamentoImpl2
 * alike. Each method first asserts that fp.grados.tipos.Departamento declares the method with
 * these parameter and return types. Parameter types are given explicitly, so null arguments can be
 * passed, and the exceptions of the model reach the caller as they are.
 */
public class ReflexDepartamento {

	public static String getNombre(Departamento d) {
		return (String) invoca(d, "getNombre", String.class);
	}

	/**
	 * The cast checks only the raw Set. The Profesor element type is not checked at run time, so a
	 * wrong element type fails later, when an element is read as Profesor.
	 */
	@SuppressWarnings("unchecked")
	public static Set<Profesor> getProfesores(Departamento d) {
		return (Set<Profesor>) invoca(d, "getProfesores", Set.class);
	}

	@SuppressWarnings("unchecked")
	public static Set<Asignatura> getAsignaturas(Departamento d) {
		return (Set<Asignatura>) invoca(d, "getAsignaturas", Set.class);
	}

	public static void nuevoProfesor(Departamento d, Profesor p) {
		invoca(d, "nuevoProfesor", void.class, Profesor.class, p);
	}

	public static void eliminaProfesor(Departamento d, Profesor p) {
		invoca(d, "eliminaProfesor", void.class, Profesor.class, p);
	}

	public static void nuevaAsignatura(Departamento d, Asignatura a) {
		invoca(d, "nuevaAsignatura", void.class, Asignatura.class, a);
	}

	public static void eliminaAsignatura(Departamento d, Asignatura a) {
		invoca(d, "eliminaAsignatura", void.class, Asignatura.class, a);
	}

	public static void borraTutorias(Departamento d) {
		invoca(d, "borraTutorias", void.class);
	}

	/**
	 * Passing Categoria.class selects this one-argument overload. The no-argument borraTutorias
	 * above selects the other.
	 */
	public static void borraTutorias(Departamento d, Categoria c) {
		invoca(d, "borraTutorias", void.class, Categoria.class, c);
	}

	public static Boolean existeProfesorAsignado(Departamento d, Asignatura a) {
		return (Boolean) invoca(d, "existeProfesorAsignado", Boolean.class, Asignatura.class, a);
	}

	public static Boolean estanTodasAsignaturasAsignadas(Departamento d) {
		return (Boolean) invoca(d, "estanTodasAsignaturasAsignadas", Boolean.class);
	}

	public static void eliminaAsignacionProfesorado(Departamento d, Asignatura a) {
		invoca(d, "eliminaAsignacionProfesorado", void.class, Asignatura.class, a);
	}

	/**
	 * As with the sets, only the raw SortedMap is checked by the cast. The Profesor keys and the
	 * SortedSet of Tutoria values are trusted as declared.
	 */
	@SuppressWarnings("unchecked")
	public static SortedMap<Profesor, SortedSet<Tutoria>> getTutoriasPorProfesor(Departamento d) {
		return (SortedMap<Profesor, SortedSet<Tutoria>>) invoca(d, "getTutoriasPorProfesor", SortedMap.class);
	}

	@SuppressWarnings("unchecked")
	public static SortedMap<Asignatura, SortedSet<Profesor>> getProfesoresPorAsignatura(Departamento d) {
		return (SortedMap<Asignatura, SortedSet<Profesor>>) invoca(d, "getProfesoresPorAsignatura", SortedMap.class);
	}

	/**
	 * NoSuchElementException, when no profesor qualifies, reaches the caller as it is.
	 */
	public static Profesor getProfesorMaximaDedicacionMediaPorAsignatura(Departamento d) {
		return (Profesor) invoca(d, "getProfesorMaximaDedicacionMediaPorAsignatura", Profesor.class);
	}

	/**
	 * Serves the methods without parameters. The same empty array selects the method both in the
	 * assertion and in the invocation, so an overload that takes parameters is never picked here.
	 */
	private static Object invoca(Departamento d, String nombreMetodo, Class<?> tipoValorRetornado) {
		Class<?>[] parametros = new Class<?>[] {};
		// The assertion runs before any call is attempted. A missing method, or one with another
		// return type, therefore fails as an assertion.
		Assertions.assertExistsMethod("fp.grados.tipos.Departamento", nombreMetodo, parametros, tipoValorRetornado);
		return Reflexion.invocaMetodo(d, nombreMetodo, parametros, new Object[] {});
	}

	/**
	 * Serves the methods with one parameter. The declared tipoParametro, not the runtime class of
	 * argumento, selects the method, so a null argumento still finds it.
	 */
	private static Object invoca(Departamento d, String nombreMetodo, Class<?> tipoValorRetornado,
			Class<?> tipoParametro, Object argumento) {
		Class<?>[] parametros = new Class<?>[] { tipoParametro };
		Assertions.assertExistsMethod("fp.grados.tipos.Departamento", nombreMetodo, parametros, tipoValorRetornado);
		return Reflexion.invocaMetodo(d, nombreMetodo, parametros, new Object[] { argumento });
	}
}
