/*
 * JUnit 4 tests for building Beca objects in three ways (two arguments, four arguments, a
 * comma-separated string) and for its toString. Objects are made through ReflexFactoryBeca and
 * their state is read back through ReflexBeca. Test data comes from DataFactoryBeca, whose
 * createXOK(i) and createXNOK(i) methods are called here with indices 1 to 4. Before each test,
 * setUp fills the inherited listaB with four Becas built from OK data 1 to 4 and points the
 * inherited b at the first one, so list position k holds the data of index k+1; only the toString
 * tests read that shared state. Success cases compare all four fields with assertBeca, and failure
 * cases wrap the call in an ExceptionalClosure and let Assertions.assertThrows check the class
 * name of what is thrown.
 */
package test.fp.grados.tipos.beca;

import com.google.common.collect.Lists;

import fp.grados.tipos.Beca;
import fp.grados.tipos.TipoBeca;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Gives TestBeca concrete create methods and adds its own scenarios; listaB and b are not declared
 * here, so they come from TestBeca and are shared between setUp and the toString tests.
 */
public class TestBecaImpl extends TestBeca {
	
	/**
	 * Two-argument build path, used by checkCreacion and the first failure group; like the other
	 * overloads it only forwards, so how a Beca gets built is decided in ReflexFactoryBeca, not in
	 * these tests.
	 */
	@Override
	protected Beca create(String codigo, TipoBeca tipo) {
	 return ReflexFactoryBeca.create(codigo, tipo);
	}

/*=========================================================================
Forma de obtenerlo con el framework de test/helper
=========================================================================*/
	
/* Valores por defecto del objeto de negocio.*/
private static final Integer DURACION_DEFECTO = 1;
/**
 * Values the two-argument build is expected to fill in: checkCreacion asserts a duracion of 1 and
 * a cuantia of 1500.00 on every object it builds. Being boxed, they go to
 * Assert.assertEquals(Object, Object), which uses equals, so the cuantia must be exactly 1500.0
 * with no tolerance.
 */
private static final Double CUANTIA_DEFECTO = 1500.00;
	
	/**
	 * String build path, fed by crearDesdeCadena and the string failure cases with text of the
	 * form codigo, cuantia, duracion, tipo joined by commas.
	 */
	@Override
	protected Beca create(String cadena) {
		return ReflexFactoryBeca.create(cadena);
	}

	/**
	 * Four-argument build path, used by setUp, checkCreacionCompleta and the second failure group.
	 */
	@Override
	protected Beca create(String codigo, Double cuantiatotal, Integer duracion,
			TipoBeca tipo) {
		return ReflexFactoryBeca.create(codigo, cuantiatotal, duracion, tipo);
	}

	/**
	 * Runs before every test, so listaB and b are rebuilt each time and no test sees objects
	 * changed by another.
	 */
	@Before
	public void setUp(){
		// A new list per run; reusing the old one would make it grow by four on each test and
		// shift what get(k) returns.
		listaB = Lists.newArrayList();
		
		// Goes over i = 1 to 4 and passes the same i to all four OK factories, so each object
		// combines the matching codigo, cuantia, duracion and tipo of that index.
		for (int i = 1; i <= 4; i++) {
			Beca b=this.create(DataFactoryBeca.createCodigoOK(i),
					DataFactoryBeca.createCuantiaTotalOK(i),
					DataFactoryBeca.createDuracionOK(i),
					DataFactoryBeca.createTipoBecaOK(i));
	
			listaB.add(b);
		}

		// b is the object built from index 1; testToString1 depends on this when it expects
		// createCodigoOK(1) and createTipoBecaOK(1).
		this.b = listaB.get(0);
	}
		 
/*-------------------------------------------------------------------------
Forma de comprobar los valores del objeto
-------------------------------------------------------------------------*/

