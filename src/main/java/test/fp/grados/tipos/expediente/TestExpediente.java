/*
 * Holds the shared JUnit checks for any Expediente implementation, reaching every operation
 * through ReflexExpediente and building notes with the Nota factories. Nothing here assigns e or
 * listaE, so a subclass must fill them before each test. The tests expect e to be empty and read
 * listaE at indices 1 to 4, so the list needs at least five entries. The private assert helpers
 * hold the comparisons that several tests share.
 */
package test.fp.grados.tipos.expediente;

import com.google.common.collect.Lists;

import fp.grados.tipos.Expediente;
import fp.grados.tipos.Nota;

import java.util.List;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.types.RunConfigurations;
import lsi.us.es.helpers.utils.Assertions;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import test.fp.grados.tipos.nota.DataFactoryNota;
import test.fp.grados.tipos.nota.ReflexFactoryNota;
import test.fp.grados.tipos.nota.ReflexNota;

/**
 * Clase abstracta de JUnit para Expediente
 */
public abstract class TestExpediente {

	/**
	 * Must start with no notes: testGetNotas1, testGetNotaMedia1 and testGetMejorNotaExcepcion1
	 * all assume it is empty.
	 */
	protected Expediente e;
	/**
	 * Read by index. Position 3 is changed by testNuevaNota2, testNuevaNota3 and
	 * testGetNotasOrdenadasPorAsignatura4, so it has to be rebuilt for every test for their
	 * expectations to hold.
	 */
	protected List<Expediente> listaE;

	/**
	 * testGetMejorNota5 to 7 use this to get an expediente they fill themselves, so their expected
	 * winners assume it starts empty.
	 */
	protected abstract Expediente create();

	/**
	 * Applies the configured time limit to every test in this class and its subclasses.
	 */
	@Rule
	public Timeout timeout = new Timeout( RunConfigurations.getTimeout() );

	/**
	 * The three getNotas tests expect no notes for e, createDemo(1) for listaE.get(1), and
	 * createDemo(1) then createDemo(2) for listaE.get(2).
	 */
	@Test
	public void testGetNotas1() {
		List<Nota> notasExpected = Lists.newArrayList();
		assertNotas( e, notasExpected );
	}

	@Test
	public void testGetNotas2() {
		List<Nota> notasExpected = Lists.newArrayList();
		notasExpected.add( DataFactoryNota.createDemo( 1 ) );
		assertNotas( listaE.get( 1 ), notasExpected );
	}

	@Test
	public void testGetNotas3() {
		List<Nota> notasExpected = Lists.newArrayList();
		notasExpected.add( DataFactoryNota.createDemo( 1 ) );
		notasExpected.add( DataFactoryNota.createDemo( 2 ) );
		assertNotas( listaE.get( 2 ), notasExpected );
	}

	/**
	 * List.equals compares element by element, so the contents must match in the same order.
	 */
	private static void assertNotas( Expediente e, List<Nota> notasExpected ) {
		List<Nota> notas = ReflexExpediente.getNotas( e );
		Assert.assertEquals( notasExpected, notas );
		Assert.assertFalse( notasExpected == notas );
	}

	/**
	 * The expected averages for e and for listaE positions 1 to 4 are 0.0, 0.0, 5.0, 6.0 and 7.0.
	 */
	@Test
	public void testGetNotaMedia1() {
		Double notaMediaExpected = 0.0;
		assertNotaMedia( e, notaMediaExpected );
	}

	@Test
	public void testGetNotaMedia2() {
		Double notaMediaExpected = 0.0;
		assertNotaMedia( listaE.get( 1 ), notaMediaExpected );
	}

	@Test
	public void testGetNotaMedia3() {
		Double notaMediaExpected = 5.0;
		assertNotaMedia( listaE.get( 2 ), notaMediaExpected );
	}
	
	@Test
	public void testGetNotaMedia4() {
		Double notaMediaExpected = 6.0;
		assertNotaMedia( listaE.get( 3 ), notaMediaExpected );
	}
	
	@Test
	public void testGetNotaMedia5() {
		Double notaMediaExpected = 7.0;
		assertNotaMedia( listaE.get( 4 ), notaMediaExpected );
	}

	/**
	 * Compares with a tolerance of 0.0001, so small rounding in the average does not fail the
	 * test.
	 */
	private static void assertNotaMedia( Expediente e, Double notaMediaExpected ) {
		Double notaMedia = ReflexExpediente.getNotaMedia( e );
		Assert.assertEquals( notaMediaExpected, notaMedia, 0.0001 );
	}

