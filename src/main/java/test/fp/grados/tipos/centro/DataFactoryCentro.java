/*
 * Builds test data for Centro: names and addresses by index, valid and invalid floor and basement
 * counts, and sets of Espacio and Despacho drawn from the space, office and professor data
 * factories. Several helpers write a space set directly into a Centro's private Set field through
 * Reflexion rather than through Centro's own methods. createMapProfesorDespacho ties these
 * together: it creates offices, assigns professors to them, stores the offices plus two demo
 * spaces in the centre, and returns the professor-to-office map.
 */
package test.fp.grados.tipos.centro;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import fp.grados.tipos.Centro;
import fp.grados.tipos.Despacho;
import fp.grados.tipos.Espacio;
import fp.grados.tipos.Profesor;
import fp.grados.tipos.TipoEspacio;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeSet;

import lsi.us.es.helpers.utils.Reflexion;

import test.fp.grados.tipos.despacho.DataFactoryDespacho;
import test.fp.grados.tipos.espacio.DataFactoryEspacio;
import test.fp.grados.tipos.profesor.DataFactoryProfesor;

public class DataFactoryCentro {
	/**
	 * Indices 1 to 5 map to fixed names; any other index returns null.
	 */
	public static String createNombreOK(int indice) {
		String nombre = null;
		switch(indice){
		case 1:
			nombre="E.T.S. Ingenieria Informatica";
			break;
		case 2:
			nombre="Fac. Biologia";
			break;
		case 3:
			nombre="Fac. Fisica";
			break;
		case 4:
			nombre="Fac. Matematicas";
			break;
		case 5:
			nombre="Ingenieria Industrial";
			break;
		}
		return nombre;
	}
	
	/**
	 * Same index scheme as createNombreOK; any index outside 1 to 5 returns null.
	 */
	public static String createDireccionOK(int indice) {
		String direc = null;
		switch(indice){
		case 1:
			direc = "Avda. Reina Mercedes, s/n";
			break;
		case 2:
			direc = "c/Alonso Pavon, n 12";
			break;
		case 3:
			direc = "Avda. los Descrubrimientos, s/n";
			break;
		case 4:
			direc = "c/Los Pilares, n. 1";
			break;
		case 5:
			direc = "Avda. la Palmera, s/n";
			break;
		}
		return direc;
	}
	
	public static Integer createNumeroPlantasOK(int numPlantas) {
		return numPlantas;
	}
	/**
	 * The valid basement count is one less than the argument, e.g. 3 gives 2 and 1 gives 0.
	 */
	public static Integer createNumeroSotanosOK(int numSotanos) {
		return numSotanos-1;
	}
	/**
	 * Negates the argument, e.g. 2 gives -2, so any positive input yields a negative count.
	 */
	public static Integer createNumeroSotanosNOK(int numSotanos) {
		return -numSotanos;
	}
	/**
	 * Returns 1 minus the argument: 1 gives 0 and 3 gives -2, so any positive input yields zero or
	 * less.
	 */
	public static Integer createNumeroPlantasNOK(int numPlantas) {
		return 1-numPlantas;
	}
		
	/**
	 * Uses demo indices 1 to numEspacios; a count of zero or less yields an empty set, and demos
	 * that are equal collapse in the HashSet.
	 */
	public static Set<Espacio> createEspacios(int numEspacios){
		Set<Espacio> espacios = Sets.newHashSet();
		
		for (int i = 1; i <= numEspacios; i++) {
			espacios.add(DataFactoryEspacio.createDemo(i));
		}
		
		return espacios;
	}
	
	/**
	 * Same loop as createEspacios, but each demo space is given the requested TipoEspacio.
	 */
	public static Set<Espacio> createEspacios(int numEspacios,TipoEspacio tipo){
		Set<Espacio> espacios = Sets.newHashSet();
		
		for (int i = 1; i <= numEspacios; i++) {
			espacios.add(DataFactoryEspacio.createDemo(i,tipo));	
		}					
		return espacios;
	}

	/**
	 * The tipos array passes Espacio as the element type of the Set field that Reflexion assigns
	 * valorEsperado to in cen.
	 */
	public static void inicializarEspaciosReflex(Centro cen, Set<Espacio> valorEsperado){
		Class<?>[] tipos = new Class<?>[]{Espacio.class};
		Reflexion.asignarValorAtributoHeredadoPrivadoDeTipo(cen,valorEsperado,Set.class,tipos);
	}
	
	
	/**
	 * Like createEspacios, but each space comes from createDemoGenerado instead of createDemo.
	 */
	public static Set<Espacio> createEspaciosAlternados(int numEspacios){
		Set<Espacio> espacios = Sets.newHashSet();
		
		for (int i = 1; i <= numEspacios; i++) {			
			espacios.add(DataFactoryEspacio.createDemoGenerado(i));
		}					
		return espacios;
	}