	private static void assertBeca(Beca b,String codigo_e, Double cuantia_e, Integer duracion_e, TipoBeca tipo_e){
		//Obtención de los valores del objeto usando reflexión.
		String codigo_o = ReflexBeca.getCodigo(b);
		// Each field is read back through ReflexBeca and compared with Assert.assertEquals(Object,
		// Object), which uses equals, so the Double and Integer values must match exactly.
		Double cuantia_o = ReflexBeca.getCuantiaTotal(b);
		Integer duracion_o = ReflexBeca.getDuracion(b);
		TipoBeca tipo_o = ReflexBeca.getTipo(b);
			
		// The asserts run in order and stop at the first mismatch, so a wrong codigo hides any
		// error in the later fields.
		Assert.assertEquals(codigo_e, codigo_o);
		Assert.assertEquals(cuantia_e, cuantia_o);
		Assert.assertEquals(duracion_e, duracion_o);
		Assert.assertEquals(tipo_e, tipo_o);

	
	}
	
	
/*=========================================================================
CASOS DE TEST CONSTRUCTOR DE DOS PARAMETROS
Forma de pruebas a profundidad con el framework de test/helper
========================================================================*/
	
	
/*-------------------------------------------------------------------------
Casos OK
-------------------------------------------------------------------------*/


	@Test	
	public void testConstructor11(){
		// Success cases for the two-argument path use OK data 1 to 4 in turn, each checked against
		// the default cuantia and duracion.
		checkCreacion(DataFactoryBeca.createCodigoOK(1), DataFactoryBeca.createTipoBecaOK(1));		
	}	

	@Test	
	public void testConstructor12(){
		checkCreacion(DataFactoryBeca.createCodigoOK(2), DataFactoryBeca.createTipoBecaOK(2));		
	}	

	@Test	
	public void testConstructor13(){
		checkCreacion(DataFactoryBeca.createCodigoOK(3), DataFactoryBeca.createTipoBecaOK(3));		
	}	

	@Test	
	public void testConstructor14(){
		checkCreacion(DataFactoryBeca.createCodigoOK(4), DataFactoryBeca.createTipoBecaOK(4));		
	}	
/*-------------------------------------------------------------------------
Operativa basica para las comprobaciones
-------------------------------------------------------------------------*/

	private void checkCreacion (String codigo, TipoBeca tipo){
		// Only codigo and tipo reach the build, so the cuantia and duracion checked below are the
		// class defaults. For example, index 2 must produce createCodigoOK(2), 1500.0, 1 and
		// createTipoBecaOK(2).
		Beca bCreado;
		
		//BECA (String codigo, TipoBeca tipo)
		//BECA (String codigo, Double cuantiaTotal, Integer duracion, TipoBeca tipo)
		Double cuantiaTotal = CUANTIA_DEFECTO;
		Integer duracion = DURACION_DEFECTO;
		
		//Invocación al constructor a probar.
		bCreado = this.create(codigo, tipo);
		
		//Comprobaciones
		assertBeca(bCreado, codigo, cuantiaTotal, duracion, tipo);
	}
	
/*-------------------------------------------------------------------------
Casos NOK
-------------------------------------------------------------------------*/


	@Test
	public void testConstructorExcepcional11(){
		// Expects fp.grados.excepciones.ExcepcionBecaNoValida, named by its full class name, from
		// the build inside the closure; if the build returns normally or throws another class, the
		// test fails.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				
				// Only codigo comes from the NOK factory and tipo stays at OK index 1, so a
				// failure can only come from the codigo check.
				String codigo = DataFactoryBeca.createCodigoNOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				return create(codigo,tipo);
			}
		});
	}

	@Test
	public void testConstructorExcepcional12(){
		// Same as the previous case with codigo from NOK index 2; the four cases together cover
		// NOK indices 1 to 4.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{

				String codigo = DataFactoryBeca.createCodigoNOK(2);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);
				
				return create(codigo,tipo);
			}
		});
	}	

	@Test
	public void testConstructorExcepcional13(){
		// codigo from NOK index 3, with tipo again fixed at OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{

				String codigo = DataFactoryBeca.createCodigoNOK(3);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				return create(codigo,tipo);
			}
		});
	}
	
	@Test
	public void testConstructorExcepcional14(){
		// codigo from NOK index 4, the last of the rejected codigo values tried on the
		// two-argument path.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{

				String codigo = DataFactoryBeca.createCodigoNOK(4);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				return create(codigo,tipo);
			}
		});
	}		
	
