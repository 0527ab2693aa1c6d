/*
 * Builds fixtures for the alumno tests: valid and invalid e-mails keyed by test number, demo
 * alumnos, and alumnos loaded with subjects and grades. Subjects are written straight into the
 * alumno's private set by reflection, and then each note is replayed through the alumno's
 * evaluation method, always in that order. The createMapCalificaionPorAsignatura builders do that
 * setup and also return the subject-to-calificacion map a test should expect, keyed in the
 * subjects' natural order. Test numbers outside a method's cases yield null or leave the alumno
 * untouched.
 */
package test.fp.grados.tipos.alumno;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import fp.grados.tipos.Alumno;
import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Calificacion;
import fp.grados.tipos.Expediente;
import fp.grados.tipos.Nota;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeSet;

import lsi.us.es.helpers.utils.Reflexion;

import test.fp.grados.tipos.asignatura.DataFactoryAsignatura;
import test.fp.grados.tipos.expediente.DataFactoryExpediente;
import test.fp.grados.tipos.nota.DataFactoryNota;
import test.fp.grados.tipos.nota.ReflexFactoryNota;
import test.fp.grados.tipos.nota.ReflexNota;
import test.fp.grados.tipos.persona.DataFactoryPersona;

/**
 * Extends the persona factory, which supplies the DNI, name, surnames and birth date builders that
 * createDemo calls unqualified.
 */
public class DataFactoryAlumno extends DataFactoryPersona {

	/**
	 * Cases 0 to 7 give accepted addresses; any other number returns null.
	 */
	public static String createEmailOK(int num_test) {
		String s = null;

		switch (num_test) {
		case 0:
			s = "";
			break;
		case 1:
			s = "estudiante1@alum.us.es";
			break;
		case 2:
			s = "estudiante2@alum.us.es";
			break;
		case 3:
			s = "estudiante3@alum.us.es";
			break;
		case 4:
			s = "estudiante123@alum.us.es";
			break;
		case 5:
			s = "estudiante12@alum.us.es";
			break;
		case 6:
			s = "estudiante13@alum.us.es";
			break;
		case 7:
			s = "estudiante14@alum.us.es";
			break;
		default:
			break;
		}

		return s;
	}

	/**
	 * Cases 1 to 4 give rejected addresses; 0 and any other number return null.
	 */
	public static String createEmailNOK(int num_test) {

		String s = null;

		switch (num_test) {
		case 1:
			s = "estudiante1@gmail.com";
			break;
		case 2:
			s = "";
			break;
		case 3:
			s = "estudiante3alum.us.es";
			break;
		case 4:
			s = "estudiante123@hotmail.com";
			break;

		default:
			break;
		}

		return s;
	}

	public static Asignatura createAsignaturaOK(int num_test) {
		return DataFactoryAsignatura.createDemo(num_test);
	}

