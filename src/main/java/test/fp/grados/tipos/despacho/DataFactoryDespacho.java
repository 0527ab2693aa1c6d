package test.fp.grados.tipos.despacho;

import com.google.common.collect.Sets;

import fp.grados.tipos.Despacho;
import fp.grados.tipos.Profesor;

import java.util.Set;

import lsi.us.es.helpers.utils.Reflexion;

import test.fp.grados.tipos.profesor.DataFactoryProfesor;

/**
 * Fixed test data for Despacho, indexed from 1, so the values of one index belong together. The
 * data rely on these properties:
 * <ul>
 * <li>createProfesoresOK(i) holds profesores 1 to i, fewer than capacity i (i = 1 to 4), but more
 * than capacity 5 (i = 3) and capacity 6 (i = 4);</li>
 * <li>names differ from each other and from the Espacio data, so the demos are pairwise unequal
 * and unequal to every DataFactoryEspacio demo;</li>
 * <li>the sets are HashSets, whose order the despacho keeps in its toString.</li>
 * </ul>
 */
public class DataFactoryDespacho {

	private static final String[] NOMBRES = {"D0.01", "D1.02", "D2.03", "D-1.04"};
	private static final Integer[] CAPACIDADES = {2, 3, 4, 5, 2, 3};
	private static final Integer[] PLANTAS = {0, 1, 2, -1};
	/** Capacities that are not greater than zero. */
	private static final Integer[] CAPACIDADES_NOK = {0, -1, -10};

	public static String createNombreOK(int i) {
		return NOMBRES[i - 1];
	}

	public static Integer createCapacidadOK(int i) {
		return CAPACIDADES[i - 1];
	}

	public static Integer createPlantaOK(int i) {
		return PLANTAS[i - 1];
	}

	public static Integer createCapacidadNOK(int i) {
		return CAPACIDADES_NOK[i - 1];
	}

	public static Profesor createProfesorOK(int i) {
		return DataFactoryProfesor.createDemo_2(i);
	}

	/** Profesores 1 to i. */
	public static Set<Profesor> createProfesoresOK(int i) {
		Set<Profesor> profesores = Sets.newHashSet();
		for (int k = 1; k <= i; k++) {
			profesores.add(createProfesorOK(k));
		}
		return profesores;
	}

	/** The despacho of index i, without profesores. */
	public static Despacho createDemo_2(int i) {
		return ReflexFactoryDespacho.create(createNombreOK(i), createCapacidadOK(i), createPlantaOK(i));
	}

	/**
	 * Overwrites the private Set of Profesor field of d with a copy of profesores, skipping the
	 * capacity check.
	 */
	public static void inicializarProfesoresDespachoReflex(Despacho d, Set<Profesor> profesores) {
		Reflexion.asignarValorAtributoPrivadoDeTipo(d, Sets.newHashSet(profesores), Set.class,
				new Class<?>[] {Profesor.class});
	}

	/** Gives every despacho all the profesores. */
	public static void inicializarProfesoresDespachosReflex(Set<Despacho> despachos, Set<Profesor> profesores) {
		for (Despacho d : despachos) {
			inicializarProfesoresDespachoReflex(d, profesores);
		}
	}
}