/*=========================================================================
CASOS DE TEST CONSTRUCTOR DE CUATRO PARAMETROS
Forma de pruebas a profundidad con el framework de test/helper
========================================================================*/
		

/*-------------------------------------------------------------------------
Casos OK
-------------------------------------------------------------------------*/

	@Test	
	public void testConstructor21(){
		// Success cases for the four-argument path use indices 3, 1, 2 and 4, so each OK index is
		// covered once.
		checkCreacionCompleta(DataFactoryBeca.createCodigoOK(3), DataFactoryBeca.createCuantiaTotalOK(3), DataFactoryBeca.createDuracionOK(3), DataFactoryBeca.createTipoBecaOK(3));		
	}		

	@Test	
	public void testConstructor22(){
		checkCreacionCompleta(DataFactoryBeca.createCodigoOK(1), DataFactoryBeca.createCuantiaTotalOK(1), DataFactoryBeca.createDuracionOK(1),DataFactoryBeca.createTipoBecaOK(1));		
	}
	
	
	@Test	
	public void testConstructor23(){
		checkCreacionCompleta(DataFactoryBeca.createCodigoOK(2), DataFactoryBeca.createCuantiaTotalOK(2), DataFactoryBeca.createDuracionOK(2), DataFactoryBeca.createTipoBecaOK(2));		
	}
	
	
	@Test	
	public void testConstructor24(){
		checkCreacionCompleta(DataFactoryBeca.createCodigoOK(4), DataFactoryBeca.createCuantiaTotalOK(4), DataFactoryBeca.createDuracionOK(4), DataFactoryBeca.createTipoBecaOK(4));		
	}
	

	
/*-------------------------------------------------------------------------
Operativa basica para las comprobaciones
--- ----------------------------------------------------------------------*/

	private void checkCreacionCompleta (String codigo, Double cuantiatotal, Integer duracion, TipoBeca tipo){
		
		// The same four values are used both to build and as the expected values, so any change
		// the build makes to an argument fails assertBeca.
		assertBeca(this.create(codigo, cuantiatotal, duracion, tipo), codigo, cuantiatotal, duracion, tipo);
	}
	
	