	/**
	 * Beyond growth by one and placement at the end, the size check requires getNotas to return a
	 * separate list on each call. If it returned the stored list, notas1 would grow with notas2
	 * and the sizes would be equal.
	 */
	@Test
	public void testNuevaNota1() {
		Nota nota1 = DataFactoryNota.createDemo( 1 );
		List<Nota> notas1 = ReflexExpediente.getNotas( e );
		addNota( e, nota1 );
		List<Nota> notas2 = ReflexExpediente.getNotas( e );
		Assert.assertTrue( notas1.size() + 1 == notas2.size() );
		Assert.assertFalse( notas1.contains( nota1 ) );
		Assert.assertTrue( notas2.get( notas1.size() ).equals( nota1 ) );
	}

	/**
	 * Adds a note for asignatura 2, curso 2, convocatoria 3 to listaE.get(3) and expects it to be
	 * appended as a new entry.
	 */
	@Test
	public void testNuevaNota2() {
		Expediente e = listaE.get( 3 );
		Nota nota1 = ReflexFactoryNota.create( DataFactoryNota.createAsignaturaOK( 2 ),
				DataFactoryNota.createCursoAcademicoOK( 2 ),
				DataFactoryNota.createConvocatoriaOK( 3 ), DataFactoryNota.createValorOK( 3 ) );
		List<Nota> notas1 = ReflexExpediente.getNotas( e );
		addNota( e, nota1 );
		List<Nota> notas2 = ReflexExpediente.getNotas( e );
		Assert.assertTrue( notas1.size() + 1 == notas2.size() );
		Assert.assertTrue( notas2.contains( nota1 ) );
		Assert.assertTrue( notas2.get( notas1.size() ).equals( nota1 ) );
	}

	/**
	 * Uses the same note as testNuevaNota2 but with convocatoria 2. The size must not change, and
	 * the entry that indexOf finds equal to nota1 must carry the new valor, within 0.001.
	 */
	@Test
	public void testNuevaNota3() {
		Expediente e = listaE.get( 3 );
		Nota nota1 = ReflexFactoryNota.create( DataFactoryNota.createAsignaturaOK( 2 ),
				DataFactoryNota.createCursoAcademicoOK( 2 ),
				DataFactoryNota.createConvocatoriaOK( 2 ), DataFactoryNota.createValorOK( 3 ) );
		List<Nota> notas1 = ReflexExpediente.getNotas( e );
		addNota( e, nota1 );
		List<Nota> notas2 = ReflexExpediente.getNotas( e );
		Assert.assertTrue( notas1.size() == notas2.size() );
		Assert.assertTrue( notas2.contains( nota1 ) );
		Assert.assertEquals( ReflexNota.getValor( notas2.get( notas2.indexOf( nota1 ) ) ), DataFactoryNota
				.createValorOK( 3 ), 0.001 );
	}

	/**
	 * Checks presence with contains, which relies on Nota.equals.
	 */
	private static void addNota( Expediente e, Nota nota ) {
		ReflexExpediente.nuevaNota( e, nota );
		List<Nota> notas2 = ReflexExpediente.getNotas( e );
		Assert.assertTrue( notas2.contains( nota ) );
	}

	/**
	 * Fixture 6 already holds notes for asignatura 2 and curso 2 with convocatorias 1 and 2.
	 * Adding convocatoria 3 for that pair must raise ExcepcionExpedienteOperacionNoPermitida,
	 * while testNuevaNota2 adds the same note to listaE.get(3) without an exception.
	 */
	@Test
	public void testNuevaNotaExcepcion1() {
		Assertions.assertThrows( "nuevaNota", "fp.grados.excepciones.ExcepcionExpedienteOperacionNoPermitida",
				DataFactoryExpediente.createExpediente( 6 ), new ExceptionalClosure() {

					@Override
					public final Object execute( final Object input ) throws Exception {
						Expediente e = (Expediente)input;
						Nota nota1 = ReflexFactoryNota.create(
								DataFactoryNota.createAsignaturaOK( 2 ),
								DataFactoryNota.createCursoAcademicoOK( 2 ),
								DataFactoryNota.createConvocatoriaOK( 3 ),
								DataFactoryNota.createValorOK( 3 ) );
						ReflexExpediente.nuevaNota( e, nota1 );
						return null;
					}
				} );
	}

	/**
	 * The first three sorting tests expect the same lists as the getNotas tests, so those fixtures
	 * must already be in sorted order.
	 */
	@Test
	public void testGetNotasOrdenadasPorAsignatura1() {
		List<Nota> notasExpected = Lists.newArrayList();
		assertNotasOrdenadasPorAsignatura( e, notasExpected );
	}

