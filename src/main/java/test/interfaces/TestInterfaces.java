/*
 * Uses reflection to check that the fp.grados.tipos model exposes the expected types and method
 * signatures, without ever calling those methods. Each type gets three kinds of test: one that its
 * fully qualified name resolves through Reflexion.existeTipo, one that the collection from
 * Reflexion.metodosPropios has a fixed size, and one test per expected signature, passed to
 * Assertions.assertExistsMethod. The tests share no state and none needs another to run first,
 * because JUnit 4 creates a fresh instance for each @Test method and runs them in no guaranteed
 * order. Types named only by string, such as Tutoria or Grado, are looked up at run time, while
 * the imported ones must already exist for this class to compile at all.
 */
package test.interfaces;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Beca;
import fp.grados.tipos.Calificacion;
import fp.grados.tipos.Categoria;
import fp.grados.tipos.Convocatoria;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Espacio;
import fp.grados.tipos.Expediente;
import fp.grados.tipos.Nota;
import fp.grados.tipos.Profesor;
import fp.grados.tipos.TipoAsignatura;
import fp.grados.tipos.TipoBeca;
import fp.grados.tipos.TipoEspacio;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests are grouped in blocks per model type, each opening with the existence and size checks and
 * followed by one test per signature; the test numbers only label methods and carry no ordering.
 */
public class TestInterfaces {

	@Test
	public void testEspacio(){
		String className = "fp.grados.tipos.Espacio";
		// The message concatenates the class name between angle brackets, so a failure reads as
		// type <fp.grados.tipos.Espacio> not being in the project; the condition is just the
		// boolean that Reflexion.existeTipo returns for this string.
		Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
	}
	
