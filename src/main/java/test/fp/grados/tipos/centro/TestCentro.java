package test.fp.grados.tipos.centro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import fp.grados.tipos.Centro;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Despacho;
import fp.grados.tipos.Espacio;
import fp.grados.tipos.Profesor;
import fp.grados.tipos.TipoEspacio;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.types.RunConfigurations;
import lsi.us.es.helpers.utils.Assertions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import test.fp.grados.tipos.departamento.DataFactoryDepartamento;
import test.fp.grados.tipos.despacho.DataFactoryDespacho;
import test.fp.grados.tipos.espacio.DataFactoryEspacio;

/**
 * Subclasses supply create and must fill c and listaC before each test. The tests index listaC up
 * to 4, so it needs at least five entries. Factory index 1 matches c, and listaC[i] matches
 * factory index i + 1.
 */
public abstract class TestCentro {

	/*******************************************************************************************************************
	 * Crea un {@link Centro} con el nombre, la dirección, el número de plantas y el número de sótanos indicados.
	 * 
	 ******************************************************************************************************************/
	protected abstract Centro create(String nombre, String direccion, Integer numeroPlantas, Integer numeroSotanos);

	/**
	 * Each test fails if it runs longer than the configured limit; JUnit's Timeout takes it in
	 * milliseconds.
	 */
	@Rule
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());

	/**
	 * Tests overwrite this centre's espacios, so it must not be shared between test runs.
	 */
	protected Centro c;
	/**
	 * Tests also overwrite the espacios of these entries. Entry i was built with factory index i +
	 * 1.
	 */
	protected List<Centro> listaC;

	/***************************************** Métodos test getNombre ****************************************************/

	/**
	 * Test de {@link ReflexCentro#getNombre(Centro)} sobre el objeto protegido <code>c</code>. Comprueba que el objeto
	 * guarde el nombre esperado de la fábrica de datos.
	 */
	@Test
	public void testGetNombre1() {
		// c is paired with factory index 1.
		String nombre = DataFactoryCentro.createNombreOK(1);
		assertNombre(c, nombre);
	}

	/**
	 * Test de {@link ReflexCentro#getNombre(Centro)} sobre el objeto {@link #listaC listaC[1]}. Comprueba que el
	 * objeto guarde el nombre esperado de la fábrica de datos.
	 */
	@Test
	public void testGetNombre2() {
		// listaC[1] is paired with factory index 2.
		Centro c = listaC.get(1);
		String nombre = DataFactoryCentro.createNombreOK(2);
		assertNombre(c, nombre);
	}

	/**
	 * Test de {@link ReflexCentro#getNombre(Centro)} sobre el objeto {@link #listaC listaC[2]}. Comprueba que el
	 * objeto guarde el nombre esperado de la fábrica de datos.
	 */
	@Test
	public void testGetNombre3() {
		// listaC[2] uses factory index 3.
		Centro c = listaC.get(2);
		String nombre = DataFactoryCentro.createNombreOK(3);
		assertNombre(c, nombre);
	}

	/**
	 * Este método realiza la comprobación del getNombre, verificando que sea igual al valor esperado.
	 */
	private static void assertNombre(Centro c, String nombre) {
		// The expected value is the factory output for the same index.
		assertEquals(nombre, ReflexCentro.getNombre(c));
	}

	/***************************************** Métodos test getDireccion *************************************************/

	/**
	 * Test de {@link ReflexCentro#getDireccion(Centro)} sobre el objeto protegido <code>c</code>. Comprueba que el
	 * objeto guarde la dirección esperada de la fábrica de datos.
	 */
	@Test
	public void testGetDireccion1() {
		// Dirección for factory index 1, matching c.
		String direccion = DataFactoryCentro.createDireccionOK(1);
		assertDireccion(c, direccion);
	}

	/**
	 * Test de {@link ReflexCentro#getDireccion(Centro)} sobre el objeto {@link #listaC listaC[1]}. Comprueba que el
	 * objeto guarde la dirección esperada de la fábrica de datos.
	 */
	@Test
	public void testGetDireccion2() {
		// listaC[1] uses factory index 2.
		Centro c = listaC.get(1);
		String direccion = DataFactoryCentro.createDireccionOK(2);
		assertDireccion(c, direccion);
	}

	/**
	 * Test de {@link ReflexCentro#getDireccion(Centro)} sobre el objeto {@link #listaC listaC[3]}. Comprueba que el
	 * objeto guarde la dirección esperada de la fábrica de datos.
	 */
	@Test
	public void testGetDireccion3() {
		// listaC[3] is paired with factory index 4, following the i + 1 offset.
		Centro c = listaC.get(3);
		String direccion = DataFactoryCentro.createDireccionOK(4);
		assertDireccion(c, direccion);
	}

	/**
	 * Este método realiza la comprobación del getDireccion, verificando que sea igual al valor esperado.
	 */
	private static void assertDireccion(Centro c, String direccion) {
		// The expected value comes first, so failure messages read correctly.
		assertEquals(direccion, ReflexCentro.getDireccion(c));

	}

	/************************************ Métodos test getNumeroPlantas **************************************************/

	/**
	 * Test de {@link ReflexCentro#getNumeroPlantas(Centro)} sobre el objeto protegido <code>c</code>. Comprueba que el
	 * objeto guarde el número de plantas esperado de la fábrica de datos.
	 */
	@Test
	public void testGetNumeroPlantas1() {
		// Plantas for factory index 1, matching c.
		Integer numero = DataFactoryCentro.createNumeroPlantasOK(1);
		assertNumeroPlantas(c, numero);
	}

	/**
	 * Test de {@link ReflexCentro#getNumeroPlantas(Centro)} sobre el objeto {@link #listaC listaC[1]}. Comprueba que
	 * el objeto guarde el número de plantas esperado de la fábrica de datos.
	 */
	@Test
	public void testGetNumeroPlantas2() {
		// listaC[1] uses factory index 2.
		Centro c = listaC.get(1);
		Integer numero = DataFactoryCentro.createNumeroPlantasOK(2);
		assertNumeroPlantas(c, numero);
	}

	/**
	 * Test de {@link ReflexCentro#getNumeroPlantas(Centro)} sobre el objeto {@link #listaC listaC[2]}. Comprueba que
	 * el objeto guarde el número de plantas esperado de la fábrica de datos.
	 */
	@Test
	public void testGetNumeroPlantas3() {
		// listaC[2] uses factory index 3.
		Centro c = listaC.get(2);
		Integer numero = DataFactoryCentro.createNumeroPlantasOK(3);
		assertNumeroPlantas(c, numero);
	}

	/**
	 * Este método realiza la comprobación del getNumeroPlantas, verificando que sea igual al valor esperado.
	 */
	private static void assertNumeroPlantas(Centro c, Integer numero) {
		assertEquals(numero, ReflexCentro.getNumeroPlantas(c));

	}

	/************************************ Métodos test getNumeroSotanos **************************************************/

	/**
	 * Test de {@link ReflexCentro#getNumeroSotanos(Centro)} sobre el objeto protegido <code>c</code>. Comprueba que el
	 * objeto guarde el número de sótanos esperado de la fábrica de datos.
	 */
	@Test
	public void testGetNumeroSotanos1() {
		// Sótanos for factory index 1, matching c.
		Integer numero = DataFactoryCentro.createNumeroSotanosOK(1);
		assertNumeroSotanos(c, numero);
	}

	/**
	 * Test de {@link ReflexCentro#getNumeroSotanos(Centro)} sobre el objeto {@link #listaC listaC[1]}. Comprueba que
	 * el objeto guarde el número de sótanos esperado de la fábrica de datos.
	 */
	@Test
	public void testGetNumeroSotanos2() {
		// listaC[1] uses factory index 2.
		Centro c = listaC.get(1);
		Integer numero = DataFactoryCentro.createNumeroSotanosOK(2);
		assertNumeroSotanos(c, numero);
	}

	/**
	 * Test de {@link ReflexCentro#getNumeroSotanos(Centro)} sobre el objeto {@link #listaC listaC[2]}. Comprueba que
	 * el objeto guarde el número de sótanos esperado de la fábrica de datos.
	 */
	@Test
	public void testGetNumeroSotanos3() {
		// listaC[2] uses factory index 3.
		Centro c = listaC.get(2);
		Integer numero = DataFactoryCentro.createNumeroSotanosOK(3);
		assertNumeroSotanos(c, numero);
	}

	/**
	 * Este método realiza la comprobación del getNumeroSotanos, verificando que sea igual al valor esperado.
	 */
	private static void assertNumeroSotanos(Centro c, Integer numero) {
		assertEquals(numero, ReflexCentro.getNumeroSotanos(c));

	}

	/********************************************* Métodos test getEspacios **********************************************/

	/**
	 * Test de {@link ReflexCentro#getEspacios(Centro)} sobre el objeto protegido <code>c</code>. Comprueba que la
	 * colección de espacios del Centro esté vacía y que el conjunto devuelto no sea el mismo objeto que el esperado.
	 */
	@Test
	public void testGetEspacios1() {
		// The expected set is empty because a newly built centre has no espacios.
		Set<Espacio> espacios = Sets.newHashSet();
		Centro c = this.c;
		assertEspacios(c, espacios);
	}

	/**
	 * Test de {@link ReflexCentro#getEspacios(Centro)} sobre el objeto protegido <code>c</code>. Inicializa los
	 * espacios del Centro y comprueba que se recuperen correctamente y que el conjunto devuelto no sea el mismo objeto
	 * que el usado para inicializarlo.
	 */
	@Test
	public void testGetEspacios2() {
		// The setup replaces c's espacios.
		Centro c = this.c;
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(1);
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertEspacios(c, espacios);
	}

	/**
	 * Test de {@link ReflexCentro#getEspacios(Centro)} sobre el objeto {@link #listaC listaC[2]}. Inicializa los
	 * espacios del Centro y comprueba que se recuperen correctamente y que el conjunto devuelto no sea el mismo objeto
	 * que el usado para inicializarlo.
	 */
	@Test
	public void testGetEspacios3() {
		// listaC[2] receives three espacios.
		Centro c = listaC.get(2);
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(3);
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertEspacios(c, espacios);
	}

	/**
	 * Método auxiliar que comprueba que la colección de espacios es la esperada y que no es la misma referencia.
	 */
	private static void assertEspacios(Centro c, Set<Espacio> espacios) {
		Set<Espacio> espacios1 = ReflexCentro.getEspacios(c);
		assertEquals(espacios, espacios1);
		// The expected and returned sets must be equal in contents but be different objects. The
		// set handed to inicializarEspaciosReflex must therefore not come back as the very same
		// reference from getEspacios. In testGetEspacios1 the expected set is newly built, so only
		// the equality part really bites there.
		assertFalse(espacios == (espacios1));
	}

	/**************************************** getConteosEspacios *****************************************************/

	/**
	 * Test de {@link ReflexCentro#getConteosEspacios(Centro)} sobre el objeto protegido <code>c</code>. Sin espacios en
	 * el Centro, todos los conteos deben ser 0.
	 */
	@Test
	public void testGetConteosEspacios1() {
		// With no espacios every slot is zero, but the array still has one entry per type.
		Integer[] conteos = { 0, 0, 0, 0, 0 };
		Centro c = this.c;
		assertConteosEspacios(c, conteos);
	}

	/**
	 * Test de {@link ReflexCentro#getConteosEspacios(Centro)} sobre el objeto protegido <code>c</code>. Añade cinco
	 * espacios y se espera un espacio de cada tipo.
	 */
	@Test
	public void testGetConteosEspacios2() {
		Integer[] conteos = { 1, 1, 1, 1, 1 };
		Centro c = this.c;
		// The expectation of one per type holds only if the first five factory espacios cover all
		// five types, one each.
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(5));
		assertConteosEspacios(c, conteos);
	}

	/**
	 * Test de {@link ReflexCentro#getConteosEspacios(Centro)} sobre el objeto protegido <code>c</code>. Añade tres
	 * espacios de tipo {@link TipoEspacio#TEORIA} y se espera {3,0,0,0,0}.
	 */
	@Test
	public void testGetConteosEspacios3() {
		// All three espacios are TEORIA and they are counted in slot 0. The position of each count
		// in the array follows a fixed type order.
		Integer[] conteos = { 3, 0, 0, 0, 0 };
		Centro c = this.c;
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(3, TipoEspacio.TEORIA));
		assertConteosEspacios(c, conteos);
	}

	/**
	 * Test de {@link ReflexCentro#getConteosEspacios(Centro)} sobre el objeto {@link #listaC listaC[2]}. Añade diez
	 * espacios de tipos alternados y se espera {2,2,2,2,2}.
	 */
	@Test
	public void testGetConteosEspacios4() {
		Integer[] conteos = { 2, 2, 2, 2, 2 };
		Centro c = listaC.get(2);
		// Ten alternating espacios spread evenly over five types: 10 / 5 = 2 per slot.
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspaciosAlternados(10));
		assertConteosEspacios(c, conteos);
	}

	/**
	 * Este método realiza la comprobación del getConteosEspacios, verificando que tenga un conteo por tipo de espacio
	 * y que sea igual al valor esperado.
	 */
	private static void assertConteosEspacios(Centro c, Integer[] conteos) {
		Integer[] conteos1 = ReflexCentro.getConteosEspacios(c);
		// The array must have one slot per TipoEspacio constant. Together with the five-element
		// literals in the tests, this means exactly five types.
		assertTrue(conteos1.length == TipoEspacio.values().length);
		// Arrays.equals on Integer[] compares each pair with equals. Boxed counts are compared by
		// value, not by reference.
		assertTrue(Arrays.equals(conteos, conteos1));
	}

	/******************************************* getDespachos ********************************************************/
	/**
	 * Test de {@link ReflexCentro#getDespachos(Centro)} sobre el objeto protegido <code>c</code>. Comprueba que la
	 * colección de despachos del Centro esté vacía.
	 */
	@Test
	public void testGetDespachos1() {
		// No espacios at all gives no despachos.
		Set<Despacho> despachos = Sets.newHashSet();
		Centro c = this.c;
		assertDespachos(c, despachos);
	}

	/**
	 * Test de {@link ReflexCentro#getDespachos(Centro)} sobre el objeto protegido <code>c</code>. El Centro solo tiene
	 * espacios que no son despachos, por lo que la colección debe estar vacía.
	 */
	@Test
	public void testGetDespachos2() {
		Set<Despacho> despachos = Sets.newHashSet();
		Centro c = this.c;
		// Espacios that are not despachos must all be filtered out.
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(3));
		assertDespachos(c, despachos);
	}

	/**
	 * Test de {@link ReflexCentro#getDespachos(Centro)} sobre el objeto protegido <code>c</code>. Mezcla tres despachos
	 * con tres espacios y verifica que se devuelvan los despachos.
	 */
	@Test
	public void testGetDespachos3() {
		Set<Despacho> despachos = DataFactoryCentro.createDespachos(3);
		Centro c = this.c;
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(3);
		// Adding despachos to a Set of Espacio compiles because Despacho is a subtype of Espacio.
		// The result mixes both kinds inside one centre.
		espacios.addAll(despachos);
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertDespachos(c, despachos);
	}

	/**
	 * Test de {@link ReflexCentro#getDespachos(Centro)} sobre el objeto protegido <code>c</code>. Mezcla un despacho
	 * con tres espacios y verifica que se devuelva el despacho.
	 */
	@Test
	public void testGetDespachos4() {
		Set<Despacho> despachos = DataFactoryCentro.createDespachos(1);
		Centro c = this.c;
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(3);
		espacios.addAll(despachos);
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertDespachos(c, despachos);
	}

	/**
	 * Método que realiza la comprobación del método getDespachos(Centro).
	 */
	private static void assertDespachos(Centro c, Set<Despacho> despachos) {
		Set<Despacho> despachos1 = ReflexCentro.getDespachos(c);
		assertEquals(despachos, despachos1);
	}

	/************************************** getDespachos(Departamento) ***************************************************/

	/**
	 * Test de {@link ReflexCentro#getDespachos(Centro, Departamento)} sobre el objeto protegido <code>c</code>. Sin
	 * espacios en el Centro, la colección debe estar vacía.
	 */
	@Test
	public void testGetDespachosDepartamento1() {
		Set<Despacho> despachos = Sets.newHashSet();
		// No espacios means nothing to filter, whatever the departamento.
		Departamento departamento = DataFactoryDepartamento.createDemo(1);
		assertDespachosDepartamento(c, departamento, despachos);
	}

	/**
	 * Test de {@link ReflexCentro#getDespachos(Centro, Departamento)} sobre el objeto protegido <code>c</code>. El
	 * Centro solo tiene espacios que no son despachos, por lo que la colección debe estar vacía.
	 */
	@Test
	public void testGetDespachosDepartamento2() {
		Departamento departamento = DataFactoryDepartamento.createDemo(1);
		// Only non-despacho espacios are present, so the result must be empty.
		Set<Despacho> despachos = Sets.newHashSet();
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(3));
		assertDespachosDepartamento(c, departamento, despachos);
	}

	/**
	 * Test de {@link ReflexCentro#getDespachos(Centro, Departamento)} sobre el objeto protegido <code>c</code>. Asigna
	 * profesores del Departamento a tres despachos, los mezcla con tres espacios y comprueba que se devuelvan esos
	 * despachos.
	 */
	@Test
	public void testGetDespachosDepartamento3() {
		Departamento departamento = DataFactoryDepartamento.createDemo(1);
		Set<Despacho> despachos = DataFactoryCentro.createDespachos(3);
		// Profesores are assigned to the same despacho objects that are then put into the centre,
		// so the centre sees them with their profesores.
		DataFactoryDespacho.inicializarProfesoresDespachosReflex(despachos, //
				DataFactoryDepartamento.createProfesores(3, departamento));
		Centro c = this.c;
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(3);
		espacios.addAll(despachos);
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertDespachosDepartamento(c, departamento, despachos);
	}

	/**
	 * Test de {@link ReflexCentro#getDespachos(Centro, Departamento)} sobre el objeto {@link #listaC listaC[2]}.
	 * Asigna tres profesores del Departamento a un despacho, lo mezcla con tres espacios y comprueba que se devuelva
	 * ese despacho.
	 */
	@Test
	public void testGetDespachosDepartamento4() {
		// One despacho shared by three profesores.
		Departamento departamento = DataFactoryDepartamento.createDemo(1);
		Set<Despacho> despachos = DataFactoryCentro.createDespachos(1);
		DataFactoryDespacho.inicializarProfesoresDespachosReflex(despachos, //
				DataFactoryDepartamento.createProfesores(3, departamento));
		Centro c = listaC.get(2);
		// Same layout as the test above, on listaC[2] with a single despacho.
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(3);
		espacios.addAll(despachos);
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertDespachosDepartamento(c, departamento, despachos);
	}

	/**
	 * Este método privado comprueba que el getDespachos(Centro, Departamento) es correcto.
	 */
	private static void assertDespachosDepartamento(Centro c, Departamento departamento, Set<Despacho> despachos) {
		Set<Despacho> despachos1 = ReflexCentro.getDespachos(c, departamento);
		assertEquals(despachos, despachos1);
	}

	/******************************* getProfesores ************************************************************/
	/**
	 * Test de {@link ReflexCentro#getProfesores(Centro)} sobre el objeto protegido <code>c</code>. Sin espacios en el
	 * Centro, la colección debe estar vacía.
	 */
	@Test
	public void testGetProfesores1() {
		Set<Profesor> profesores = Sets.newHashSet();
		assertProfesores(c, profesores);
	}

	/**
	 * Test de {@link ReflexCentro#getProfesores(Centro)} sobre el objeto protegido <code>c</code>. El Centro solo
	 * tiene espacios que no son despachos, por lo que la colección debe estar vacía.
	 */
	@Test
	public void testGetProfesores2() {
		Set<Profesor> profesores = Sets.newHashSet();
		// Two plain espacios give no profesores.
		Centro c = this.c;
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(2));
		assertProfesores(c, profesores);
	}

	/**
	 * Test de {@link ReflexCentro#getProfesores(Centro)} sobre el objeto protegido <code>c</code>. El Centro tiene un
	 * despacho sin profesores, por lo que la colección debe estar vacía.
	 */
	@Test
	public void testGetProfesores3() {
		// A despacho with no profesores must add nothing to the result.
		Set<Profesor> profesores = Sets.newHashSet();
		Set<Despacho> despachos = DataFactoryCentro.createDespachos(1);
		Centro c = this.c;
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(2);
		espacios.addAll(despachos);
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertProfesores(c, profesores);
	}

	/**
	 * Test de {@link ReflexCentro#getProfesores(Centro)} sobre el objeto {@link #listaC listaC[2]}. Asigna tres
	 * profesores a un despacho del Centro y comprueba que se devuelvan esos profesores.
	 */
	@Test
	public void testGetProfesores4() {
		Departamento departamento = DataFactoryDepartamento.createDemo(1);
		Set<Despacho> despachos = DataFactoryCentro.createDespachos(1);
		Set<Profesor> profesores = DataFactoryDepartamento.createProfesores(3, departamento);
		DataFactoryDespacho.inicializarProfesoresDespachosReflex(despachos, profesores);
		// Three profesores share one despacho.
		Centro c = listaC.get(2);
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(3);
		espacios.addAll(despachos);
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertProfesores(c, profesores);
	}

	/**
	 * Test de {@link ReflexCentro#getProfesores(Centro)} sobre el objeto {@link #listaC listaC[2]}. Asigna tres
	 * profesores a tres despachos del Centro y comprueba que se devuelvan esos profesores.
	 */
	@Test
	public void testGetProfesores5() {
		Departamento departamento = DataFactoryDepartamento.createDemo(1);
		Set<Despacho> despachos = DataFactoryCentro.createDespachos(3);
		// Three profesores spread over three despachos must still be gathered into one set.
		Set<Profesor> profesores = DataFactoryDepartamento.createProfesores(3, departamento);
		DataFactoryDespacho.inicializarProfesoresDespachosReflex(despachos, profesores);
		Centro c = listaC.get(2);
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(3);
		espacios.addAll(despachos);
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertProfesores(c, profesores);
	}

	/**
	 * Método privado que lleva a cabo la comprobación del getProfesores, verificando que la colección de profesores del
	 * centro pasado por parámetro coincida con la colección de profesores esperada por parámetro.
	 */
	private static void assertProfesores(Centro c, Set<Profesor> profesores) {
		Set<Profesor> profesores1 = ReflexCentro.getProfesores(c);
		assertEquals(profesores, profesores1);
	}

	/********************************** getProfesores(Departamento) *****************************************************/
	/**
	 * Test de {@link ReflexCentro#getProfesores(Centro, Departamento)} sobre el objeto protegido <code>c</code>. Sin
	 * espacios en el Centro, la colección debe estar vacía.
	 */
	@Test
	public void testGetProfesoresDepartamento1() {
		// Empty centre, empty result.
		Departamento departamento = DataFactoryDepartamento.createDemo(1);
		Set<Profesor> profesores = Sets.newHashSet();
		assertProfesoresDepartamento(c, departamento, profesores);
	}

	/**
	 * Test de {@link ReflexCentro#getProfesores(Centro, Departamento)} sobre el objeto protegido <code>c</code>. Los
	 * despachos del Centro solo tienen profesores de otro Departamento, por lo que la colección debe estar vacía.
	 */
	@Test
	public void testGetProfesoresDepartamento2() {
		// The two departamentos use different factory indices. The query must filter out every
		// profesor, since all of them belong to the other one.
		Departamento departamento = DataFactoryDepartamento.createDemo(2);
		Departamento otroDepartamento = DataFactoryDepartamento.createDemo(1);
		Set<Despacho> despachos = DataFactoryCentro.createDespachos(3);
		DataFactoryDespacho.inicializarProfesoresDespachosReflex(despachos,
				DataFactoryDepartamento.createProfesores(3, otroDepartamento));
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(3);
		espacios.addAll(despachos);
		Set<Profesor> profesores = Sets.newHashSet();
		Centro c = this.c;
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertProfesoresDepartamento(c, departamento, profesores);
	}

	/**
	 * Test de {@link ReflexCentro#getProfesores(Centro, Departamento)} sobre el objeto protegido <code>c</code>. Los
	 * despachos tienen tres profesores de otro Departamento y tres del Departamento consultado; solo se esperan estos
	 * últimos.
	 */
	@Test
	public void testGetProfesoresDepartamento3() {
		Departamento departamento = DataFactoryDepartamento.createDemo(2);
		Departamento otroDepartamento = DataFactoryDepartamento.createDemo(1);
		Set<Despacho> despachos = DataFactoryCentro.createDespachos(3);
		Set<Profesor> profesores = DataFactoryDepartamento.createProfesores(3, otroDepartamento);
		// This group is built with createProfesores2, not createProfesores. It is the only group
		// expected back.
		Set<Profesor> profesores2 = DataFactoryDepartamento.createProfesores2(3, departamento);
		// The union goes into a new set, so profesores and profesores2 stay unchanged. profesores2
		// is reused below as the expected result.
		Set<Profesor> todosProfesores = new HashSet<>(profesores);
		todosProfesores.addAll(profesores2);
		DataFactoryDespacho.inicializarProfesoresDespachosReflex(despachos, todosProfesores);
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(3);
		espacios.addAll(despachos);
		Set<Profesor> profesoresEsperados = profesores2;
		Centro c = this.c;
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertProfesoresDepartamento(c, departamento, profesoresEsperados);
	}

	/**
	 * Test de {@link ReflexCentro#getProfesores(Centro, Departamento)} sobre el objeto protegido <code>c</code>. Los
	 * despachos tienen un profesor de otro Departamento y cuatro del Departamento consultado; solo se esperan estos
	 * últimos.
	 */
	@Test
	public void testGetProfesoresDepartamento4() {
		// Factory indices 2 and 1 again keep the departamentos distinct.
		Departamento departamento = DataFactoryDepartamento.createDemo(2);
		Departamento otroDepartamento = DataFactoryDepartamento.createDemo(1);
		Set<Despacho> despachos = DataFactoryCentro.createDespachos(4);
		Set<Profesor> profesores = DataFactoryDepartamento.createProfesores(1, otroDepartamento);
		// Four profesores of the queried departamento against one of the other. The filter must
		// keep all four.
		Set<Profesor> profesores2 = DataFactoryDepartamento.createProfesores2(4, departamento);
		Set<Profesor> todosProfesores = new HashSet<>(profesores);
		todosProfesores.addAll(profesores2);
		DataFactoryDespacho.inicializarProfesoresDespachosReflex(despachos, todosProfesores);
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(4);
		espacios.addAll(despachos);
		Set<Profesor> profesoresEsperados = profesores2;
		Centro c = this.c;
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertProfesoresDepartamento(c, departamento, profesoresEsperados);
	}

	/**
	 * Test de {@link ReflexCentro#getProfesores(Centro, Departamento)} sobre el objeto protegido <code>c</code>. Los
	 * despachos tienen cuatro profesores de otro Departamento y uno del Departamento consultado; solo se espera este
	 * último.
	 */
	@Test
	public void testGetProfesoresDepartamento5() {
		// Same distinct pair of departamentos.
		Departamento departamento = DataFactoryDepartamento.createDemo(2);
		Departamento otroDepartamento = DataFactoryDepartamento.createDemo(1);
		Set<Despacho> despachos = DataFactoryCentro.createDespachos(4);
		Set<Profesor> profesores = DataFactoryDepartamento.createProfesores(4, otroDepartamento);
		// The reverse proportion: four profesores of the other departamento and one of the queried
		// one.
		Set<Profesor> profesores2 = DataFactoryDepartamento.createProfesores2(1, departamento);
		Set<Profesor> todosProfesores = new HashSet<>(profesores);
		todosProfesores.addAll(profesores2);
		DataFactoryDespacho.inicializarProfesoresDespachosReflex(despachos, todosProfesores);
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(4);
		espacios.addAll(despachos);
		Set<Profesor> profesoresEsperados = profesores2;
		Centro c = this.c;
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertProfesoresDepartamento(c, departamento, profesoresEsperados);
	}

	/**
	 * Método auxiliar que lleva a cabo la comprobación del método ReflexCentro.getProfesores(centro,departamento)
	 * verificando que la colección que devuelve es la esperada.
	 */
	private static void assertProfesoresDepartamento(Centro c, Departamento departamento, Set<Profesor> profesores) {
		Set<Profesor> profesores1 = ReflexCentro.getProfesores(c, departamento);
		assertEquals(profesores, profesores1);
	}

	/***************************************** getEspacioMayorCapacidad ******************************************************/

	/**
	 * Test de {@link ReflexCentro#getEspacioMayorCapacidad(Centro)} sobre el objeto protegido <code>c</code>. Con un
	 * único espacio en el Centro, ese espacio es el de mayor capacidad.
	 */
	@Test
	public void testGetEspacioMayorCapacidad1() {
		Centro c = this.c;
		// The expected espacio is created apart from the centre's and matched through equals.
		Espacio espacio = DataFactoryCentro.createEspacio(1);
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(1));
		assertEspacioMayorCapacidad(c, espacio);
	}

	/**
	 * Test de {@link ReflexCentro#getEspacioMayorCapacidad(Centro)} sobre el objeto protegido <code>c</code>. Con dos
	 * espacios en el Centro, se espera el primer espacio de la fábrica de datos.
	 */
	@Test
	public void testGetEspacioMayorCapacidad2() {
		Centro c = this.c;
		Espacio espacio = DataFactoryCentro.createEspacio(1);
		// With two espacios the first is expected. The factory must give espacio 1 a larger
		// capacidad than espacio 2.
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(2));
		assertEspacioMayorCapacidad(c, espacio);
	}

	/**
	 * Test de {@link ReflexCentro#getEspacioMayorCapacidad(Centro)} sobre el objeto protegido <code>c</code>. Con
	 * cuatro espacios en el Centro, se espera el cuarto espacio de la fábrica de datos.
	 */
	@Test
	public void testGetEspacioMayorCapacidad3() {
		Centro c = this.c;
		// With four espacios the fourth is expected, so espacio 4 must outrank espacio 1 in
		// capacidad.
		Espacio espacio = DataFactoryCentro.createEspacio(4);
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(4));
		assertEspacioMayorCapacidad(c, espacio);
	}

	/**
	 * Test de {@link ReflexCentro#getEspacioMayorCapacidad(Centro)} sobre el objeto protegido <code>c</code>. Con tres
	 * espacios en el Centro, se espera el primer espacio de la fábrica de datos.
	 */
	@Test
	public void testGetEspacioMayorCapacidad4() {
		Centro c = this.c;
		// With three espacios the first is still expected, so espacio 1 must also outrank espacio
		// 3.
		Espacio espacio = DataFactoryCentro.createEspacio(1);
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(3));
		assertEspacioMayorCapacidad(c, espacio);
	}

	/**
	 * Realiza la comprobación del método getEspacioMayorCapacidad(centro) verificando que el valor obtenido coincide
	 * con el esperado.
	 */
	private static void assertEspacioMayorCapacidad(Centro c, Espacio espacio) {
		Espacio espacio1 = ReflexCentro.getEspacioMayorCapacidad(c);
		assertEquals(espacio, espacio1);
	}

	/********************************************* nuevoEspacio *********************************************************/

	/**
	 * Test de {@link ReflexCentro#nuevoEspacio(Centro, Espacio)} sobre el objeto protegido <code>c</code>. Inserta un
	 * espacio situado en la planta más baja (menos el número de sótanos) y comprueba que se añada.
	 */
	@Test
	public void testNuevoEspacio1() {
		// The espacio sits on planta minus the number of sótanos, the lowest floor the doc comment
		// describes. It checks that the bottom boundary is accepted.
		Espacio espacio = DataFactoryCentro.createEspacio(2, -ReflexCentro.getNumeroSotanos(c));
		assertNuevoEspacio(c, espacio);
	}

	/**
	 * Test de {@link ReflexCentro#nuevoEspacio(Centro, Espacio)} sobre el objeto {@link #listaC listaC[4]}. Con tres
	 * espacios en el Centro, inserta un cuarto y comprueba que se añada.
	 */
	@Test
	public void testNuevoEspacio2() {
		// Three espacios are in place and the fourth factory espacio is new to the centre.
		Centro c = listaC.get(4);
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(3));
		Espacio espacio = DataFactoryCentro.createEspacio(4);
		assertNuevoEspacio(c, espacio);
	}

	/**
	 * Test de {@link ReflexCentro#nuevoEspacio(Centro, Espacio)} sobre el objeto {@link #listaC listaC[3]}. Con dos
	 * espacios en el Centro, inserta un tercero y comprueba que se añada.
	 */
	@Test
	public void testNuevoEspacio3() {
		Centro c = listaC.get(3);
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(2));
		Espacio espacio = DataFactoryCentro.createEspacio(3);
		assertNuevoEspacio(c, espacio);
	}

	/**
	 * Test de {@link ReflexCentro#nuevoEspacio(Centro, Espacio)} sobre el objeto {@link #listaC listaC[3]}. Inserta un
	 * espacio que ya pertenece al Centro y comprueba que la colección de espacios no cambie.
	 */
	@Test
	public void testNuevoEspacio4() {
		Centro c = listaC.get(3);
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(3));
		// The espacio is created separately from the ones in the centre. It is found because
		// membership relies on Espacio.equals, not on identity.
		Espacio espacio = DataFactoryCentro.createEspacio(3);
		assertNuevoEspacioSinCambios(c, espacio);
	}

	/**
	 * Test de {@link ReflexCentro#nuevoEspacio(Centro, Espacio)} sobre el objeto {@link #listaC listaC[4]}. Inserta un
	 * espacio que ya pertenece al Centro y comprueba que la colección de espacios no cambie.
	 */
	@Test
	public void testNuevoEspacio5() {
		// The fourth espacio is already present, so the insert is a duplicate.
		Centro c = listaC.get(4);
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(4));
		Espacio espacio = DataFactoryCentro.createEspacio(4);
		assertNuevoEspacioSinCambios(c, espacio);
	}

	/**
	 * Este método auxiliar realiza la comprobación del método ReflexCentro.nuevoEspacio verificando que ha ejecutado
	 * los cambios esperados.
	 */
	private static void assertNuevoEspacio(Centro c, Espacio espacio) {
		// The snapshot is taken before the insert and compared with a second read afterwards. This
		// only works if getEspacios returns a new set on each call. If it returned the centre's
		// own set, both variables would be the same object, the size check would see no growth,
		// and the check before the insert would already find the espacio.
		Set<Espacio> espacios = ReflexCentro.getEspacios(c);
		ReflexCentro.nuevoEspacio(c, espacio);
		Set<Espacio> espacios1 = ReflexCentro.getEspacios(c);
		// Exactly one element more: 3 espacios before the insert means 4 after.
		assertTrue((espacios.size() + 1) == espacios1.size());
		assertFalse(espacios.contains(espacio));
		assertTrue(espacios1.contains(espacio));
	}

	/**
	 * Este método auxiliar comprueba que insertar un espacio ya contenido no modifica los espacios del Centro.
	 */
	private static void assertNuevoEspacioSinCambios(Centro c, Espacio espacio) {
		Set<Espacio> espacios = ReflexCentro.getEspacios(c);
		ReflexCentro.nuevoEspacio(c, espacio);
		Set<Espacio> espacios1 = ReflexCentro.getEspacios(c);
		// A repeated insert must leave the size unchanged; adding the same espacio twice is not an
		// error here.
		assertTrue(espacios.size() == espacios1.size());
		assertEquals(espacios, espacios1);
		// Both snapshots must contain the espacio: it was already present before the call and is
		// still present after it.
		assertTrue(espacios.contains(espacio));
		assertTrue(espacios1.contains(espacio));
	}

	/**
	 * Test de {@link ReflexCentro#nuevoEspacio(Centro, Espacio)} sobre el objeto protegido <code>c</code>. Comprueba
	 * que añadir un espacio no válido para el Centro lanza ExcepcionCentroOperacionNoPermitida.
	 * 
	 */
	@Test
	public void testNuevoEspacioExcepcion1() {

		ExceptionalClosure cierre = new ExceptionalClosure() {
			@Override
			public final Object execute(Object entrada) throws Exception {

				// The cast requires the target handed to assertThrows to be a Centro.
				Centro c = (Centro) entrada;

				// The invalid espacio is built against the same Centro that receives it, so what
				// counts as invalid follows this centre's data.
				Espacio espacio = DataFactoryCentro.createEspacioNOK(c, 1);

				ReflexCentro.nuevoEspacio(c, espacio);
				return null;
			}

		};
		// The exception is named by a string, so renaming or moving
		// ExcepcionCentroOperacionNoPermitida breaks this check without any compile error. The
		// object passed as the third argument is what the closure receives as entrada, so it must be
		// a Centro.
		Assertions.assertThrows("nuevoEspacio", "fp.grados.excepciones.ExcepcionCentroOperacionNoPermitida", c, cierre);

	}

	/**
	 * Test de {@link ReflexCentro#nuevoEspacio(Centro, Espacio)} sobre el objeto {@link #listaC listaC[2]}. Comprueba
	 * que añadir un espacio no válido para el Centro lanza ExcepcionCentroOperacionNoPermitida.
	 * 
	 */
	@Test
	public void testNuevoEspacioExcepcion2() {

		ExceptionalClosure cierre = new ExceptionalClosure() {
			@Override
			public final Object execute(Object entrada) throws Exception {
				Centro c = (Centro) entrada;

				// Same scheme with factory index 2, applied to listaC[2].
				Espacio espacio = DataFactoryCentro.createEspacioNOK(c, 2);

				ReflexCentro.nuevoEspacio(c, espacio);
				return null;
			}

		};

		// The target centre is passed here and reaches the closure as entrada.
		Assertions.assertThrows("nuevoEspacio", "fp.grados.excepciones.ExcepcionCentroOperacionNoPermitida", listaC
				.get(2), cierre);

	}

	/**
	 * Test de {@link ReflexCentro#nuevoEspacio(Centro, Espacio)} sobre el objeto {@link #listaC listaC[3]}. Comprueba
	 * que añadir un espacio no válido para el Centro lanza ExcepcionCentroOperacionNoPermitida.
	 * 
	 */
	@Test
	public void testNuevoEspacioExcepcion3() {

		ExceptionalClosure cierre = new ExceptionalClosure() {
			@Override
			public final Object execute(Object entrada) throws Exception {
				Centro c = (Centro) entrada;

				// Factory index 2 again, this time against listaC[3], so the invalid espacio is
				// derived from a different centre.
				Espacio espacio = DataFactoryCentro.createEspacioNOK(c, 2);

				ReflexCentro.nuevoEspacio(c, espacio);
				return null;
			}

		};

		Assertions.assertThrows("nuevoEspacio", "fp.grados.excepciones.ExcepcionCentroOperacionNoPermitida", listaC
				.get(3), cierre);

	}

	/********************************************* eliminaEspacio *********************************************************/
	/**
	 * Test de {@link ReflexCentro#eliminaEspacio(Centro, Espacio)} sobre el objeto {@link #listaC listaC[3]}. Con tres
	 * espacios en el Centro, elimina uno de ellos y comprueba que se contenga antes de eliminarlo y no después.
	 */
	@Test
	public void testEliminaEspacio1() {
		// The third espacio is present and gets removed.
		Centro c = listaC.get(3);
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(3));
		Espacio espacio = DataFactoryCentro.createEspacio(3);
		assertEliminaEspacio(c, espacio);
	}

	/**
	 * Test de {@link ReflexCentro#eliminaEspacio(Centro, Espacio)} sobre el objeto {@link #listaC listaC[4]}. Con
	 * cuatro espacios en el Centro, elimina uno de ellos y comprueba que se contenga antes de eliminarlo y no después.
	 */
	@Test
	public void testEliminaEspacio2() {
		// The fourth espacio is present and gets removed.
		Centro c = listaC.get(4);
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(4));
		Espacio espacio = DataFactoryCentro.createEspacio(4);
		assertEliminaEspacio(c, espacio);
	}

	/**
	 * Test de {@link ReflexCentro#eliminaEspacio(Centro, Espacio)} sobre el objeto protegido <code>c</code>. Intenta
	 * eliminar un espacio que no pertenece al Centro y comprueba que la colección de espacios no cambie.
	 */
	@Test
	public void testEliminaEspacio3() {
		// The same lowest-floor espacio as in testNuevoEspacio1, but c has no espacios, so
		// removing it must leave the collection unchanged.
		Espacio espacio = DataFactoryCentro.createEspacio(2, -ReflexCentro.getNumeroSotanos(c));
		assertEliminaEspacioSinCambios(c, espacio);
	}

	/**
	 * Test de {@link ReflexCentro#eliminaEspacio(Centro, Espacio)} sobre el objeto protegido <code>c</code>. Inicializa
	 * los espacios de {@link #listaC listaC[4]}, intenta eliminar de <code>c</code> un espacio que no le pertenece y
	 * comprueba que su colección de espacios no cambie.
	 */
	@Test
	public void testEliminaEspacio4() {
		Centro c = listaC.get(4);
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(3));
		// The espacios go into listaC[4], while the removal below targets this.c. The local c
		// shadows the field, hence the explicit this.
		Espacio espacio = DataFactoryCentro.createEspacio(4);
		// Removing from a centre that never held the espacio must not touch it, even though an
		// equal espacio lives in another centre.
		assertEliminaEspacioSinCambios(this.c, espacio);
	}

	/**
	 * Test de {@link ReflexCentro#eliminaEspacio(Centro, Espacio)} sobre el objeto protegido <code>c</code>. Inicializa
	 * los espacios de {@link #listaC listaC[3]}, intenta eliminar de <code>c</code> un espacio que no le pertenece y
	 * comprueba que su colección de espacios no cambie.
	 */
	@Test
	public void testEliminaEspacio5() {
		Centro c = listaC.get(3);
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(2));
		Espacio espacio = DataFactoryCentro.createEspacio(3);
		// Same cross-centre check with listaC[3] as the filled centre.
		assertEliminaEspacioSinCambios(this.c, espacio);
	}

	/**
	 * Método que comprueba que el espacio pasado por parámetro es efectivamente eliminado del centro.
	 */
	private static void assertEliminaEspacio(Centro c, Espacio espacio) {
		// Like the insert checks, this snapshot relies on getEspacios returning a new set on each
		// call.
		Set<Espacio> espacios = ReflexCentro.getEspacios(c);
		ReflexCentro.eliminaEspacio(c, espacio);
		Set<Espacio> espacios1 = ReflexCentro.getEspacios(c);
		// Exactly one element fewer: 4 espacios before the removal means 3 after.
		assertTrue(espacios.size() == espacios1.size() + 1);
		assertTrue(espacios.contains(espacio));
		assertFalse(espacios1.contains(espacio));
	}

	/**
	 * Método que comprueba que los espacios del Centro pasado por parámetro no cambian. En este caso, el espacio no
	 * existe, y por tanto no se elimina nada de la colección.
	 */
	private static void assertEliminaEspacioSinCambios(Centro c, Espacio espacio) {
		Set<Espacio> espacios = ReflexCentro.getEspacios(c);
		ReflexCentro.eliminaEspacio(c, espacio);
		Set<Espacio> espacios1 = ReflexCentro.getEspacios(c);
		assertTrue(espacios.size() == espacios1.size());
		assertEquals(espacios, espacios1);
		// The espacio is absent both before and after, which confirms this is the no-op path and
		// not a removal.
		assertFalse(espacios.contains(espacio));
		assertFalse(espacios1.contains(espacio));
	}

	/************************************* Métodos test getDespachosPorProfesor *******************************************************/

	/**
	 * Test de {@link ReflexCentro#getDespachosPorProfesor(Centro)} sobre el objeto {@link #listaC listaC[3]}. Sin
	 * espacios en el Centro, el mapa debe estar vacío.
	 */
	@Test
	public void testGetDespachosPorProfesor1() {
		// Maps.newTreeMap with no comparator requires a Comparable key type, so Profesor must be
		// Comparable for this expectation to compile.
		assertDespachosPorProfesor(listaC.get(3), Maps.<Profesor, Despacho> newTreeMap());
	}

	/**
	 * Test de {@link ReflexCentro#getDespachosPorProfesor(Centro)} sobre el objeto {@link #listaC listaC[3]}. Crea los
	 * espacios del Centro sin profesores asignados, por lo que el mapa debe estar vacío.
	 */
	@Test
	public void testGetDespachosPorProfesor2() {
		// crearEspaciosReflex fills c without profesores, so no despacho maps to anyone.
		Centro c = listaC.get(3);
		DataFactoryCentro.crearEspaciosReflex(c);
		assertDespachosPorProfesor(c, Maps.<Profesor, Despacho> newTreeMap());
	}

	/**
	 * Test de {@link ReflexCentro#getDespachosPorProfesor(Centro)} sobre el objeto {@link #listaC listaC[3]} con un
	 * profesor y un despacho.
	 */
	@Test
	public void testGetDespachosPorProfesor3() {
		Centro c = listaC.get(3);
		// No other step fills c in these tests. The factory receives c and supplies the whole
		// expected map, so the expectation depends on what it does to and reads from c.
		SortedMap<Profesor, Despacho> mapa = DataFactoryCentro.createMapProfesorDespacho(c, 1, 1);
		assertDespachosPorProfesor(c, mapa);
	}

	/**
	 * Test de {@link ReflexCentro#getDespachosPorProfesor(Centro)} sobre el objeto {@link #listaC listaC[3]} con un
	 * profesor y dos despachos.
	 */
	@Test
	public void testGetDespachosPorProfesor4() {
		// One profesor with several despachos: the map keeps a single despacho per profesor.
		Centro c = listaC.get(3);
		SortedMap<Profesor, Despacho> mapa = DataFactoryCentro.createMapProfesorDespacho(c, 1, 2);
		assertDespachosPorProfesor(c, mapa);
	}

	/**
	 * Test de {@link ReflexCentro#getDespachosPorProfesor(Centro)} sobre el objeto {@link #listaC listaC[3]} con un
	 * profesor y tres despachos.
	 */
	@Test
	public void testGetDespachosPorProfesor5() {
		// One profesor and three despachos.
		Centro c = listaC.get(3);
		SortedMap<Profesor, Despacho> mapa = DataFactoryCentro.createMapProfesorDespacho(c, 1, 3);
		assertDespachosPorProfesor(c, mapa);
	}

	/**
	 * Test de {@link ReflexCentro#getDespachosPorProfesor(Centro)} sobre el objeto {@link #listaC listaC[3]} con dos
	 * profesores y un despacho.
	 */
	@Test
	public void testGetDespachosPorProfesor6() {
		// Two profesores, each mapped to a despacho.
		Centro c = listaC.get(3);
		SortedMap<Profesor, Despacho> mapa = DataFactoryCentro.createMapProfesorDespacho(c, 2, 1);
		assertDespachosPorProfesor(c, mapa);
	}

	/**
	 * Test de {@link ReflexCentro#getDespachosPorProfesor(Centro)} sobre el objeto {@link #listaC listaC[3]} con dos
	 * profesores y dos despachos.
	 */
	@Test
	public void testGetDespachosPorProfesor7() {
		// Two profesores and two despachos.
		Centro c = listaC.get(3);
		SortedMap<Profesor, Despacho> mapa = DataFactoryCentro.createMapProfesorDespacho(c, 2, 2);
		assertDespachosPorProfesor(c, mapa);
	}

	/**
	 * Test de {@link ReflexCentro#getDespachosPorProfesor(Centro)} sobre el objeto {@link #listaC listaC[3]} con tres
	 * profesores y un despacho.
	 */
	@Test
	public void testGetDespachosPorProfesor8() {
		Centro c = listaC.get(3);
		// Three profesores with a single despacho.
		SortedMap<Profesor, Despacho> mapa = DataFactoryCentro.createMapProfesorDespacho(c, 3, 1);
		assertDespachosPorProfesor(c, mapa);
	}

	/**
	 * Test de {@link ReflexCentro#getDespachosPorProfesor(Centro)} sobre el objeto {@link #listaC listaC[3]} con tres
	 * profesores y dos despachos.
	 */
	@Test
	public void testGetDespachosPorProfesor9() {
		// Three profesores and two despachos.
		Centro c = listaC.get(3);
		SortedMap<Profesor, Despacho> mapa = DataFactoryCentro.createMapProfesorDespacho(c, 3, 2);
		assertDespachosPorProfesor(c, mapa);
	}

	/**
	 * Método auxiliar privado que comprueba que el método ReflexCentro.getDespachosPorProfesor devuelve el mapa
	 * esperado.
	 */
	private static void assertDespachosPorProfesor(Centro c, SortedMap<Profesor, Despacho> mapa) {
		SortedMap<Profesor, Despacho> mapa1 = ReflexCentro.getDespachosPorProfesor(c);
		// Map equality compares entries, not key order. A result with the right pairs passes
		// regardless of how its keys are sorted.
		assertEquals(mapa, mapa1);
	}

	/************************************* Métodos test getEspaciosOrdenadosPorCapacidad *************************************/
	/**
	 * Test de {@link ReflexCentro#getEspaciosOrdenadosPorCapacidad(Centro)} sobre el objeto {@link #listaC listaC[3]}.
	 * Sin espacios en el Centro, el conjunto debe estar vacío.
	 */
	@Test
	public void testGetEspaciosOrdenadosPorCapacidad1() {
		// Sets.newTreeSet with no comparator requires a Comparable element type. The expected type
		// only compiles because Espacio is Comparable.
		assertEspaciosOrdenadosPorCapacidad(listaC.get(3), Sets.<Espacio> newTreeSet());
	}

	/**
	 * Test de {@link ReflexCentro#getEspaciosOrdenadosPorCapacidad(Centro)} sobre el objeto {@link #listaC listaC[3]}.
	 * Crea los espacios del Centro y compara con el conjunto ordenado construido por la fábrica de datos.
	 */
	@Test
	public void testGetEspaciosOrdenadosPorCapacidad2() {
		Centro c = listaC.get(3);
		DataFactoryCentro.crearEspaciosReflex(c);
		// The expected set is derived from the centre's current espacios. It has to be built after
		// crearEspaciosReflex has filled c, which the argument order here guarantees.
		assertEspaciosOrdenadosPorCapacidad(c, DataFactoryCentro.createEspaciosOrdenadosPorCapacidad(c));
	}

	/**
	 * Test de {@link ReflexCentro#getEspaciosOrdenadosPorCapacidad(Centro)} sobre el objeto {@link #listaC listaC[3]}
	 * con un único espacio en el Centro.
	 */
	@Test
	public void testGetEspaciosOrdenadosPorCapacidad3() {
		// The factory builds the expected set from c's single espacio.
		Centro c = listaC.get(3);
		// A single espacio gives a one-element set, with no comparisons needed.
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(1));
		assertEspaciosOrdenadosPorCapacidad(c, DataFactoryCentro.createEspaciosOrdenadosPorCapacidad(c));
	}

	/**
	 * Test de {@link ReflexCentro#getEspaciosOrdenadosPorCapacidad(Centro)} sobre el objeto {@link #listaC listaC[3]}
	 * con dos espacios en el Centro.
	 */
	@Test
	public void testGetEspaciosOrdenadosPorCapacidad4() {
		// Two espacios, whose expected order the factory derives from c.
		Centro c = listaC.get(3);
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(2));
		assertEspaciosOrdenadosPorCapacidad(c, DataFactoryCentro.createEspaciosOrdenadosPorCapacidad(c));
	}

	/**
	 * Test de {@link ReflexCentro#getEspaciosOrdenadosPorCapacidad(Centro)} sobre el objeto {@link #listaC listaC[3]}
	 * con tres espacios en el Centro.
	 */
	@Test
	public void testGetEspaciosOrdenadosPorCapacidad5() {
		// Three espacios.
		Centro c = listaC.get(3);
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(3));
		assertEspaciosOrdenadosPorCapacidad(c, DataFactoryCentro.createEspaciosOrdenadosPorCapacidad(c));
	}

	/**
	 * Test de {@link ReflexCentro#getEspaciosOrdenadosPorCapacidad(Centro)} sobre el objeto {@link #listaC listaC[3]}
	 * con cuatro espacios en el Centro.
	 */
	@Test
	public void testGetEspaciosOrdenadosPorCapacidad6() {
		Centro c = listaC.get(3);
		// Four espacios with distinct capacidades.
		DataFactoryCentro.inicializarEspaciosReflex(c, DataFactoryCentro.createEspacios(4));
		assertEspaciosOrdenadosPorCapacidad(c, DataFactoryCentro.createEspaciosOrdenadosPorCapacidad(c));
	}

	/**
	 * Test de {@link ReflexCentro#getEspaciosOrdenadosPorCapacidad(Centro)} sobre el objeto {@link #listaC listaC[3]}.
	 * A cuatro espacios se añade un quinto creado con la capacidad de índice 4 de la fábrica de datos.
	 */
	@Test
	public void testGetEspaciosOrdenadosPorCapacidad7() {
		Centro c = listaC.get(3);
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(4);
		// This espacio gets the same capacidad as the fourth one. It exercises a tie: a SortedSet
		// whose comparator looked only at capacidad would treat the two as equal and keep just
		// one.
		espacios.add(DataFactoryEspacio.createDemo(5, DataFactoryEspacio.createTipoEspacioOK(5),
				DataFactoryEspacio.createCapacidadOK(4)));
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertEspaciosOrdenadosPorCapacidad(c, DataFactoryCentro.createEspaciosOrdenadosPorCapacidad(c));
	}

	/**
	 * Test de {@link ReflexCentro#getEspaciosOrdenadosPorCapacidad(Centro)} sobre el objeto {@link #listaC listaC[3]}.
	 * A cuatro espacios se añaden un quinto y un sexto, ambos creados con la capacidad de índice 4 de la fábrica de
	 * datos.
	 */
	@Test
	public void testGetEspaciosOrdenadosPorCapacidad8() {
		// Both extra espacios have distinct factory indices but share a capacidad.
		Centro c = listaC.get(3);
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(4);
		espacios.add(DataFactoryEspacio.createDemo(5, DataFactoryEspacio.createTipoEspacioOK(5),
				DataFactoryEspacio.createCapacidadOK(4)));
		// A second tie on the same capacidad, so three espacios share it. Any tie-breaking in the
		// ordering must separate all three.
		espacios.add(DataFactoryEspacio.createDemo(6, DataFactoryEspacio.createTipoEspacioOK(6),
				DataFactoryEspacio.createCapacidadOK(4)));
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		assertEspaciosOrdenadosPorCapacidad(c, DataFactoryCentro.createEspaciosOrdenadosPorCapacidad(c));
	}

	/**
	 * Test de {@link ReflexCentro#getEspaciosOrdenadosPorCapacidad(Centro)} sobre el objeto {@link #listaC listaC[3]}.
	 * A cuatro espacios se añaden un quinto con la capacidad de índice 2 y un sexto con la de índice 4 de la fábrica de
	 * datos.
	 */
	@Test
	public void testGetEspaciosOrdenadosPorCapacidad9() {
		Centro c = listaC.get(3);
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(4);
		// Ties at two different capacidad values at once: index 2 and index 4 each gain a
		// duplicate.
		espacios.add(DataFactoryEspacio.createDemo(5, DataFactoryEspacio.createTipoEspacioOK(5),
				DataFactoryEspacio.createCapacidadOK(2)));
		espacios.add(DataFactoryEspacio.createDemo(6, DataFactoryEspacio.createTipoEspacioOK(6),
				DataFactoryEspacio.createCapacidadOK(4)));
		DataFactoryCentro.inicializarEspaciosReflex(c, espacios);
		// The expectation is rebuilt from c after initialisation.
		assertEspaciosOrdenadosPorCapacidad(c, DataFactoryCentro.createEspaciosOrdenadosPorCapacidad(c));
	}

	/**
	 * Método auxiliar privado que comprueba que el método ReflexCentro.getEspaciosOrdenadosPorCapacidad devuelve el
	 * conjunto esperado.
	 */
	private static void assertEspaciosOrdenadosPorCapacidad(Centro c, SortedSet<Espacio> espacios) {
		SortedSet<Espacio> espacios1 = ReflexCentro.getEspaciosOrdenadosPorCapacidad(c);
		// Set equality compares members, not iteration order. This check passes whenever the
		// returned set holds the same espacios, even if its ordering differs from the expected
		// one.
		assertEquals(espacios, espacios1);
	}

}
