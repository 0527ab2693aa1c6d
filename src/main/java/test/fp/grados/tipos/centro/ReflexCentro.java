/*
 * Wraps the methods of the Centro interface for tests in a check-then-call pattern. Each wrapper
 * first asserts that fp.grados.tipos.Centro declares a method with the given name, parameter types
 * and return type. It then invokes that method reflectively on the supplied instance and casts the
 * result to the wrapper's declared type. The class keeps no state and its methods are static and
 * independent, so tests may call them in any order. Only methods taking a Centro and an Espacio
 * change the instance.
 */
package test.fp.grados.tipos.centro;

import fp.grados.tipos.Centro;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Despacho;
import fp.grados.tipos.Espacio;
import fp.grados.tipos.Profesor;

import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Reflective wrappers over the Centro interface, so tests run against any implementation without
 * calling its methods directly.
 */
public class ReflexCentro {

	/**
	 * Each wrapper first asserts the method exists with these exact parameter and return types, so
	 * a missing or mistyped method fails there before any invocation is tried.
	 */
	public static String getNombre(Centro c1) {
		// className names the interface, not CentroImpl2, so the same checks apply to every
		// implementation.
		String className="fp.grados.tipos.Centro";
		// The same methodName feeds both the assertion and the invocation, so a rename in Centro
		// needs changing only here.
		String methodName="getNombre";
		// An empty type array marks a no-argument getter. It must line up with the empty Object[]
		// passed at the invocation.
		Class<?>[] tiposParametros=new Class<?>[]{};
		Assertions.assertExistsMethod(className, methodName, tiposParametros, String.class);
		// The cast is checked at run time. A null result passes through as null, while a
		// non-String result throws ClassCastException here.
		String nombre=(String)Reflexion.invocaMetodo(c1, methodName, tiposParametros, new Object[]{});
		return nombre;
	}

	public static String getDireccion(Centro c1) {
		String className="fp.grados.tipos.Centro";
		String methodName="getDireccion";
		Class<?>[] tiposParametros=new Class<?>[]{};
		Assertions.assertExistsMethod(className, methodName, tiposParametros, String.class);
		String direccion=(String)Reflexion.invocaMetodo(c1, methodName, tiposParametros, new Object[]{});
		return direccion;
	}

	public static Integer getNumeroPlantas(Centro c1) {
		String className="fp.grados.tipos.Centro";
		String methodName="getNumeroPlantas";
		Class<?>[] tiposParametros=new Class<?>[]{};
		// The expected return type is Integer.class, the boxed type, not int.class.
		Assertions.assertExistsMethod(className, methodName, tiposParametros, Integer.class);
		// Because the wrapper returns Integer rather than int, a null from the implementation
		// reaches the caller. Comparing it with an int literal would unbox it and throw
		// NullPointerException.
		Integer numplantas=(Integer)Reflexion.invocaMetodo(c1, methodName, tiposParametros, new Object[]{});
		return numplantas;
	}

	public static Integer getNumeroSotanos(Centro c1) {
		String className="fp.grados.tipos.Centro";
		String methodName="getNumeroSotanos";
		Class<?>[] tiposParametros=new Class<?>[]{};
		Assertions.assertExistsMethod(className, methodName, tiposParametros, Integer.class);
		// The same null pass-through applies as for getNumeroPlantas.
		Integer numsotanos=(Integer)Reflexion.invocaMetodo(c1, methodName, tiposParametros, new Object[]{});
		return numsotanos;
	}

	@SuppressWarnings("unchecked")
	public static Set<Espacio> getEspacios(Centro c1) {
		String className="fp.grados.tipos.Centro";
		String methodName="getEspacios";
		Class<?>[] tiposParametros=new Class<?>[]{};
		// Only the raw Set type is checked. The element type is erased, so the unchecked cast
		// below cannot catch wrong elements; they would surface only when used.
		Assertions.assertExistsMethod(className, methodName, tiposParametros, Set.class);
		Set<Espacio> espacios=(Set<Espacio>)Reflexion.invocaMetodo(c1, methodName, tiposParametros, new Object[]{});
		return espacios;
	}

	public static void nuevoEspacio(Centro c, Espacio e) {
		String className="fp.grados.tipos.Centro";
		String methodName="nuevoEspacio";
		// This one-element type array and the one-element argument array at the invocation must
		// keep the same length and order.
		Class<?>[] tiposParametros=new Class<?>[]{Espacio.class};
		// Expected return type is void.class, and the result of the invocation is discarded.
		Assertions.assertExistsMethod(className, methodName, tiposParametros, void.class);
		// Any effect shows only as a change to c itself, so callers observe it afterwards through
		// getters such as getEspacios.
		Reflexion.invocaMetodo(c, methodName, tiposParametros, new Object[]{e});
	}

	public static void eliminaEspacio(Centro c, Espacio e) {
		String className="fp.grados.tipos.Centro";
		String methodName="eliminaEspacio";
		// The signature mirrors nuevoEspacio, with Espacio as the sole parameter type.
		Class<?>[] tiposParametros=new Class<?>[]{Espacio.class};
		Assertions.assertExistsMethod(className, methodName, tiposParametros, void.class);
		Reflexion.invocaMetodo(c, methodName, tiposParametros, new Object[]{e});
	}

