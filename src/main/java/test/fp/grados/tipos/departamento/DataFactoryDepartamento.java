package test.fp.grados.tipos.departamento;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Categoria;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Profesor;
import fp.grados.tipos.Tutoria;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeSet;

import lsi.us.es.helpers.utils.Reflexion;

import test.fp.grados.tipos.asignatura.DataFactoryAsignatura;
import test.fp.grados.tipos.profesor.DataFactoryProfesor;
import test.fp.grados.tipos.tutoria.DataFactoryTutoria;

/**
 * The Class DataFactoryDepartamento.
 */
public class DataFactoryDepartamento {
	
	/**
	 * Creates the demo.
	 *
	 * @param n the n
	 * @return the departamento
	 */
	public static Departamento createDemo(int n) {
		// The name comes from createNombreOK, so only n from 1 to 5 gives one of the listed
		// department names.
		return ReflexFactoryDepartamento.create(createNombreOK(n));
	}
	
	/**
	 * Creates the nombre ok.
	 *
	 * @param i the i
	 * @return the string
	 */
	public static String createNombreOK(int i) {
		String nombre = "";
		
		// Valid values are 1 to 5. Zero, negatives and anything above 5 fall to default and keep
		// the initial value.
		switch (i) {

			case 1:
				nombre = "Anatomia y Embriologia Humana";
				break;
			case 2:
				nombre = "Bioquimica y Biologia Molecular";
				break;
			case 3:
				nombre = "Ciencias de la Computacion e Inteligencia Artificial";
				break;
			case 4:
				nombre = "Lenguajes y Sistemas Informaticos";
				break;
			case 5:
				nombre = "Tecnologia Electronica";
				break;
			default:
				break;
		}
		return nombre;	
	}

	
	/**
	 * Creates the asignaturas.
	 *
	 * @param n the n
	 * @return the sets the
	 */
	public static Set<Asignatura> createAsignaturas (int n, Departamento dpto) {
		// Indices run from 1 to n inclusive. An n of zero or less returns an empty set.
		Set<Asignatura> asignaturas = Sets.newHashSet();
		for (int i=1; i<=n; i++) {
			asignaturas.add(DataFactoryAsignatura.createDemo(i, dpto));
		}
		return asignaturas;
	}	

	/**
	 * Inicializar asignaturas departamento reflex.
	 *
	 * @param d the d
	 * @param asignaturas the asignaturas
	 */
	public static void inicializarAsignaturasDepartamentoReflex(Departamento d, Set<Asignatura> asignaturas)
	{
		final Class[] parameterTypes = {Asignatura.class};
		
		// A fresh copy is stored, so the caller's set and the department's field are separate set
		// objects.
		Reflexion.asignarValorAtributoPrivadoDeTipo(d, Sets.newHashSet(asignaturas), Set.class, parameterTypes);
	}

	
	/**
	 * Creates the profesores.
	 *
	 * @param n the n
	 * @return the sets the
	 */
	public static Set<Profesor> createProfesores (int n, Departamento dpto) {
		Set<Profesor> profesores = Sets.newHashSet();
		for (int i=1; i<=n; i++) {
			profesores.add(DataFactoryProfesor.createDemo(i, dpto));
		}
		return profesores;
	}
	
	/**
	 * Creates the profesores2.
	 *
	 * @param n the n
	 * @param dpto the dpto
	 * @return the sets the
	 */
	public static Set<Profesor> createProfesores2 (int n, Departamento dpto) {
		Set<Profesor> profesores = Sets.newHashSet();
		for (int i=1; i<=n; i++) {
			profesores.add(DataFactoryProfesor.createDemo2(i, dpto));
		}
		return profesores;
	}

	/**
	 * Inicializar profesores departamento reflex.
	 *
	 * @param dpto the dpto
	 * @param nuevos the nuevos
	 */
	public static void inicializarProfesoresDepartamentoReflex(
			Departamento dpto, Set<Profesor> nuevos) {
		final Class[] parameterTypes = {Profesor.class};
		
		// A fresh copy is stored, so later changes to nuevos do not reach the department's field.
		Reflexion.asignarValorAtributoPrivadoDeTipo(dpto, Sets.newHashSet(nuevos), Set.class, parameterTypes);
	}

