/*
 * Creates subjects by naming the implementation class fp.grados.tipos.AsignaturaImpl as a string.
 * It confirms through Assertions.assertHasConstructor that a constructor with the listed parameter
 * types exists, then instantiates it with Reflexion.creaInstancia and casts the result to
 * Asignatura.
 */
package test.fp.grados.tipos.asignatura;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.TipoAsignatura;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

public class ReflexFactoryAsignatura {

	public static Asignatura create(String nombre, String codigo, Double creditos, TipoAsignatura tipo, Integer curso, Departamento departamento){
		String nombreClase = "fp.grados.tipos.AsignaturaImpl";
		// Order and types must match the constructor exactly, Double and Integer rather than
		// double and int. Null arguments, such as a null department, are passed through as they
		// are.
		Class<?>[] parametros = new Class<?>[] {String.class,String.class,Double.class,TipoAsignatura.class,Integer.class,Departamento.class};
		
		Assertions.assertHasConstructor(nombreClase, parametros);

		Asignatura asignatura = (Asignatura) Reflexion.creaInstancia(nombreClase, parametros, new Object[] {nombre,codigo,creditos,tipo,curso,departamento});
		
		return asignatura;
	}

	public static Asignatura create(String cadena){
		String nombreClase = "fp.grados.tipos.AsignaturaImpl";
		Class<?>[] parametros = new Class<?>[] {String.class};
		
		Assertions.assertHasConstructor(nombreClase, parametros);

		Asignatura asignatura = (Asignatura) Reflexion.creaInstancia(nombreClase, parametros, new Object[] {cadena});
		
		return asignatura;
	}
		
}