	public static Integer[] getConteosEspacios(Centro c1) {
		String className="fp.grados.tipos.Centro";
		String methodName="getConteosEspacios";
		Class<?>[] tiposParametros=new Class<?>[]{};
		// The expected type is an array of boxed Integer, not int[].
		Assertions.assertExistsMethod(className, methodName, tiposParametros, Integer[].class);
		// The array cast is checked at run time against Integer[], so an implementation returning
		// an Object[] would throw ClassCastException here.
		Integer[] conteos=(Integer[])Reflexion.invocaMetodo(c1, methodName, tiposParametros, new Object[]{});
		return conteos;
	}

	@SuppressWarnings("unchecked")
	public static Set<Despacho> getDespachos(Centro c1) {
		String className="fp.grados.tipos.Centro";
		String methodName="getDespachos";
		Class<?>[] tiposParametros=new Class<?>[]{};
		Assertions.assertExistsMethod(className, methodName, tiposParametros, Set.class);
		Set<Despacho> despachos=(Set<Despacho>)Reflexion.invocaMetodo(c1, methodName, tiposParametros, new Object[]{});
		return despachos;
	}

	/**
	 * This overload shares its name with the no-argument getDespachos above. Only the parameter
	 * type array separates the two at lookup.
	 */
	@SuppressWarnings("unchecked")
	public static Set<Despacho> getDespachos(Centro c1, Departamento d) {
		String className="fp.grados.tipos.Centro";
		String methodName="getDespachos";
		// Departamento.class here is what selects the one-argument overload, both for the
		// existence check and for the invocation.
		Class<?>[] tiposParametros=new Class<?>[]{Departamento.class};
		Assertions.assertExistsMethod(className, methodName, tiposParametros, Set.class);
		// d goes in as the only element of the argument array, in the slot matching
		// Departamento.class.
		Set<Despacho> despachos=(Set<Despacho>)Reflexion.invocaMetodo(c1, methodName, tiposParametros, new Object[]{d});
		return despachos;
	}

	@SuppressWarnings("unchecked")
	public static Set<Profesor> getProfesores(Centro c) {
		String className="fp.grados.tipos.Centro";
		String methodName="getProfesores";
		Class<?>[] tiposParametros=new Class<?>[]{};
		Assertions.assertExistsMethod(className, methodName, tiposParametros, Set.class);
		Set<Profesor> profesores=(Set<Profesor>)Reflexion.invocaMetodo(c, methodName, tiposParametros, new Object[]{});
		return profesores;
	}

	/**
	 * This is the Departamento overload of getProfesores, told apart from the no-argument version
	 * only by the parameter types below.
	 */
	@SuppressWarnings("unchecked")
	public static Set<Profesor> getProfesores(Centro c, Departamento d) {
		String className="fp.grados.tipos.Centro";
		String methodName="getProfesores";
		Class<?>[] tiposParametros=new Class<?>[]{Departamento.class};
		Assertions.assertExistsMethod(className, methodName, tiposParametros, Set.class);
		Set<Profesor> profesores=(Set<Profesor>)Reflexion.invocaMetodo(c, methodName, tiposParametros, new Object[]{d});
		return profesores;
	}

	public static Espacio getEspacioMayorCapacidad(Centro c) {
		String className="fp.grados.tipos.Centro";
		String methodName="getEspacioMayorCapacidad";
		Class<?>[] tiposParametros=new Class<?>[]{};
		// The check asks for Espacio as the return type, so a method declared with a subtype would
		// be a different signature.
		Assertions.assertExistsMethod(className, methodName, tiposParametros, Espacio.class);
		// A null result, such as one an implementation might give for a centre with no spaces,
		// comes back unchanged.
		Espacio e=(Espacio)Reflexion.invocaMetodo(c, methodName, tiposParametros, new Object[]{});
		return e;
	}

	@SuppressWarnings("unchecked")
	public static SortedMap<Profesor, Despacho> getDespachosPorProfesor(Centro c) {
		String className="fp.grados.tipos.Centro";
		String methodName="getDespachosPorProfesor";
		Class<?>[] tiposParametros=new Class<?>[]{};
		// As with the Set getters, only the raw SortedMap type is checked; key and value types are
		// not.
		Assertions.assertExistsMethod(className, methodName, tiposParametros, SortedMap.class);
		// The cast to SortedMap<Profesor, Despacho> is unchecked at run time, so mismatched keys
		// or values appear only when the map is read.
		SortedMap<Profesor, Despacho> despachosPorProfesor=(SortedMap<Profesor, Despacho>)Reflexion.invocaMetodo(c, methodName, tiposParametros, new Object[]{});
		return despachosPorProfesor;
	}

	@SuppressWarnings("unchecked")
	public static SortedSet<Espacio> getEspaciosOrdenadosPorCapacidad(Centro c) {
		String className="fp.grados.tipos.Centro";
		String methodName="getEspaciosOrdenadosPorCapacidad";
		Class<?>[] tiposParametros=new Class<?>[]{};
		// Only the raw SortedSet type is asserted, so the order seen by callers is whatever
		// comparator the returned set carries.
		Assertions.assertExistsMethod(className, methodName, tiposParametros, SortedSet.class);
		// This wrapper returns the implementation's own set object, so anything a test does to it
		// acts on what the implementation returned.
		SortedSet<Espacio> espacios=(SortedSet<Espacio>)Reflexion.invocaMetodo(c, methodName, tiposParametros, new Object[]{});
		return espacios;
	}

}
