package test.fp.grados.tipos.profesor;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Categoria;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Profesor;
import fp.grados.tipos.Tutoria;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import lsi.us.es.helpers.utils.Reflexion;

import test.fp.grados.tipos.asignatura.DataFactoryAsignatura;
import test.fp.grados.tipos.tutoria.DataFactoryTutoria;
import test.fp.grados.tipos.tutoria.ReflexFactoryTutoria;

/**
 * Test data for Profesor by test number. Indices outside the documented range return null. Data
 * sets 1 to 8 are valid and pairwise distinct persons whose apellidos ascend, so set i comes before
 * set i + 1 in Persona's order. createDemo and createDemo_2 use sets 1 to 4 and createDemo2 uses
 * sets 5 to 8. Every profesor is built through ReflexFactoryProfesor, never through Grados.
 */
public class DataFactoryProfesor {

	private static final String[] DNI_OK = { "28400101T", "28400202D", "28400303H", "28400404G", "28400505J",
			"28400606E", "28400707P", "28400808V" };
	private static final String[] NOMBRE_OK = { "Antonio", "Beatriz", "Carmen", "David", "Eva", "Francisco",
			"Gloria", "Hugo" };
	private static final String[] APELLIDOS_OK = { "Alvarez Blanco", "Benitez Castro", "Cordero Dominguez",
			"Dorado Espinosa", "Esteban Flores", "Fuentes Gallardo", "Gomez Herrera", "Herrero Iglesias" };
	private static final LocalDate[] FECHA_OK = { LocalDate.of(1965, 4, 12), LocalDate.of(1970, 9, 3),
			LocalDate.of(1972, 1, 25), LocalDate.of(1975, 6, 30), LocalDate.of(1978, 11, 8),
			LocalDate.of(1980, 2, 17), LocalDate.of(1983, 7, 21), LocalDate.of(1985, 12, 1) };
	private static final String[] EMAIL_OK = { "antonio@us.es", "beatriz@us.es", "carmen@us.es", "david@us.es",
			"eva@us.es", "francisco@us.es", "gloria@us.es", "hugo@us.es" };
	private static final Categoria[] CATEGORIA_OK = { Categoria.CATEDRATICO, Categoria.TITULAR, Categoria.INTERINO,
			Categoria.TITULAR, Categoria.CATEDRATICO, Categoria.INTERINO };
	/** Wrong control letter. */
	private static final String[] DNI_NOK = { "28400101A" };

	/** Indices 1..8. */
	public static String createDNIOK(int i) {
		return get(DNI_OK, i);
	}

	/** Index 1, rejected by the DNI rule. */
	public static String createDNINOK(int i) {
		return get(DNI_NOK, i);
	}

	/** Indices 1..8. */
	public static String createNombreOK(int i) {
		return get(NOMBRE_OK, i);
	}

	/** Indices 1..8, in ascending order. */
	public static String createApellidosOK(int i) {
		return get(APELLIDOS_OK, i);
	}

	/** Indices 1..8. */
	public static LocalDate createFechaNacimientoOK(int i) {
		return get(FECHA_OK, i);
	}

	/** Indices 1..8. */
	public static String createEmailOK(int i) {
		return get(EMAIL_OK, i);
	}

	/** Indices 1..6, every category at least once. */
	public static Categoria createCategoriaOK(int i) {
		return get(CATEGORIA_OK, i);
	}

	/** Data set i (1..6) with category i, in departamento d (which may be null). */
	public static Profesor createDemo(int i, Departamento d) {
		return createDemo(i, createCategoriaOK(i), d);
	}

	/** Equal to createDemo(i, d), but with category c. */
	public static Profesor createDemo(int i, Categoria c, Departamento d) {
		return ReflexFactoryProfesor.create(createDNIOK(i), createNombreOK(i), createApellidosOK(i),
				createFechaNacimientoOK(i), createEmailOK(i), c, d);
	}

	/** Data set i + 4, so no profesor of createDemo2 equals one of createDemo. i in 1..4. */
	public static Profesor createDemo2(int i, Departamento d) {
		return createDemo(i + 4, createCategoriaOK(i), d);
	}

	/** Equal to createDemo(i, d), but without departamento. */
	public static Profesor createDemo_2(int i) {
		return createDemo(i, null);
	}

