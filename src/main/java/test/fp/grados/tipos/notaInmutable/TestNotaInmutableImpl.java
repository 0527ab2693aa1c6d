/*
 * Tests the immutable grade implementation against the shared Nota test contract, checking its
 * three constructors, its text form and the copying of the subject it holds. The three create
 * hooks pass construction to ReflexFactoryNotaInmutable, and the stored fields are read back
 * through ReflexNotaInmutable. Input values come from DataFactoryNotaInmutable by index: indices 1
 * to 5 give valid sets and the NOK variants give invalid ones. setUp refills the inherited listaN
 * and n before each test, and the toString tests depend on that list being in index order. Failure
 * cases are checked by the Assertions helper, which gets the expected exception's fully qualified
 * name and a closure that performs the construction.
 */
package test.fp.grados.tipos.notaInmutable;

import com.google.common.collect.Lists;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Calificacion;
import fp.grados.tipos.Convocatoria;
import fp.grados.tipos.Nota;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.fp.grados.tipos.asignatura.ReflexFactoryAsignatura;
import test.fp.grados.tipos.nota.ReflexNota;

/**
 * Supplies the create hooks that the inherited TestNota tests call, so those tests also run
 * against the immutable implementation, and adds tests of its own.
 */
public class TestNotaInmutableImpl extends TestNota {

	// ***************** Constructores
	@Override
	protected Nota create(Asignatura asignatura, Integer curso, Convocatoria convocatoria, Double valor, Boolean mencion) {
		// Full constructor hook, which takes an explicit honours flag; the creation, copy and most
		// failure tests use it.
		return ReflexFactoryNotaInmutable.create(asignatura, curso, convocatoria, valor, mencion); 
	}
	
	@Override
	protected Nota create(Asignatura asignatura, Integer curso, Convocatoria convocatoria, Double valor) {
		// Hook without the honours flag; verificarCreacionSinMencion expects the resulting note to
		// store false for it.
		return ReflexFactoryNotaInmutable.create(asignatura, curso, convocatoria, valor); 
	}
	
	@Override
	protected Nota create(String sNota) {
		// Hook that parses a note from its text form; verificarCreacionCadena and the
		// excepcional3x tests build that text by concatenation.
		return ReflexFactoryNotaInmutable.create(sNota); 
	}

	// ***************** setUp
	@Before
	public void setUp() {
		// A new list for every test, so a note changed or read in one test never reaches the next
		// one.
		listaN = Lists.newArrayList();
		// Index i builds listaN entry i - 1. testToString1 to 5 rely on this when they compare
		// listaN.get(k) with the data set of index k + 1.
		for (int i = 1; i <= 5; i++) {
			// Uses only the OK factories, so setUp itself should never throw; if dataset creation
			// fails here, every test in the class fails before it runs.
			Nota item = create(
					DataFactoryNotaInmutable.createAsignaturaOK(i),
					DataFactoryNotaInmutable.createCursoAcademicoOK(i),
					DataFactoryNotaInmutable.createConvocatoriaOK(i),
					DataFactoryNotaInmutable.createValorOK(i),
					DataFactoryNotaInmutable.createMencionHonorOK(i));
			listaN.add(item);
		}
		// n is the note from data set 1, for inherited tests that need a single ready instance.
		n = listaN.get(0);
	}

