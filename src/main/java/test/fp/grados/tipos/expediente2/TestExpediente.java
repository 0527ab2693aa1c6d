package test.fp.grados.tipos.expediente2;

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

import test.fp.grados.tipos.expediente.ReflexExpediente;
import test.fp.grados.tipos.nota.DataFactoryNota;
import test.fp.grados.tipos.nota.ReflexFactoryNota;
import test.fp.grados.tipos.nota.ReflexNota;

/**
 * Subclasses supply create() and must fill e with an empty record and listaE before each test.
 * Index k of listaE must hold demo notes 1 to k.
 */
public abstract class TestExpediente {

	/** constructor a probar */
	protected abstract Expediente create();

	/** expediente base */
	protected Expediente e;

	/** expedientes iniciales para comprobación de operaciones */
	protected List<Expediente> listaE;

	/**
	 * Definición de timeout para los test.
	 */
	@Rule
	public Timeout timeout = new Timeout(RunConfigurations.getTimeout());

	/* ---------------------------------------------------------------------------------------- */

	/** Caso de estudio 1. Comprobar que se devuelve la lista de notas. */
	@Test
	public void testGetNotas1() {

		// The base record e must have no notes.
		List<Nota> notas = Lists.newArrayList();
		comprobarNotas(e, notas);
	}

	/** Caso de estudio 2. Comprobar que se devuelve la lista de notas. */
	@Test
	public void testGetNotas2() {

		List<Nota> notas = Lists.newArrayList();
		notas.add(DataFactoryNota.createDemo(1));
		comprobarNotas(listaE.get(1), notas);
	}

	/** Caso de estudio 3. Comprobar que se devuelve la lista de notas. */
	@Test
	public void testGetNotas3() {

		List<Nota> notas = Lists.newArrayList();
		notas.add(DataFactoryNota.createDemo(1));
		notas.add(DataFactoryNota.createDemo(2));

		comprobarNotas(listaE.get(2), notas);
	}

	/**
	 * Método auxiliar que comprueba que la operación getNotas funciona correctamente.
	 * 
	 * @param e
	 *            objeto sobre el que se realiza la operación.
	 * @param notasEs
	 *            lista de notas que se espera de la operación.
	 */

	private static void comprobarNotas(Expediente e, List<Nota> notasEs) {

		// assertEquals on lists compares the elements in order, so getNotas must keep the order in
		// which notes were added.
		List<Nota> notas = ReflexExpediente.getNotas(e);

		Assert.assertEquals(notasEs, notas);
		Assert.assertFalse(notasEs == notas);
	}

	/* ---------------------------------------------------------------------------------------- */

	/** Caso de estudio 1. Comprobar que se calcula correctamente la nota media. */
	@Test
	public void testGetNotaMedia1() {

		// Expected averages by index are 0.0, 0.0, 5.0, 6.0 and 7.0. An empty record must give 0.0
		// instead of failing.
		Double resMedia = 0.0;

		comprobarNotaMedia(e, resMedia);
	}

	/** Caso de estudio 2. Comprobar que se calcula correctamente la nota media. */
	@Test
	public void testGetNotaMedia2() {

		Double resMedia = 0.0;

		comprobarNotaMedia(listaE.get(1), resMedia);
	}

	/** Caso de estudio 3. Comprobar que se calcula correctamente la nota media. */
	@Test
	public void testGetNotaMedia3() {

		Double resMedia = 5.0;

		comprobarNotaMedia(listaE.get(2), resMedia);
	}

	/** Caso de estudio 4. Comprobar que se calcula correctamente la nota media. */
	@Test
	public void testGetNotaMedia4() {

		Double resMedia = 6.0;

		comprobarNotaMedia(listaE.get(3), resMedia);
	}

	/** Caso de estudio 5. Comprobar que se calcula correctamente la nota media. */
	@Test
	public void testGetNotaMedia5() {

		Double resMedia = 7.0;

		comprobarNotaMedia(listaE.get(4), resMedia);
	}

	/**
	 * Método auxiliar que comprueba que la operación getNotaMedia funciona correctamente.
	 * 
	 * @param e
	 *            objeto sobre el que se realiza la operación.
	 * @param resMedia
	 *            valor de la nota media que se espera de la operación.
	 */
	private static void comprobarNotaMedia(Expediente e, Double resMedia) {

		Double media = ReflexExpediente.getNotaMedia(e);
		// Allows a difference of up to 0.0001 for rounding in the average.
		Assert.assertEquals(resMedia, media, 0.0001);
	}

