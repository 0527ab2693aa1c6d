/*
 * Tests construction, validation and toString of Asignatura objects built through
 * ReflexFactoryAsignatura, reading their fields back through ReflexAsignatura. Two creation paths
 * are covered: a six-argument constructor, which must also add the new object to its departamento,
 * and a constructor that parses a '#'-separated string of nombre, codigo, creditos, tipo and
 * curso. DataFactoryAsignatura supplies data by index, where OK variants give valid values and NOK
 * variants give values that must be rejected. setUp rebuilds listaA and a before every test, so no
 * test sees objects left over from another.
 */
package test.fp.grados.tipos.asignatura;

import com.google.common.collect.Lists;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.TipoAsignatura;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.fp.grados.tipos.departamento.ReflexDepartamento;

public class TestAsignaturaImpl extends TestAsignatura{
	
	/**
	 * Both create overloads override TestAsignatura's factory methods and delegate to
	 * ReflexFactoryAsignatura, so every helper here builds objects the same way.
	 */
	@Override
	protected Asignatura create(String nombre, String codigo, Double creditos, 
			TipoAsignatura tipo, Integer curso, Departamento departamento) {
		return ReflexFactoryAsignatura.create(nombre, codigo, creditos, tipo, curso, departamento);
	}
	
	@Override
	protected Asignatura create(String cadena) {
		return ReflexFactoryAsignatura.create(cadena);
	}
	
	@Before
	public void setUp() {
		listaA = Lists.newArrayList();
		// i runs from 1 to 5, so listaA.get(k) holds the asignatura built from data index k+1.
		// testToString2 relies on get(1) being index 2.
		for (int i = 1; i <= 5; i++) {
			Asignatura asignatura = create(DataFactoryAsignatura.createNombreOK(i), 
					DataFactoryAsignatura.createCodigoOK(i),
					DataFactoryAsignatura.createCreditosOK(i),
					DataFactoryAsignatura.createTipoAsignaturaOK(i),
					DataFactoryAsignatura.createCursoOK(i),
					DataFactoryAsignatura.createDepartamentoOK(i));
			listaA.add(asignatura);	
		}
		
		// a is built from index 1 with no departamento, which testToString1 relies on.
		a = listaA.get(0);
	}

    /**
     * Reads every field back through ReflexAsignatura and compares it with the value passed to the
     * constructor. A null departamento is checked with assertNull, which is the case used for the
     * string constructor.
     */
    private static void verificarAsignatura(Asignatura asignatura, String nombre, 
    		String codigo, Double creditos, TipoAsignatura tipo, Integer curso, 
    		Departamento departamento) {
    	Assert.assertEquals(nombre, ReflexAsignatura.getNombre(asignatura));
    	Assert.assertEquals(codigo, ReflexAsignatura.getCodigo(asignatura));
    	// creditos is a Double, so assertEquals uses Double.equals: the value read back must match
    	// exactly, with no tolerance.
    	Assert.assertEquals(creditos, ReflexAsignatura.getCreditos(asignatura));
    	Assert.assertEquals(tipo, ReflexAsignatura.getTipo(asignatura));
    	Assert.assertEquals(curso, ReflexAsignatura.getCurso(asignatura));
    	
    	if (departamento == null) {
    		Assert.assertNull(ReflexAsignatura.getDepartamento(asignatura));
    	}else {    	
    		Assert.assertEquals(departamento, ReflexAsignatura.getDepartamento(asignatura));
    	}
	}

    
    /**
     * Three valid data sets, indices 1 to 3, each with a departamento, so the side-effect check in
     * verificarCreacion runs every time.
     */
    @Test public void testConstructor11() {
    	verificarCreacion(DataFactoryAsignatura.createNombreOK(1),  
    			DataFactoryAsignatura.createCodigoOK(1), 
    			DataFactoryAsignatura.createCreditosOK(1), 
    			DataFactoryAsignatura.createTipoAsignaturaOK(1), 
    			DataFactoryAsignatura.createCursoOK(1), 
    			DataFactoryAsignatura.createDepartamentoOK(1));
    }

