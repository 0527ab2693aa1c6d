/*
 * Reads and writes subject properties through reflection. Each method first passes the class name,
 * method name, parameter types and expected return type to Assertions.assertExistsMethod. It then
 * invokes the method by name with Reflexion.invocaMetodo on the object given and casts the result.
 * The getters take no arguments, and setDepartamento is the only method that writes.
 */
package test.fp.grados.tipos.asignatura;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.TipoAsignatura;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

public class ReflexAsignatura {

	/**
	 * The check names fp.grados.tipos.Asignatura, while the invocation receives the object passed
	 * in, which may be of any class implementing it.
	 */
	public static String getNombre(Asignatura asignatura){
		String nombreClase = "fp.grados.tipos.Asignatura";
		String nombreMetodo = "getNombre";
		
		Class<?>[] parametros = new Class<?>[] {};
		
		Class<?> tipoValorRetornado = java.lang.String.class;
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, parametros, tipoValorRetornado);
		
		// The empty argument array pairs with the empty parameter-type array. If the getter
		// returns null, the cast also yields null.
		Object valor =  Reflexion.invocaMetodo(asignatura, nombreMetodo, parametros, new Object[] {});

		return (String) valor;
	}

	public static String getAcronimo(Asignatura asignatura){
		String nombreClase = "fp.grados.tipos.Asignatura";
		String nombreMetodo = "getAcronimo";
		
		Class<?>[] parametros = new Class<?>[] {};
		
		Class<?> tipoValorRetornado = java.lang.String.class;
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, parametros, tipoValorRetornado);
		
		Object valor =  Reflexion.invocaMetodo(asignatura, nombreMetodo, parametros, new Object[] {});

		return (String) valor;
	}	

	public static String getCodigo(Asignatura asignatura){
		String nombreClase = "fp.grados.tipos.Asignatura";
		String nombreMetodo = "getCodigo";
		
		Class<?>[] parametros = new Class<?>[] {};
		
		Class<?> tipoValorRetornado = java.lang.String.class;
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, parametros, tipoValorRetornado);
		
		Object valor =  Reflexion.invocaMetodo(asignatura, nombreMetodo, parametros, new Object[] {});

		return (String) valor;
	}	

	public static Double getCreditos(Asignatura asignatura){
		String nombreClase = "fp.grados.tipos.Asignatura";
		String nombreMetodo = "getCreditos";
		
		Class<?>[] parametros = new Class<?>[] {};
		
		// The expected return type is the wrapper Double.class, not double.class, so the checked
		// signature uses the boxed type; getCurso does the same with Integer.
		Class<?> tipoValorRetornado = java.lang.Double.class;
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, parametros, tipoValorRetornado);
		
		Object valor =  Reflexion.invocaMetodo(asignatura, nombreMetodo, parametros, new Object[] {});

		return (Double) valor;
	}	

	public static TipoAsignatura getTipo(Asignatura asignatura){
		String nombreClase = "fp.grados.tipos.Asignatura";
		String nombreMetodo = "getTipo";
		
		Class<?>[] parametros = new Class<?>[] {};
		
		Class<?> tipoValorRetornado = fp.grados.tipos.TipoAsignatura.class;
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, parametros, tipoValorRetornado);
		
		Object valor =  Reflexion.invocaMetodo(asignatura, nombreMetodo, parametros, new Object[] {});

		return (TipoAsignatura) valor;
	}	

	public static Integer getCurso(Asignatura asignatura){
		String nombreClase = "fp.grados.tipos.Asignatura";
		String nombreMetodo = "getCurso";
		
		Class<?>[] parametros = new Class<?>[] {};
		
		Class<?> tipoValorRetornado = java.lang.Integer.class;
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, parametros, tipoValorRetornado);
		
		Object valor =  Reflexion.invocaMetodo(asignatura, nombreMetodo, parametros, new Object[] {});

		return (Integer) valor;
	}	

	public static Departamento getDepartamento(Asignatura asignatura){
		String nombreClase = "fp.grados.tipos.Asignatura";
		String nombreMetodo = "getDepartamento";
		
		Class<?>[] parametros = new Class<?>[] {};
		
		Class<?> tipoValorRetornado = fp.grados.tipos.Departamento.class;
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, parametros, tipoValorRetornado);
		
		Object valor =  Reflexion.invocaMetodo(asignatura, nombreMetodo, parametros, new Object[] {});

		return (Departamento) valor;
	}	

	public static void setDepartamento(Asignatura asignatura, Departamento departamento){
		String nombreClase = "fp.grados.tipos.Asignatura";
		String nombreMetodo = "setDepartamento";
		
		Class<?>[] parametros = new Class<?>[] {fp.grados.tipos.Departamento.class};
		
		// Void.TYPE stands for a void return. The single parameter type Departamento.class means
		// the checked method takes exactly one Departamento.
		Class<?> tipoValorRetornado = java.lang.Void.TYPE;
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, parametros, tipoValorRetornado);
		
		// The argument may be null; the tests rely on this to clear a subject's department.
		Reflexion.invocaMetodo(asignatura, nombreMetodo, parametros, new Object[] {departamento});
	}	
		
}