	/**
	 * Crea profesor sin inicializar.
	 *
	 * @param n the n
	 * @return the profesor
	 */
	public static Profesor createProfesorOK(int n) {
		return DataFactoryProfesor.createDemo_2(n);
	}

	/**
	 * Creates the profesor ok.
	 *
	 * @param c the c
	 * @param cat the cat
	 * @return the profesor
	 */
	public static Profesor createProfesorOK(int c, Categoria cat, Departamento dpto) {
		return DataFactoryProfesor.createDemo(c, cat, dpto);
	}

	/**
	 * Creates the profesor ok.
	 *
	 * @param c the c
	 * @param dpto the dpto
	 * @return the profesor
	 */
	public static Profesor createProfesorOK(int c, Departamento dpto) {
		return DataFactoryProfesor.createDemo(c, dpto);
	}
	
	/**
	 * Crea una asignatura sin departamento inicializado.
	 *
	 * @param n the n
	 * @return the asignatura
	 */
	public static Asignatura createAsignaturaOK(int n) {
		return DataFactoryAsignatura.createDemo(n);
	}

	/**
	 * Crea una asignatura inicializando su departamento.
	 *
	 * @param n the n
	 * @param dpto the dpto
	 * @return the asignatura
	 */
	public static Asignatura createAsignaturaOK(int n, Departamento dpto) {
		return DataFactoryAsignatura.createDemo(n, dpto);
	}
	
	/**
	 * Inicializar tutorias profesores departamento reflex.
	 *
	 * @param dpto the departamento
	 * @param tutorias the tutorias
	 */
	public static void inicializarTutoriasProfesoresDepartamentoReflex (
			Departamento dpto,
			SortedSet<Tutoria> tutorias) {
		// Reads the profesores already set on dpto, so the department's profesores must be set
		// first. With no profesores nothing happens. Each profesor gets its own TreeSet copy of
		// the same tutorias.
		for (Profesor p : ReflexDepartamento.getProfesores(dpto)) {
			DataFactoryProfesor.inicializarTutoriasReflex(p, Sets.newTreeSet(tutorias));
		}
	}
	
	/**
	 * Creates the tutorias.
	 *
	 * @param n the n
	 * @return the sorted set
	 */
	public static SortedSet<Tutoria> createTutorias(int n) {
		// Natural ordering of Tutoria decides the order in this sorted set. An n of zero or less
		// returns an empty set.
		SortedSet<Tutoria> tutorias = Sets.newTreeSet();
		for (int i=1; i<=n; i++) {
			tutorias.add(DataFactoryTutoria.createDemo(i));
		}
		return tutorias;
	}
	
	/**
	 * Inicializar asignaturas profesores reflex.
	 * A partir de un conjunto de asignaturas se indica todas asociaciones a todos los profesores del departamento
	 * Con respecto al conjunto de creditos sera tantos 1
	 * Por tanto el numero de asignaturas y de creditos es el mismo
	 *
	 * @param dpto the dpto
	 * @param asignaturas the asignaturas
	 */
	public static void inicializarAsignaturasProfesoresReflex(
			Departamento dpto,
			Set<Asignatura> asignaturas) {
		// Passing false means every asignatura gets a credito of 1.0.
		inicializarAsignaturasProfesoresReflex(dpto, asignaturas, false);
	}
	