    @Test public void testConstructor12() {
    	verificarCreacion(DataFactoryAsignatura.createNombreOK(2),  
    			DataFactoryAsignatura.createCodigoOK(2), 
    			DataFactoryAsignatura.createCreditosOK(2), 
    			DataFactoryAsignatura.createTipoAsignaturaOK(2), 
    			DataFactoryAsignatura.createCursoOK(2), 
    			DataFactoryAsignatura.createDepartamentoOK(2));
    }

    @Test public void testConstructor13() {
    	verificarCreacion(DataFactoryAsignatura.createNombreOK(3),  
    			DataFactoryAsignatura.createCodigoOK(3), 
    			DataFactoryAsignatura.createCreditosOK(3), 
    			DataFactoryAsignatura.createTipoAsignaturaOK(3), 
    			DataFactoryAsignatura.createCursoOK(3), 
    			DataFactoryAsignatura.createDepartamentoOK(3));
    }
    
    /**
     * Builds through the six-argument create, then checks every field before checking the
     * departamento's asignaturas.
     */
    private void verificarCreacion(String nombre, String codigo, Double creditos, 
			TipoAsignatura tipo, Integer curso, Departamento departamento) {    	
    	Asignatura asignatura = create(nombre, codigo, creditos, tipo, curso, departamento);
    	verificarAsignatura(asignatura, nombre, codigo, creditos, tipo, curso, departamento);
    	
    	// Creating an asignatura with a departamento must register it in that departamento
    	if (departamento != null) {
        	Assert.assertTrue("Error en efecto lateral", 
        			ReflexDepartamento.getAsignaturas(departamento).contains(asignatura));
    	}
	}

    /**
     * Tests 11 to 16 keep every field valid except one: codigo NOK 1 to 3, then creditos NOK 1 to
     * 3. Each must make the constructor throw ExcepcionAsignaturaNoValida, which is matched by its
     * fully qualified name.
     */
    @Test public void testConstructorExcepcional11() {
        Assertions.assertThrows("Constructor", 
        		"fp.grados.excepciones.ExcepcionAsignaturaNoValida", 
        		new ExceptionalClosure() {

			@Override public Object execute(Object input) throws Exception {
				String nombre = DataFactoryAsignatura.createNombreOK(2);
				String codigo = DataFactoryAsignatura.createCodigoNOK(1);
				Double creditos = DataFactoryAsignatura.createCreditosOK(2);
				TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(2);
				Integer curso = DataFactoryAsignatura.createCursoOK(2);
				// departamento is null, so the invalid codigo is the only bad input here.
				return create(nombre, codigo, creditos, tipo, curso, null);
		}});
    }

    @Test public void testConstructorExcepcional12() {
        Assertions.assertThrows("Constructor", 
        		"fp.grados.excepciones.ExcepcionAsignaturaNoValida", 
        		new ExceptionalClosure() {

			@Override public Object execute(Object input) throws Exception {
				String nombre = DataFactoryAsignatura.createNombreOK(2);
				String codigo = DataFactoryAsignatura.createCodigoNOK(2);
				Double creditos = DataFactoryAsignatura.createCreditosOK(2);
				TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(2);
				Integer curso = DataFactoryAsignatura.createCursoOK(2);
				return create(nombre, codigo, creditos, tipo, curso, null);
		}});
    }

    @Test public void testConstructorExcepcional13() {
        Assertions.assertThrows("Constructor", 
        		"fp.grados.excepciones.ExcepcionAsignaturaNoValida", 
        		new ExceptionalClosure() {

			@Override public Object execute(Object input) throws Exception {
				String nombre = DataFactoryAsignatura.createNombreOK(2);
				String codigo = DataFactoryAsignatura.createCodigoNOK(3);
				Double creditos = DataFactoryAsignatura.createCreditosOK(2);
				TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(2);
				Integer curso = DataFactoryAsignatura.createCursoOK(2);
				return create(nombre, codigo, creditos, tipo, curso, null);
		}});
    }

