/*
 * Creates AlumnoImpl2 instances by class name through reflection, so tests compile whether or not
 * that class exists. Each overload first checks the matching constructor is declared, then
 * instantiates it and casts to Alumno.
 */
package test.fp.grados.tipos.alumno2;

import fp.grados.tipos.Alumno;

import java.time.LocalDate;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

public class ReflexFactoryAlumno2 {
	
	public static Alumno create(String dni, String nombre, String apellidos, LocalDate fechanacimiento, String email) {
		Alumno result;
		String clase = "fp.grados.tipos.AlumnoImpl2";
		Class<?>[] parameterTypes = {String.class, String.class, String.class, LocalDate.class, String.class};	
        // The parameter types must match the constructor's exact order: three strings, the birth
        // date, then email.
        Assertions.assertHasConstructor(clase, parameterTypes);
        result = (Alumno)Reflexion.creaInstancia(clase, parameterTypes, dni, nombre, apellidos, fechanacimiento, email);  
		return result;
	}
	
	
	/**
	 * Single-string constructor, taking one text holding the alumno's data.
	 */
	public static Alumno create(String cadena) {
		Alumno result;
		String clase = "fp.grados.tipos.AlumnoImpl2";
		Class<?>[] parameterTypes = {String.class};	
        Assertions.assertHasConstructor(clase, parameterTypes);
        result = (Alumno)Reflexion.creaInstancia(clase, parameterTypes, cadena);  
		return result;
	}

}