/*-------------------------------------------------------------------------
Casos NOK
-------------------------------------------------------------------------*/
	

	@Test
	public void testConstructorExcepcional321(){
		// Four-argument failures, group one: codigo comes from NOK indices 1 to 4 while cuantia,
		// duracion and tipo stay at OK index 1, so each case tests the codigo check alone.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoNOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				return create(codigo,cuantiatotal, duracion, tipo);
			}
		});
	}

	
	@Test
	public void testConstructorExcepcional22(){
		// codigo from NOK index 2, the other three arguments from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoNOK(2);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				return create(codigo,cuantiatotal, duracion, tipo);
			}
		});
	}	
	
	@Test
	public void testConstructorExcepcional23(){
		// codigo from NOK index 3, the other three arguments from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoNOK(3);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				return create(codigo,cuantiatotal, duracion, tipo);
			}
		});
	}	
	
	@Test
	public void testConstructorExcepcional24(){
		// codigo from NOK index 4, the other three arguments from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoNOK(4);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				return create(codigo,cuantiatotal, duracion, tipo);
			}
		});
	}	
	
	@Test
	public void testConstructorExcepcional25(){
		// Group two: codigo returns to OK index 1 and cuantia comes from NOK indices 1 to 4, so
		// the exception must come from the cuantia check.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalNOK(1);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				return create(codigo,cuantiatotal, duracion, tipo);
			}
		});
	}	
	
	@Test
	public void testConstructorExcepcional26(){
		// cuantia from NOK index 2, the other arguments from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalNOK(2);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);
				return create(codigo,cuantiatotal, duracion, tipo);
			}
		});
	}	
	
	@Test
	public void testConstructorExcepcional27(){
		// cuantia from NOK index 3, the other arguments from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalNOK(3);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				return create(codigo,cuantiatotal, duracion, tipo);
			}
		});
	}	
	
	
	@Test
	public void testConstructorExcepcional28(){
		// cuantia from NOK index 4, the other arguments from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalNOK(4);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				return create(codigo,cuantiatotal, duracion, tipo);
			}
		});
	}	
	
	@Test
	public void testConstructorExcepcional29(){
		// Group three: only duracion comes from the NOK factory, indices 1 to 4, while codigo,
		// cuantia and tipo stay at OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionNOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);
				return create(codigo,cuantiatotal, duracion, tipo);
			}
		});
	}
	
	
	
	@Test
	public void testConstructorExcepcional210(){
		// duracion from NOK index 2, the other arguments from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionNOK(2);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);
				return create(codigo,cuantiatotal, duracion, tipo);			}
		});
	}	
	
	
	@Test
	public void testConstructorExcepcional211(){
		// duracion from NOK index 3, the other arguments from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionNOK(3);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				return create(codigo,cuantiatotal, duracion, tipo);			}
		});
	}
	
	
	@Test
	public void testConstructorExcepcional212(){
		// duracion from NOK index 4, the other arguments from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionNOK(4);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				return create(codigo,cuantiatotal, duracion, tipo);			}
		});
	}

	
	
/*=========================================================================
CASOS DE TEST CONSTRUCTOR DE CADENA
========================================================================*/

/*-------------------------------------------------------------------------
Casos OK
-------------------------------------------------------------------------*/


	@Test	
	public void testConstructor31(){
		// Success cases for the string path use indices 3, 1, 2 and 4, with the text built from
		// the same values assertBeca then expects.
		crearDesdeCadena(DataFactoryBeca.createCodigoOK(3), DataFactoryBeca.createCuantiaTotalOK(3), DataFactoryBeca.createDuracionOK(3), DataFactoryBeca.createTipoBecaOK(3));	
	}	

	@Test	
	public void testConstructor32(){
		crearDesdeCadena(DataFactoryBeca.createCodigoOK(1), DataFactoryBeca.createCuantiaTotalOK(1), DataFactoryBeca.createDuracionOK(1), DataFactoryBeca.createTipoBecaOK(1));	
	}

	@Test	
	public void testConstructor33(){
		crearDesdeCadena(DataFactoryBeca.createCodigoOK(2), DataFactoryBeca.createCuantiaTotalOK(2), DataFactoryBeca.createDuracionOK(2), DataFactoryBeca.createTipoBecaOK(2));	
	}


	@Test	
	public void testConstructor34(){
		crearDesdeCadena(DataFactoryBeca.createCodigoOK(4), DataFactoryBeca.createCuantiaTotalOK(4), DataFactoryBeca.createDuracionOK(4), DataFactoryBeca.createTipoBecaOK(4));	
	}
	
/*-------------------------------------------------------------------------
Operativa basica para las comprobaciones
-------------------------------------------------------------------------*/

	private void crearDesdeCadena (String codigo, Double cuantiatotal, Integer duracion,TipoBeca tipo){
		
		// Joins the values with " , " (a blank on each side of the comma), so these cases pass
		// only if the string build ignores those blanks. Java concatenation writes the Double with
		// Double.toString and the tipo with its toString(): a codigo C, cuantia 1500.0, duracion 1
		// and tipo T give "C , 1500.0 , 1 , T", which must parse back to exactly those four
		// values.
		assertBeca(this.create(codigo + " , " + cuantiatotal + " , " + duracion + " , " + tipo), 
				codigo, cuantiatotal, duracion, tipo);
	}
	