    @Test public void testConstructorExcepcional14() {
        Assertions.assertThrows("Constructor", 
        		"fp.grados.excepciones.ExcepcionAsignaturaNoValida", 
        		new ExceptionalClosure() {

			@Override public Object execute(Object input) throws Exception {
				String nombre = DataFactoryAsignatura.createNombreOK(2);
				String codigo = DataFactoryAsignatura.createCodigoOK(2);
				Double creditos = DataFactoryAsignatura.createCreditosNOK(1);
				TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(2);
				Integer curso = DataFactoryAsignatura.createCursoOK(2);
				return create(nombre, codigo, creditos, tipo, curso, null);
		}});
    }

    @Test public void testConstructorExcepcional15() {
        Assertions.assertThrows("Constructor", 
        		"fp.grados.excepciones.ExcepcionAsignaturaNoValida", 
        		new ExceptionalClosure() {

			@Override public Object execute(Object input) throws Exception {
				String nombre = DataFactoryAsignatura.createNombreOK(2);
				String codigo = DataFactoryAsignatura.createCodigoOK(2);
				Double creditos = DataFactoryAsignatura.createCreditosNOK(2);
				TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(2);
				Integer curso = DataFactoryAsignatura.createCursoOK(2);
				return create(nombre, codigo, creditos, tipo, curso, null);
		}});
    }

    @Test public void testConstructorExcepcional16() {
        Assertions.assertThrows("Constructor", 
        		"fp.grados.excepciones.ExcepcionAsignaturaNoValida", 
        		new ExceptionalClosure() {

			@Override public Object execute(Object input) throws Exception {
				String nombre = DataFactoryAsignatura.createNombreOK(2);
				String codigo = DataFactoryAsignatura.createCodigoOK(2);
				Double creditos = DataFactoryAsignatura.createCreditosNOK(3);
				TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(2);
				Integer curso = DataFactoryAsignatura.createCursoOK(2);
				return create(nombre, codigo, creditos, tipo, curso, null);
		}});
    }
    
    /**
     * Passes valid data from indices 1 to 3 through the string constructor and checks that every
     * field comes back unchanged.
     */
    @Test public void testConstructor21() {
    	verificarCreacionCadena(DataFactoryAsignatura.createNombreOK(1),  
    			DataFactoryAsignatura.createCodigoOK(1), 
    			DataFactoryAsignatura.createCreditosOK(1), 
    			DataFactoryAsignatura.createTipoAsignaturaOK(1), 
    			DataFactoryAsignatura.createCursoOK(1));
    }

    @Test public void testConstructor22() {
    	verificarCreacionCadena(DataFactoryAsignatura.createNombreOK(2),  
    			DataFactoryAsignatura.createCodigoOK(2), 
    			DataFactoryAsignatura.createCreditosOK(2), 
    			DataFactoryAsignatura.createTipoAsignaturaOK(2), 
    			DataFactoryAsignatura.createCursoOK(2));
    }

    @Test public void testConstructor23() {
    	verificarCreacionCadena(DataFactoryAsignatura.createNombreOK(3),  
    			DataFactoryAsignatura.createCodigoOK(3), 
    			DataFactoryAsignatura.createCreditosOK(3), 
    			DataFactoryAsignatura.createTipoAsignaturaOK(3), 
    			DataFactoryAsignatura.createCursoOK(3));
    }
    
    private void verificarCreacionCadena(String nombre, String codigo, Double creditos, 
			TipoAsignatura tipo, Integer curso) {    	
    	// Fields are joined with " # " (spaces included), and creditos and tipo enter through
    	// their toString; for example, a Double 6.0 is written as "6.0".
    	Asignatura asignatura = create(nombre + " # " + codigo + " # " + creditos + " # " +
    			tipo + " # " + curso);
    	// The string carries no departamento, so the new object must have none.
    	verificarAsignatura(asignatura,  nombre,  codigo, creditos, tipo, curso, null);
	}