	/**
	 * Inicializar asignaturas profesores reflex.
	 *
	 * @param dpto the dpto
	 * @param asignaturas the asignaturas
	 * @param decrementarCredito la primera asignatura tendra un credito asociado de cero 
	 */
	public static void inicializarAsignaturasProfesoresReflex(
			Departamento dpto,
			Set<Asignatura> asignaturas, 
			Boolean decrementarCredito) {
		// Para cada asignatura hay un credito
		List<Double> creditos = Lists.newArrayList();
		// Adds one credito of 1.0 per asignatura, so creditos has the same size as asignaturas and
		// index k of one pairs with index k of the other.
		for (Asignatura a : asignaturas) {
			creditos.add(Double.valueOf(1));
		}
		// Si hay alguna asignatura a impartir se le indicara credito 0 a la primera asignatura
		if (asignaturas.size() > 0 && decrementarCredito) {
			// The size check avoids setting index 0 on an empty list. decrementarCredito is
			// unboxed here, so a null value throws NullPointerException, but only when asignaturas
			// is non-empty.
			creditos.set(0, 0D);
		}
		
		// The list follows the iteration order of the given set, so the asignatura paired with
		// credito 0 is whichever the set yields first.
		List<Asignatura> asigs = Lists.newArrayList(asignaturas);
		int i = 1;
		// Recorre todos los profesores del departamento
		for (Profesor p : ReflexDepartamento.getProfesores(dpto)) {
			Lists.newArrayList(asigs.subList(0, i));
			Lists.newArrayList(creditos.subList(0, i));
			// Every profesor of the department receives the whole asigs list with the whole
			// creditos list.
			DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p, asigs, creditos);
			if (i < asignaturas.size()) i++;
		}
	}

	/* ------------------------------------------------------------------------
	 *  
	 * PARA LOS TEST DE LOS ATRIBUTOS DERIVADOS DE PROFESOR-ASIGNATURA
	 * getAsignaturasConMayorNumeroDeProfesores
	 * getAsignaturaMasDeNumMinimoTutorizada
	 * getProfesorAsignaturaMasCreditos
	 * getProfesorMaximaDedicacionMediaPorAsignatura
	 * getAsignaturasImpartidas
	 * getAsignaturasSinProfesores
	 * getTodosProfesoresTutorizaAsignatura
	 * 
	 */

	/**
	 * Creates the map profesor tutoria.
	 * Crea el map para todos los profesores del departamento y para cada profesor le crea un conjunto de tutorias
	 * Las tutorias son siempre del mismo tipo, se varia el numero de profesores o de tutorias
	 * Al profesor se le inicializa ese conjunto para todos los profesores del departamento
	 *
	 * @param dpto the dpto
	 * @param numProfesores the num profesores
	 * @param numTutoriasxProfe the num tutorias xprofe
	 * @return the sorted map
	 */
	public static SortedMap<Profesor,SortedSet<Tutoria>> createMapProfesorTutoria(
			Departamento dpto, int numProfesores, int numTutoriasxProfe) {
		// TreeMap keys need Profesor to be comparable, and the map is ordered by that ordering.
		SortedMap<Profesor,SortedSet<Tutoria>> mapProfesorTutoria = Maps.newTreeMap();
		Set<Profesor> nuevos = Sets.newHashSet();
		SortedSet<Tutoria> tutorias;
		// Crea todos los profesores
		for (int i = 0; i < numProfesores; i++) {
			// Profesores are numbered from 1 to numProfesores. Zero or fewer profesores leaves
			// both the map and the department's set empty.
			Profesor profesor = createProfesorOK(i+1);
			// Num de tutorias para cada profesor
			if (numTutoriasxProfe > 0) {
					// A new set is built on each iteration, so no two profesores get the same set
					// object.
					tutorias = createTutorias(numTutoriasxProfe);
			} else {
				// With zero or a negative count, the profesor still gets an empty set rather than
				// none.
				tutorias = Sets.newTreeSet();
			}
			// Crea el conjunto de tutorias para cada profesor
			DataFactoryProfesor.inicializarTutoriasReflex(profesor, tutorias);
			nuevos.add(profesor);
			// The map value for this profesor is the same set that was just passed for his
			// tutorias.
			mapProfesorTutoria.put(profesor, tutorias);
		}
		// Crea el conjunto de profesores del departamento
		inicializarProfesoresDepartamentoReflex(dpto, nuevos);
		// The department's profesores are replaced only once, after every profesor has been
		// created.
		return mapProfesorTutoria;
	}
	
	
	/**
	 * Creates the map asignatura profesor11.
	 *
	 * @param dpto the dpto
	 * @return the sorted map
	 */
	public static SortedMap<Asignatura, SortedSet<Profesor>> createMapAsignaturaProfesor11(Departamento dpto) {
		// Case 11: one asignatura taught by one profesor with 2 creditos. The returned map is the
		// expected asignatura-to-profesores result.
		SortedMap<Asignatura, SortedSet<Profesor>> mapAsignaturaProfesor = Maps.newTreeMap();
		// Para cada asignatura se guarda un conjunto de profesores que la imparten
		Asignatura asignatura = createAsignaturaOK(2);
		// Para cada profesor se guarda un conjunto de asignaturas y el numero de creditos que imparte
		Profesor profesor = createProfesorOK(2);
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor, Lists.newArrayList(asignatura), Lists.newArrayList(Double.valueOf(2)));
		TreeSet<Profesor> profesoresAsignatura = Sets.newTreeSet();
		Collections.addAll(profesoresAsignatura, profesor);
		mapAsignaturaProfesor.put(asignatura, profesoresAsignatura);
		// Inicializa los profesores para el departamento
		inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(profesor));
		return mapAsignaturaProfesor;
	}

	/**
	 * Creates the map asignatura profesor12.
	 *
	 * @param dpto the dpto
	 * @return the sorted map
	 */
	public static SortedMap<Asignatura, SortedSet<Profesor>> createMapAsignaturaProfesor12(Departamento dpto) {
		// Case 12: one asignatura taught by two profesores, each with 2 creditos.
		SortedMap<Asignatura, SortedSet<Profesor>> mapAsignaturaProfesor = Maps.newTreeMap();
		// Para cada asignatura se guarda un conjunto de profesores que la imparten
		Asignatura asignatura = createAsignaturaOK(2);
		// Para cada profesor se guarda un conjunto de asignaturas y el numero de creditos que imparte
		Profesor profesor = createProfesorOK(2);
		Profesor profesor_2 = createProfesorOK(3);
		// A cada profesor se le asigna la asignatura con 2 creditos
		List<Asignatura> asignaturas = Lists.newArrayList(asignatura);
		List<Double> creditos = Lists.newArrayList(Double.valueOf(2));
		// Both profesores receive the same asignaturas list and the same creditos list.
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor, asignaturas, creditos);
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor_2, asignaturas, creditos);
		
		TreeSet<Profesor> profesoresAsignatura = Sets.newTreeSet();
		// La asignatura se imparte por dos profesores
		Collections.addAll(profesoresAsignatura, profesor, profesor_2);
		mapAsignaturaProfesor.put(asignatura, profesoresAsignatura);
		inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(profesor, profesor_2));
		return mapAsignaturaProfesor;
	}
	
	/**
	 * Devuelve el profesor con mayor dedicacion a la asignatura con respecto al caso 12 devuelve el primer profesor.
	 * es la misma asignatura la mas impartida.
	 *
	 * @param dpto the dpto
	 * @return the profesor maxima dedicacion media por asignatura12
	 */
	public static Profesor getProfesorMaximaDedicacionMediaPorAsignatura12(Departamento dpto) {
		// Rebuilds the case 12 setup. Each profesor has 2 creditos over 1 asignatura, an average
		// of 2.0, so the two tie. The expected answer is profesor_1.
		Asignatura asignatura = createAsignaturaOK(2);
		Profesor profesor_1 = createProfesorOK(2);
		Profesor profesor_2 = createProfesorOK(3);
		// A cada profesor se le asigna la asignatura con 2 creditos
		List<Asignatura> asignaturas = Lists.newArrayList(asignatura);
		List<Double> creditos = Lists.newArrayList(Double.valueOf(2));
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor_1, asignaturas, creditos);
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor_2, asignaturas, creditos);
		SortedSet<Asignatura> asignaturasImpartidas = Sets.newTreeSet();
		inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(profesor_1, profesor_2));
		return profesor_1;
	}

	/**
	 * Creates the map asignatura profesor13.
	 *
	 * @param dpto the dpto
	 * @return the sorted map
	 */
	public static SortedMap<Asignatura, SortedSet<Profesor>> createMapAsignaturaProfesor13(Departamento dpto) {
		// Case 13: asignatura is taught by both profesores, asignatura_2 only by profesor and
		// asignatura_3 only by profesor_2.
		SortedMap<Asignatura, SortedSet<Profesor>> mapAsignaturaProfesor = Maps.newTreeMap();
		// Para cada asignatura se guarda un conjunto de profesores que la imparten
		Asignatura asignatura = createAsignaturaOK(2);
		Asignatura asignatura_2 = createAsignaturaOK(3);
		Asignatura asignatura_3 = createAsignaturaOK(4);
		// Para cada profesor se guarda un conjunto de asignaturas y el numero de creditos que imparte
		Profesor profesor = createProfesorOK(2);
		Profesor profesor_2 = createProfesorOK(3);
		// A cada profesor se le asigna un conjunto de asignaturas con 2 creditos
		List<Asignatura> asignaturas_1 = Lists.newArrayList(asignatura, asignatura_2);
		List<Asignatura> asignaturas_2 = Lists.newArrayList(asignatura, asignatura_3);
		// One creditos list of size 2 serves both profesores, matching the two asignaturas each
		// one teaches.
		List<Double> creditos = Lists.newArrayList(Double.valueOf(2), Double.valueOf(2));
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor, asignaturas_1, creditos);
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor_2, asignaturas_2, creditos);
		
		TreeSet<Profesor> profesoresAsignatura = Sets.newTreeSet();
		Collections.addAll(profesoresAsignatura, profesor, profesor_2);
		mapAsignaturaProfesor.put(asignatura, profesoresAsignatura);
		TreeSet<Profesor> profesoresAsignatura2 = Sets.newTreeSet();
		Collections.addAll(profesoresAsignatura2, profesor);
		mapAsignaturaProfesor.put(asignatura_2, profesoresAsignatura2);
		TreeSet<Profesor> profesoresAsignatura3 = Sets.newTreeSet();
		Collections.addAll(profesoresAsignatura3, profesor_2);
		mapAsignaturaProfesor.put(asignatura_3, profesoresAsignatura3);
		
		inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(profesor, profesor_2));
		return mapAsignaturaProfesor;
	}

	/**
	 * Devuelve el profesor con mayor dedicacion a la asignatura con respecto al caso 13 no coinciden las dos
	 * asignaturas.
	 *
	 * @param dpto the dpto
	 * @return the profesor maxima dedicacion media por asignatura13
	 */
	public static Profesor getProfesorMaximaDedicacionMediaPorAsignatura13(Departamento dpto) {
		// Case 13 with unequal creditos. profesor has (2+2)/2 = 2.0 and profesor_2 has (2+1)/2 =
		// 1.5, so profesor is expected.
		Asignatura asignatura = createAsignaturaOK(2);
		Asignatura asignatura_2 = createAsignaturaOK(3);
		Asignatura asignatura_3 = createAsignaturaOK(4);
		// Para cada profesor se guarda un conjunto de asignaturas y el numero de creditos que imparte
		Profesor profesor = createProfesorOK(2);
		Profesor profesor_2 = createProfesorOK(3);
		// A cada profesor se le asigna un conjunto de asignaturas con 2 creditos
		List<Asignatura> asignaturas_1 = Lists.newArrayList(asignatura, asignatura_2);
		List<Asignatura> asignaturas_2 = Lists.newArrayList(asignatura, asignatura_3);
		List<Double> creditos = Lists.newArrayList(Double.valueOf(2), Double.valueOf(2));
		// Mayor dedicacion para el profesor
		List<Double> creditos2 = Lists.newArrayList(Double.valueOf(2), Double.valueOf(1));
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor, asignaturas_1, creditos);
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor_2, asignaturas_2, creditos2);
		
		inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(profesor, profesor_2));
		return profesor;
	}
	
	/**
	 * Case 14: asignatura is taught by all three profesores, asignatura_3 by profesor and
	 * profesor_2, and asignatura_2 only by profesor.
	 */
	public static SortedMap<Asignatura, SortedSet<Profesor>> createMapAsignaturaProfesor14(Departamento dpto) {
		SortedMap<Asignatura, SortedSet<Profesor>> mapAsignaturaProfesor = Maps.newTreeMap();
		Asignatura asignatura = createAsignaturaOK(2);
		Asignatura asignatura_2 = createAsignaturaOK(3);
		Asignatura asignatura_3 = createAsignaturaOK(4);
		Profesor profesor = createProfesorOK(2);
		Profesor profesor_2 = createProfesorOK(3);
		Profesor profesor_3 = createProfesorOK(4);
		List<Asignatura> asignaturas_1 = Lists.newArrayList(asignatura, asignatura_2, asignatura_3);
		List<Asignatura> asignaturas_2 = Lists.newArrayList(asignatura, asignatura_3);
		List<Asignatura> asignaturas_3 = Lists.newArrayList(asignatura);
		List<Double> creditos = Lists.newArrayList(Double.valueOf(2), Double.valueOf(2), Double.valueOf(2));
		List<Double> creditos_2 = Lists.newArrayList(Double.valueOf(2), Double.valueOf(2));
		List<Double> creditos_3 = Lists.newArrayList(Double.valueOf(2));
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor, asignaturas_1, creditos);
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor_2, asignaturas_2, creditos_2);
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor_3, asignaturas_3, creditos_3);

		TreeSet<Profesor> profesoresAsignatura = Sets.newTreeSet();
		Collections.addAll(profesoresAsignatura, profesor, profesor_2, profesor_3);
		mapAsignaturaProfesor.put(asignatura, profesoresAsignatura);
		TreeSet<Profesor> profesoresAsignatura2 = Sets.newTreeSet();
		Collections.addAll(profesoresAsignatura2, profesor);
		mapAsignaturaProfesor.put(asignatura_2, profesoresAsignatura2);
		TreeSet<Profesor> profesoresAsignatura3 = Sets.newTreeSet();
		Collections.addAll(profesoresAsignatura3, profesor, profesor_2);
		mapAsignaturaProfesor.put(asignatura_3, profesoresAsignatura3);
		
		inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(profesor, profesor_2, profesor_3));
		return mapAsignaturaProfesor;
	}
	
	/**
	 * Case 14 with varied creditos. This setup gives the three-asignatura list to profesor_2 and
	 * the two-asignatura list to profesor, the reverse of createMapAsignaturaProfesor14.
	 */
	public static Profesor getProfesorMaximaDedicacionMediaPorAsignatura14(Departamento dpto) {
		Asignatura asignatura = createAsignaturaOK(2);
		Asignatura asignatura_2 = createAsignaturaOK(3);
		Asignatura asignatura_3 = createAsignaturaOK(4);
		Profesor profesor = createProfesorOK(2);
		Profesor profesor_2 = createProfesorOK(3);
		Profesor profesor_3 = createProfesorOK(4);
		List<Asignatura> asignaturas_1 = Lists.newArrayList(asignatura, asignatura_2, asignatura_3);
		List<Asignatura> asignaturas_2 = Lists.newArrayList(asignatura, asignatura_3);
		List<Asignatura> asignaturas_3 = Lists.newArrayList(asignatura);
		List<Double> creditos = Lists.newArrayList(Double.valueOf(2), Double.valueOf(2), Double.valueOf(1));
		List<Double> creditos_2 = Lists.newArrayList(Double.valueOf(2), Double.valueOf(2));
		List<Double> creditos_3 = Lists.newArrayList(Double.valueOf(3));
		// Averages are profesor_2 (2+2+1)/3 ≈ 1.67, profesor (2+2)/2 = 2.0 and profesor_3 3/1 =
		// 3.0.
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor_2, asignaturas_1, creditos);
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor, asignaturas_2, creditos_2);
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor_3, asignaturas_3, creditos_3);

		inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(profesor, profesor_2, profesor_3));
		// La mayor dedicacion al profesor_3 con una asignatura
		return profesor_3;
	}
	
	/**
	 * Case 15: profesor_3 belongs to the department but teaches nothing. asignatura is taught only
	 * by profesor_2, asignatura_2 only by profesor, and asignatura_3 by both.
	 */
	public static SortedMap<Asignatura, SortedSet<Profesor>> createMapAsignaturaProfesor15(Departamento dpto) {
		SortedMap<Asignatura, SortedSet<Profesor>> mapAsignaturaProfesor = Maps.newTreeMap();
		Asignatura asignatura = createAsignaturaOK(2);
		Asignatura asignatura_2 = createAsignaturaOK(3);
		Asignatura asignatura_3 = createAsignaturaOK(4);
		Profesor profesor = createProfesorOK(2);
		Profesor profesor_2 = createProfesorOK(3);
		Profesor profesor_3 = createProfesorOK(4);
		List<Asignatura> asignaturas_1 = Lists.newArrayList(asignatura_2, asignatura_3);
		List<Asignatura> asignaturas_2 = Lists.newArrayList(asignatura, asignatura_3);
		// The empty asignaturas list and empty creditos list keep the two lists the same size for
		// profesor_3.
		List<Asignatura> asignaturas_3 = Lists.newArrayList();
		List<Double> creditos = Lists.newArrayList(Double.valueOf(2), Double.valueOf(2));
		List<Double> creditos_2 = Lists.newArrayList(Double.valueOf(2), Double.valueOf(2));
		List<Double> creditos_3 = Lists.newArrayList();
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor, asignaturas_1, creditos);
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor_2, asignaturas_2, creditos_2);
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor_3, asignaturas_3, creditos_3);
		
		TreeSet<Profesor> profesoresAsignatura = Sets.newTreeSet();
		Collections.addAll(profesoresAsignatura, profesor_2);
		mapAsignaturaProfesor.put(asignatura, profesoresAsignatura);
		TreeSet<Profesor> profesoresAsignatura2 = Sets.newTreeSet();
		Collections.addAll(profesoresAsignatura2, profesor);
		mapAsignaturaProfesor.put(asignatura_2, profesoresAsignatura2);
		TreeSet<Profesor> profesoresAsignatura3 = Sets.newTreeSet();
		Collections.addAll(profesoresAsignatura3, profesor, profesor_2);
		mapAsignaturaProfesor.put(asignatura_3, profesoresAsignatura3);
		
		inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(profesor, profesor_2, profesor_3));
		return mapAsignaturaProfesor;
	}
	
	/**
	 * Case 15 with varied creditos. profesor has (2+2)/2 = 2.0 and profesor_2 has (2+3)/2 = 2.5.
	 * profesor_3 has no asignaturas, so an average for him would divide by zero. The expected
	 * answer is profesor_2.
	 */
	public static Profesor getProfesorMaximaDedicacionMediaPorAsignatura15(Departamento dpto) {
		Asignatura asignatura = createAsignaturaOK(2);
		Asignatura asignatura_2 = createAsignaturaOK(3);
		Asignatura asignatura_3 = createAsignaturaOK(4);
		Profesor profesor = createProfesorOK(2);
		Profesor profesor_2 = createProfesorOK(3);
		Profesor profesor_3 = createProfesorOK(4);
		List<Asignatura> asignaturas_1 = Lists.newArrayList(asignatura_2, asignatura_3);
		List<Asignatura> asignaturas_2 = Lists.newArrayList(asignatura, asignatura_3);
		List<Asignatura> asignaturas_3 = Lists.newArrayList();
		List<Double> creditos = Lists.newArrayList(Double.valueOf(2), Double.valueOf(2));
		List<Double> creditos_2 = Lists.newArrayList(Double.valueOf(2), Double.valueOf(3));
		List<Double> creditos_3 = Lists.newArrayList();
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor, asignaturas_1, creditos);
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor_2, asignaturas_2, creditos_2);
		DataFactoryProfesor.inicializarAsignaturasCreditosReflex(profesor_3, asignaturas_3, creditos_3);
		
		inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(profesor, profesor_2, profesor_3));
		// Mayor dedicacion a profesor_2 con la asignatura_3 inicializada con 3
		return profesor_2;
	}

}
