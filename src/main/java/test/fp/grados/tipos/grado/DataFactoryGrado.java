/*
 * Builds Grado test data indexed by i, with valid values for i from 1 to 5 and invalid ones in the
 * NOK methods. Credit figures are derived from the subject sets themselves through sumarCreditos.
 * createDemoConProfes combines the name, the subject sets with departments and professors, and the
 * minimum credits, and passes them to the GradoImpl constructor by reflection.
 */
package test.fp.grados.tipos.grado;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Grado;
import fp.grados.tipos.Profesor;

import java.util.List;
import java.util.Set;
import java.util.SortedMap;

import test.fp.grados.tipos.asignatura.DataFactoryAsignatura;
import test.fp.grados.tipos.asignatura.ReflexAsignatura;
import test.fp.grados.tipos.departamento.DataFactoryDepartamento;

/**
 * Factoría de datos de prueba para el tipo Grado.
 */
public class DataFactoryGrado {

	/**
	 * Returns null for any i outside 1 to 5.
	 */
	public static String createNombreOK(int i){
		String s = null;
		switch (i) {
		case 1:			
			s = "Grado en Ingeneria Informatica-Ingenieria de Computadores";
			break;

		case 2:
			s = "Grado en Ingeneria Informatica-Ingenieria del Software";
			break;

		case 3:
			s = "Grado en Ingeneria Informatica-Tecnolog\u00edas Informaticas";
			break;
		case 4:
			s = "Grado en Quimica";
			break;
		case 5:
			s = "Grado en Matematicas";
			break;

		default:
			break;
		}
		return s;

	}

	/**
	 * For case 5 the minimum equals the total credits of createOptativasOK(5), so a valid value
	 * may reach the full optative offer. Any i outside 1 to 5 gives null.
	 */
	public static Double createNumeroMinimoCredidosOptativasOK(int i){
		Double d = null;
		switch (i) {
		case 1:
			d = 0.0;
			break;

		case 2:
			d = 1.0;
			break;

		case 3:
			d = 2.0;
			break;

		case 4:
			d = 3.0;
			break;
		case 5:
			Set<Asignatura> x5 = createOptativasOK(i);
			d = sumarCreditos(x5);
			break;
		default:
			break;
		}
		return d;

	}
	
	/**
	 * An empty set yields 0.0.
	 */
	private static Double sumarCreditos(Set<Asignatura> x){
		Double total = 0.0;
		for (Asignatura asignatura : x) {
			total = total + asignatura.getCreditos();
		}
		return total;
	}

	/**
	 * Builds demos j = 1 to i, each given i as a Double second argument. The hash set holds at
	 * most i subjects.
	 */
	public static Set<Asignatura> createOptativasOK(int i){
		Set<Asignatura> s = Sets.newHashSet();
		for (int j = 1; j <= i; j++) {
			s.add(DataFactoryAsignatura.createDemo(j, (double) i));			
		}
		return s;

	}

	public static Set<Asignatura> createObligatoriasOK(int i){
		Set<Asignatura> s = Sets.newHashSet();
		for (int j = 1; j <= i; j++) {
			s.add(DataFactoryAsignatura.createDemo(i));
		}
		return s;

	}

	/**
	 * For j = 1 to i, builds demo j + 1, takes its department by reflection and fills it with j
	 * professors, so the subjects come with populated departments.
	 */
	public static Set<Asignatura> createObligatoriasConProfesOK(int i){
		Set<Asignatura> s = Sets.newHashSet();
		for (int j = 1; j <= i; j++) {
			Asignatura a = DataFactoryAsignatura.createDemo(j+1);
			Departamento d = ReflexAsignatura.getDepartamento(a);
			Set<Profesor> x = DataFactoryDepartamento.createProfesores(j, d);
			DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(d, x);			
			s.add(a);
		}
		return s;

	}

	public static Set<Asignatura> createOptativasConProfesOK(int i){
		Set<Asignatura> s = Sets.newHashSet();
		for (int j = 1; j <= i; j++) {
			// Same as the compulsory variant, except that each demo receives 1.0 as its second
			// argument.
			Asignatura a = DataFactoryAsignatura.createDemo(j+1, 1.0);
			Departamento d = ReflexAsignatura.getDepartamento(a);

			Set<Profesor> x = DataFactoryDepartamento.createProfesores(j, d);
			DataFactoryDepartamento.inicializarProfesoresDepartamentoReflex(d, x);						
			s.add(a);
		}
		return s;

	}

