/*
 * Gives tests typed static entry points to the static methods of fp.grados.utiles.Grados, reached
 * through reflection instead of direct calls. Every wrapper takes the same steps. It names the
 * target class and method as strings and builds the parameter-type array that picks one overload.
 * It passes these, with the expected return type, to Assertions.assertExistsMethod, then calls
 * Reflexion.invocaMetodoEstaticoExcepcion with the arguments in the same order and casts the
 * Object it gets back. Because the target is named only by strings, this class compiles whatever
 * shape Grados has, and any mismatch of name, parameter types or return type shows up only at run
 * time. The class keeps no state of its own.
 */
package test.fp.grados.utiles;

import fp.grados.tipos.Alumno;
import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Beca;
import fp.grados.tipos.Categoria;
import fp.grados.tipos.Centro;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Despacho;
import fp.grados.tipos.Espacio;
import fp.grados.tipos.Grado;
import fp.grados.tipos.Profesor;
import fp.grados.tipos.TipoAsignatura;
import fp.grados.tipos.TipoBeca;
import fp.grados.tipos.TipoEspacio;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.function.Function;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Holds only static wrappers, and each one repeats the target class name as its own string
 * literal, so a change of target means changing every copy.
 */
public class ReflexGrados {

	/**
	 * Sends the flag to the target's setUsarJava8. void.class is given as the expected return
	 * type, and the value returned by the invocation is discarded.
	 */
	public static void setUsarJava8(Boolean b) {
		// A fully qualified name in a string is resolved at run time, not by the compiler, so a
		// typo here only shows up when the wrapper runs.
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "setUsarJava8";
		// The lookup uses the boxed Boolean.class, not the primitive boolean.class, as the
		// parameter type.
		Class<?>[] tiposParametros = new Class<?>[] {Boolean.class};
		// The existence check uses the same name, types and return type as the call below and runs
		// first, so a mismatch is reported by the check before any invocation is tried.
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, void.class);
		// The Object array carries the argument in the position its type holds in tiposParametros.
		Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ b });
	}

	/**
	 * Returns the target's count as an Integer without unboxing it, so a null from the target
	 * comes back as null. A caller that unboxes it to int would then throw NullPointerException.
	 */
	public static Integer getNumAsignaturasCreadas() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getNumAsignaturasCreadas";
		// An empty type array names the no-argument overload and pairs with the empty Object array
		// passed on the call.
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Integer.class);
		// A non-null result of some other class would throw ClassCastException at this cast.
		Integer resultado = (Integer) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Generic arguments are erased at run time, so both the check and the cast can only use the
	 * raw Set. The Asignatura element type comes only from this method's signature, through
	 * unchecked conversion on return, and no element is inspected here.
	 */
	public static Set<Asignatura> getAsignaturasCreadas() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getAsignaturasCreadas";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Set.class);
		Set resultado = (Set) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Same raw-Set pattern as getAsignaturasCreadas, here typed for the caller as a set of String
	 * codes.
	 */
	public static Set<String> getCodigosAsignaturasCreadas() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getCodigosAsignaturasCreadas";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Set.class);
		Set resultado = (Set) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Looks one subject up by code through the target's single-String overload. Whatever the
	 * target returns, null included, is cast and handed back unchanged.
	 */
	public static Asignatura getAsignaturaCreada(String codigo) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getAsignaturaCreada";
		// The overload is named by this array rather than by the arguments' classes, so a null
		// codigo, which has no class, still selects the String overload.
		Class<?>[] tiposParametros = new Class<?>[] {String.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Asignatura.class);
		Asignatura resultado = (Asignatura) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ codigo });
		return resultado;
	}

	/**
	 * Six-argument factory. The type array and the argument array are matched by position: codigo
	 * is second in both, and creditos is third, paired with Double.class.
	 */
	public static Asignatura createAsignatura(String nombre, String codigo, Double creditos, TipoAsignatura tipo, Integer curso, Departamento departamento) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createAsignatura";
		// Reordering entries here without reordering the Object array on the call, or the other
		// way round, would send an argument under the wrong parameter type. The two leading String
		// entries would not even change the array, so nombre and codigo depend on order alone.
		Class<?>[] tiposParametros = new Class<?>[] {String.class,String.class,Double.class,TipoAsignatura.class,Integer.class,Departamento.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Asignatura.class);
		Asignatura resultado = (Asignatura) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ nombre,codigo,creditos,tipo,curso,departamento });
		return resultado;
	}

	/**
	 * Shares its method name with the six-argument factory. The one-entry {String.class} array is
	 * what picks this overload, which receives the whole subject as a single string.
	 */
	public static Asignatura createAsignatura(String asignatura) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createAsignatura";
		Class<?>[] tiposParametros = new Class<?>[] {String.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Asignatura.class);
		Asignatura resultado = (Asignatura) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ asignatura });
		return resultado;
	}

	/**
	 * Calls createAsignaturas with a file name and returns the raw List it gives back, typed as
	 * List<Asignatura> by unchecked conversion.
	 */
	public static List<Asignatura> createAsignaturas(String nombreFichero) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createAsignaturas";
		Class<?>[] tiposParametros = new Class<?>[] {String.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, List.class);
		List resultado = (List) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ nombreFichero });
		return resultado;
	}

	/**
	 * Same count pattern as getNumAsignaturasCreadas, reading the target's getNumBecasCreadas.
	 */
	public static Integer getNumBecasCreadas() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getNumBecasCreadas";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Integer.class);
		Integer resultado = (Integer) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Sends one TipoBeca value and returns the target's Integer. A null tipo still reaches the
	 * target, because the overload is named by TipoBeca.class and not by the argument.
	 */
	public static Integer getNumBecasTipo(TipoBeca tipo) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getNumBecasTipo";
		Class<?>[] tiposParametros = new Class<?>[] {TipoBeca.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Integer.class);
		Integer resultado = (Integer) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ tipo });
		return resultado;
	}

	/**
	 * Checks and casts to the raw Set and returns it as Set<Beca> by unchecked conversion.
	 */
	public static Set<Beca> getBecasCreadas() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getBecasCreadas";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Set.class);
		Set resultado = (Set) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * First of four createBeca overloads, each told apart only by its tiposParametros array. This
	 * one is {String, Double, Integer, TipoBeca}, with the arguments in that order.
	 */
	public static Beca createBeca(String codigo, Double cuantiaTotal, Integer duracion, TipoBeca tipo) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createBeca";
		Class<?>[] tiposParametros = new Class<?>[] {String.class,Double.class,Integer.class,TipoBeca.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Beca.class);
		Beca resultado = (Beca) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ codigo,cuantiaTotal,duracion,tipo });
		return resultado;
	}

	/**
	 * Two-argument overload {String, TipoBeca}, so only the code and the type reach the target.
	 */
	public static Beca createBeca(String codigo, TipoBeca tipo) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createBeca";
		Class<?>[] tiposParametros = new Class<?>[] {String.class,TipoBeca.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Beca.class);
		Beca resultado = (Beca) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ codigo,tipo });
		return resultado;
	}

	/**
	 * Overload taking a Beca. Beca.class as its single parameter type is what keeps it apart from
	 * the single-String overload below, since both have one parameter.
	 */
	public static Beca createBeca(Beca beca) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createBeca";
		Class<?>[] tiposParametros = new Class<?>[] {Beca.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Beca.class);
		Beca resultado = (Beca) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ beca });
		return resultado;
	}

	/**
	 * Single-String overload of createBeca. The String.class entry decides the overload, so a null
	 * argument still lands here.
	 */
	public static Beca createBeca(String beca) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createBeca";
		Class<?>[] tiposParametros = new Class<?>[] {String.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Beca.class);
		Beca resultado = (Beca) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ beca });
		return resultado;
	}

	/**
	 * File-name overload whose List result is cast raw and returned as List<Beca>.
	 */
	public static List<Beca> createBecas(String nombreFichero) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createBecas";
		Class<?>[] tiposParametros = new Class<?>[] {String.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, List.class);
		List resultado = (List) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ nombreFichero });
		return resultado;
	}

	/**
	 * Count wrapper for the target's getNumAlumnosCreados, and like the other counts it passes a
	 * null result through.
	 */
	public static Integer getNumAlumnosCreados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getNumAlumnosCreados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Integer.class);
		Integer resultado = (Integer) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Raw Set returned as Set<Alumno>, with no element checked here.
	 */
	public static Set<Alumno> getAlumnosCreados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getAlumnosCreados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Set.class);
		Set resultado = (Set) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Four of the five parameters share String.class. Swapping two String arguments would leave
	 * the type array unchanged, so the check would still pass while the values landed in the wrong
	 * parameters.
	 */
	public static Alumno createAlumno(String dni, String nombre, String apellidos, LocalDate fechaNacimiento, String email) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createAlumno";
		Class<?>[] tiposParametros = new Class<?>[] {String.class,String.class,String.class,LocalDate.class,String.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Alumno.class);
		Alumno resultado = (Alumno) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ dni,nombre,apellidos,fechaNacimiento,email });
		return resultado;
	}

	/**
	 * Overload taking an Alumno. The single Alumno.class entry separates it from the single-String
	 * overload that follows.
	 */
	public static Alumno createAlumno(Alumno alumno) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createAlumno";
		Class<?>[] tiposParametros = new Class<?>[] {Alumno.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Alumno.class);
		Alumno resultado = (Alumno) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ alumno });
		return resultado;
	}

	/**
	 * Single-String overload of createAlumno, chosen by the {String.class} array.
	 */
	public static Alumno createAlumno(String alumno) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createAlumno";
		Class<?>[] tiposParametros = new Class<?>[] {String.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Alumno.class);
		Alumno resultado = (Alumno) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ alumno });
		return resultado;
	}

	/**
	 * Calls createAlumnos with a file name and returns the raw List as List<Alumno>.
	 */
	public static List<Alumno> createAlumnos(String nombreFichero) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createAlumnos";
		Class<?>[] tiposParametros = new Class<?>[] {String.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, List.class);
		List resultado = (List) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ nombreFichero });
		return resultado;
	}

	/**
	 * Count wrapper for the target's getNumProfesoresCreados.
	 */
	public static Integer getNumProfesoresCreados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getNumProfesoresCreados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Integer.class);
		Integer resultado = (Integer) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * A void setter like setUsarJava8, here for setUsarImplementacionMapProfesor. The Boolean goes
	 * through unchanged and nothing is returned.
	 */
	public static void setUsarImplementacionMapProfesor(Boolean b) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "setUsarImplementacionMapProfesor";
		Class<?>[] tiposParametros = new Class<?>[] {Boolean.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, void.class);
		Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ b });
	}

	/**
	 * Raw Set returned as Set<Profesor> by unchecked conversion.
	 */
	public static Set<Profesor> getProfesoresCreados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getProfesoresCreados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Set.class);
		Set resultado = (Set) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Seven parameters. The first five follow the createAlumno layout, and Categoria and
	 * Departamento come after them in that order in both arrays.
	 */
	public static Profesor createProfesor(String dni, String nombre, String apellidos, LocalDate fechaNacimiento, String email, Categoria categoria, Departamento departamento) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createProfesor";
		Class<?>[] tiposParametros = new Class<?>[] {String.class,String.class,String.class,LocalDate.class,String.class,Categoria.class,Departamento.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Profesor.class);
		Profesor resultado = (Profesor) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ dni,nombre,apellidos,fechaNacimiento,email,categoria,departamento });
		return resultado;
	}

	/**
	 * Overload taking a Profesor, picked by the single Profesor.class entry.
	 */
	public static Profesor createProfesor(Profesor profesor) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createProfesor";
		Class<?>[] tiposParametros = new Class<?>[] {Profesor.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Profesor.class);
		Profesor resultado = (Profesor) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ profesor });
		return resultado;
	}

	/**
	 * Count wrapper for the target's getNumEspaciosCreados.
	 */
	public static Integer getNumEspaciosCreados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getNumEspaciosCreados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Integer.class);
		Integer resultado = (Integer) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Unlike the other collection getters, this one checks for and casts to SortedSet rather than
	 * Set, and the result is returned as SortedSet<Espacio>.
	 */
	public static SortedSet<Espacio> getEspaciosCreados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getEspaciosCreados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, SortedSet.class);
		SortedSet resultado = (SortedSet) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * No-argument Integer getter. A null result passes through the cast and is returned as is.
	 */
	public static Integer getPlantaMayorEspacio() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getPlantaMayorEspacio";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Integer.class);
		Integer resultado = (Integer) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Same shape as getPlantaMayorEspacio. Only the method name string differs.
	 */
	public static Integer getPlantaMenorEspacio() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getPlantaMenorEspacio";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Integer.class);
		Integer resultado = (Integer) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * TipoEspacio comes first, ahead of the name. The two trailing Integer parameters, capacidad
	 * and planta, share a type, so only their position keeps them apart.
	 */
	public static Espacio createEspacio(TipoEspacio tipo, String nombre, Integer capacidad, Integer planta) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createEspacio";
		Class<?>[] tiposParametros = new Class<?>[] {TipoEspacio.class,String.class,Integer.class,Integer.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Espacio.class);
		Espacio resultado = (Espacio) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ tipo,nombre,capacidad,planta });
		return resultado;
	}

	/**
	 * Overload taking an Espacio, picked by the single Espacio.class entry.
	 */
	public static Espacio createEspacio(Espacio espacio) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createEspacio";
		Class<?>[] tiposParametros = new Class<?>[] {Espacio.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Espacio.class);
		Espacio resultado = (Espacio) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ espacio });
		return resultado;
	}

	/**
	 * Single-String overload of createEspacio.
	 */
	public static Espacio createEspacio(String espacio) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createEspacio";
		Class<?>[] tiposParametros = new Class<?>[] {String.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Espacio.class);
		Espacio resultado = (Espacio) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ espacio });
		return resultado;
	}

	/**
	 * Calls createEspacios with a file name and returns the raw List as List<Espacio>.
	 */
	public static List<Espacio> createEspacios(String nombreFichero) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createEspacios";
		Class<?>[] tiposParametros = new Class<?>[] {String.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, List.class);
		List resultado = (List) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ nombreFichero });
		return resultado;
	}

	/**
	 * Three parameters with no TipoEspacio. capacidad and planta are both Integer.class, so they
	 * rely on position just as in createEspacio.
	 */
	public static Despacho createDespacho(String nombre, Integer capacidad, Integer planta) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createDespacho";
		Class<?>[] tiposParametros = new Class<?>[] {String.class,Integer.class,Integer.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Despacho.class);
		Despacho resultado = (Despacho) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ nombre,capacidad,planta });
		return resultado;
	}

	/**
	 * Overload taking a Despacho, kept apart from the String overload by its Despacho.class entry.
	 */
	public static Despacho createDespacho(Despacho despacho) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createDespacho";
		Class<?>[] tiposParametros = new Class<?>[] {Despacho.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Despacho.class);
		Despacho resultado = (Despacho) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ despacho });
		return resultado;
	}

	/**
	 * Single-String overload of createDespacho.
	 */
	public static Despacho createDespacho(String despacho) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createDespacho";
		Class<?>[] tiposParametros = new Class<?>[] {String.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Despacho.class);
		Despacho resultado = (Despacho) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ despacho });
		return resultado;
	}

	/**
	 * Calls createDespachos with a file name and returns the raw List as List<Despacho>.
	 */
	public static List<Despacho> createDespachos(String nombreFichero) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createDespachos";
		Class<?>[] tiposParametros = new Class<?>[] {String.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, List.class);
		List resultado = (List) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ nombreFichero });
		return resultado;
	}

	/**
	 * Count wrapper for the target's getNumCentrosCreados.
	 */
	public static Integer getNumCentrosCreados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getNumCentrosCreados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Integer.class);
		Integer resultado = (Integer) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Raw Set returned as Set<Centro>.
	 */
	public static Set<Centro> getCentrosCreados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getCentrosCreados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Set.class);
		Set resultado = (Set) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * No-argument Integer getter. getMaxSotanos below differs only in its method name string.
	 */
	public static Integer getMaxPlantas() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getMaxPlantas";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Integer.class);
		Integer resultado = (Integer) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Same shape as getMaxPlantas, reading the target's getMaxSotanos.
	 */
	public static Integer getMaxSotanos() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getMaxSotanos";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Integer.class);
		Integer resultado = (Integer) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * The check and the cast use Double.class. A null result passes through unchanged.
	 */
	public static Double getMediaPlantas() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getMediaPlantas";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Double.class);
		Double resultado = (Double) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Same shape as getMediaPlantas, naming getMediaSotanos.
	 */
	public static Double getMediaSotanos() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getMediaSotanos";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Double.class);
		Double resultado = (Double) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * nombre and direccion are both String, and numPlantas and numSotanos are both Integer, so
	 * within each pair only the order in the two arrays tells the values apart.
	 */
	public static Centro createCentro(String nombre, String direccion, Integer numPlantas, Integer numSotanos) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createCentro";
		Class<?>[] tiposParametros = new Class<?>[] {String.class,String.class,Integer.class,Integer.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Centro.class);
		Centro resultado = (Centro) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ nombre,direccion,numPlantas,numSotanos });
		return resultado;
	}

	/**
	 * Overload taking a Centro, picked by the single Centro.class entry.
	 */
	public static Centro createCentro(Centro centro) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createCentro";
		Class<?>[] tiposParametros = new Class<?>[] {Centro.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Centro.class);
		Centro resultado = (Centro) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ centro });
		return resultado;
	}

	/**
	 * Count wrapper for the target's getNumDepartamentosCreados.
	 */
	public static Integer getNumDepartamentosCreados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getNumDepartamentosCreados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Integer.class);
		Integer resultado = (Integer) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Raw Set returned as Set<Departamento>.
	 */
	public static Set<Departamento> getDepartamentosCreados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getDepartamentosCreados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Set.class);
		Set resultado = (Set) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Only one createDepartamento wrapper exists here, taking the name as a String.
	 */
	public static Departamento createDepartamento(String nombre) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createDepartamento";
		Class<?>[] tiposParametros = new Class<?>[] {String.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Departamento.class);
		Departamento resultado = (Departamento) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ nombre });
		return resultado;
	}

	/**
	 * Count wrapper for the target's getNumGradosCreados.
	 */
	public static Integer getNumGradosCreados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getNumGradosCreados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Integer.class);
		Integer resultado = (Integer) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Raw Set returned as Set<Grado> by unchecked conversion.
	 */
	public static Set<Grado> getGradosCreados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getGradosCreados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Set.class);
		Set resultado = (Set) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * First of three no-argument, Double-returning media getters. They differ only in the method
	 * name string.
	 */
	public static Double getMediaAsignaturasObligatoriasGrados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getMediaAsignaturasObligatoriasGrados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Double.class);
		Double resultado = (Double) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Same shape as getMediaAsignaturasObligatoriasGrados, naming the optativas variant.
	 */
	public static Double getMediaAsignaturasOptativasGrados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getMediaAsignaturasOptativasGrados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Double.class);
		Double resultado = (Double) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Same shape again, naming getMediaAsignaturasGrados.
	 */
	public static Double getMediaAsignaturasGrados() {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "getMediaAsignaturasGrados";
		Class<?>[] tiposParametros = new Class<?>[] {};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Double.class);
		Double resultado = (Double) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{});
		return resultado;
	}

	/**
	 * Both subject sets are looked up as raw Set.class, so the array reads {String, Set, Set,
	 * Double}. obligatorias must come before optativas in the argument array, because the types
	 * alone cannot tell them apart.
	 */
	public static Grado createGrado(String nombre, Set<Asignatura> obligatorias, Set<Asignatura> optativas, Double minimoCreditosOptativas) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "createGrado";
		Class<?>[] tiposParametros = new Class<?>[] {String.class,Set.class,Set.class,Double.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, Grado.class);
		Grado resultado = (Grado) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ nombre,obligatorias,optativas,minimoCreditosOptativas });
		return resultado;
	}

	/**
	 * Generic helper. The Function is passed straight through to the target's leeFichero, looked
	 * up with the raw Function.class. The List that comes back becomes List<T> without any check
	 * of its elements here.
	 */
	public static <T> List<T> leeFichero(String nombreFichero, Function<String, T> funcion_deString_aT) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "leeFichero";
		Class<?>[] tiposParametros = new Class<?>[] {String.class, Function.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, List.class);
		List resultado = (List) Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ nombreFichero, funcion_deString_aT });
		return resultado;
	}

	/**
	 * The parameter order is list, function, file name, the same in both arrays. void.class is
	 * expected, and nothing is returned to the caller.
	 */
	public static <T> void escribeFichero(List<T> objetos, Function<T,String> funcion, String nombreFichero) {
		String nombreClase = "fp.grados.utiles.Grados";
		String nombreMetodo = "escribeFichero";
		Class<?>[] tiposParametros = new Class<?>[] {List.class, Function.class, String.class};
		Assertions.assertExistsMethod(nombreClase, nombreMetodo, tiposParametros, void.class);
		Reflexion.invocaMetodoEstaticoExcepcion(nombreClase, nombreMetodo, tiposParametros, new Object[]{ objetos, funcion, nombreFichero });
	}
}