	@Test
	public void testNumMetodosEspacio(){
		String className = "fp.grados.tipos.Espacio";
		// Exact equality: the Espacio block below checks seven signatures, four getters and three
		// setters, and the size must be exactly 7, so a method added to or removed from what
		// metodosPropios reports makes this test fail even while every signature test still
		// passes.
		Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()==7);
	}
	
	@Test
	public void test21() {
		// Arguments are the type name, the method name, the parameter types in declaration order
		// (an empty array for a no-argument getter) and the expected return type.
		Assertions.assertExistsMethod("fp.grados.tipos.Espacio", "getNombre", new Class[] {}, String.class);
	}
	@Test
	public void test22() {
		// Integer.class and int.class are different Class objects in Java, so the boxed return
		// type named here is a distinct value from a primitive int.
		Assertions.assertExistsMethod("fp.grados.tipos.Espacio", "getPlanta", new Class[] {}, Integer.class);
	}
	@Test
	public void test23() {
		Assertions.assertExistsMethod("fp.grados.tipos.Espacio", "getTipo", new Class[] {}, TipoEspacio.class);
	}
	@Test
	public void test24() {
		Assertions.assertExistsMethod("fp.grados.tipos.Espacio", "getCapacidad", new Class[] {}, Integer.class);
	}
	@Test
	public void test25() {
		// Setters are described with void.class, the Class object Java uses for a void return.
		Assertions.assertExistsMethod("fp.grados.tipos.Espacio", "setNombre", new Class[] {String.class}, void.class);
	}
	@Test
	public void test26() {
		Assertions.assertExistsMethod("fp.grados.tipos.Espacio", "setTipo", new Class[] {TipoEspacio.class}, void.class);
	}
	@Test
	public void test27() {
		// Espacio has getPlanta and getCapacidad among its getters, but only setNombre, setTipo
		// and setCapacidad are checked as setters, so no setter for the getPlanta value is
		// expected.
		Assertions.assertExistsMethod("fp.grados.tipos.Espacio", "setCapacidad", new Class[] {Integer.class}, void.class);
	}
	
	
	
	@Test
	public void testAsignatura(){
		String className = "fp.grados.tipos.Asignatura";
		Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
	}
	
	@Test
	public void testNumMetodosAsignatura(){
		String className = "fp.grados.tipos.Asignatura";
		// The size 8 equals the number of Asignatura signatures checked from test28 to test33,
		// counting test32a and test32b.
		Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()==8);
	}
	@Test
	public void test28() {
		Assertions.assertExistsMethod("fp.grados.tipos.Asignatura", "getNombre", new Class[] {}, String.class);	
	}
	@Test
	public void test29() {
		Assertions.assertExistsMethod("fp.grados.tipos.Asignatura", "getAcronimo", new Class[] {}, String.class);	
	}
	@Test
	public void test30() {
		Assertions.assertExistsMethod("fp.grados.tipos.Asignatura", "getCodigo", new Class[] {}, String.class);	
	}
	@Test
	public void test31() {
		// Credits are expected as boxed Double, not primitive double; the two are separate Class
		// objects.
		Assertions.assertExistsMethod("fp.grados.tipos.Asignatura", "getCreditos", new Class[] {}, Double.class);	
	}	
	@Test
	public void test32() {
		Assertions.assertExistsMethod("fp.grados.tipos.Asignatura", "getTipo", new Class[] {}, TipoAsignatura.class);	
	}	
	@Test
	public void test32a() {
		// Departamento appears here as a Class literal from the import, so the Departamento type
		// must exist for this test class to compile, independently of testDepartamento further
		// down.
		Assertions.assertExistsMethod("fp.grados.tipos.Asignatura", "getDepartamento", new Class[] {}, Departamento.class);	
	}	
	@Test
	public void test32b() {
		// getDepartamento and setDepartamento form the only getter and setter pair in the
		// Asignatura block.
		Assertions.assertExistsMethod("fp.grados.tipos.Asignatura", "setDepartamento", new Class[] {Departamento.class}, void.class);	
	}	
	@Test
	public void test33() {
		Assertions.assertExistsMethod("fp.grados.tipos.Asignatura", "getCurso", new Class[] {}, Integer.class);	
	}
	
	
	@Test
	public void testNota(){
		String className = "fp.grados.tipos.Nota";
		Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
	}
	
	@Test
	public void testNumMetodosNota(){
		String className = "fp.grados.tipos.Nota";
		// The size 6 equals the six Nota getters checked below; no Nota setters are expected.
		Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()==6);
	}
	@Test
	public void test34() {
		Assertions.assertExistsMethod("fp.grados.tipos.Nota", "getAsignatura", new Class[] {}, Asignatura.class);
	}
	@Test
	public void test35() {
		Assertions.assertExistsMethod("fp.grados.tipos.Nota", "getCursoAcademico", new Class[] {}, Integer.class);
	}
	@Test
	public void test36() {
		Assertions.assertExistsMethod("fp.grados.tipos.Nota", "getConvocatoria", new Class[] {}, Convocatoria.class);
	}
	@Test
	public void test37() {
		Assertions.assertExistsMethod("fp.grados.tipos.Nota", "getValor", new Class[] {}, Double.class);
	}
	@Test
	public void test38() {
		// getMencionHonor is expected to return boxed Boolean rather than primitive boolean.
		Assertions.assertExistsMethod("fp.grados.tipos.Nota", "getMencionHonor", new Class[] {}, Boolean.class);
	}
	@Test
	public void test39() {
		Assertions.assertExistsMethod("fp.grados.tipos.Nota", "getCalificacion", new Class[] {}, Calificacion.class);
	}
	
	@Test
	public void testBeca(){
		String className = "fp.grados.tipos.Beca";
		Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
	}
	
	@Test
	public void testNumMetodosBeca(){
		String className = "fp.grados.tipos.Beca";
		// The size 7 equals the seven Beca signatures below: five getters and two setters.
		Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()==7);
	}
	@Test
	public void test53() {
		Assertions.assertExistsMethod("fp.grados.tipos.Beca", "getCodigo", new Class[] {}, String.class);
	}
	@Test
	public void test54() {
		Assertions.assertExistsMethod("fp.grados.tipos.Beca", "getCuantiaTotal", new Class[] {}, Double.class);
	}
	@Test
	public void test55() {
		Assertions.assertExistsMethod("fp.grados.tipos.Beca", "getDuracion", new Class[] {}, Integer.class);
	}
	@Test
	public void test56() {
		Assertions.assertExistsMethod("fp.grados.tipos.Beca", "getTipo", new Class[] {}, TipoBeca.class);
	}
	@Test
	public void test57() {
		Assertions.assertExistsMethod("fp.grados.tipos.Beca", "getCuantiaMensual", new Class[] {}, Double.class);
	}
	@Test
	public void test58() {
		// Only getCuantiaTotal and getDuracion have setters checked; getCodigo, getTipo and
		// getCuantiaMensual have none.
		Assertions.assertExistsMethod("fp.grados.tipos.Beca", "setCuantiaTotal", new Class[] {Double.class}, void.class);
	}
	@Test
	public void test59() {
		Assertions.assertExistsMethod("fp.grados.tipos.Beca", "setDuracion", new Class[] {Integer.class}, void.class);
	}

	@Test
	public void testTutoria(){
		String className = "fp.grados.tipos.Tutoria";
		// Tutoria is not imported and appears only as a string, so if the type is absent the build
		// still succeeds and the problem shows up as this assertion failing.
		Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
	}
	
	@Test
	public void testNumMetodosTutoria(){
		String className = "fp.grados.tipos.Tutoria";
		// The size 4 equals the four getters test60 to test63; no setter of Tutoria is checked.
		Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()==4);
	}
	@Test
	public void test60() {
		// LocalTime and DayOfWeek are the java.time types imported at the top, used here as the
		// expected return types.
		Assertions.assertExistsMethod("fp.grados.tipos.Tutoria", "getHoraComienzo", new Class[] {}, LocalTime.class);
	}
	@Test
	public void test61() {
		Assertions.assertExistsMethod("fp.grados.tipos.Tutoria", "getHoraFin", new Class[] {}, LocalTime.class);
	}
	@Test
	public void test62() {
		Assertions.assertExistsMethod("fp.grados.tipos.Tutoria", "getDuracion", new Class[] {}, Integer.class);
	}
	@Test
	public void test63() {
		Assertions.assertExistsMethod("fp.grados.tipos.Tutoria", "getDiaSemana", new Class[] {}, DayOfWeek.class);
	}
	
	
	@Test
	public void testBecario(){
		String className = "fp.grados.tipos.Becario";
		// Like Tutoria, Becario is referenced only by name, so its absence is reported here rather
		// than at compile time.
		Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
	}
	
	@Test
	public void testNumMetodosBecario(){
		String className = "fp.grados.tipos.Becario";
		// The size 4 equals the three getters and one setter checked below for Becario.
		Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()==4);
	}
	@Test
	public void test68() {
		Assertions.assertExistsMethod("fp.grados.tipos.Becario", "getBeca", new Class[] {}, Beca.class);
	}
	@Test
	public void test69() {
		Assertions.assertExistsMethod("fp.grados.tipos.Becario", "getFechaComienzo", new Class[] {}, LocalDate.class);
	}
	@Test
	public void test70() {
		// setFechaComienzo is the only Becario setter expected; getFechaFin and getBeca have no
		// setter checked.
		Assertions.assertExistsMethod("fp.grados.tipos.Becario", "setFechaComienzo", new Class[] {LocalDate.class}, void.class);
	}
	@Test
	public void test71() {
		Assertions.assertExistsMethod("fp.grados.tipos.Becario", "getFechaFin", new Class[] {}, LocalDate.class);
	}
	
	@Test
	public void testPersona(){
		String className = "fp.grados.tipos.Persona";
		Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
	}
	
	@Test
	public void testNumMetodosPersona(){
		String className = "fp.grados.tipos.Persona";
		// The size 11 equals six getters and five setters; getEdad is the only getter with no
		// matching setter among them.
		Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()==11);
	}
	@Test
	public void test83() {
		Assertions.assertExistsMethod("fp.grados.tipos.Persona", "getNombre", new Class[] {}, String.class);
	}
	@Test
	public void test84() {
		Assertions.assertExistsMethod("fp.grados.tipos.Persona", "getApellidos", new Class[] {}, String.class);
	}
	@Test
	public void test85() {
		// The method name getDNI is matched exactly as written, uppercase letters included, since
		// Java method names are case-sensitive.
		Assertions.assertExistsMethod("fp.grados.tipos.Persona", "getDNI", new Class[] {}, String.class);
	}
	@Test
	public void test86() {
		Assertions.assertExistsMethod("fp.grados.tipos.Persona", "getFechaNacimiento", new Class[] {}, LocalDate.class);
	}
	@Test
	public void test87() {
		Assertions.assertExistsMethod("fp.grados.tipos.Persona", "getEmail", new Class[] {}, String.class);
	}
	@Test
	public void test88() {
		Assertions.assertExistsMethod("fp.grados.tipos.Persona", "getEdad", new Class[] {}, Integer.class);
	}
	@Test
	public void test89() {
		Assertions.assertExistsMethod("fp.grados.tipos.Persona", "setNombre", new Class[] {String.class}, void.class);
	}
	@Test
	public void test90() {
		Assertions.assertExistsMethod("fp.grados.tipos.Persona", "setApellidos", new Class[] {String.class}, void.class);
	}
	@Test
	public void test91() {
		Assertions.assertExistsMethod("fp.grados.tipos.Persona", "setDNI", new Class[] {String.class}, void.class);
	}
	@Test
	public void test92() {
		Assertions.assertExistsMethod("fp.grados.tipos.Persona", "setFechaNacimiento", new Class[] {LocalDate.class}, void.class);
	}
	@Test
	public void test93() {
		Assertions.assertExistsMethod("fp.grados.tipos.Persona", "setEmail", new Class[] {String.class}, void.class);
	}
	
	@Test
	public void testProfesor(){
		String className = "fp.grados.tipos.Profesor";
		Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
	}
	
	@Test
	public void testNumMetodosProfesor(){
		String className = "fp.grados.tipos.Profesor";
		// This is the only count in the file that is a lower bound: at least 14, which is the
		// number of Profesor signatures checked below, so Profesor may report extra methods
		// without failing.
		Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()>=14);
	}

	
	@Test
	public void test125() {
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "getCategoria", new Class[] {}, Categoria.class);
	}
	@Test
	public void test126() {
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "setCategoria", new Class[] {Categoria.class}, void.class);
	}
	@Test
	public void test127() {
		// SortedSet.class is the raw interface, since generic type arguments have no Class literal
		// of their own; the element type of the returned set is not expressed by this check.
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "getTutorias", new Class[] {}, SortedSet.class);
	}
	@Test
	public void test128() {
		// Parameter order matters: LocalTime, Integer, DayOfWeek in this order, and the same types
		// in another order name a different method signature in Java.
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "nuevaTutoria", new Class[] {LocalTime.class, Integer.class, DayOfWeek.class}, void.class);
	}
	@Test
	public void test129() {
		// borraTutoria takes the start time and the day but no duration, unlike nuevaTutoria
		// above.
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "borraTutoria", new Class[] {LocalTime.class, DayOfWeek.class}, void.class);
	}
	@Test
	public void test130() {
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "borraTutorias", new Class[] {}, void.class);
	}
	@Test
	public void test130a() {
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "getDepartamento", new Class[] {}, Departamento.class);
	}
	@Test
	public void test130b() {
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "setDepartamento", new Class[] {Departamento.class}, void.class);
	}
	@Test
	public void test130c() {
		// getAsignaturas and getCreditos both expect the raw List interface as return type.
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "getAsignaturas", new Class[] {}, List.class);
	}
	@Test
	public void test130d() {
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "getCreditos", new Class[] {}, List.class);
	}
	@Test
	public void test130e() {
		// imparteAsignatura takes an Asignatura and a Double and returns void;
		// dedicacionAsignatura then takes only the Asignatura and returns a Double.
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "imparteAsignatura", new Class[] {Asignatura.class, Double.class}, void.class);
	}
	@Test
	public void test130f() {
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "dedicacionAsignatura", new Class[] {Asignatura.class}, Double.class);
	}
	@Test
	public void test130g() {
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "eliminaAsignatura", new Class[] {Asignatura.class}, void.class);
	}
	@Test
	public void test130h() {
		Assertions.assertExistsMethod("fp.grados.tipos.Profesor", "getDedicacionTotal", new Class[] {}, Double.class);
	}
	


		/**
		 * The deeper indentation from here on changes nothing; these are still ordinary test
		 * methods of the same class.
		 */
		@Test
		public void testAlumno(){
			String className = "fp.grados.tipos.Alumno";
			Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
		}
		
		@Test
		public void testNumMetodosAlumno(){
			String className = "fp.grados.tipos.Alumno";
			// The size 10 counts the overloads separately: nine method names from test131 to
			// test140, with evaluaAlumno counted twice.
			Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()==10);
		}
		
		
		@Test
		public void test131() {
			Assertions.assertExistsMethod("fp.grados.tipos.Alumno", "getAsignaturas", new Class[] {}, Set.class);
		}
		@Test
		public void test132() {
			Assertions.assertExistsMethod("fp.grados.tipos.Alumno", "matriculaAsignatura", new Class[] {Asignatura.class}, void.class);
		}
		@Test
		public void test133() {
			Assertions.assertExistsMethod("fp.grados.tipos.Alumno", "eliminaAsignatura", new Class[] {Asignatura.class}, void.class);
		}
		@Test
		public void test134() {
			Assertions.assertExistsMethod("fp.grados.tipos.Alumno", "estaMatriculadoEn", new Class[] {Asignatura.class}, Boolean.class);
		}	
		@Test
		public void test135() {
			Assertions.assertExistsMethod("fp.grados.tipos.Alumno", "getExpediente", new Class[] {}, Expediente.class);
		}	
		@Test
		public void test136() {
			// Two evaluaAlumno overloads are checked in separate tests, this one with a trailing
			// Boolean and test137 without it, so both signatures must exist at the same time.
			Assertions.assertExistsMethod("fp.grados.tipos.Alumno", "evaluaAlumno", new Class[] {Asignatura.class, Integer.class, Convocatoria.class, Double.class,Boolean.class }, void.class);
		}	
		@Test
		public void test137() {
			Assertions.assertExistsMethod("fp.grados.tipos.Alumno", "evaluaAlumno", new Class[] {Asignatura.class, Integer.class, Convocatoria.class, Double.class }, void.class);
		}	
		@Test
		public void test138() {
			Assertions.assertExistsMethod("fp.grados.tipos.Alumno", "getCurso", new Class[] {}, Integer.class);
		}	
		@Test
		public void test139() {
			// getCalificacionPorAsignatura takes no arguments and must return the raw SortedMap
			// interface; its key and value types are not expressed here.
			Assertions.assertExistsMethod("fp.grados.tipos.Alumno", "getCalificacionPorAsignatura", new Class[] {}, SortedMap.class);
		}	
		@Test
		public void test140() {
			Assertions.assertExistsMethod("fp.grados.tipos.Alumno", "getAsignaturasOrdenadasPorCurso", new Class[] {}, SortedSet.class);
		}	
		

		
		@Test
		public void testDespacho(){
			String className = "fp.grados.tipos.Despacho";
			Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
		}
		
		@Test
		public void testNumMetodosDespacho(){
			String className = "fp.grados.tipos.Despacho";
			// Despacho is expected to report exactly two methods: the getter and setter for its
			// profesores set.
			Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()==2);
		}
		@Test
		public void test143() {
			Assertions.assertExistsMethod("fp.grados.tipos.Despacho", "getProfesores", new Class[] {}, Set.class);
		}
		@Test
		public void test144() {
			// setProfesores takes a raw Set, matching the return type of getProfesores in test143.
			Assertions.assertExistsMethod("fp.grados.tipos.Despacho", "setProfesores", new Class[] {Set.class}, void.class);
		}

		
		@Test
		public void testCentro(){
			String className = "fp.grados.tipos.Centro";
			Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
		}
		
		@Test
		public void testNumMetodosCentro(){
			String className = "fp.grados.tipos.Centro";
			// Exact size 15 for Centro, which includes the overloaded pairs of getDespachos and
			// getProfesores counted as separate methods.
			Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()==15);
		}
		@Test
		public void test146() {
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "getNombre", new Class[] {}, String.class);
		}
		@Test
		public void test147() {
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "getDireccion", new Class[] {}, String.class);
		}
		@Test
		public void test148() {
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "getDireccion", new Class[] {}, String.class);
		}
		@Test
		public void test149() {
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "getNumeroPlantas", new Class[] {}, Integer.class);
		}
		@Test
		public void test150() {
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "getNumeroSotanos", new Class[] {}, Integer.class);
		}
		@Test
		public void test151() {
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "getEspacios", new Class[] {}, Set.class);
		}
		@Test
		public void test152() {
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "nuevoEspacio", new Class[] {Espacio.class}, void.class);
		}
		@Test
		public void test153() {
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "eliminaEspacio", new Class[] {Espacio.class}, void.class);
		}
		@Test
		public void test154() {
			// Integer[].class is the Class object for an array of boxed Integer; it is a different
			// value from int[].class.
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "getConteosEspacios", new Class[] {}, Integer[].class);
		}
		@Test
		public void test155() {
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "getDespachos", new Class[] {}, Set.class);
		}
		@Test
		public void test156() {
			// Overload of getDespachos with a Departamento parameter; test155 checks the
			// no-argument version, so both signatures are required.
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "getDespachos", new Class[] {Departamento.class}, Set.class);
		}
		@Test
		public void test157() {
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "getProfesores", new Class[] {}, Set.class);
		}
		@Test
		public void test158() {
			// Same overload pattern as getDespachos: test157 checks the no-argument getProfesores
			// and this test checks the one taking a Departamento.
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "getProfesores", new Class[] {Departamento.class}, Set.class);
		}
		@Test
		public void test159() {
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "getEspacioMayorCapacidad", new Class[] {}, Espacio.class);
		}
		@Test
		public void test159_T9() {
			// Suffixes like _T9 or _T12 in test method names have no effect; JUnit 4 runs any
			// public void method marked @Test.
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "getDespachosPorProfesor", new Class[] {}, SortedMap.class);
		}
		@Test
		public void test159_T12() {
			Assertions.assertExistsMethod("fp.grados.tipos.Centro", "getEspaciosOrdenadosPorCapacidad", new Class[] {}, SortedSet.class);
		}
		
		
		@Test
		public void testDepartamento(){
			// Class name and assertion share one line, but the existence check is the same as in
			// the other blocks.
			String className = "fp.grados.tipos.Departamento";			Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
		}
		
		@Test
		public void testNumMetodosDepartamento(){
			// The size 15 equals test160, test163 to test173 and the three suffixed tests below,
			// with both borraTutorias overloads counted.
			String className = "fp.grados.tipos.Departamento";			Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()==15);
		}
		@Test
		public void test160() {
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "getNombre", new Class[] {}, String.class);
		}	
		@Test
		public void test163() {
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "getAsignaturas", new Class[] {}, Set.class);
		}	
		@Test
		public void test164() {
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "nuevaAsignatura", new Class[] {Asignatura.class}, void.class);
		}
		@Test
		public void test165() {
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "eliminaAsignatura", new Class[] {Asignatura.class}, void.class);
		}
		@Test
		public void test166() {
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "getProfesores", new Class[] {}, Set.class);
		}
		@Test
		public void test167() {
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "nuevoProfesor", new Class[] {Profesor.class}, void.class);
		}
		@Test
		public void test168() {
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "eliminaProfesor", new Class[] {Profesor.class}, void.class);
		}
		@Test
		public void test169() {
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "borraTutorias", new Class[] {}, void.class);
		}
		@Test
		public void test170() {
			// Overload of borraTutorias taking a Categoria, alongside the no-argument version in
			// test169.
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "borraTutorias", new Class[] {Categoria.class}, void.class);
		}
		@Test
		public void test171() {
			// existeProfesorAsignado and estanTodasAsignaturasAsignadas are expected to return
			// boxed Boolean.
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "existeProfesorAsignado", new Class[] {Asignatura.class}, Boolean.class);
		}
		@Test
		public void test172() {
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "estanTodasAsignaturasAsignadas", new Class[] {}, Boolean.class);
		}
		@Test
		public void test173() {
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "eliminaAsignacionProfesorado", new Class[] {Asignatura.class}, void.class);
		}
		
		@Test
		public void test173_T9_1() {
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "getProfesoresPorAsignatura", new Class[] {}, SortedMap.class);
		}
		@Test
		public void test173_T9_2() {
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "getTutoriasPorProfesor", new Class[] {}, SortedMap.class);
		}
		@Test
		public void test173_T12() {
			// The expected return is a single Profesor, unlike the Set- and Map-returning methods
			// in this block.
			Assertions.assertExistsMethod("fp.grados.tipos.Departamento", "getProfesorMaximaDedicacionMediaPorAsignatura", new Class[] {}, Profesor.class);
		}
				
		
		@Test
		public void testExpediente(){
			String className = "fp.grados.tipos.Expediente";
			Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
		}
		
		@Test
		public void testNumMetodosExpediente(){
			String className = "fp.grados.tipos.Expediente";
			// The size 5 equals the five Expediente signatures checked below.
			Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()==5);
		}
		@Test
		public void test174() {
			Assertions.assertExistsMethod("fp.grados.tipos.Expediente", "getNotas", new Class[] {}, List.class);
		}
		@Test
		public void test175() {
			Assertions.assertExistsMethod("fp.grados.tipos.Expediente", "nuevaNota", new Class[] {Nota.class}, void.class);
		}
		@Test
		public void test176() {
			Assertions.assertExistsMethod("fp.grados.tipos.Expediente", "getNotaMedia", new Class[] {}, Double.class);
		}
		@Test
		public void test176T12a() {
			// The expected return is List, not SortedSet, so any ordering by asignatura is not
			// part of what this signature check can see.
			Assertions.assertExistsMethod("fp.grados.tipos.Expediente", "getNotasOrdenadasPorAsignatura", new Class[] {}, List.class);
		}
		@Test
		public void test176T12b() {
			Assertions.assertExistsMethod("fp.grados.tipos.Expediente", "getMejorNota", new Class[] {}, Nota.class);
		}
		
		
		@Test
		public void testGrado(){
			String className = "fp.grados.tipos.Grado";
			Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
		}
		
		@Test
		public void testNumMetodosGrado(){
			String className = "fp.grados.tipos.Grado";
			// Grado must report exactly 11 methods through metodosPropios.
			Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()==11);
		}
		@Test
		public void test177() {
			Assertions.assertExistsMethod("fp.grados.tipos.Grado", "getNombre", new Class[] {}, String.class);
		}
		@Test
		public void test178() {
			Assertions.assertExistsMethod("fp.grados.tipos.Grado", "getNumeroMinimoCreditosOptativas", new Class[] {}, Double.class);
		}
		@Test
		public void test179() {
			Assertions.assertExistsMethod("fp.grados.tipos.Grado", "getAsignaturasObligatorias", new Class[] {}, Set.class);
		}
		@Test
		public void test180() {
			Assertions.assertExistsMethod("fp.grados.tipos.Grado", "getAsignaturasOptativas", new Class[] {}, Set.class);
		}
		@Test
		public void test181() {
			Assertions.assertExistsMethod("fp.grados.tipos.Grado", "getNumeroTotalCreditos", new Class[] {}, Double.class);
		}
		@Test
		public void test182() {
			Assertions.assertExistsMethod("fp.grados.tipos.Grado", "getDepartamentos", new Class[] {}, Set.class);
		}
		@Test
		public void test183() {
			// Grado's getAsignaturas takes an Integer parameter, unlike the no-argument
			// getAsignaturas of Departamento or Alumno; each check is tied to its own class name.
			Assertions.assertExistsMethod("fp.grados.tipos.Grado", "getAsignaturas", new Class[] {Integer.class}, Set.class);
		}
		@Test
		public void test184() {
			// getAsignatura takes a String and returns a single Asignatura.
			Assertions.assertExistsMethod("fp.grados.tipos.Grado", "getAsignatura", new Class[] {String.class}, Asignatura.class);
		}
		@Test
		public void test184_T9() {
			Assertions.assertExistsMethod("fp.grados.tipos.Grado", "getCreditosPorAsignatura", new Class[] {}, SortedMap.class);
		}
		@Test
		public void test184_T12() {
			Assertions.assertExistsMethod("fp.grados.tipos.Grado", "getDepartamentosOrdenadosPorAsignaturas", new Class[] {}, SortedSet.class);
		}
		
		

		
		
		
	@Test
	public void testBecaInmutable(){
		String className = "fp.grados.tipos.BecaInmutable";
		// BecaInmutable is referenced only by string, so it is looked up at run time like the
		// other non-imported types.
		Assert.assertTrue("El tipo <"+className+"> no está en el proyecto", Reflexion.existeTipo(className));
	}
	
	@Test
	public void testNumMetodosBecaInmutable(){
		String className = "fp.grados.tipos.BecaInmutable";
		// The size 5 equals the five getters checked below, which repeat the Beca getter names;
		// none of the Beca setters are expected on BecaInmutable.
		Assert.assertTrue("El tipo <"+className+"> no tiene el número de métodos esperados", Reflexion.metodosPropios(className).size()==5);
	}
	@Test
	public void test53Inmutable() {
		// Same method name and return type as test53, but checked against BecaInmutable instead of
		// Beca.
		Assertions.assertExistsMethod("fp.grados.tipos.BecaInmutable", "getCodigo", new Class[] {}, String.class);
	}
	@Test
	public void test54Inmutable() {
		Assertions.assertExistsMethod("fp.grados.tipos.BecaInmutable", "getCuantiaTotal", new Class[] {}, Double.class);
	}
	@Test
	public void test55Inmutable() {
		Assertions.assertExistsMethod("fp.grados.tipos.BecaInmutable", "getDuracion", new Class[] {}, Integer.class);
	}
	@Test
	public void test56Inmutable() {
		Assertions.assertExistsMethod("fp.grados.tipos.BecaInmutable", "getTipo", new Class[] {}, TipoBeca.class);
	}
	@Test
	public void test57Inmutable() {
		Assertions.assertExistsMethod("fp.grados.tipos.BecaInmutable", "getCuantiaMensual", new Class[] {}, Double.class);
	}

	
}