	@Test
	public void testGetNotasOrdenadasPorAsignatura2() {
		List<Nota> notasExpected = Lists.newArrayList();
		notasExpected.add( DataFactoryNota.createDemo( 1 ) );
		assertNotasOrdenadasPorAsignatura( listaE.get( 1 ), notasExpected );
	}

	@Test
	public void testGetNotasOrdenadasPorAsignatura3() {
		List<Nota> notasExpected = Lists.newArrayList();
		notasExpected.add( DataFactoryNota.createDemo( 1 ) );
		notasExpected.add( DataFactoryNota.createDemo( 2 ) );
		assertNotasOrdenadasPorAsignatura( listaE.get( 2 ), notasExpected );
	}

	/**
	 * nota1 is expected to sort between createDemo(2) and createDemo(3).
	 */
	@Test
	public void testGetNotasOrdenadasPorAsignatura4() {
		Expediente e = listaE.get( 3 );
		Nota nota1 = ReflexFactoryNota.create( DataFactoryNota.createAsignaturaOK( 2 ),
				DataFactoryNota.createCursoAcademicoOK( 2 ),
				DataFactoryNota.createConvocatoriaOK( 3 ), DataFactoryNota.createValorOK( 3 ) );
		ReflexExpediente.nuevaNota( e, nota1 );
		List<Nota> notasExpected = Lists.newArrayList();
		notasExpected.add( DataFactoryNota.createDemo( 1 ) );
		notasExpected.add( DataFactoryNota.createDemo( 2 ) );
		notasExpected.add( nota1 );
		notasExpected.add( DataFactoryNota.createDemo( 3 ) );
		assertNotasOrdenadasPorAsignatura( e, notasExpected );
	}

	/**
	 * The expected order for this test and the next comes from positions in this same expediente's
	 * getNotas list.
	 */
	@Test
	public void testGetNotasOrdenadasPorAsignatura5() {
		Expediente e = DataFactoryExpediente.createExpediente( 6 );
		List<Nota> notasExpected = DataFactoryExpediente
				.getNotasOrdenadasPorAsignaturaExpected( e, 6 );
		assertNotasOrdenadasPorAsignatura( e, notasExpected );
	}

	@Test
	public void testGetNotasOrdenadasPorAsignatura6() {
		Expediente e = DataFactoryExpediente.createExpediente( 7 );
		List<Nota> notasExpected = DataFactoryExpediente
				.getNotasOrdenadasPorAsignaturaExpected( e, 7 );
		assertNotasOrdenadasPorAsignatura( e, notasExpected );
	}

	/**
	 * Reads getNotas before and after the sorted call, so the test fails if sorting reorders the
	 * stored notes.
	 */
	private static void assertNotasOrdenadasPorAsignatura( Expediente e, List<Nota> notasExpected ) {
		List<Nota> notas1 = ReflexExpediente.getNotas( e );
		List<Nota> notas2 = ReflexExpediente.getNotasOrdenadasPorAsignatura( e );
		List<Nota> notas3 = ReflexExpediente.getNotas( e );
		Assert.assertEquals( notasExpected, notas2 );
		Assert.assertEquals( "Se ha modificado la lista de notas original", notas3, notas1 );
	}

	/**
	 * Each of listaE positions 1 to 4 must report, as its best note, the createDemo with the same
	 * index.
	 */
	@Test
	public void testGetMejorNota1() {
		Nota notaExpected = DataFactoryNota.createDemo( 1 );
		assertMejorNota( listaE.get( 1 ), notaExpected );
	}

	@Test
	public void testGetMejorNota2() {
		Nota notaExpected = DataFactoryNota.createDemo( 2 );
		assertMejorNota( listaE.get( 2 ), notaExpected );
	}

	@Test
	public void testGetMejorNota3() {
		Nota notaExpected = DataFactoryNota.createDemo( 3 );
		assertMejorNota( listaE.get( 3 ), notaExpected );
	}

	@Test
	public void testGetMejorNota4() {
		Nota notaExpected = DataFactoryNota.createDemo( 4 );
		assertMejorNota( listaE.get( 4 ), notaExpected );
	}
	