    /**
     * Tests 21 to 26 use the same invalid values as 11 to 16, but inside a string. Their fields
     * are joined by a bare '#' with no spaces, so the parser sees both spaced and unspaced
     * separators across this class.
     */
    @Test public void testConstructorExcepcional21() {
        Assertions.assertThrows("Constructor", 
        		"fp.grados.excepciones.ExcepcionAsignaturaNoValida", 
        		new ExceptionalClosure() {

			@Override public Object execute(Object input) throws Exception {
				String nombre = DataFactoryAsignatura.createNombreOK(2);
				String codigo = DataFactoryAsignatura.createCodigoNOK(1);
				Double creditos = DataFactoryAsignatura.createCreditosOK(2);
				TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(2);
				Integer curso = DataFactoryAsignatura.createCursoOK(2);
				
				// nombre is a String, so each '#' char is appended as text rather than added as a
				// number.
				String cadena =  nombre + '#' + codigo + '#' + creditos + '#' + tipo + '#' + curso;
				return create(cadena);
		}});
    }

    @Test public void testConstructorExcepcional22() {
        Assertions.assertThrows("Constructor", 
        		"fp.grados.excepciones.ExcepcionAsignaturaNoValida", 
        		new ExceptionalClosure() {

			@Override public Object execute(Object input) throws Exception {
				String nombre = DataFactoryAsignatura.createNombreOK(2);
				String codigo = DataFactoryAsignatura.createCodigoNOK(2);
				Double creditos = DataFactoryAsignatura.createCreditosOK(2);
				TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(2);
				Integer curso = DataFactoryAsignatura.createCursoOK(2);
				
				String cadena =  nombre + '#' + codigo + '#' + creditos + '#' + tipo + '#' + curso;
				return create(cadena);
		}});
    }

    @Test public void testConstructorExcepcional23() {
        Assertions.assertThrows("Constructor", 
        		"fp.grados.excepciones.ExcepcionAsignaturaNoValida", 
        		new ExceptionalClosure() {

			@Override public Object execute(Object input) throws Exception {
				String nombre = DataFactoryAsignatura.createNombreOK(2);
				String codigo = DataFactoryAsignatura.createCodigoNOK(3);
				Double creditos = DataFactoryAsignatura.createCreditosOK(2);
				TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(2);
				Integer curso = DataFactoryAsignatura.createCursoOK(2);
				
				String cadena =  nombre + '#' + codigo + '#' + creditos + '#' + tipo + '#' + curso;
				return create(cadena);
		}});
    }

    @Test public void testConstructorExcepcional24() {
        Assertions.assertThrows("Constructor", 
        		"fp.grados.excepciones.ExcepcionAsignaturaNoValida", 
        		new ExceptionalClosure() {

			@Override public Object execute(Object input) throws Exception {
				String nombre = DataFactoryAsignatura.createNombreOK(2);
				String codigo = DataFactoryAsignatura.createCodigoOK(2);
				Double creditos = DataFactoryAsignatura.createCreditosNOK(1);
				TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(2);
				Integer curso = DataFactoryAsignatura.createCursoOK(2);
				
				String cadena =  nombre + '#' + codigo + '#' + creditos + '#' + tipo + '#' + curso;
				return create(cadena);
		}});
    }

    @Test public void testConstructorExcepcional25() {
        Assertions.assertThrows("Constructor", 
        		"fp.grados.excepciones.ExcepcionAsignaturaNoValida", 
        		new ExceptionalClosure() {

			@Override public Object execute(Object input) throws Exception {
				String nombre = DataFactoryAsignatura.createNombreOK(2);
				String codigo = DataFactoryAsignatura.createCodigoOK(2);
				Double creditos = DataFactoryAsignatura.createCreditosNOK(2);
				TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(2);
				Integer curso = DataFactoryAsignatura.createCursoOK(2);
				
				String cadena =  nombre + '#' + codigo + '#' + creditos + '#' + tipo + '#' + curso;
				return create(cadena);
		}});
    }