	/**
	 * An equal profesor, without departamento, with its own copies of the tutorias, asignaturas and
	 * creditos of p, so later changes to p do not reach it.
	 */
	public static Profesor copiarProfesor(Profesor p) {
		Profesor copia = ReflexFactoryProfesor.create(ReflexProfesor.getDNI(p), ReflexProfesor.getNombre(p),
				ReflexProfesor.getApellidos(p), ReflexProfesor.getFechaNacimiento(p), ReflexProfesor.getEmail(p),
				ReflexProfesor.getCategoria(p), null);
		inicializarTutoriasReflex(copia, ReflexProfesor.getTutorias(p));
		inicializarAsignaturasCreditosReflex(copia, ReflexProfesor.getAsignaturas(p), ReflexProfesor.getCreditos(p));
		return copia;
	}

	/**
	 * Tutorias of data sets 1..i (i in 1..4), on different days. Each one is accepted by
	 * Profesor.nuevaTutoria.
	 */
	public static SortedSet<Tutoria> createTutoriasOK(int i) {
		SortedSet<Tutoria> tutorias = Sets.newTreeSet();
		for (int k = 1; k <= i; k++) {
			tutorias.add(ReflexFactoryTutoria.create(DataFactoryTutoria.createDiaSemanaOK(k),
					DataFactoryTutoria.createHoraComienzoOK(k), DataFactoryTutoria.createHoraFinOK(k)));
		}
		return tutorias;
	}

	/** Demo asignaturas 1..i (i in 1..5) without departamento, in ascending codigo order. */
	public static List<Asignatura> createAsignaturas(int i) {
		List<Asignatura> asignaturas = Lists.newArrayList();
		for (int k = 1; k <= i; k++) {
			asignaturas.add(DataFactoryAsignatura.createDemo(k, (Departamento) null));
		}
		return asignaturas;
	}

	/** Credits 1.0, 2.0, ..., i, one for each asignatura of createAsignaturas(i). */
	public static List<Double> createCreditos(int i) {
		List<Double> creditos = Lists.newArrayList();
		for (int k = 1; k <= i; k++) {
			creditos.add(Double.valueOf(k));
		}
		return creditos;
	}

	/**
	 * Overwrites the private SortedSet of Tutoria field of p (ProfesorImpl or ProfesorImpl2) with a
	 * copy of tutorias.
	 */
	public static void inicializarTutoriasReflex(Profesor p, SortedSet<Tutoria> tutorias) {
		Reflexion.asignarValorAtributoPrivadoDeTipo(p, Sets.newTreeSet(tutorias), SortedSet.class,
				new Class<?>[] { Tutoria.class });
	}

	/**
	 * Overwrites the two parallel lists of a ProfesorImpl with copies, so profesores given the same
	 * lists do not share them.
	 */
	public static void inicializarAsignaturasCreditosReflex(Profesor p, List<Asignatura> asignaturas,
			List<Double> creditos) {
		Reflexion.asignarValorAtributoPrivadoDeTipo(p, Lists.newArrayList(asignaturas), List.class,
				new Class<?>[] { Asignatura.class });
		Reflexion.asignarValorAtributoPrivadoDeTipo(p, Lists.newArrayList(creditos), List.class,
				new Class<?>[] { Double.class });
	}

	/**
	 * Overwrites the map of a ProfesorImpl2, pairing asignaturas and creditos by position and
	 * keeping the order of the lists.
	 */
	public static void inicializarAsignaturasCreditosProfesor2Reflex(Profesor p, List<Asignatura> asignaturas,
			List<Double> creditos) {
		Map<Asignatura, Double> creditosPorAsignatura = Maps.newLinkedHashMap();
		for (int k = 0; k < asignaturas.size(); k++) {
			creditosPorAsignatura.put(asignaturas.get(k), creditos.get(k));
		}
		Reflexion.asignarValorAtributoPrivadoDeTipo(p, creditosPorAsignatura, Map.class,
				new Class<?>[] { Asignatura.class, Double.class });
	}

	private static <T> T get(T[] datos, int i) {
		return i >= 1 && i <= datos.length ? datos[i - 1] : null;
	}
}
