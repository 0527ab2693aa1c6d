package test.fp.grados.tipos.grado;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Grado;
import fp.grados.tipos.Profesor;

import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Invocación mediante reflexión de los métodos públicos del tipo
 * <code>fp.grados.tipos.Grado</code>, comprobando antes que existen con la
 * signatura esperada.
 */
public class ReflexGrado {

	/**
	 * Invoca mediante reflexión el método <code>getNombre</code> de Grado.
	 */
	public static String getNombre(Grado o) {
		// La clase correspondiente al tipo de dato
		String fullyQualifiedNameClass = "fp.grados.tipos.Grado";

		// Nombre del metodo de lectura correspondiente al campo
		// Nombre
		String getterName = "getNombre";

		// No se necesitan parametros para este metodo
		Class<?> typesFormalParameters[] = {};
		// assertExistsMethod fails the test when Grado lacks a no-argument getNombre returning
		// String. Only after that check is the method invoked.
		Class<?> returnFormalType = String.class;

		// Comprobamos que el metodo tiene la signatura adecuada
		Assertions.assertExistsMethod(fullyQualifiedNameClass, getterName,
				typesFormalParameters, returnFormalType);

		// No se le pasan parametros
		Object parametrosActuales[] = {};

		// ejecucion mediante reflexion
		String result = (String) Reflexion.invocaMetodo(o, getterName,
				typesFormalParameters, parametrosActuales);

		// devolvemos el resultado
		return result;
	}

	
	/**
	 * Invoca mediante reflexión el método
	 * <code>getNumeroMinimoCreditosOptativas</code> de Grado.
	 */
	public static Double getNumeroMinimoCreditosOptativas(Grado o) {
		// La clase correspondiente al tipo de dato
		String fullyQualifiedNameClass = "fp.grados.tipos.Grado";

		// Nombre del metodo de lectura correspondiente al campo
		// NumeroMinimoCreditosOptativas
		String getterName = "getNumeroMinimoCreditosOptativas";

		// No se necesitan parametros para este metodo
		Class<?> typesFormalParameters[] = {};
		// The expected return type is the wrapper Double.class, which reflection distinguishes
		// from double.class.
		Class<?> returnFormalType = Double.class;

		// Comprobamos que el metodo tiene la signatura adecuada
		Assertions.assertExistsMethod(fullyQualifiedNameClass, getterName,
				typesFormalParameters, returnFormalType);

		// No se le pasan parametros
		Object parametrosActuales[] = {};

		// ejecucion mediante reflexion
		Double result = (Double) Reflexion.invocaMetodo(o, getterName,
				typesFormalParameters, parametrosActuales);

		// devolvemos el resultado
		return result;
	}

	
	/**
	 * Invoca mediante reflexión el método
	 * <code>getAsignaturasObligatorias</code> de Grado.
	 */
	@SuppressWarnings("unchecked")
	public static Set<Asignatura> getAsignaturasObligatorias(Grado o) {
		// La clase correspondiente al tipo de dato
		String fullyQualifiedNameClass = "fp.grados.tipos.Grado";

		// Nombre del metodo de lectura correspondiente al campo
		// AsignaturasObligatorias
		String getterName = "getAsignaturasObligatorias";

		// No se necesitan parametros para este metodo
		Class<?> typesFormalParameters[] = {};
		// Only the raw Set type is checked. The cast to Set<Asignatura> is unchecked, so a wrong
		// element type surfaces only when elements are used.
		Class<?> returnFormalType = Set.class;
		// Comprobamos que el metodo tiene la signatura adecuada
		Assertions.assertExistsMethod(fullyQualifiedNameClass, getterName,
				typesFormalParameters, returnFormalType);

		// No se le pasan parametros
		Object parametrosActuales[] = {};

		// ejecucion mediante reflexion
		Set<Asignatura> result = (Set<Asignatura>) Reflexion.invocaMetodo(o, getterName,
				typesFormalParameters, parametrosActuales);

		// devolvemos el resultado
		return result;
	}

	
	/**
	 * Invoca mediante reflexión el método
	 * <code>getAsignaturasOptativas</code> de Grado.
	 */
	@SuppressWarnings("unchecked")
	public static Set<Asignatura> getAsignaturasOptativas(Grado o) {
		// La clase correspondiente al tipo de dato
		String fullyQualifiedNameClass = "fp.grados.tipos.Grado";

		// Nombre del metodo de lectura correspondiente al campo
		// AsignaturasOptativas
		String getterName = "getAsignaturasOptativas";

		// No se necesitan parametros para este metodo
		Class<?> typesFormalParameters[] = {};
		// Same raw Set check as the obligatorias. createSorteMapAsignaturaCreditos1 and 2 read
		// both sets through these two methods.
		Class<?> returnFormalType = Set.class;

		// Comprobamos que el metodo tiene la signatura adecuada
		Assertions.assertExistsMethod(fullyQualifiedNameClass, getterName,
				typesFormalParameters, returnFormalType);

		// No se le pasan parametros
		Object parametrosActuales[] = {};

		// ejecucion mediante reflexion
		Set<Asignatura> result = (Set<Asignatura>) Reflexion.invocaMetodo(o, getterName,
				typesFormalParameters, parametrosActuales);

		// devolvemos el resultado
		return result;
	}

	
	/**
	 * Invoca mediante reflexión el método
	 * <code>getNumeroTotalCreditos</code> de Grado.
	 */
	public static Double getNumeroTotalCreditos(Grado o) {
		// La clase correspondiente al tipo de dato
		String fullyQualifiedNameClass = "fp.grados.tipos.Grado";

		// Nombre del metodo
		String getterName = "getNumeroTotalCreditos";

		// No se necesitan parametros para este metodo
		Class<?> typesFormalParameters[] = {};
		// invocaMetodo returns Object; the cast to Double throws ClassCastException if the call
		// yields another type.
		Class<?> returnFormalType = Double.class;

		// Comprobamos que el metodo tiene la signatura adecuada
		Assertions.assertExistsMethod(fullyQualifiedNameClass, getterName,
				typesFormalParameters, returnFormalType);

		// No se le pasan parametros
		Object parametrosActuales[] = {};

		// ejecucion mediante reflexion
		Double result = (Double) Reflexion.invocaMetodo(o, getterName,
				typesFormalParameters, parametrosActuales);

		// devolvemos el resultado
		return result;
	}

	
	/**
	 * Invoca mediante reflexión el método <code>getDepartamentos</code> de
	 * Grado.
	 */
	@SuppressWarnings("unchecked")
	public static Set<Departamento> getDepartamentos(Grado o) {
		// La clase correspondiente al tipo de dato
		String fullyQualifiedNameClass = "fp.grados.tipos.Grado";

		// Nombre del metodo
		String getterName = "getDepartamentos";

		// No se necesitan parametros para este metodo
		Class<?> typesFormalParameters[] = {};
		// Raw Set check only. Elements are taken as Departamento without verification.
		Class<?> returnFormalType = Set.class;

		// Comprobamos que el metodo tiene la signatura adecuada
		Assertions.assertExistsMethod(fullyQualifiedNameClass, getterName,
				typesFormalParameters, returnFormalType);

		// No se le pasan parametros
		Object parametrosActuales[] = {};

		// ejecucion mediante reflexion
		Set<Departamento> result = (Set<Departamento>) Reflexion.invocaMetodo(o, getterName,
				typesFormalParameters, parametrosActuales);

		// devolvemos el resultado
		return result;
	}

	
	/**
	 * Invoca mediante reflexión el método <code>getProfesores</code> de Grado.
	 */
	@SuppressWarnings("unchecked")
	public static Set<Profesor> getProfesores(Grado o) {
		// La clase correspondiente al tipo de dato
		String fullyQualifiedNameClass = "fp.grados.tipos.Grado";

		// Nombre del metodo
		String getterName = "getProfesores";

		// No se necesitan parametros para este metodo
		Class<?> typesFormalParameters[] = {};
		// Raw Set check only. Elements are taken as Profesor without verification.
		Class<?> returnFormalType = Set.class;

		// Comprobamos que el metodo tiene la signatura adecuada
		Assertions.assertExistsMethod(fullyQualifiedNameClass, getterName,
				typesFormalParameters, returnFormalType);

		// No se le pasan parametros
		Object parametrosActuales[] = {};

		// ejecucion mediante reflexion
		Set<Profesor> result = (Set<Profesor>) Reflexion.invocaMetodo(o, getterName,
				typesFormalParameters, parametrosActuales);

		// devolvemos el resultado
		return result;
	}

	
	/**
	 * Invoca mediante reflexión el método <code>getAsignaturas</code> de Grado
	 * con el curso dado.
	 */
	@SuppressWarnings("unchecked")
	public static Set<Asignatura> getAsignaturas(Grado o, Integer curso) {
		// La clase correspondiente al tipo de dato
		String fullyQualifiedNameClass = "fp.grados.tipos.Grado";

		// Nombre del metodo
		String getterName = "getAsignaturas";

		// Tipos de los parametros formales
		Class<?> typesFormalParameters[] = { Integer.class };
		// The parameter is declared Integer.class, which reflection distinguishes from int.class.
		// curso is passed boxed, null included.
		Class<?> returnFormalType = Set.class;

		// Comprobamos que el metodo tiene la signatura adecuada
		Assertions.assertExistsMethod(fullyQualifiedNameClass, getterName,
				typesFormalParameters, returnFormalType);

		// Parametros actuales
		Object parametrosActuales[] = { curso };

		// ejecucion mediante reflexion
		Set<Asignatura> result = (Set<Asignatura>) Reflexion.invocaMetodo(o, getterName,
				typesFormalParameters, parametrosActuales);

		// devolvemos el resultado
		return result;
	}

	
	/**
	 * Invoca mediante reflexión el método <code>getAsignatura</code> de Grado
	 * con el código dado.
	 */
	public static Asignatura getAsignatura(Grado o, String codigo) {
		// La clase correspondiente al tipo de dato
		String fullyQualifiedNameClass = "fp.grados.tipos.Grado";

		// Nombre del metodo
		String getterName = "getAsignatura";

		// Tipos de los parametros formales
		Class<?> typesFormalParameters[] = { String.class };
		// codigo is passed as given. Whatever getAsignatura yields for an unknown or null code is
		// returned unchanged.
		Class<?> returnFormalType = Asignatura.class;

		// Comprobamos que el metodo tiene la signatura adecuada
		Assertions.assertExistsMethod(fullyQualifiedNameClass, getterName,
				typesFormalParameters, returnFormalType);

		// Parametros actuales
		Object parametrosActuales[] = { codigo };

		// ejecucion mediante reflexion
		Asignatura result = (Asignatura) Reflexion.invocaMetodo(o, getterName,
				typesFormalParameters, parametrosActuales);

		// devolvemos el resultado
		return result;
	}

	
	/**
	 * Invoca mediante reflexión el método
	 * <code>getCreditosPorAsignatura</code> de Grado.
	 */
	@SuppressWarnings("unchecked")
	public static SortedMap<Asignatura, Double> getCreditosPorAsignatura(Grado o) {
		// La clase correspondiente al tipo de dato
		String fullyQualifiedNameClass = "fp.grados.tipos.Grado";

		// Nombre del metodo
		String getterName = "getCreditosPorAsignatura";

		// No se necesitan parametros para este metodo
		Class<?> typesFormalParameters[] = {};
		// The method must declare SortedMap as its return type. DataFactoryGrado builds the
		// expected value as a TreeMap.
		Class<?> returnFormalType = SortedMap.class;

		// Comprobamos que el metodo tiene la signatura adecuada
		Assertions.assertExistsMethod(fullyQualifiedNameClass, getterName,
				typesFormalParameters, returnFormalType);

		// No se le pasan parametros
		Object parametrosActuales[] = {};

		// ejecucion mediante reflexion
		SortedMap<Asignatura, Double> result = (SortedMap<Asignatura, Double>) Reflexion.invocaMetodo(o, getterName,
				typesFormalParameters, parametrosActuales);

		// devolvemos el resultado
		return result;
	}

	
	/**
	 * Invoca mediante reflexión el método
	 * <code>getDepartamentosOrdenadosPorAsignaturas</code> de Grado.
	 */
	@SuppressWarnings("unchecked")
	public static SortedSet<Departamento> getDepartamentosOrdenadosPorAsignaturas(Grado o) {
		// La clase correspondiente al tipo de dato
		String fullyQualifiedNameClass = "fp.grados.tipos.Grado";

		// Nombre del metodo
		String getterName = "getDepartamentosOrdenadosPorAsignaturas";

		// No se necesitan parametros para este metodo
		Class<?> typesFormalParameters[] = {};
		// The method must declare SortedSet as its return type. The element cast is unchecked, as
		// with the other collections.
		Class<?> returnFormalType = SortedSet.class;

		// Comprobamos que el metodo tiene la signatura adecuada
		Assertions.assertExistsMethod(fullyQualifiedNameClass, getterName,
				typesFormalParameters, returnFormalType);

		// No se le pasan parametros
		Object parametrosActuales[] = {};

		// ejecucion mediante reflexion
		SortedSet<Departamento> result = (SortedSet<Departamento>) Reflexion.invocaMetodo(o, getterName,
				typesFormalParameters, parametrosActuales);

		// devolvemos el resultado
		return result;
	}

	
}
