/*
 * Tests the shared bookkeeping for created degree objects through the ReflexGrados helper: a
 * creation counter, a set of created degrees, and three running averages of subject counts (all,
 * obligatory and optional). Each test takes a snapshot of that static state, creates degrees from
 * DataFactoryGrado data, and compares a second snapshot against the first. The annotation fixes
 * alphabetical test order, and the order matters because state persists between tests: test03
 * expects degree 1 to exist already from test01. test04 and test05 set a Java 8 flag that chooses
 * between GradoImpl and GradoImpl2, and a JUnit timeout rule limits each test's running time.
 */
package test.fp.grados.utiles;

import fp.grados.tipos.Grado;
import fp.grados.tipos.GradoImpl;
import fp.grados.tipos.GradoImpl2;

import java.util.Set;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.types.RunConfigurations;
import lsi.us.es.helpers.utils.Assertions;

import org.junit.Assert;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;
import org.junit.runners.MethodSorters;

import test.fp.grados.tipos.grado.DataFactoryGrado;
import test.fp.grados.tipos.grado.ReflexGrado;

/**
 * El orden de los test es alfabético.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TestPoblacionGrados {
	
	
	/**
     * Test Condiciones colaterales: Control de Tiempo de ejecución.
     */
	@Rule
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());

	/**
     * Pruebas con nº de objetos 0, 1, 2 y 3.
     */
	@Test
	public void test01PoblacionCreate1() {
		// estado inicial
		final Integer numGradosIniciales= ReflexGrados.getNumGradosCreados();
		// This snapshot is kept so later getter results can be compared with it by reference,
		// which shows whether each call returns a new set object.
		final Set<Grado> gradosIniciales= ReflexGrados.getGradosCreados();
		final Double mediaAsignaturasIniciales=ReflexGrados.getMediaAsignaturasGrados();
		final Double mediaObligatoriasIniciales=ReflexGrados.getMediaAsignaturasObligatoriasGrados();
		final Double mediaOptativasIniciales=ReflexGrados.getMediaAsignaturasOptativasGrados();
		// crear 1º objeto
		final Grado grado1=crearGrado(1);
		// The new degree's obligatory and optional subject counts are what comprobarMedia adds to
		// the previous averages.
		final Integer numObligatorias1=ReflexGrado.getAsignaturasObligatorias(grado1).size();
		final Integer numOptativas1=ReflexGrado.getAsignaturasOptativas(grado1).size();
		final Integer numGrados1= ReflexGrados.getNumGradosCreados();
		final Set<Grado> grados1= ReflexGrados.getGradosCreados();
		final Double mediaAsignaturas1=ReflexGrados.getMediaAsignaturasGrados();
		final Double mediaObligatorias1=ReflexGrados.getMediaAsignaturasObligatoriasGrados();
		final Double mediaOptativas1=ReflexGrados.getMediaAsignaturasOptativasGrados();

		Assert.assertEquals("No se cuenta bien el número de objetos creadsos",new Integer(numGradosIniciales+1),numGrados1);
		// Reference inequality, not equals: the getter must hand out a separate set rather than
		// the internal one, so later creations cannot change this snapshot.
		Assert.assertTrue("No se devuelve copia del conjunto",gradosIniciales!=grados1);
		Assert.assertTrue("No se ha añadido al conjunto el nuevo objeto creado",grados1.contains(grado1));
		// This confirms degree 1 is new, so the counter and the set are both expected to grow by
		// exactly one.
		Assert.assertTrue("Antes ya estaba el objeto",!gradosIniciales.contains(grado1));
		Assert.assertTrue("No se ha añadido un elemento",gradosIniciales.size()+1==grados1.size());
		// The count before creation is passed in, so the check is that the new average equals the
		// old one with one more degree included.
		comprobarMedia(numGradosIniciales,mediaAsignaturasIniciales,numObligatorias1+numOptativas1,mediaAsignaturas1);
		comprobarMedia(numGradosIniciales,mediaObligatoriasIniciales,numObligatorias1,mediaObligatorias1);
		comprobarMedia(numGradosIniciales,mediaOptativasIniciales,numOptativas1,mediaOptativas1);
				
		// crear 2º objeto distinto
		final Grado grado2=crearGrado(2);
		final Integer numObligatorias2=ReflexGrado.getAsignaturasObligatorias(grado2).size();
		final Integer numOptativas2=ReflexGrado.getAsignaturasOptativas(grado2).size();
		final Integer numGrados2= ReflexGrados.getNumGradosCreados();
		final Set<Grado> grados2= ReflexGrados.getGradosCreados();
		final Double mediaAsignaturas2=ReflexGrados.getMediaAsignaturasGrados();
		final Double mediaObligatorias2=ReflexGrados.getMediaAsignaturasObligatoriasGrados();
		final Double mediaOptativas2=ReflexGrados.getMediaAsignaturasOptativasGrados();
		Assert.assertEquals("No se cuenta bien el número de objetos creados",new Integer(numGradosIniciales+2),numGrados2);
		Assert.assertTrue("No se devuelve copia del conjunto",gradosIniciales!=grados2&&grados1!=grados2);
		Assert.assertTrue("No se ha añadido al conjunto el nuevo objeto creado",grados2.contains(grado1)&&grados2.contains(grado2));
		Assert.assertTrue("Antes ya estaba el objeto",!gradosIniciales.contains(grado1)&&!gradosIniciales.contains(grado2)&&!grados1.contains(grado2));
		Assert.assertTrue("No se ha añadido un elemento",gradosIniciales.size()+2==grados2.size());
		// Each step uses the previous step's count and averages, so every creation is checked as a
		// single increment and not against the initial state.
		comprobarMedia(numGrados1,mediaAsignaturas1,numObligatorias2+numOptativas2,mediaAsignaturas2);
		comprobarMedia(numGrados1,mediaObligatorias1,numObligatorias2,mediaObligatorias2);
		comprobarMedia(numGrados1,mediaOptativas1,numOptativas2,mediaOptativas2);

		// crear 3º objeto distinto
		final Grado grado3=crearGrado(3);
		final Integer numObligatorias3=ReflexGrado.getAsignaturasObligatorias(grado3).size();
		final Integer numOptativas3=ReflexGrado.getAsignaturasOptativas(grado3).size();
		final Integer numGrados3= ReflexGrados.getNumGradosCreados();
		final Set<Grado> grados3= ReflexGrados.getGradosCreados();
		final Double mediaAsignaturas3=ReflexGrados.getMediaAsignaturasGrados();
		final Double mediaObligatorias3=ReflexGrados.getMediaAsignaturasObligatoriasGrados();
		final Double mediaOptativas3=ReflexGrados.getMediaAsignaturasOptativasGrados();
		Assert.assertEquals("No se cuenta bien el número de objetos creadas",new Integer(numGradosIniciales+3),numGrados3);
		Assert.assertTrue("No se devuelve copia del conjunto",gradosIniciales!=grados3&&grados1!=grados2&&grados2!=grados3);
		Assert.assertTrue("No se ha añadido al conjunto el nuevo objeto creado",grados3.contains(grado1)&&grados3.contains(grado2)&&grados3.contains(grado3));
		Assert.assertTrue("Antes ya estaba el objeto",!gradosIniciales.contains(grado1)&&!gradosIniciales.contains(grado2)&&!gradosIniciales.contains(grado3)&&
				!grados1.contains(grado2)&&!grados1.contains(grado3)&&!grados2.contains(grado3));
		Assert.assertTrue("No se ha añadido un elemento",gradosIniciales.size()+3==grados3.size());
		comprobarMedia(numGrados2,mediaAsignaturas2,numObligatorias3+numOptativas3,mediaAsignaturas3);
		comprobarMedia(numGrados2,mediaObligatorias2,numObligatorias3,mediaObligatorias3);
		comprobarMedia(numGrados2,mediaOptativas2,numOptativas3,mediaOptativas3);
				
	}
	
	// Comprueba que la nueva media corresponde a añadir un grado con numAsignaturas a la media anterior
	private static void comprobarMedia(final Integer numGrados, final Double mediaAnterior,
			final int numAsignaturas,final Double mediaNueva){
		// The previous total is rebuilt as average times count. Example: 2 degrees averaging 5.0
		// give 10.0, and a new degree with 8 subjects must give (10.0 + 8) / 3 = 6.0.
		Double total=0.0d;
		// With zero degrees the old average is not used and the total stays 0, so the new average
		// must equal numAsignaturas. Skipping the multiplication also avoids unboxing
		// mediaAnterior when its value does not matter.
		if(numGrados>0){
			total=mediaAnterior*numGrados;
		}
		// The tolerance of 0.0001 absorbs floating-point rounding from the division.
		Assert.assertEquals((total+numAsignaturas)/(numGrados+1),mediaNueva,0.0001d);
	}
	
	/**
	 * Builds degree i entirely from the factory's valid data. test03 calls it again with 1 to
	 * recreate a degree that test01 already created.
	 */
	private static Grado crearGrado(final int i){
		return
				ReflexGrados.createGrado(
						DataFactoryGrado.createNombreOK(i),
						DataFactoryGrado.createObligatoriasOK(i),
						DataFactoryGrado.createOptativasOK(i),
						DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(i)
						);
	}
	
    /**
     * Pruebas con datos no válidos.
     */
	@Test
    public void test02PoblacionCreateNOK1(){
    	// estado inicial
        final Integer numGradosIniciales= ReflexGrados.getNumGradosCreados();
		final Set<Grado> gradosIniciales= ReflexGrados.getGradosCreados();
		final Double mediaAsignaturasIniciales=ReflexGrados.getMediaAsignaturasGrados();
		final Double mediaObligatoriasIniciales=ReflexGrados.getMediaAsignaturasObligatoriasGrados();
		final Double mediaOptativasIniciales=ReflexGrados.getMediaAsignaturasOptativasGrados();
		
		//Comprobación de operación
    	Assertions.assertThrows(
    			"Constructor",
    			"fp.grados.excepciones.ExcepcionGradoNoValido",
    			new ExceptionalClosure() {
    				public final Object execute(final Object input) throws Exception { 
    					// Name and subject lists are valid and only the minimum optional credits
    					// value is invalid, so the rejection must come from that argument alone,
    					// as ExcepcionGradoNoValido.
    					return ReflexGrados.createGrado(
    	    					DataFactoryGrado.createNombreOK(1),
    	    					DataFactoryGrado.createObligatoriasOK(1),
    	    					DataFactoryGrado.createOptativasOK(1),
    	    					DataFactoryGrado.createNumeroMinimoCredidosOptativasNOK(1)
    	    					);
    				}
    			});
    	
		final Integer numGrados1= ReflexGrados.getNumGradosCreados();
		final Set<Grado> grados1= ReflexGrados.getGradosCreados();
		final Double mediaAsignaturas1=ReflexGrados.getMediaAsignaturasGrados();
		final Double mediaObligatorias1=ReflexGrados.getMediaAsignaturasObligatoriasGrados();
		final Double mediaOptativas1=ReflexGrados.getMediaAsignaturasOptativasGrados();

		// A rejected construction must leave the counter, the set and all three averages exactly
		// as they were before.
		Assert.assertEquals("No se cuenta bien el número de asignaturas creadas",new Integer(numGradosIniciales),numGrados1);
		Assert.assertTrue("No se devuelve copia del conjunto",gradosIniciales!=grados1);
		Assert.assertTrue("El conjunto de asignaturas ha cambiado",gradosIniciales.equals(grados1));
		// The Double averages are compared as objects with no tolerance, so they must be exactly
		// unchanged.
		Assert.assertEquals("La media ha cambiado",mediaAsignaturasIniciales,mediaAsignaturas1);
		Assert.assertEquals("La media ha cambiado",mediaObligatoriasIniciales,mediaObligatorias1);
		Assert.assertEquals("La media ha cambiado",mediaOptativasIniciales,mediaOptativas1);
    }

    /**
     * Prueba de idempotencia.
     */
	@Test
	public void test03PoblacionCreateExistente() {
		// estado inicial
		final Integer numGradosIniciales= ReflexGrados.getNumGradosCreados();
		final Set<Grado> gradosIniciales= ReflexGrados.getGradosCreados();
		// The averages are read but not asserted here; only the count and the set are checked.
		ReflexGrados.getMediaAsignaturasGrados();
		ReflexGrados.getMediaAsignaturasObligatoriasGrados();
		ReflexGrados.getMediaAsignaturasOptativasGrados();
		// crear objeto
		crearGrado(1);
		final Integer numGrados1= ReflexGrados.getNumGradosCreados();
		final Set<Grado> grados1= ReflexGrados.getGradosCreados();
		ReflexGrados.getMediaAsignaturasGrados();
		ReflexGrados.getMediaAsignaturasObligatoriasGrados();
		ReflexGrados.getMediaAsignaturasOptativasGrados();

		// Degree 1 already exists from test01, so creating an equal one must not raise the count.
		Assert.assertEquals("No se cuenta bien el número de objetos distintos creadsos",new Integer(numGradosIniciales),numGrados1);
		Assert.assertTrue("No se devuelve copia del conjunto",gradosIniciales!=grados1);
		// Size equality shows the set did not accept the duplicate.
		Assert.assertTrue("Se ha añadido un elemento igual",gradosIniciales.size()==grados1.size());
	}
	
	/**
	 * Test no usar Java 8
	 */
    @Test
    public void test04TestImplementacionNOJava8(){
    	// The flag is static state in ReflexGrados and must be set before crearGrado, because it
    	// decides which implementation class is built.
    	ReflexGrados.setUsarJava8(false);
		Assert.assertTrue(crearGrado(1) instanceof GradoImpl);
	}
	
    /**
	 * Test usar Java 8
	 */
    @Test
    public void test05TestImplementacionJava8(){
    	// With the flag true, the same creation must produce GradoImpl2.
    	ReflexGrados.setUsarJava8(true);
		Assert.assertTrue(crearGrado(1) instanceof GradoImpl2);
	}

}