	// ***************** Test Constructores

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 *
	 */
	private static void verificarNota(Nota item, Asignatura asignatura, Integer curso, Convocatoria convocatoria, Double valor, Boolean mencion) {
		// Reads each attribute through the reflection helper and compares it with assertEquals on
		// objects, so boxed values must be equal by equals: a stored 7.0 matches an expected 7.0,
		// while a null on only one side fails.
		Assert.assertEquals(asignatura, ReflexNotaInmutable.getAsignatura(item));
		Assert.assertEquals(curso, ReflexNotaInmutable.getCursoAcademico(item));
		Assert.assertEquals(convocatoria, ReflexNotaInmutable.getConvocatoria(item));
		Assert.assertEquals(valor, ReflexNotaInmutable.getValor(item));
		// The honours flag is compared as a Boolean object, so false and null count as different
		// values.
		Assert.assertEquals(mencion, ReflexNotaInmutable.getMencionHonor(item));
	}

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 */
	@Test
	public void testConstructor11() {
		// Data set 1 for every field; testConstructor12 to 15 repeat the same check with sets 2 to
		// 5 so that each valid combination is tried once.
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
		Double valor = DataFactoryNotaInmutable.createValorOK(1);
		Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(1);
		
		// Builds the note with all five arguments and checks that each one was stored unchanged.
		verificarCreacion(asignatura, curso, convocatoria, valor, mencion);
	}

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 */
	@Test
	public void testConstructor12() {
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(2);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(2);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(2);
		Double valor = DataFactoryNotaInmutable.createValorOK(2);
		Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(2);
		
		verificarCreacion(asignatura, curso, convocatoria, valor, mencion);
	}

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 */
	@Test
	public void testConstructor13() {
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(3);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(3);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(3);
		Double valor = DataFactoryNotaInmutable.createValorOK(3);
		Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(3);
		
		verificarCreacion(asignatura, curso, convocatoria, valor, mencion);
	}

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 */
	@Test
	public void testConstructor14() {
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(4);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(4);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(4);
		Double valor = DataFactoryNotaInmutable.createValorOK(4);
		Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(4);
		
		verificarCreacion(asignatura, curso, convocatoria, valor, mencion);
	}

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 */
	@Test
	public void testConstructor15() {
		// Set 5 contains the honours value that the excepcional13 to 15 tests combine with other
		// values, so here it shows that the same flag is accepted together with its own data set.
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(5);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(5);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(5);
		Double valor = DataFactoryNotaInmutable.createValorOK(5);
		Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(5);
		
		verificarCreacion(asignatura, curso, convocatoria, valor, mencion);
	}

	// ***************** Utils Test Constructores

	/**
	 * Función auxiliar
	 */
	private void verificarCreacion(Asignatura asignatura, Integer curso,
			Convocatoria convocatoria, Double valor, Boolean mencion) {
		// Goes through the overridable hook, so a subclass that overrides create changes which
		// implementation is checked.
		Nota item = create(asignatura, curso, convocatoria, valor, mencion);
		verificarNota(item, asignatura, curso, convocatoria, valor, mencion);
	}
	
	// ***************** Test Constructores con copia

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 * y comprobar que se produce la copia (deep copy) de todos los atributos
	 * rellenables del tipo Asignatura
	 */
	@Test
	public void testConstructor1CopiaAsignatura() {
		// Uses data set 3 throughout; the checks that follow need the subject to have a department
		// that can be set to null.
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(3);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(3);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(3);
		Double valor = DataFactoryNotaInmutable.createValorOK(3);
		Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(3);
		
		// The copy is made before the note exists, so it keeps the subject's original state,
		// including its department, for the later comparison.
		Asignatura copia = copiarAsignatura(asignatura);
		// If the constructor kept the caller's reference instead of copying it, the change on the
		// next line would appear inside the note.
		Nota item = create(asignatura, curso, convocatoria, valor, mencion);
		// Changes only the caller's object after construction; the assertions below show whether
		// the note has its own subject.
		asignatura.setDepartamento(null);
		
		// The stored subject must still equal the untouched copy even though the original has
		// changed.
		Assert.assertEquals(ReflexNotaInmutable.getAsignatura(item), copia);
		// Checked separately because the subject's equals may ignore the department; this line
		// makes sure the department was kept from before the change.
		Assert.assertEquals(ReflexNotaInmutable.getAsignatura(item).getDepartamento(), copia.getDepartamento());
		// Identity check: the note must not store the very object it was given.
		Assert.assertTrue(ReflexNotaInmutable.getAsignatura(item) != asignatura);		
	}

	/**
	 * Facilita contar con una copia inicial de la materia
	 */
	private static Asignatura copiarAsignatura(Asignatura asignatura) {
		// Rebuilds a subject field by field from the getters of the given subject, with name,
		// code, credits, type, course and department in that order, so the copy does not share the
		// object that the test then changes.
		return ReflexFactoryAsignatura.create(
				asignatura.getNombre(),
				asignatura.getCodigo(),
				asignatura.getCreditos(),
				asignatura.getTipo(),
				asignatura.getCurso(),
				asignatura.getDepartamento());
	}
	
	// ***************** Test Constructor excepcional 