	/**
	 * nota1 and nota3 share valor argument 5 but differ in the final boolean, true versus false.
	 * nota1 must win, while nota2, with valor 4 and true, must not.
	 */
	@Test
	public void testGetMejorNota5() {
		Expediente e = create();
		Nota nota1 = ReflexFactoryNota.create( DataFactoryNota.createAsignaturaOK( 1 ),
				DataFactoryNota.createCursoAcademicoOK( 1 ),
				DataFactoryNota.createConvocatoriaOK( 1 ), DataFactoryNota.createValorOK( 5 ),
				true );
		Nota nota2 = ReflexFactoryNota.create( DataFactoryNota.createAsignaturaOK( 2 ),
				DataFactoryNota.createCursoAcademicoOK( 2 ),
				DataFactoryNota.createConvocatoriaOK( 2 ), DataFactoryNota.createValorOK( 4 ),
				true );
		Nota nota3 = ReflexFactoryNota.create( DataFactoryNota.createAsignaturaOK( 3 ),
				DataFactoryNota.createCursoAcademicoOK( 3 ),
				DataFactoryNota.createConvocatoriaOK( 3 ), DataFactoryNota.createValorOK( 5 ),
				false );
		ReflexExpediente.nuevaNota( e, nota1 );
		ReflexExpediente.nuevaNota( e, nota2 );
		ReflexExpediente.nuevaNota( e, nota3 );
		assertMejorNota( e, nota1 );
	}
	
	/**
	 * All three notes share valor 3, convocatoria 1 and false, differing only in asignatura and
	 * curso. The note with curso argument 3 is expected to win.
	 */
	@Test
	public void testGetMejorNota6() {
		Expediente e = create();
		Nota nota1 = ReflexFactoryNota.create( DataFactoryNota.createAsignaturaOK( 1 ),
				DataFactoryNota.createCursoAcademicoOK( 1 ),
				DataFactoryNota.createConvocatoriaOK( 1 ), DataFactoryNota.createValorOK( 3 ),
				false );
		Nota nota2 = ReflexFactoryNota.create( DataFactoryNota.createAsignaturaOK( 2 ),
				DataFactoryNota.createCursoAcademicoOK( 2 ),
				DataFactoryNota.createConvocatoriaOK( 1 ), DataFactoryNota.createValorOK( 3 ),
				false );
		Nota nota3 = ReflexFactoryNota.create( DataFactoryNota.createAsignaturaOK( 3 ),
				DataFactoryNota.createCursoAcademicoOK( 3 ),
				DataFactoryNota.createConvocatoriaOK( 1 ), DataFactoryNota.createValorOK( 3 ),
				false );
		ReflexExpediente.nuevaNota( e, nota1 );
		ReflexExpediente.nuevaNota( e, nota2 );
		ReflexExpediente.nuevaNota( e, nota3 );
		assertMejorNota( e, nota3 );
	}
	
	/**
	 * Like testGetMejorNota6, but convocatoria now rises 1, 2, 3 along with curso, and nota1 is
	 * expected. So the lower convocatoria must outweigh the higher curso that decided
	 * testGetMejorNota6.
	 */
	@Test
	public void testGetMejorNota7() {
		Expediente e = create();
		Nota nota1 = ReflexFactoryNota.create( DataFactoryNota.createAsignaturaOK( 1 ),
				DataFactoryNota.createCursoAcademicoOK( 1 ),
				DataFactoryNota.createConvocatoriaOK( 1 ), DataFactoryNota.createValorOK( 3 ),
				false );
		Nota nota2 = ReflexFactoryNota.create( DataFactoryNota.createAsignaturaOK( 2 ),
				DataFactoryNota.createCursoAcademicoOK( 2 ),
				DataFactoryNota.createConvocatoriaOK( 2 ), DataFactoryNota.createValorOK( 3 ),
				false );
		Nota nota3 = ReflexFactoryNota.create( DataFactoryNota.createAsignaturaOK( 3 ),
				DataFactoryNota.createCursoAcademicoOK( 3 ),
				DataFactoryNota.createConvocatoriaOK( 3 ), DataFactoryNota.createValorOK( 3 ),
				false );
		ReflexExpediente.nuevaNota( e, nota1 );
		ReflexExpediente.nuevaNota( e, nota2 );
		ReflexExpediente.nuevaNota( e, nota3 );
		assertMejorNota( e, nota1 );
	}
	
	/**
	 * On the empty e, getMejorNota must throw NoSuchElementException rather than return a value.
	 */
	@Test
	public void testGetMejorNotaExcepcion1() {
		Assertions.assertThrows( "getMejorNota", "java.util.NoSuchElementException", e,
				new ExceptionalClosure() {

					@Override
					public final Object execute( final Object input ) throws Exception {
						Expediente e = (Expediente)input;
						ReflexExpediente.getMejorNota( e );
						return null;
					}
				} );
	}

	/**
	 * Uses Nota.equals, so any note equal to the expected one passes.
	 */
	private static void assertMejorNota( Expediente e, Nota notaExpected ) {
		Assert.assertEquals( notaExpected, ReflexExpediente.getMejorNota( e ) );
	}

}