	/**
	 * Professors built for j = 1 to i with no department are merged into one set, so duplicates
	 * count once.
	 */
	public static Set<Profesor> getProfesores(int i) {
		Set<Profesor> s = Sets.newHashSet();
		for (int j = 1; j <= i; j++) {
			Set<Profesor> x = DataFactoryDepartamento.createProfesores(j, null);
			s.addAll(x);
		}
		return s;
	}	

	/**
	 * Uses createDemo(j) without the second argument used by createOptativasOK.
	 */
	public static Set<Asignatura> createOptativasNOK(int i){
		Set<Asignatura> s = Sets.newHashSet();
		for (int j = 1; j <= i; j++) {
			s.add(DataFactoryAsignatura.createDemo(j));			
		}
		return s;

	}
	public static Double createNumeroMinimoCredidosOptativasNOK(int i){
		Double d = null;
		switch (i) {
		case 1:
			// Cases 1 and 2 give negative minimums.
			d = -1.0;
			break;

		case 2:
			d = -2.0;
			break;

		case 3:
			Set<Asignatura> x3 = createOptativasOK(i);
			// Cases 3 to 5 exceed the optative total by 0.5 * i. For example, i = 4 adds 2.0 to
			// the sum for createOptativasOK(4).
			d = sumarCreditos(x3) + 0.5*i;
			break;

		case 4:
			Set<Asignatura> x4 = createOptativasOK(i);
			d = sumarCreditos(x4) + 0.5*i;
			break;
		case 5:
			Set<Asignatura> x5 = createOptativasOK(i);
			d = sumarCreditos(x5) + 0.5*i;
			break;
		default:
			break;
		}
		return d;

	}

	/**
	 * Suma de créditos obligatorios y mínimos optativos
	 */
	public static Double getNumeroTotalCreditosOK(int i) {
		Set<Asignatura> a = createObligatoriasOK(i);
		Double c1 = sumarCreditos(a);
		Double c2 = createNumeroMinimoCredidosOptativasOK(i);
		// For i outside 1 to 5, c2 is null and unboxing it throws NullPointerException.
		return (c1+c2);
	}

	public static Set<Departamento> getDepartamentos(int i) {
		Set<Departamento> x = Sets.newHashSet();
		for (int j = 1; j <= i; j++) {
			// Collects departments 1 to i; the set removes any that compare equal.
			Departamento d = DataFactoryAsignatura.createDepartamentoOK(j);
			x.add(d);
		}
		return x;
	}

	public static Grado createDemoConProfes(int i){
		String nombre = createNombreOK(i);
		Double num = DataFactoryGrado.createNumeroMinimoCredidosOptativasOK(i);
		Grado g = ReflexFactoryGrado.create(nombre, 
				createObligatoriasConProfesOK(i), 
				createOptativasConProfesOK(i), num);
		return g;

	}

	/**
	 * The TreeMap orders subjects by their natural ordering, so the Asignatura class must be
	 * Comparable.
	 */
	public static SortedMap<Asignatura, Double> createSorteMapAsignaturaCreditos1(
			Grado gr) {
		SortedMap<Asignatura, Double> resultadoEsperado = Maps.newTreeMap();
		List<Asignatura> aList = Lists.newArrayList(ReflexGrado.getAsignaturasObligatorias(gr));
		aList.addAll(ReflexGrado.getAsignaturasOptativas(gr));
		for (Asignatura asignatura : aList) {
			resultadoEsperado.put(asignatura, asignatura.getCreditos());
		}
		return resultadoEsperado;
	}
	
	/**
	 * Puts the optative subjects first. Since a TreeMap ignores insertion order and both methods
	 * store getCreditos, the two factories differ only in which put happens last for a subject
	 * found in both sets.
	 */
	public static SortedMap<Asignatura, Double> createSorteMapAsignaturaCreditos2(
			Grado gr) {
		SortedMap<Asignatura, Double> resultadoEsperado = Maps.newTreeMap();
		List<Asignatura> aList = Lists.newArrayList(ReflexGrado.getAsignaturasOptativas(gr));
		aList.addAll(ReflexGrado.getAsignaturasObligatorias(gr));
		for (Asignatura asignatura : aList) {
			resultadoEsperado.put(asignatura, asignatura.getCreditos());
		}
		return resultadoEsperado;
	}


}