	/**
	 * Tiene que producir la excepcion
	 * fp.grados.excepciones.ExcepcionNotaNoValida
	 */
	@Test
	public void testConstructorExcepcional11() {
		// The closure is run by the helper, which expects it to throw
		// fp.grados.excepciones.ExcepcionNotaNoValida; the input argument of execute is not used.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {
			@Override
			public final Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
				// Only the value is taken from the invalid factory; every other field is valid, so
				// the failure can come only from the value check.
				Double valor = DataFactoryNotaInmutable.createValorNOK(1);
				Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(1);
				return create(asignatura, curso, convocatoria, valor, mencion);
			}
		});
	}

	/**
	 * Tiene que producir la excepcion
	 * fp.grados.excepciones.ExcepcionNotaNoValida
	 */
	@Test
	public void testConstructorExcepcional12() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {
			@Override
			public Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
				// A second invalid value, from the NOK index 2, so that more than one rejected
				// value is tried.
				Double valor = DataFactoryNotaInmutable.createValorNOK(2);
				Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(1);
				return create(asignatura, curso, convocatoria, valor, mencion);
			}
		});		
	}

	/**
	 * Tiene que producir la excepcion
	 * fp.grados.excepciones.ExcepcionNotaNoValida
	 */
	@Test
	public void testConstructorExcepcional13() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {
			@Override
			public Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
				Double valor = DataFactoryNotaInmutable.createValorOK(1);
				// The honours flag of data set 5 combined with the value of set 1.
				// testConstructor15 accepts that flag with its own value, so the failure here
				// comes from the combination of the two and not from the flag alone.
				Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(5);
				return create(asignatura, curso, convocatoria, valor, mencion);
			}
		});		
	}

	/**
	 * Tiene que producir la excepcion
	 * fp.grados.excepciones.ExcepcionNotaNoValida
	 */
	@Test
	public void testConstructorExcepcional14() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {
			@Override
			public Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(2);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(2);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(2);
				Double valor = DataFactoryNotaInmutable.createValorOK(2);
				// Same combination rule, with the value of set 2 and the flag of set 5.
				Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(5);
				return create(asignatura, curso, convocatoria, valor, mencion);
			}
		});		
	}

	/**
	 * Tiene que producir la excepcion
	 * fp.grados.excepciones.ExcepcionNotaNoValida
	 */
	@Test
	public void testConstructorExcepcional15() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {
			@Override
			public Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(3);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(3);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(3);
				Double valor = DataFactoryNotaInmutable.createValorOK(3);
				// Same combination rule, with the value of set 3 and the flag of set 5.
				Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(5);
				return create(asignatura, curso, convocatoria, valor, mencion);
			}
		});		
	}

	// ***************** Test Constructores sin mencion

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 */
	@Test
	public void testConstructor21() {
		// Uses sets 1 to 4 only, so the four-argument constructor is never given the set 5 value;
		// testConstructor22 to 24 follow with sets 2 to 4.
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
		Double valor = DataFactoryNotaInmutable.createValorOK(1);
		
		verificarCreacionSinMencion(asignatura, curso, convocatoria, valor);
	}

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 */
	@Test
	public void testConstructor22() {
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(2);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(2);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(2);
		Double valor = DataFactoryNotaInmutable.createValorOK(2);
		
		verificarCreacionSinMencion(asignatura, curso, convocatoria, valor);
	}

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 */
	@Test
	public void testConstructor23() {
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(3);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(3);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(3);
		Double valor = DataFactoryNotaInmutable.createValorOK(3);
		
		verificarCreacionSinMencion(asignatura, curso, convocatoria, valor);
	}

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 */
	@Test
	public void testConstructor24() {
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(4);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(4);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(4);
		Double valor = DataFactoryNotaInmutable.createValorOK(4);
		
		verificarCreacionSinMencion(asignatura, curso, convocatoria, valor);
	}

	/**
	 * Funcion auxiliar
	 */
	private void verificarCreacionSinMencion(Asignatura asignatura, Integer curso, Convocatoria convocatoria, Double valor) {
		// The four-argument constructor gets no honours flag at all.
		Nota item = create(asignatura, curso,
				convocatoria, valor);
		// Expects the missing flag to be stored as false, not null; verificarNota compares it by
		// Boolean equality.
		verificarNota(item, asignatura, curso, convocatoria, valor, false);
	}

	// ***************** Test Constructores sin mencion con copia

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 * y comprobar que se produce la copia (deep copy) de todos los atributos
	 * rellenables del tipo Asignatura
	 */
	@Test
	public void testConstructor2CopiaAsignatura() {
		// Repeats the copy check of testConstructor1CopiaAsignatura for the constructor without
		// the honours flag.
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(3);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(3);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(3);
		Double valor = DataFactoryNotaInmutable.createValorOK(3);
		
		// The snapshot is taken before construction, as in the other copy test.
		Asignatura copia = copiarAsignatura(asignatura);
		Nota item = create(asignatura, curso, convocatoria, valor);
		// Changing the caller's subject after construction must leave the note's own copy
		// unchanged.
		asignatura.setDepartamento(null);
		
		Assert.assertEquals(ReflexNotaInmutable.getAsignatura(item), copia);
		Assert.assertEquals(ReflexNotaInmutable.getAsignatura(item).getDepartamento(), copia.getDepartamento());
		Assert.assertTrue(ReflexNotaInmutable.getAsignatura(item) != asignatura);		
	}

	// ***************** Test Constructor excepcional sin mencion

	/**
	 * Tiene que producir la excepcion
	 * fp.grados.excepciones.ExcepcionNotaNoValida
	 */
	@Test
	public void testConstructorExcepcional21() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {
			@Override
			public final Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
				// An invalid value must be rejected by the four-argument constructor as well, not
				// only by the five-argument one.
				Double valor = DataFactoryNotaInmutable.createValorNOK(1);
				return create(asignatura, curso, convocatoria, valor);
			}
		});
	}

	/**
	 * Tiene que producir la excepcion
	 * fp.grados.excepciones.ExcepcionNotaNoValida
	 */
	@Test
	public void testConstructorExcepcional22() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {
			@Override
			public final Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
				Double valor = DataFactoryNotaInmutable.createValorNOK(2);
				return create(asignatura, curso, convocatoria, valor);
			}
		});
	}

	// ***************** Test Constructor Cadena

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 */
	@Test
	public void testConstructor31() {
		// Same data sets as testConstructor11 to 15, now passed through the text constructor;
		// every parsed field must equal the value it was written from.
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
		Double valor = DataFactoryNotaInmutable.createValorOK(1);
		Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(1);
		
		verificarCreacionCadena(asignatura, curso, convocatoria, valor, mencion);
	}

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 */
	@Test
	public void testConstructor32() {
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(2);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(2);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(2);
		Double valor = DataFactoryNotaInmutable.createValorOK(2);
		Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(2);
		
		verificarCreacionCadena(asignatura, curso, convocatoria, valor, mencion);
	}

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 */
	@Test
	public void testConstructor33() {
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(3);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(3);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(3);
		Double valor = DataFactoryNotaInmutable.createValorOK(3);
		Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(3);
		
		verificarCreacionCadena(asignatura, curso, convocatoria, valor, mencion);
	}

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 */
	@Test
	public void testConstructor34() {
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(4);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(4);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(4);
		Double valor = DataFactoryNotaInmutable.createValorOK(4);
		Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(4);
		
		verificarCreacionCadena(asignatura, curso, convocatoria, valor, mencion);
	}

	/**
	 * Caso normal Tiene que crear una instancia de tipo Nota como la descrita
	 * en la entrada
	 * 
	 */
	@Test
	public void testConstructor35() {
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(5);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(5);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(5);
		Double valor = DataFactoryNotaInmutable.createValorOK(5);
		Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(5);
		
		verificarCreacionCadena(asignatura, curso, convocatoria, valor, mencion);
	}

	// ***************** Utils Test Constructor Cadena

	/**
	 * Crea la nota a partir de la cadena, todos los campos tiene que haber sido
	 * correctamente asignados
	 */
	private void verificarCreacionCadena(Asignatura asignatura, Integer curso,
			Convocatoria convocatoria, Double valor, Boolean mencion) {
		// Text format: five subject fields separated by " # " (name, code, credits, type, course),
		// then " ; " before the academic year, call, value and honours flag. Each part is written
		// with its toString, so the parser must accept that exact text.
		String sNota = asignatura.getNombre() + " # "
				+ asignatura.getCodigo() + " # "
				+ asignatura.getCreditos() + " # "
				+ asignatura.getTipo() + " # "
				+ asignatura.getCurso() + " ; "
				+ curso + " ; " + convocatoria
				+ " ; " + valor + " ; " + mencion;
		// Parsing is expected to give the same stored fields as the five-argument constructor
		// given the same data.
		Nota item = create(sNota);
		verificarNota(item, asignatura, curso, convocatoria, valor, mencion);
	}
	
	
	// ***************** Test Constructor Cadena excepcional

	/**
	 * Tiene que producir la excepcion
	 * fp.grados.excepciones.ExcepcionNotaNoValida
	 */
	@Test
	public void testConstructorExcepcional31() {
		// Text constructor given an invalid value; the text is otherwise well formed, so the value
		// check has to reject it.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {
			@Override
			public final Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
				Double valor = DataFactoryNotaInmutable.createValorNOK(1);
				Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(1);
				String sNota = asignatura.getNombre() + " # "
						+ asignatura.getCodigo() + " # "
						+ asignatura.getCreditos() + " # "
						+ asignatura.getTipo() + " # "
						+ asignatura.getCurso() + " ; "
						+ curso + " ; " + convocatoria
						+ " ; " + valor + " ; " + mencion;
				return create(sNota);
			}
		});
	}

	/**
	 * Tiene que producir la excepcion
	 * fp.grados.excepciones.ExcepcionNotaNoValida
	 */
	@Test
	public void testConstructorExcepcional32() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {
			@Override
			public Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
				Double valor = DataFactoryNotaInmutable.createValorNOK(2);
				Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(1);
				String sNota = asignatura.getNombre() + " # "
						+ asignatura.getCodigo() + " # "
						+ asignatura.getCreditos() + " # "
						+ asignatura.getTipo() + " # "
						+ asignatura.getCurso() + " ; "
						+ curso + " ; " + convocatoria
						+ " ; " + valor + " ; " + mencion;
				return create(sNota);
			}
		});		
	}

	/**
	 * Tiene que producir la excepcion
	 * fp.grados.excepciones.ExcepcionNotaNoValida
	 */
	@Test
	public void testConstructorExcepcional33() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {
			@Override
			public Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
				Double valor = DataFactoryNotaInmutable.createValorOK(1);
				Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(5);
				// A flag and value pairing that is rejected also has to be rejected when it
				// arrives as text; excepcional34 and 35 repeat this with sets 2 and 3.
				String sNota = asignatura.getNombre() + " # "
						+ asignatura.getCodigo() + " # "
						+ asignatura.getCreditos() + " # "
						+ asignatura.getTipo() + " # "
						+ asignatura.getCurso() + " ; "
						+ curso + " ; " + convocatoria
						+ " ; " + valor + " ; " + mencion;
				return create(sNota);
			}
		});		
	}

	/**
	 * Tiene que producir la excepcion
	 * fp.grados.excepciones.ExcepcionNotaNoValida
	 */
	@Test
	public void testConstructorExcepcional34() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {
			@Override
			public Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(2);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(2);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(2);
				Double valor = DataFactoryNotaInmutable.createValorOK(2);
				Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(5);
				String sNota = asignatura.getNombre() + " # "
						+ asignatura.getCodigo() + " # "
						+ asignatura.getCreditos() + " # "
						+ asignatura.getTipo() + " # "
						+ asignatura.getCurso() + " ; "
						+ curso + " ; " + convocatoria
						+ " ; " + valor + " ; " + mencion;
				return create(sNota);
			}
		});		
	}

	/**
	 * Tiene que producir la excepcion
	 * fp.grados.excepciones.ExcepcionNotaNoValida
	 */
	@Test
	public void testConstructorExcepcional35() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {
			@Override
			public Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(3);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(3);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(3);
				Double valor = DataFactoryNotaInmutable.createValorOK(3);
				Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(5);
				String sNota = asignatura.getNombre() + " # "
						+ asignatura.getCodigo() + " # "
						+ asignatura.getCreditos() + " # "
						+ asignatura.getTipo() + " # "
						+ asignatura.getCurso() + " ; "
						+ curso + " ; " + convocatoria
						+ " ; " + valor + " ; " + mencion;
				return create(sNota);
			}
		});		
	}

	/**
	 * Tiene que producir la excepcion
	 * fp.grados.excepciones.ExcepcionNotaNoValida
	 */
	@Test
	public void testConstructorExcepcional36() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {
			@Override
			public Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(3);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(3);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(3);
				Double valor = DataFactoryNotaInmutable.createValorOK(3);
				Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(5);
				// The subject name is left out, so the first part has four " # " fields instead of
				// five; the test expects ExcepcionNotaNoValida and not IllegalArgumentException.
				String sNota = asignatura.getCodigo() + " # "
						+ asignatura.getCreditos() + " # "
						+ asignatura.getTipo() + " # "
						+ asignatura.getCurso() + " ; "
						+ curso + " ; " + convocatoria
						+ " ; " + valor + " ; " + mencion;
				return create(sNota);
			}
		});		
	}

	/**
	 * Tiene que producir la excepcion
	 * fp.grados.excepciones.ExcepcionNotaNoValida
	 */
	@Test
	public void testConstructorExcepcional37() {
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {
			@Override
			public Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(3);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(3);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(3);
				Double valor = DataFactoryNotaInmutable.createValorOK(3);
				Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(5);
				// The subject type is left out, so the first part again has four fields, and the
				// same note exception is expected.
				String sNota = asignatura.getNombre() + " # "
						+ asignatura.getCodigo() + " # "
						+ asignatura.getCreditos() + " # "
						+ asignatura.getCurso() + " ; "
						+ curso + " ; " + convocatoria
						+ " ; " + valor + " ; " + mencion;
				return create(sNota);
			}
		});		
	}

	/**
	 * Tiene que producir la excepcion java.lang.IllegalArgumentException
	 */
	@Test
	public void testConstructorExcepcional38() {
		// Unlike 36 and 37, this case expects java.lang.IllegalArgumentException, because the
		// number of " ; " parts itself is wrong.
		Assertions.assertThrows("Constructor", "java.lang.IllegalArgumentException", new ExceptionalClosure() {
			@Override
			public Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(3);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(3);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(3);
				Double valor = DataFactoryNotaInmutable.createValorOK(3);
				Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(5);
				// The subject course and its " ; " are left out: "type # year ; call ; value ;
				// flag" gives four " ; " parts instead of five.
				String sNota = asignatura.getNombre() + " # "
						+ asignatura.getCodigo() + " # "
						+ asignatura.getCreditos() + " # "
						+ asignatura.getTipo() + " # "
						+ curso + " ; "
						+ convocatoria + " ; " + valor
						+ " ; " + mencion;
				return create(sNota);
			}
		});		
	}

	/**
	 * Tiene que producir la excepcion java.lang.IllegalArgumentException
	 */
	@Test
	public void testConstructorExcepcional39() {
		Assertions.assertThrows("Constructor", "java.lang.IllegalArgumentException", new ExceptionalClosure() {
			@Override
			public Object execute(Object input) throws Exception {
				Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(3);
				Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(3);
				Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(3);
				Double valor = DataFactoryNotaInmutable.createValorOK(3);
				Boolean mencion = DataFactoryNotaInmutable.createMencionHonorOK(5);
				// The honours flag and its separator are left out, so only four " ; " parts are
				// left; this also has to raise IllegalArgumentException.
				String sNota = asignatura.getNombre() + " # "
						+ asignatura.getCodigo() + " # "
						+ asignatura.getCreditos() + " # "
						+ asignatura.getTipo() + " # "
						+ asignatura.getCurso() + " ; "
						+ curso + " ; " + convocatoria
						+ " ; " + valor;
				return create(sNota);
			}
		});		
	}

	// ***************** Test toString

	/**
	 * Caso normal Tiene que producir el mensaje asociado al objeto Nota De la
	 * lista de elementos del test
	 * 
	 */
	@Test
	public void testToString1() {
		// Takes a calificacion from the data factory instead of working it out from value and
		// flag, so the expected grade label comes from test data.
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(1);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(1);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(1);
		Double valor = DataFactoryNotaInmutable.createValorOK(1);
		Calificacion calificacion = DataFactoryNotaInmutable.createCalificacionOK(1);
		
		// Compares the note that setUp built from set 1 (listaN index 0) with the expected text
		// worked out from the same set.
		verificarToString(listaN.get(0), asignatura, curso, convocatoria, valor, calificacion);
	}

	/**
	 * Caso normal Tiene que producir el mensaje asociado al objeto Nota De la
	 * lista de elementos del test
	 * 
	 */
	@Test
	public void testToString2() {
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(2);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(2);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(2);
		Double valor = DataFactoryNotaInmutable.createValorOK(2);
		Calificacion calificacion = DataFactoryNotaInmutable.createCalificacionOK(2);
		
		verificarToString(listaN.get(1), asignatura, curso, convocatoria, valor, calificacion);
	}

	/**
	 * Caso normal Tiene que producir el mensaje asociado al objeto Nota De la
	 * lista de elementos del test
	 * 
	 */
	@Test
	public void testToString3() {
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(3);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(3);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(3);
		Double valor = DataFactoryNotaInmutable.createValorOK(3);
		Calificacion calificacion = DataFactoryNotaInmutable.createCalificacionOK(3);
		
		verificarToString(listaN.get(2), asignatura, curso, convocatoria, valor, calificacion);
	}

	/**
	 * Caso normal Tiene que producir el mensaje asociado al objeto Nota De la
	 * lista de elementos del test
	 * 
	 */
	@Test
	public void testToString4() {
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(4);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(4);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(4);
		Double valor = DataFactoryNotaInmutable.createValorOK(4);
		Calificacion calificacion = DataFactoryNotaInmutable.createCalificacionOK(4);
		
		verificarToString(listaN.get(3), asignatura, curso, convocatoria, valor, calificacion);
	}

	/**
	 * Caso normal Tiene que producir el mensaje asociado al objeto Nota De la
	 * lista de elementos del test
	 * 
	 */
	@Test
	public void testToString5() {
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(5);
		Integer curso = DataFactoryNotaInmutable.createCursoAcademicoOK(5);
		Convocatoria convocatoria = DataFactoryNotaInmutable.createConvocatoriaOK(5);
		Double valor = DataFactoryNotaInmutable.createValorOK(5);
		Calificacion calificacion = DataFactoryNotaInmutable.createCalificacionOK(5);
		
		verificarToString(listaN.get(4), asignatura, curso, convocatoria, valor, calificacion);
	}
	
	// ***************** Utils Test toString

	/**
	 * Verifica el mensaje construido por el toString()
	 */
	private static void verificarToString(Nota nota, Asignatura asignatura, Integer curso, Convocatoria convocatoria, Double valor, Calificacion calificacion) {
		// Arrange -> La prueba
		String sNota = TestsUtils.normalizar(nota.toString());
		// Act -> Construir la nota esperada
		String sCurso = (curso + 1) + "";
		// Keeps the last two digits: for curso 2014, "2015" becomes "15", giving "2014-15". A text
		// shorter than two characters would make substring throw.
		sCurso = sCurso.substring(sCurso.length() - 2);
		// Expected order is subject, year span, call, value and grade. The comma before the value
		// has no space after it, so the comparison only works where the normalization makes both
		// forms match.
		String sEsperado = asignatura + ", " + curso + "-" + sCurso + ", " + convocatoria + "," + valor + ", " + calificacion;
		// Both sides pass through the same normalization, so formatting that it evens out cannot
		// make the assertion fail.
		sEsperado = TestsUtils.normalizar(sEsperado);
		// Assert -> Validar
		Assert.assertEquals(sEsperado, sNota);
	}
	
	// ***************** getAsignatura
	
	/**
	 * Caso normal
	 * Debe de devolver una copia
	 * de la asignatura de la nota
	 */
	@Test
	public void testGetCopiaAsignatura() {
		// Data set 3, so that the subject has a department that can later be set to null on the
		// returned object.
		Asignatura asignatura = DataFactoryNotaInmutable.createAsignaturaOK(3);
		Nota item = create(
				asignatura,
				DataFactoryNotaInmutable.createCursoAcademicoOK(3),
				DataFactoryNotaInmutable.createConvocatoriaOK(3),
				DataFactoryNotaInmutable.createValorOK(3),
				DataFactoryNotaInmutable.createMencionHonorOK(3));
		
		// Calls the getter through ReflexNota, the general helper, because the public getter is
		// what has to hand out a copy.
		Asignatura obtenido = ReflexNota.getAsignatura(item);
		// Changes the object the getter returned; if it were the stored subject, the note would
		// change too.
		obtenido.setDepartamento(null);
		
		// The stored subject must still equal the original given at construction, showing that the
		// change did not reach it.
		Assert.assertEquals(ReflexNotaInmutable.getAsignatura(item), asignatura);
		// The department is checked directly, since the subject's equals may not compare it.
		Assert.assertEquals(ReflexNotaInmutable.getAsignatura(item).getDepartamento(), asignatura.getDepartamento());
		// Also confirms that the constructor stored a copy, because the stored subject is a
		// different object from the original.
		Assert.assertTrue(ReflexNotaInmutable.getAsignatura(item) != asignatura);		
	}
	
	
}