	/**
	 * Only 1 to 5 build an alumno. The same number picks every field, so demo 3 takes DNI 3, name
	 * 3, surnames 3, birth date 3 and e-mail 3 from their factories. Other numbers return null.
	 */
	public static Alumno createDemo(int num_test) {
		Alumno a = null;
		switch (num_test) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			a = ReflexFactoryAlumno.create(createDNIOK(num_test), createNombreOK(num_test), createApellidosOK(num_test), createFechaNacimientoOK(num_test),
					createEmailOK(num_test));
			break;
		default:
			break;
		}
		return a;
	}

	public static Expediente createExpedienteOK(int num_test) {
		return DataFactoryExpediente.createExpediente(num_test);
	}

	/**
	 * Enrols through the alumno's own enrolment method, one call per subject in list order, unlike
	 * inicializaConAsignaturasReflex.
	 */
	public static void inicializaConAsignaturas(Alumno a, List<Asignatura> asignaturas) {

		for (Asignatura asignatura : asignaturas) {
			ReflexAlumno.matriculaAsignatura(a, asignatura);
		}

	}

	/**
	 * Writes the given set into the alumno's private Set field, located by its type and by
	 * Asignatura as element type, instead of enrolling subject by subject.
	 */
	public static void inicializaConAsignaturasReflex(Alumno a, Set<Asignatura> asignaturas) {
		
		// The element type that the target Set field must declare.
		Class<?>[] listaClases = { Asignatura.class };
		Reflexion.asignarValorAtributoPrivadoDeTipo(a, asignaturas, Set.class, listaClases);
		
	}

	/**
	 * Replays each note through evaluaAlumno with its subject, academic year, call, value and
	 * honours flag, so the notes are recorded in list order.
	 */
	public static void inicializaExpediente(Alumno a, List<Nota> notas) {

		for (Nota nota : notas) {
			ReflexAlumno.evaluaAlumno(a, ReflexNota.getAsignatura(nota), ReflexNota.getCursoAcademico(nota), ReflexNota.getConvocatoria(nota), ReflexNota.getValor(nota), ReflexNota.getMencionHonor(nota));
		}

	}

	public static SortedMap<Asignatura, Calificacion> createMapCalificaionPorAsignatura1(Alumno a) {


		// A TreeMap, so the expected entries follow Asignatura's natural order, as the returned
		// SortedMap promises.
		SortedMap<Asignatura, Calificacion> mapCalificacionPorAsignatura = Maps.newTreeMap();

		Nota n1 = DataFactoryNota.createDemo(1);
		Asignatura as1 = ReflexNota.getAsignatura(n1);

		// Subjects are set before the notes that refer to them are recorded.
		inicializaConAsignaturasReflex(a, Sets.newHashSet(as1));
		inicializaExpediente(a, Lists.newArrayList(n1));

		// Expected result: the single subject maps to the calificacion of its only note.
		mapCalificacionPorAsignatura.put(as1, ReflexNota.getCalificacion(n1));
		return mapCalificacionPorAsignatura;
	}

	public static SortedMap<Asignatura, Calificacion> createMapCalificaionPorAsignatura2(Alumno a) {


		SortedMap<Asignatura, Calificacion> mapCalificacionPorAsignatura = Maps.newTreeMap();

		// Two notes on different subjects; each subject expects its own note's calificacion.
		Nota n1 = DataFactoryNota.createDemo(1);
		Nota n2 = DataFactoryNota.createDemo(2);

		Asignatura as1 = ReflexNota.getAsignatura(n1);
		Asignatura as2 = ReflexNota.getAsignatura(n2);

		inicializaConAsignaturasReflex(a, Sets.newHashSet(as1, as2));
		inicializaExpediente(a, Lists.newArrayList(n1, n2));

		Calificacion calificacion_n1 = ReflexNota.getCalificacion(n1);
		Calificacion calificacion_n2 = ReflexNota.getCalificacion(n2);

		mapCalificacionPorAsignatura.put(as1, calificacion_n1);

		mapCalificacionPorAsignatura.put(as2, calificacion_n2);

		return mapCalificacionPorAsignatura;
	}

	public static SortedMap<Asignatura, Calificacion> createMapCalificaionPorAsignatura3(Alumno a) {


		SortedMap<Asignatura, Calificacion> mapCalificacionPorAsignatura = Maps.newTreeMap();

		Nota n1 = DataFactoryNota.createDemo(1);
		Nota n2 = DataFactoryNota.createDemo(2);

		Asignatura as1 = ReflexNota.getAsignatura(n1);
		Asignatura as2 = ReflexNota.getAsignatura(n2);

		// A second note for as1 in the same academic year, with call 2; the expected map takes its
		// calificacion for as1 instead of n1's.
		Nota n2bis = ReflexFactoryNota.create(as1, ReflexNota.getCursoAcademico(n1), DataFactoryNota.createConvocatoriaOK(2), DataFactoryNota.createValorOK(2));

		inicializaConAsignaturasReflex(a, Sets.newHashSet(as1, as2));
		inicializaExpediente(a, Lists.newArrayList(n1, n2, n2bis));

		Calificacion calificacion_n2bis = ReflexNota.getCalificacion(n2bis);
		Calificacion calificacion_n2 = ReflexNota.getCalificacion(n2);

		mapCalificacionPorAsignatura.put(as1, calificacion_n2bis);
		mapCalificacionPorAsignatura.put(as2, calificacion_n2);

		return mapCalificacionPorAsignatura;
	}

	public static SortedMap<Asignatura, Calificacion> createMapCalificaionPorAsignatura4(Alumno a) {


		SortedMap<Asignatura, Calificacion> mapCalificacionPorAsignatura = Maps.newTreeMap();

		Nota n1 = DataFactoryNota.createDemo(1);
		Nota n2 = DataFactoryNota.createDemo(2);

		Asignatura as1 = ReflexNota.getAsignatura(n1);
		Asignatura as2 = ReflexNota.getAsignatura(n2);

		// A later note for as2 in call 3 with value 1; the expected map still keeps n2's
		// calificacion for as2, so recording this note must not change it.
		Nota n2bis = ReflexFactoryNota.create(as2, ReflexNota.getCursoAcademico(n2), DataFactoryNota.createConvocatoriaOK(3), DataFactoryNota.createValorOK(1));

		inicializaConAsignaturasReflex(a, Sets.newHashSet(as1, as2));
		inicializaExpediente(a, Lists.newArrayList(n1, n2, n2bis));

		Calificacion calificacion_n1 = ReflexNota.getCalificacion(n1);
		Calificacion calificacion_n2 = ReflexNota.getCalificacion(n2);

		mapCalificacionPorAsignatura.put(as1, calificacion_n1);
		mapCalificacionPorAsignatura.put(as2, calificacion_n2);

		return mapCalificacionPorAsignatura;
	}

	public static SortedMap<Asignatura, Calificacion> createMapCalificaionPorAsignatura5(Alumno a) {


		SortedMap<Asignatura, Calificacion> mapCalificacionPorAsignatura = Maps.newTreeMap();

		Nota n1 = DataFactoryNota.createDemo(1);
		Nota n2 = DataFactoryNota.createDemo(2);

		Asignatura as1 = ReflexNota.getAsignatura(n1);
		Asignatura as2 = ReflexNota.getAsignatura(n2);

		// Both subjects get a third-call note here, and the expected map takes the calificacion of
		// these later notes for each subject.
		Nota n2bis = ReflexFactoryNota.create(as2, ReflexNota.getCursoAcademico(n2), DataFactoryNota.createConvocatoriaOK(3), DataFactoryNota.createValorOK(4));

		Nota n1bis = ReflexFactoryNota.create(as1, ReflexNota.getCursoAcademico(n1), DataFactoryNota.createConvocatoriaOK(3), DataFactoryNota.createValorOK(3));

		inicializaConAsignaturasReflex(a, Sets.newHashSet(as1, as2));
		inicializaExpediente(a, Lists.newArrayList(n1, n2, n2bis, n1bis));

		Calificacion calificacion_n1bis = ReflexNota.getCalificacion(n1bis);
		Calificacion calificacion_n2bis = ReflexNota.getCalificacion(n2bis);

		mapCalificacionPorAsignatura.put(as1, calificacion_n1bis);
		mapCalificacionPorAsignatura.put(as2, calificacion_n2bis);

		return mapCalificacionPorAsignatura;
	}

	public static SortedMap<Asignatura, Calificacion> createMapCalificaionPorAsignatura6(Alumno a) {


		SortedMap<Asignatura, Calificacion> mapCalificacionPorAsignatura = Maps.newTreeMap();

		Asignatura as1 = DataFactoryNota.createAsignaturaOK(3);

		// Two notes for the same subject and year with equal value, but with calls 3 and 2 and
		// different honours flags; only n1's calificacion is expected.
		Nota n1 = ReflexFactoryNota.create(as1, DataFactoryNota.createCursoAcademicoOK(3), DataFactoryNota.createConvocatoriaOK(3),
				DataFactoryNota.createValorOK(5), DataFactoryNota.createMencionHonorOK(5));

		Nota n2 = ReflexFactoryNota.create(as1, DataFactoryNota.createCursoAcademicoOK(3), DataFactoryNota.createConvocatoriaOK(2),
				DataFactoryNota.createValorOK(5), DataFactoryNota.createMencionHonorOK(4));

		inicializaConAsignaturasReflex(a, Sets.newHashSet(as1));
		inicializaExpediente(a, Lists.newArrayList(n1, n2));

		Calificacion calificacion_n1 = ReflexNota.getCalificacion(n1);

		mapCalificacionPorAsignatura.put(as1, calificacion_n1);

		return mapCalificacionPorAsignatura;
	}

	/**
	 * Collects the distinct subjects of the notes; a subject graded twice appears once, by its
	 * equals and hashCode.
	 */
	public static Set<Asignatura> createAsignaturasDeExpediente(List<Nota> notas) {
		Set<Asignatura> asignaturas = Sets.newHashSet();
		for (Nota nota : notas) {
			asignaturas.add(ReflexNota.getAsignatura(nota));
		}
		return asignaturas;
	}
	public static SortedSet<Asignatura> createAsignaturasOrdenadasPorCurso(Alumno a) {
		
		// Orders by curso descending, then by Asignatura's natural order; with subjects of curso 1
		// and curso 3, the curso 3 subject comes first.
		Comparator<Asignatura> comparator = Comparator.comparing(Asignatura::getCurso).reversed().thenComparing(Comparator.naturalOrder());
		
		// The TreeSet drops subjects that compare equal under this comparator, so each subject
		// appears once however many notes it has.
		TreeSet<Asignatura> asignaturas = new TreeSet<Asignatura>(comparator);
		// Reads the notes through the public getters, not by reflection, so the result follows
		// whatever the expediente currently holds.
		a.getExpediente().getNotas().stream().map(Nota::getAsignatura).forEach((a1) -> asignaturas.add(a1));
			
			
		
		
		return asignaturas;
	}

	 /**
	  * Loads the alumno like the map builders but returns no expected map. Cases 1, 2 and 3 repeat
	  * builders 1, 2 and 4. Cases 4 to 6 enrol four, five or six demo subjects with one note each.
	  * Any other number leaves the alumno unchanged.
	  */
	 public static void addAsignaturaAlumno(Alumno a, int num_test) {
		Asignatura as1, as2, as3, as4, as5,as6;
		Nota n1, n2, n3, n4, n5, n6;
		switch (num_test) {
		case 1:
			n1 = DataFactoryNota.createDemo(1);
			as1 = ReflexNota.getAsignatura(n1);
			inicializaConAsignaturasReflex(a, Sets.newHashSet(as1));
			inicializaExpediente(a, Lists.newArrayList(n1));
			
			break;
		case 2:
			n1 = DataFactoryNota.createDemo(1);
			n2 = DataFactoryNota.createDemo(2);
			as1 = ReflexNota.getAsignatura(n1);
			as2 = ReflexNota.getAsignatura(n2);
			inicializaConAsignaturasReflex(a, Sets.newHashSet(as1, as2));
			inicializaExpediente(a, Lists.newArrayList(n1, n2));

			break;
		case 3:
			n1 = DataFactoryNota.createDemo(1);
			n2 = DataFactoryNota.createDemo(2);
			as1 = ReflexNota.getAsignatura(n1);
			as2 = ReflexNota.getAsignatura(n2);
			n3 = ReflexFactoryNota.create(as2, ReflexNota.getCursoAcademico(n2), DataFactoryNota.createConvocatoriaOK(3), DataFactoryNota.createValorOK(1));
			inicializaConAsignaturasReflex(a, Sets.newHashSet(as1, as2));
			inicializaExpediente(a, Lists.newArrayList(n1, n2, n3));
			break;
		case 4:
			as1 = DataFactoryAsignatura.createDemo(1);
			as2 = DataFactoryAsignatura.createDemo(2);
			as3 = DataFactoryAsignatura.createDemo(3);
			as4 = DataFactoryAsignatura.createDemo(4);
			n1 = DataFactoryNota.createDemo(as1, 1);
			n2 = DataFactoryNota.createDemo(as2, 2);
			n3 = DataFactoryNota.createDemo(as3, 3);
			n4 = DataFactoryNota.createDemo(as4, 4);
			inicializaConAsignaturasReflex(a, Sets.newHashSet(as1, as2, as3, as4));
			inicializaExpediente(a, Lists.newArrayList(n1, n2, n3, n4));
			break;
		case 5:
			as1 = DataFactoryAsignatura.createDemo(1);
			as2 = DataFactoryAsignatura.createDemo(2);
			as3 = DataFactoryAsignatura.createDemo(3);
			as4 = DataFactoryAsignatura.createDemo(4);
			as5 = DataFactoryAsignatura.createDemo(5);
			n1 = DataFactoryNota.createDemo(as1, 1);
			n2 = DataFactoryNota.createDemo(as2, 2);
			n3 = DataFactoryNota.createDemo(as3, 3);
			n4 = DataFactoryNota.createDemo(as4, 4);
			// The fifth note reuses note demo 4 on a different subject, so each subject still gets
			// its own note.
			n5 = DataFactoryNota.createDemo(as5, 4);

			inicializaConAsignaturasReflex(a, Sets.newHashSet(as1, as2, as3, as4, as5));
			inicializaExpediente(a, Lists.newArrayList(n1, n2, n3, n4, n5));
			break;
		case 6:
			as1 = DataFactoryAsignatura.createDemo(1);
			as2 = DataFactoryAsignatura.createDemo(2);
			as3 = DataFactoryAsignatura.createDemo(3);
			as4 = DataFactoryAsignatura.createDemo(4);
			as5 = DataFactoryAsignatura.createDemo(5);
			as6 = DataFactoryAsignatura.createDemo(6);
			n1 = DataFactoryNota.createDemo(as1, 1);
			n2 = DataFactoryNota.createDemo(as2, 2);
			n3 = DataFactoryNota.createDemo(as3, 3);
			n4 = DataFactoryNota.createDemo(as4, 4);
			n5 = DataFactoryNota.createDemo(as5, 4);
			n6 = DataFactoryNota.createDemo(as6, 4);
			inicializaConAsignaturasReflex(a, Sets.newHashSet(as1, as2, as3, as4, as5,as6));
			inicializaExpediente(a, Lists.newArrayList(n1, n2, n3, n4, n5,n6));
			break;
		default:
			break;
		}
	}
}