	/* ---------------------------------------------------------------------------------------- */

	/** Caso de estudio 1. Comprobar que se añade una nota a la lista de notas. */
	@Test
	public void testNuevaNota1() {

		Nota nota = DataFactoryNota.createDemo(1);

		List<Nota> notas = ReflexExpediente.getNotas(e);

		comprobarNuevaNota(e, nota);

		List<Nota> notasDespues = ReflexExpediente.getNotas(e);

		// notas was read before adding. Its size can only be one smaller if getNotas returns a
		// separate list, because a live view would grow too.
		Assert.assertTrue(notas.size() + 1 == notasDespues.size());
		Assert.assertFalse(notas.contains(nota));
		// The new note must be appended at the end of the list.
		Assert.assertTrue(notasDespues.get(notas.size()).equals(nota));
	}

	/** Caso de estudio 2. Comprobar que se añade una nota a la lista de notas. */
	@Test
	public void testNuevaNota2() {

		Expediente e = listaE.get(3);
		// Asignatura 2, curso 2, convocatoria 3 added to the record with demos 1 to 3 must be
		// appended as a new entry.
		Nota nota = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(2),
				DataFactoryNota.createCursoAcademicoOK(2), DataFactoryNota.createConvocatoriaOK(3),
				DataFactoryNota.createValorOK(3));

		List<Nota> notas = ReflexExpediente.getNotas(e);

		comprobarNuevaNota(e, nota);

		List<Nota> notasDespues = ReflexExpediente.getNotas(e);