/*-------------------------------------------------------------------------
Casos NOK
-------------------------------------------------------------------------*/


	
	@Test
	public void testConstructorExcepcional31(){
		// String failures repeat the four-argument groups (codigo, then cuantia, then duracion
		// from NOK indices 1 to 4) but pass the values as one string, so validation must also run
		// when the object is parsed from text.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoNOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				// Joined with "," and no blanks, unlike crearDesdeCadena; with four fields
				// present, the rejection has to come from the NOK value, not from the field count.
				String cadena = codigo + "," + cuantiatotal + "," + duracion + "," + tipo;
				return create(cadena);
			}
		});
	}

	
	@Test
	public void testConstructorExcepcional32(){
		// codigo from NOK index 2 inside the string, the other fields from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoNOK(2);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				String cadena = codigo + "," + cuantiatotal + "," + duracion + "," + tipo;
				return create(cadena);
			}
		});
	}	
	
	@Test
	public void testConstructorExcepcional33(){
		// codigo from NOK index 3 inside the string, the other fields from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoNOK(3);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				String cadena = codigo + "," + cuantiatotal + "," + duracion + "," + tipo;
				return create(cadena);
			}
		});
	}	
	

	@Test
	public void testConstructorExcepcional34(){
		// codigo from NOK index 4 inside the string, the other fields from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoNOK(4);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				String cadena = codigo + "," + cuantiatotal + "," + duracion + "," + tipo;
				return create(cadena);
			}
		});
	}	
	
	@Test
	public void testConstructorExcepcional35(){
		// cuantia from NOK index 1 reaches the parser as its Double.toString text, so the value
		// must still be rejected after the round trip through a string.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalNOK(1);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				String cadena = codigo + "," + cuantiatotal + "," + duracion + "," + tipo;
				return create(cadena);
			}
		});
	}	
	
	@Test
	public void testConstructorExcepcional36(){
		// cuantia from NOK index 2 inside the string, the other fields from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalNOK(2);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);
				
				String cadena = codigo + "," + cuantiatotal + "," + duracion + "," + tipo;
				return create(cadena);
			}
		});
	}	
	
	@Test
	public void testConstructorExcepcional37(){
		// cuantia from NOK index 3 inside the string, the other fields from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalNOK(3);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				String cadena = codigo + "," + cuantiatotal + "," + duracion + "," + tipo;
				return create(cadena);
			}
		});
	}	
	
	
	@Test
	public void testConstructorExcepcional38(){
		// cuantia from NOK index 4 inside the string, the other fields from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalNOK(4);
				Integer duracion = DataFactoryBeca.createDuracionOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				String cadena = codigo + "," + cuantiatotal + "," + duracion + "," + tipo;
				return create(cadena);
			}
		});
	}	
	
	@Test
	public void testConstructorExcepcional39(){
		// duracion from NOK index 1 written as its Integer text; the other fields come from OK
		// index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionNOK(1);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				String cadena = codigo + "," + cuantiatotal + "," + duracion + "," + tipo;
				return create(cadena);
			}
		});
	}
	
	
	
	@Test
	public void testConstructorExcepcional310(){
		// duracion from NOK index 2 inside the string, the other fields from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionNOK(2);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				String cadena = codigo + "," + cuantiatotal + "," + duracion + "," + tipo;
				return create(cadena);			}
		});
	}	
	
	@Test
	public void testConstructorExcepcional311(){
		// duracion from NOK index 3 inside the string, the other fields from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionNOK(3);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				String cadena = codigo + "," + cuantiatotal + "," + duracion + "," + tipo;
				return create(cadena);
			}
		});
	}	
	
	@Test
	public void testConstructorExcepcional312(){
		// duracion from NOK index 4 inside the string, the other fields from OK index 1.
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionNOK(4);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				String cadena = codigo + "," + cuantiatotal + "," + duracion + "," + tipo;
				return create(cadena);
			}
		});
	}	
	
	@Test
	public void testConstructorExcepcional313(){
		// A string with no codigo field: it has only three comma-separated parts. The expected
		// class is java.lang.IllegalArgumentException, not the ExcepcionBecaNoValida used by every
		// other failure case, even though duracion here also comes from the NOK factory.
		Assertions.assertThrows("Constructor", "java.lang.IllegalArgumentException", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionNOK(4);
				TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);

				// For example "1500.0,<duracion>,<tipo>": three parts where the string build takes
				// four.
				String cadena = cuantiatotal+ "," + duracion + "," +  tipo;
				return create(cadena);
			}
		});
	}
	
	
		@Test
	public void testConstructorExcepcional314(){
		// Mirror case with the tipo field left off, again three parts and again
		// java.lang.IllegalArgumentException expected by class name.
		Assertions.assertThrows("Constructor", "java.lang.IllegalArgumentException", new ExceptionalClosure(){
			public final Object execute(Object anything) throws Exception{
				String codigo = DataFactoryBeca.createCodigoOK(1);
				Double cuantiatotal = DataFactoryBeca.createCuantiaTotalOK(1);
				Integer duracion = DataFactoryBeca.createDuracionNOK(4);
				DataFactoryBeca.createTipoBecaOK(1);

				// The text ends after duracion, so the parser sees codigo, cuantia and duracion
				// and no tipo.
				String cadena = codigo + "," + cuantiatotal+ "," + duracion ;
				return create(cadena);
			}
		});
	}
		

	