	public static Set<Despacho> createDespachos(int numDespachos) {
		Set<Despacho> despachos = Sets.newHashSet();
		for (int i = 1; i <= numDespachos; i++) {
			despachos.add(DataFactoryDespacho.createDemo_2(i));
		}
		return despachos;
	}
	
	public static Espacio createEspacio(int indice){
		return (DataFactoryEspacio.createDemo(indice));
	}

	public static Espacio createEspacio(int indice,Integer plantas){
		return (DataFactoryEspacio.createDemo(indice,plantas));
	}
	
	/**
	 * Builds a space whose floor lies at or beyond the centre's limits. With 2 basements and 4
	 * floors, index 1 gives floor -3, index 2 gives floor 5, and index 3 gives floor 4. Any other
	 * index returns null.
	 */
	public static Espacio createEspacioNOK(Centro cen,int indice){
		Espacio espacio = null;
		switch (indice) {
		case 1:
				espacio = DataFactoryEspacio.createDemo(indice,-ReflexCentro.getNumeroSotanos(cen)-1);
				break;
		case 2:
				espacio = DataFactoryEspacio.createDemo(indice,ReflexCentro.getNumeroPlantas(cen)+1);
			break;
		case 3:
				espacio = DataFactoryEspacio.createDemo(indice,ReflexCentro.getNumeroPlantas(cen));
			break;
		}
		return espacio;
	}
	
	
	public static void inicializarDespachosPorProfesor(SortedMap<Profesor, Despacho> sm, int numDespachos) {
		
	}

	/**
	 * Replaces the centre's spaces with three spaces from createEspaciosAlternados.
	 */
	public static void crearEspaciosReflex(Centro cen) {
		inicializarEspaciosReflex(cen,DataFactoryCentro.createEspaciosAlternados(3));
		
	}

	/**
	 * Professor index is j+i, so office i+1 tries professors i+1 to i+numProfesxDespacho, and
	 * professors already used are skipped. With 2 offices and 2 professors each, office 1 gets
	 * professors 1 and 2, while office 2 tries 2 and 3 but gets only 3, leaving three map entries.
	 * The TreeMap orders keys by Profesor's natural ordering.
	 */
	public static SortedMap<Profesor, Despacho> createMapProfesorDespacho(Centro cen, int numDespachos,
			int numProfesxDespacho) {
		SortedMap<Profesor, Despacho> map = Maps.newTreeMap();
		Set<Espacio> espacios = DataFactoryCentro.createEspacios(2);
		
		Set<Profesor> profesoresAsignados= Sets.newHashSet();
		for (int i = 0; i < numDespachos; i++) {
			Despacho despacho = DataFactoryDespacho.createDemo_2(i+1);
			Set<Profesor> profesoresDespacho= Sets.newHashSet();
			for (int j = 1; j <= numProfesxDespacho; j++) {
				Profesor profesor = DataFactoryProfesor.createDemo_2(j+i);
				if (!profesoresAsignados.contains(profesor)) {
					profesoresDespacho.add(profesor);
					profesoresAsignados.add(profesor);
					map.put(profesor, despacho);					
				}
				
			}
			// The office's professor set is written before the office is added to espacios, so the
			// centre holds fully populated offices.
			DataFactoryDespacho.inicializarProfesoresDespachoReflex(despacho,profesoresDespacho);
			// Offices join the two demo spaces created above; the HashSet drops any office equal
			// to a space already present.
			espacios.add(despacho);
			
		}
		// Overwrites the centre's whole space set, replacing whatever it held before.
		inicializarEspaciosReflex(cen,espacios);
		return map;
	}

	/**
	 * Does the same reflective assignment as inicializarEspaciosReflex.
	 */
	public static void inicializarEspacios2Reflex(Centro cen, Set<Espacio> valorEsperado) {
		Class<?>[] tipos = new Class<?>[]{Espacio.class};
		Reflexion.asignarValorAtributoHeredadoPrivadoDeTipo(cen,valorEsperado,Set.class,tipos);		
	}

	public static SortedSet<Espacio> createEspaciosOrdenadosPorCapacidad(Centro cen) {		
		// Sorts by capacity in descending order, and breaks ties with Espacio's natural order,
		// which is not reversed. For example, capacities 30, 50 and 50 put both 50s first, in
		// natural order, then the 30.
		Comparator<Espacio> porCapacidad = Comparator.comparing(Espacio::getCapacidad).reversed().thenComparing(Comparator.naturalOrder());
		SortedSet<Espacio> ordenados = new TreeSet<Espacio>(porCapacidad);
		// The TreeSet drops any space whose comparison with an existing one returns 0, which
		// happens only when both capacity and natural order tie.
		cen.getEspacios().stream().forEach(espacio -> ordenados.add(espacio));	
		return ordenados;
	}

}