		Assert.assertTrue(notas.size() + 1 == notasDespues.size());
		Assert.assertTrue(notasDespues.contains(nota));
		Assert.assertTrue(notasDespues.get(notas.size()).equals(nota));
	}

	/** Caso de estudio 3. Comprobar que se modifica por la nueva nota, si ocurre lo mismo que en el caso 2. */
	@Test
	public void testNuevaNota3() {

		Expediente e = listaE.get(3);
		// Same as case 2 but with convocatoria 2. The size must not change, so nuevaNota must not
		// append it, and the entry equal to it must end up with valor 3.
		Nota nota = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(2),
				DataFactoryNota.createCursoAcademicoOK(2), DataFactoryNota.createConvocatoriaOK(2),
				DataFactoryNota.createValorOK(3));

		List<Nota> notas = ReflexExpediente.getNotas(e);

		comprobarNuevaNota(e, nota);

		List<Nota> notasDespues = ReflexExpediente.getNotas(e);

		Assert.assertTrue(notas.size() == notasDespues.size());
		Assert.assertTrue(notasDespues.contains(nota));
		// indexOf uses equals, so this finds the stored entry equal to nota, which may be a
		// different object.
		Assert.assertEquals(ReflexNota.getValor(notasDespues.get(notasDespues.indexOf(nota))),
				DataFactoryNota.createValorOK(3), 0.001);
	}

	/**
	 * Método auxiliar que comprueba que la operación nuevaNota funciona correctamente.
	 * 
	 * @param e
	 *            objeto sobre el que se va a hacer la operación.
	 * @param nota
	 *            objeto que se añade a la lista de notas de expediente.
	 */
	private static void comprobarNuevaNota(Expediente e, Nota nota) {

		ReflexExpediente.nuevaNota(e, nota);

		Assert.assertTrue(ReflexExpediente.getNotas(e).contains(nota));
	}

	/** Caso de estudio 1. Comprobar que se lanza la excepcionExpedienteOperacionNoPermitida. */
	@Test

	public void testNuevaNotaExcepcion1() {

		// The note that testNuevaNota2 accepts must be rejected with
		// ExcepcionExpedienteOperacionNoPermitida when added to the case 6 record.
		Assertions.assertThrows("nuevaNota", "fp.grados.excepciones.ExcepcionExpedienteOperacionNoPermitida",
				DataFactoryExpediente2.createExpediente(6), new ExceptionalClosure() {

					@Override
					public final Object execute(Object input) throws Exception {

						Expediente e;
						Nota nota;

						nota = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(2),
								DataFactoryNota.createCursoAcademicoOK(2), DataFactoryNota.createConvocatoriaOK(3),
								DataFactoryNota.createValorOK(3));
						e = (Expediente) input;
						ReflexExpediente.nuevaNota(e, nota);

						return null;
					}

				});
	}

	/* ---------------------------------------------------------------------------------------- */

	/** Caso de estudio 1. Comprobar que se devuelve la lista ordenada por asignaturas. */
	@Test
	public void testGetNotasOrdenadasPorAsignatura1() {

		List<Nota> list = Lists.newArrayList();

		comprobarNotasOrdenadas(e, list);

	}

	/** Caso de estudio 2. Comprobar que se devuelve la lista ordenada por asignaturas. */
	@Test
	public void testGetNotasOrdenadasPorAsignatura2() {

		List<Nota> list = Lists.newArrayList();
		list.add(DataFactoryNota.createDemo(1));

		comprobarNotasOrdenadas(listaE.get(1), list);
	}

	/** Caso de estudio 3. Comprobar que se devuelve la lista ordenada por asignaturas. */
	@Test
	public void testGetNotasOrdenadasPorAsignatura3() {

		List<Nota> list = Lists.newArrayList();
		list.add(DataFactoryNota.createDemo(1));
		list.add(DataFactoryNota.createDemo(2));

		comprobarNotasOrdenadas(listaE.get(2), list);
	}

	/** Caso de estudio 4. Comprobar que se devuelve la lista ordenada por asignaturas. */
	@Test
	public void testGetNotasOrdenadasPorAsignatura4() {

		Expediente e = listaE.get(3);

		// The added asignatura 2 note is expected after demo 2 and before demo 3, although it was
		// added last.
		Nota nota = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(2),
				DataFactoryNota.createCursoAcademicoOK(2), DataFactoryNota.createConvocatoriaOK(3),
				DataFactoryNota.createValorOK(3));
		ReflexExpediente.nuevaNota(e, nota);

		List<Nota> list = Lists.newArrayList();
		list.add(DataFactoryNota.createDemo(1));
		list.add(DataFactoryNota.createDemo(2));
		list.add(nota);
		list.add(DataFactoryNota.createDemo(3));

		comprobarNotasOrdenadas(e, list);
	}

	/** Caso de estudio 5. Comprobar que se devuelve la lista ordenada por asignaturas. */
	@Test
	public void testGetNotasOrdenadasPorAsignatura5() {

		Expediente e;
		List<Nota> notasOrdenadasPorAsignaturaExpected;

		e = DataFactoryExpediente2.createExpediente(6);
		notasOrdenadasPorAsignaturaExpected = DataFactoryExpediente2.getNotasOrdenadasPorAsignaturaExpected(e, 6);

		comprobarNotasOrdenadas(e, notasOrdenadasPorAsignaturaExpected);
	}

	/** Caso de estudio 6. Comprobar que se devuelve la lista ordenada por asignaturas. */
	@Test
	public void testGetNotasOrdenadasPorAsignatura6() {

		Expediente e;
		List<Nota> notasOrdenadasPorAsignaturaExpected;

		e = DataFactoryExpediente2.createExpediente(7);
		notasOrdenadasPorAsignaturaExpected = DataFactoryExpediente2.getNotasOrdenadasPorAsignaturaExpected(e, 7);

		comprobarNotasOrdenadas(e, notasOrdenadasPorAsignaturaExpected);
	}

	private static void comprobarNotasOrdenadas(Expediente e, List<Nota> res) {

		List<Nota> notas, notasOrdenadas, notasDespues;

		notas = ReflexExpediente.getNotas(e);
		notasOrdenadas = ReflexExpediente.getNotasOrdenadasPorAsignatura(e);
		// Reading the notes again after sorting checks that getNotasOrdenadasPorAsignatura returns
		// a new order without reordering the stored list.
		notasDespues = ReflexExpediente.getNotas(e);

		Assert.assertEquals(res, notasOrdenadas);
		Assert.assertEquals("Se ha modificado la lista de notas original", notasDespues, notas);
	}

	/* ---------------------------------------------------------------------------------------- */

	/** Caso de estudio 1. Comprobar que se devuelve la mejor nota. */
	@Test
	public void testGetMejorNota1() {

		// For listaE, the best note expected at index k is demo k, the last one added.
		Nota nota = DataFactoryNota.createDemo(1);
		comprobarMejorNota(listaE.get(1), nota);
	}

	/** Caso de estudio 2. Comprobar que se devuelve la mejor nota. */
	@Test
	public void testGetMejorNota2() {

		Nota nota = DataFactoryNota.createDemo(2);
		comprobarMejorNota(listaE.get(2), nota);
	}

	/** Caso de estudio 3. Comprobar que se devuelve la mejor nota. */
	@Test
	public void testGetMejorNota3() {

		Nota nota = DataFactoryNota.createDemo(3);
		comprobarMejorNota(listaE.get(3), nota);
	}

	/** Caso de estudio 4. Comprobar que se devuelve la mejor nota. */
	@Test
	public void testGetMejorNota4() {

		Nota nota = DataFactoryNota.createDemo(4);
		comprobarMejorNota(listaE.get(4), nota);
	}

	/** Caso de estudio 5. Comprobar que se devuelve la mejor nota. */
	@Test
	public void testGetMejorNota5() {

		Expediente e = create();

		Nota alguna1, alguna2, alguna3;
		// alguna1 and alguna3 both have valor 5 but differ in the last flag, and alguna1 is
		// expected.
		alguna1 = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(1),
				DataFactoryNota.createCursoAcademicoOK(1), DataFactoryNota.createConvocatoriaOK(1),
				DataFactoryNota.createValorOK(5), true);
		alguna2 = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(2),
				DataFactoryNota.createCursoAcademicoOK(2), DataFactoryNota.createConvocatoriaOK(2),
				DataFactoryNota.createValorOK(4), true);
		alguna3 = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(3),
				DataFactoryNota.createCursoAcademicoOK(3), DataFactoryNota.createConvocatoriaOK(3),
				DataFactoryNota.createValorOK(5), false);
		ReflexExpediente.nuevaNota(e, alguna1);
		ReflexExpediente.nuevaNota(e, alguna2);
		ReflexExpediente.nuevaNota(e, alguna3);

		Nota nota = alguna1;
		comprobarMejorNota(e, nota);
	}

	/** Caso de estudio 6. Comprobar que se devuelve la mejor nota. */
	@Test
	public void testGetMejorNota6() {

		Expediente e = create();

		Nota alguna1, alguna2, alguna3;
		// All three have valor 3, the false flag and convocatoria 1, and alguna3, the last one
		// added, is expected.
		alguna1 = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(1),
				DataFactoryNota.createCursoAcademicoOK(1), DataFactoryNota.createConvocatoriaOK(1),
				DataFactoryNota.createValorOK(3), false);
		alguna2 = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(2),
				DataFactoryNota.createCursoAcademicoOK(2), DataFactoryNota.createConvocatoriaOK(1),
				DataFactoryNota.createValorOK(3), false);
		alguna3 = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(3),
				DataFactoryNota.createCursoAcademicoOK(3), DataFactoryNota.createConvocatoriaOK(1),
				DataFactoryNota.createValorOK(3), false);

		ReflexExpediente.nuevaNota(e, alguna1);
		ReflexExpediente.nuevaNota(e, alguna2);
		ReflexExpediente.nuevaNota(e, alguna3);

		Nota nota = alguna3;
		comprobarMejorNota(e, nota);

	}

	/** Caso de estudio 7. Comprobar que se devuelve la mejor nota. */
	@Test
	public void testGetMejorNota7() {

		Expediente e = create();

		Nota alguna1, alguna2, alguna3;
		// Same as case 6 except that convocatoria rises from 1 to 3, and here alguna1 is expected.
		alguna1 = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(1),
				DataFactoryNota.createCursoAcademicoOK(1), DataFactoryNota.createConvocatoriaOK(1),
				DataFactoryNota.createValorOK(3), false);
		alguna2 = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(2),
				DataFactoryNota.createCursoAcademicoOK(2), DataFactoryNota.createConvocatoriaOK(2),
				DataFactoryNota.createValorOK(3), false);
		alguna3 = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(3),
				DataFactoryNota.createCursoAcademicoOK(3), DataFactoryNota.createConvocatoriaOK(3),
				DataFactoryNota.createValorOK(3), false);

		ReflexExpediente.nuevaNota(e, alguna1);
		ReflexExpediente.nuevaNota(e, alguna2);
		ReflexExpediente.nuevaNota(e, alguna3);

		Nota nota = alguna1;
		comprobarMejorNota(e, nota);

	}

	/** Caso de estudio 1. Comprobar que se lanza una excepción. */
	@Test
	public void testGetMejorNotaExcepcion1() {

		// getMejorNota on the empty base record must throw NoSuchElementException.
		Assertions.assertThrows("getMejorNota", "java.util.NoSuchElementException", e, new ExceptionalClosure() {

			@Override
			public final Object execute(Object input) throws Exception {

				Expediente e;
				e = (Expediente) input;
				ReflexExpediente.getMejorNota(e);

				return null;
			}

		});
	}

	private static void comprobarMejorNota(Expediente e, Nota res) {

		Nota out = ReflexExpediente.getMejorNota(e);
		// Compared with equals, so an equal note satisfies the check even if it is a different
		// object.
		Assert.assertEquals(res, out);
	}

}