/*=========================================================================
CASOS DE TEST toString()
========================================================================*/
	
/*-------------------------------------------------------------------------
Casos ordinarios
-------------------------------------------------------------------------*/
	
	@Test
	public void testToString1(){
		// b is listaB.get(0), built in setUp from index 1, so the expected codigo and tipo use
		// index 1 too.
		String codigo = DataFactoryBeca.createCodigoOK(1);
		TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(1);
		assertToString(this.b,codigo,tipo);
	}
	
	@Test
	public void testToString2(){
		// listaB.get(1) was built from index 2; the list position is always one less than the data
		// index.
		String codigo = DataFactoryBeca.createCodigoOK(2);
		TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(2);
		assertToString(this.listaB.get(1),codigo,tipo);
	}
	
	
	@Test
	public void testToString3(){
		// listaB.get(2) pairs with data index 3, so the toString tests cover the first three of
		// the four objects setUp creates.
		String codigo = DataFactoryBeca.createCodigoOK(3);
		TipoBeca tipo = DataFactoryBeca.createTipoBecaOK(3);
		assertToString(this.listaB.get(2),codigo,tipo);
	}
	
/*-------------------------------------------------------------------------
Operativa para las comprobaciones
-------------------------------------------------------------------------*/
	
	private static void assertToString(Beca bs, String esperadoC, TipoBeca esperadoT){
		// Expected form is "[codigo, tipo]" with the tipo in lower case. For example, codigo C and
		// a tipo whose toString() is ABC give "[C, abc]".
		String c ="[" + esperadoC + ", " + esperadoT.toString().toLowerCase() + "]";
		// TestsUtils.normalizar runs on both sides, so only the differences it keeps can fail the
		// comparison.
		String esperado = TestsUtils.normalizar(c);
		// The observed text is lowercased as a whole, so the letter case of Beca.toString() output
		// never affects the result on its own.
		String observado = TestsUtils.normalizar(bs.toString().toLowerCase());
		Assert.assertEquals(esperado, observado);
	}

}