    @Test public void testConstructorExcepcional26() {
        Assertions.assertThrows("Constructor", 
        		"fp.grados.excepciones.ExcepcionAsignaturaNoValida", 
        		new ExceptionalClosure() {

			@Override public Object execute(Object input) throws Exception {
				String nombre = DataFactoryAsignatura.createNombreOK(2);
				String codigo = DataFactoryAsignatura.createCodigoOK(2);
				Double creditos = DataFactoryAsignatura.createCreditosNOK(3);
				TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(2);
				Integer curso = DataFactoryAsignatura.createCursoOK(2);
				
				String cadena =  nombre + '#' + codigo + '#' + creditos + '#' + tipo + '#' + curso;
				return create(cadena);
		}});
    }
    
    /**
     * The string has only four fields, nombre to tipo. IllegalArgumentException is expected, not
     * ExcepcionAsignaturaNoValida, even though creditos is invalid. The wrong field count must
     * therefore be detected before any value is validated.
     */
    @Test public void testConstructorExcepcional27() {
        Assertions.assertThrows("Constructor", 
        		"java.lang.IllegalArgumentException", 
        		new ExceptionalClosure() {

			@Override public Object execute(Object input) throws Exception {
				String nombre = DataFactoryAsignatura.createNombreOK(2);
				String codigo = DataFactoryAsignatura.createCodigoOK(2);
				Double creditos = DataFactoryAsignatura.createCreditosNOK(3);
				TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(2);
				Integer curso = DataFactoryAsignatura.createCursoOK(2);
				
				String cadena =  nombre + '#' + codigo + '#' + creditos + '#' + tipo;
				return create(cadena);
		}});
    }
    
    /**
     * Four fields again, this time with nombre left out, so the field-count check must fire
     * whichever field is missing.
     */
    @Test public void testConstructorExcepcional28() {
        Assertions.assertThrows("Constructor", 
        		"java.lang.IllegalArgumentException", 
        		new ExceptionalClosure() {

			@Override public Object execute(Object input) throws Exception {
				String nombre = DataFactoryAsignatura.createNombreOK(2);
				String codigo = DataFactoryAsignatura.createCodigoOK(2);
				Double creditos = DataFactoryAsignatura.createCreditosNOK(3);
				TipoAsignatura tipo = DataFactoryAsignatura.createTipoAsignaturaOK(2);
				Integer curso = DataFactoryAsignatura.createCursoOK(2);
				
				String cadena =  codigo + '#' + creditos + '#' + tipo + '#' + curso;
				return create(cadena);
		}});
    }
    
	/**
	 * a is listaA.get(0), built from index 1, so the expected text uses the codigo and nombre of
	 * index 1.
	 */
	@Test public void testToString1() {verificarToString(a, DataFactoryAsignatura.createCodigoOK(1), DataFactoryAsignatura.createNombreOK(1));
	}
	
	@Test public void testToString2() {
		verificarToString(listaA.get(1), DataFactoryAsignatura.createCodigoOK(2), DataFactoryAsignatura.createNombreOK(2));
	}
	
    /**
     * Expects the form "(codigo) nombre"; for example, codigo X and nombre Y give "(X) Y". Both
     * sides go through TestsUtils.normalizar, so only differences that normalizar keeps make the
     * test fail.
     */
    private static void verificarToString(Asignatura asignatura, String codigo,
			String nombre) {
    	
    	String cadenaObtenida = TestsUtils.normalizar(asignatura.toString());
    	String cadenaEsperada = "(" + codigo + ") " + nombre;
    	cadenaEsperada = TestsUtils.normalizar(cadenaEsperada);
    	
		Assert.assertEquals(cadenaEsperada, cadenaObtenida);
	}

}
