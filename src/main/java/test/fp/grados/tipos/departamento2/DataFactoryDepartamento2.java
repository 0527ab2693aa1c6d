/*
 * Builds fixture data for the Departamento tests: departamentos named from a fixed five-entry
 * table, and sets of asignaturas, profesores and tutorias taken from the sibling data factories.
 * The inicializar...Reflex helpers write those collections straight into a departamento's or
 * profesor's fields through the reflection helper, bypassing the public methods. Each
 * createMapAsignaturaProfesorNN and getProfesorMaximaDedicacionMediaPorAsignaturaNN method builds
 * a fixed scenario of asignaturas, profesores and credits and installs the profesores in the given
 * departamento. It then returns either the asignatura-to-profesores map implied by that scenario
 * or one chosen profesor. The departamento must be created first and passed in, and each call
 * replaces the profesores it held.
 */
package test.fp.grados.tipos.departamento2;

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

import lsi.us.es.helpers.utils.Reflexion;

import test.fp.grados.tipos.asignatura.DataFactoryAsignatura;
import test.fp.grados.tipos.departamento.ReflexDepartamento;
import test.fp.grados.tipos.profesor.DataFactoryProfesor;
import test.fp.grados.tipos.tutoria.DataFactoryTutoria;

public class DataFactoryDepartamento2 {
  /**
   * Builds a departamento through the reflective factory, named by entry n of createNombreOK.
   */
  public static Departamento createDemo(int n) {
    Departamento d = ReflexFactoryDepartamento2.create(createNombreOK(n));
    return d;
  }  
  /**
   * Maps n from 1 to 5 onto a fixed departamento name; any other n leaves result at its initial
   * value. Names 1, 2 and 3 sort alphabetically in that order, which TestDepartamento2Comparable
   * uses for its less, equal and greater instances.
   */
  public static String createNombreOK(int n) {
    String result = "";
    switch (n) {
      case 1:
        result = "Anatomia y Embriologia Humana";
        break;
      case 2:
        result = "Bioquimica y Biologia Molecular";
        break;
      case 3:
        result = "Ciencias de la Computacion e Inteligencia Artificial";
        break;
      case 4:
        result = "Lenguajes y Sistemas Informaticos";
        break;
      case 5:
        result = "Tecnologia Electronica";
        break;
    }
    return result;
  }  
  /**
   * Creates asignaturas 1..n linked to dpto; n of zero or less gives an empty set, and demos that
   * are equal collapse in the HashSet, so the size can be below n.
   */
  public static Set<Asignatura> createAsignaturas(int n, Departamento dpto) {
    Set<Asignatura> res = Sets.newHashSet();
    for (int i = 1; i <= n; i++) {
      res.add(DataFactoryAsignatura.createDemo(i, dpto));
    }
    return res;
  }
  /**
   * Writes a fresh HashSet copy of s into the departamento, with the field chosen by its Set type
   * and Asignatura type parameter; later changes to s do not reach the departamento.
   */
  public static void inicializarAsignaturasDepartamentoReflex(Departamento d, Set<Asignatura> s) {
    Class<?>[] param = new Class<?>[] { Asignatura.class };
    Reflexion.asignarValorAtributoHeredadoPrivadoDeTipo(d, Sets.newHashSet(s), Set.class, param);
  }
  /**
   * Same as createAsignaturas but for profesores 1..n from DataFactoryProfesor.createDemo.
   */
  public static Set<Profesor> createProfesores(int n, Departamento dpto) {
    Set<Profesor> res = Sets.newHashSet();
    for (int i = 1; i <= n; i++) {
      res.add(DataFactoryProfesor.createDemo(i, dpto));
    }
    return res;
  }
  /**
   * Variant that uses DataFactoryProfesor.createDemo2 for the same indices.
   */
  public static Set<Profesor> createProfesores2(int n, Departamento dpto) {
    Set<Profesor> res = Sets.newHashSet();
    for (int i = 1; i <= n; i++) {
      res.add(DataFactoryProfesor.createDemo2(i, dpto));
    }
    return res;
  }  
  /**
   * Counterpart of inicializarAsignaturasDepartamentoReflex for the Set of Profesor; the
   * departamento's previous profesores set is replaced by the copy.
   */
  public static void inicializarProfesoresDepartamentoReflex(Departamento d, Set<Profesor> s) {
    Class<?>[] param = new Class<?>[] { Profesor.class };
    Reflexion.asignarValorAtributoHeredadoPrivadoDeTipo(d, Sets.newHashSet(s), Set.class, param);    
  }
  /**
   * The createProfesorOK and createAsignaturaOK overloads only forward to the sibling data
   * factories; the one-argument forms are built without any departamento argument.
   */
  public static Profesor createProfesorOK(int n) {
    Profesor p = DataFactoryProfesor.createDemo_2(n);
    return p;
  }
  public static Profesor createProfesorOK(int n, Categoria cat, Departamento d) {
    Profesor p = DataFactoryProfesor.createDemo(n, cat, d);
    return p;
  }
  public static Profesor createProfesorOK(int n, Departamento d) {
    Profesor p = DataFactoryProfesor.createDemo(n, d);
    return p;
  }
  public static Asignatura createAsignaturaOK(int n) {
    Asignatura a = DataFactoryAsignatura.createDemo(n);
    return a;
  }
  public static Asignatura createAsignaturaOK(int n, Departamento d) {
    Asignatura a = DataFactoryAsignatura.createDemo(n, d);
    return a;
  }
  /**
   * Gives every profesor currently in dpto its own TreeSet copy of ts, so the profesores do not
   * share one tutoria set object.
   */
  public static void inicializarTutoriasProfesoresDepartamentoReflex(Departamento dpto, SortedSet<Tutoria> ts) {
    for (Profesor p : ReflexDepartamento.getProfesores(dpto)) {
      DataFactoryProfesor.inicializarTutoriasReflex(p, Sets.newTreeSet(ts));
    }    
  }  
  /**
   * Creates tutorias 1..n in a TreeSet, so Tutoria must be Comparable and demos that compare equal
   * collapse into one entry.
   */
  public static SortedSet<Tutoria> createTutorias(int n) {
    SortedSet<Tutoria> res = Sets.newTreeSet();
    for (int i = 1; i <= n; i++) {
      res.add(DataFactoryTutoria.createDemo(i));
    }
    return res;
  }
  /**
   * Defaults conCeroCreditos to false, so every asignatura gets 1 credit.
   */
  public static void inicializarAsignaturasProfesoresReflex(Departamento dpto, Set<Asignatura> asignaturas) {
    inicializarAsignaturasProfesoresReflex(dpto, asignaturas, false);
  }
  /**
   * Builds a credit list parallel to the asignaturas, 1.0 per asignatura, with the first entry set
   * to 0.0 when conCeroCreditos is true. A null conCeroCreditos throws NullPointerException on
   * unboxing whenever asignaturas is non-empty.
   */
  public static void inicializarAsignaturasProfesoresReflex(Departamento dpto, Set<Asignatura> asignaturas, Boolean conCeroCreditos) {
    List<Double> creditos = Lists.newArrayList();
    // Inicializamos todas las asignaturas con 1 credito por asignatura (default)
    for (@SuppressWarnings("unused") Asignatura a : asignaturas) {
      creditos.add(new Double(1));
    }    
    // Si se desean asignaturas sin creditos asignados...
    if (asignaturas.size() > 0 && conCeroCreditos) {
      // The size check above keeps set(0, ...) from failing on an empty list.
      creditos.set(0, .0);
    }
    // Copying the set into a list fixes one order, so position i of creditos belongs to position i
    // of listaAsignaturas.
    List<Asignatura> listaAsignaturas = Lists.newArrayList(asignaturas);
    
    // hasta starts at 1 and grows by one per profesor until it reaches the number of asignaturas;
    // with 3 asignaturas and 5 profesores it takes 1, 2, 3, 3, 3.
    Integer hasta = 1; 
    for (Profesor p : ReflexDepartamento.getProfesores(dpto)) {
    	List<Asignatura> a = Lists.newArrayList(listaAsignaturas.subList(0, hasta));
    	List<Double> c = Lists.newArrayList(creditos.subList(0, hasta));
    	// Every profesor receives the whole listaAsignaturas and creditos lists.
    	DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p, listaAsignaturas, creditos);
    	// Si hay más asignaturas que profesores...
    	if (hasta < asignaturas.size()) {
    		hasta++;
    	}
    }
  }
  
  /**
   * Creates np profesores numbered 1..np, gives each nt tutorias, and makes them the
   * departamento's profesores. The TreeMap pairs each profesor with the tutoria set handed to it,
   * so np = 2 and nt = 3 give two keys each mapped to three tutorias; profesores that compare
   * equal would share one key.
   */
  public static SortedMap<Profesor, SortedSet<Tutoria>> createMapProfesorTutoria(Departamento dpto, int np, int nt) {
    SortedMap<Profesor, SortedSet<Tutoria>> mapProfeTuto = Maps.newTreeMap();
    
    Set<Profesor> profes = Sets.newHashSet();
    for (int i = 0; i < np; i++) {
      Profesor p = DataFactoryProfesor.createDemo_2(i+1);
      SortedSet<Tutoria> tuto = null;
      // Each profesor gets its own newly built set; nt of zero or less yields an empty TreeSet.
      if (nt > 0) {
        tuto = DataFactoryDepartamento2.createTutorias(nt);
      } else {
        tuto = Sets.newTreeSet();
      }
      DataFactoryProfesor.inicializarTutoriasReflex(p, tuto);
      profes.add(p);
      mapProfeTuto.put(p, tuto);
    }
    
    // The departamento's profesores are assigned once, after every profesor already has its
    // tutorias.
    inicializarProfesoresDepartamentoReflex(dpto, profes); 
    return mapProfeTuto;
  }
  
  /**
   * One asignatura (demo 2) taught by one profesor (demo 2) for 2 credits; the map holds that
   * single pair and p1 becomes dpto's only profesor.
   */
  public static SortedMap<Asignatura, SortedSet<Profesor>> createMapAsignaturaProfesor11(Departamento dpto) {
    SortedMap<Asignatura, SortedSet<Profesor>> mapAsignaturaProfesor = Maps.newTreeMap();
    // The one-argument overloads are used, so neither object is built with dpto; the map keys are
    // the same Asignatura instances given to the profesores.
    Asignatura a1 = DataFactoryDepartamento2.createAsignaturaOK(2);
    Profesor p1 = DataFactoryDepartamento2.createProfesorOK(2);
    List<Asignatura> as1 = Lists.newArrayList(a1);
    List<Double> c1 = Lists.newArrayList(2.);
    
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p1, as1, c1);
    
    SortedSet<Profesor> profes = Sets.newTreeSet();
    profes.add(p1);
    
    mapAsignaturaProfesor.put(a1, profes);
    
    inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(p1)); 

    return mapAsignaturaProfesor;
  }

  /**
   * Like scenario 11, but two profesores (demos 2 and 3) share the asignatura at 2 credits each,
   * so the map has one key mapped to both.
   */
  public static SortedMap<Asignatura, SortedSet<Profesor>> createMapAsignaturaProfesor12(Departamento dpto) {
    SortedMap<Asignatura, SortedSet<Profesor>> mapAsignaturaProfesor = Maps.newTreeMap();
    Asignatura a1 = DataFactoryDepartamento2.createAsignaturaOK(2);
    Profesor p1 = DataFactoryDepartamento2.createProfesorOK(2);
    Profesor p2 = DataFactoryDepartamento2.createProfesorOK(3);
    List<Asignatura> as1 = Lists.newArrayList(a1);
    List<Double> c1 = Lists.newArrayList(2.);
    
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p1, as1, c1);
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p2, as1, c1);
    
    SortedSet<Profesor> profes = Sets.newTreeSet();
    Collections.addAll(profes, p1, p2);   
    
    mapAsignaturaProfesor.put(a1, profes);

    inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(p1, p2)); 

    return mapAsignaturaProfesor;
  }
  
  /**
   * Rebuilds the scenario 12 departamento with fresh objects and returns p1; both profesores hold
   * 2 credits on the same single asignatura, a tie, and p1 is the one returned.
   */
  public static Profesor getProfesorMaximaDedicacionMediaPorAsignatura12(Departamento dpto) {
    Asignatura a1 = DataFactoryDepartamento2.createAsignaturaOK(2);
    Profesor p1 = DataFactoryDepartamento2.createProfesorOK(2);
    Profesor p2 = DataFactoryDepartamento2.createProfesorOK(3);
    List<Asignatura> as1 = Lists.newArrayList(a1);
    List<Double> c1 = Lists.newArrayList(2.);
    
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p1, as1, c1);
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p2, as1, c1);
    
    SortedSet<Profesor> profes = Sets.newTreeSet();
    
    inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(p1, p2)); 
    
    return p1;
  }
  
  /**
   * p1 teaches a1 and a2 and p2 teaches a1 and a3, all at 2 credits. Inverting those lists gives
   * a1 to {p1, p2}, a2 to {p1} and a3 to {p2}.
   */
  public static SortedMap<Asignatura, SortedSet<Profesor>> createMapAsignaturaProfesor13(Departamento dpto) {
    SortedMap<Asignatura, SortedSet<Profesor>> mapAsignaturaProfesor = Maps.newTreeMap();
    
    Asignatura a1 = DataFactoryDepartamento2.createAsignaturaOK(2);
    
    Asignatura a2 = DataFactoryDepartamento2.createAsignaturaOK(3);
    
    Asignatura a3 = DataFactoryDepartamento2.createAsignaturaOK(4);
    
    Profesor p1 = DataFactoryDepartamento2.createProfesorOK(2);
    Profesor p2 = DataFactoryDepartamento2.createProfesorOK(3);

    List<Asignatura> as1 = Lists.newArrayList(a1, a2);
    List<Asignatura> as2 = Lists.newArrayList(a1, a3);

    List<Double> c1 = Lists.newArrayList(2., 2.);
    List<Double> c2 = Lists.newArrayList(2., 2.);
       
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p1, as1, c1);
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p2, as2, c2);
    
    SortedSet<Profesor> profes = Sets.newTreeSet();
    Collections.addAll(profes, p1, p2);   
    mapAsignaturaProfesor.put(a1, profes);

    profes = Sets.newTreeSet();
    Collections.addAll(profes, p1);
    mapAsignaturaProfesor.put(a2, profes);

    profes = Sets.newTreeSet();
    Collections.addAll(profes, p2);   
    mapAsignaturaProfesor.put(a3, profes);
  
    inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(p1, p2)); 
    
    return mapAsignaturaProfesor;
  }
  
  /**
   * Same layout as scenario 13 with p2's second credit lowered to 1: p1 has 2 + 2 over two
   * asignaturas (mean 2.0), p2 has 2 + 1 (mean 1.5), and p1 is returned.
   */
  public static Profesor getProfesorMaximaDedicacionMediaPorAsignatura13(Departamento dpto) {
	Asignatura a1 = DataFactoryDepartamento2.createAsignaturaOK(2);
	
	Asignatura a2 = DataFactoryDepartamento2.createAsignaturaOK(3);
	
	Asignatura a3 = DataFactoryDepartamento2.createAsignaturaOK(4);
	
	Profesor p1 = DataFactoryDepartamento2.createProfesorOK(2);
    Profesor p2 = DataFactoryDepartamento2.createProfesorOK(3);

    List<Asignatura> as1 = Lists.newArrayList(a1, a2);
    List<Asignatura> as2 = Lists.newArrayList(a1, a3);

    List<Double> c1 = Lists.newArrayList(2., 2.);
    List<Double> c2 = Lists.newArrayList(2., 1.);
    
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p1, as1, c1);
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p2, as2, c2);
  
    inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(p1, p2)); 

    return p1;
  }
  
  /**
   * p1 teaches a1, a2 and a3, p2 teaches a1 and a3, p3 teaches a1, all at 2 credits. The inverted
   * map is a1 to {p1, p2, p3}, a2 to {p1}, a3 to {p1, p2}.
   */
  public static SortedMap<Asignatura, SortedSet<Profesor>> createMapAsignaturaProfesor14(Departamento dpto) {
    SortedMap<Asignatura, SortedSet<Profesor>> mapAsignaturaProfesor = Maps.newTreeMap();
    
    // Asignaturas de un profesor
    Asignatura a1 = DataFactoryDepartamento2.createAsignaturaOK(2);
    Asignatura a2 = DataFactoryDepartamento2.createAsignaturaOK(3);
    Asignatura a3 = DataFactoryDepartamento2.createAsignaturaOK(4);
    
    // Profesores de un departamento
    Profesor p1 = DataFactoryDepartamento2.createProfesorOK(2);
    Profesor p2 = DataFactoryDepartamento2.createProfesorOK(3);
    Profesor p3 = DataFactoryDepartamento2.createProfesorOK(4);

    List<Asignatura> as1 = Lists.newArrayList(a1, a2, a3);
    List<Asignatura> as2 = Lists.newArrayList(a1, a3);
    List<Asignatura> as3 = Lists.newArrayList(a1);

    List<Double> c1 = Lists.newArrayList(2., 2., 2.);
    List<Double> c2 = Lists.newArrayList(2., 2.);
    List<Double> c3 = Lists.newArrayList(2.);
   
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p1, as1, c1);
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p2, as2, c2);
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p3, as3, c3);

    SortedSet<Profesor> profes = Sets.newTreeSet();
    Collections.addAll(profes, p1, p2, p3);   
    mapAsignaturaProfesor.put(a1, profes);
    
    profes = Sets.newTreeSet();
    Collections.addAll(profes, p1);   
    mapAsignaturaProfesor.put(a2, profes);

    profes = Sets.newTreeSet();
    Collections.addAll(profes, p1, p2);   
    mapAsignaturaProfesor.put(a3, profes);

    inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(p1, p2, p3)); 
    
    return mapAsignaturaProfesor;
  }
  
  /**
   * Unlike scenario 14, p2 receives the three-asignatura list and p1 the two-asignatura one. Means
   * are p2 (2 + 2 + 1) / 3 ≈ 1.67, p1 (2 + 2) / 2 = 2.0 and p3 3 / 1 = 3.0, and p3 is returned.
   */
  public static Profesor getProfesorMaximaDedicacionMediaPorAsignatura14(Departamento dpto) {
    // Asignaturas de un profesor
    Asignatura a1 = DataFactoryDepartamento2.createAsignaturaOK(2);
    Asignatura a2 = DataFactoryDepartamento2.createAsignaturaOK(3);
    Asignatura a3 = DataFactoryDepartamento2.createAsignaturaOK(4);
    
    // Profesores de un departamento
    Profesor p1 = DataFactoryDepartamento2.createProfesorOK(2);
    Profesor p2 = DataFactoryDepartamento2.createProfesorOK(3);
    Profesor p3 = DataFactoryDepartamento2.createProfesorOK(4);

    List<Asignatura> as1 = Lists.newArrayList(a1, a2, a3);
    List<Asignatura> as2 = Lists.newArrayList(a1, a3);
    List<Asignatura> as3 = Lists.newArrayList(a1);

    List<Double> c1 = Lists.newArrayList(2., 2., 1.);
    List<Double> c2 = Lists.newArrayList(2., 2.);
    List<Double> c3 = Lists.newArrayList(3.);
   
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p2, as1, c1);
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p1, as2, c2);
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p3, as3, c3);

    inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(p1, p2, p3)); 
    
    return p3;
  }

  /**
   * p1 teaches a2 and a3, p2 teaches a1 and a3, and p3 teaches nothing. The map is a1 to {p2}, a2
   * to {p1}, a3 to {p1, p2}; p3 is in no value yet is still one of dpto's profesores.
   */
  public static SortedMap<Asignatura, SortedSet<Profesor>> createMapAsignaturaProfesor15(Departamento dpto) {
    SortedMap<Asignatura, SortedSet<Profesor>> mapAsignaturaProfesor = Maps.newTreeMap();
    
    // Asignaturas de un profesor
    Asignatura a1 = DataFactoryDepartamento2.createAsignaturaOK(2);
    Asignatura a2 = DataFactoryDepartamento2.createAsignaturaOK(3);
    Asignatura a3 = DataFactoryDepartamento2.createAsignaturaOK(4);
    
    // Profesores de un departamento
    Profesor p1 = DataFactoryDepartamento2.createProfesorOK(2);
    Profesor p2 = DataFactoryDepartamento2.createProfesorOK(3);
    Profesor p3 = DataFactoryDepartamento2.createProfesorOK(4);

    List<Asignatura> as1 = Lists.newArrayList(a2, a3);
    List<Asignatura> as2 = Lists.newArrayList(a1, a3);
    List<Asignatura> as3 = Lists.newArrayList();

    List<Double> c1 = Lists.newArrayList(2., 2.);
    List<Double> c2 = Lists.newArrayList(2., 2.);
    List<Double> c3 = Lists.newArrayList();
   
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p1, as1, c1);
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p2, as2, c2);
    // Empty asignatura and credit lists leave p3 with no asignaturas at all.
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p3, as3, c3);

    SortedSet<Profesor> profes = Sets.newTreeSet();
    Collections.addAll(profes, p2);   
    mapAsignaturaProfesor.put(a1, profes);
    
    profes = Sets.newTreeSet();
    Collections.addAll(profes, p1);   
    mapAsignaturaProfesor.put(a2, profes);

    profes = Sets.newTreeSet();
    Collections.addAll(profes, p1, p2);   
    mapAsignaturaProfesor.put(a3, profes);

    inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(p1, p2, p3)); 
    
    return mapAsignaturaProfesor;
  }
  
  /**
   * Scenario 15 with p2's credits set to 2 and 3: p1 averages (2 + 2) / 2 = 2.0, p2 (2 + 3) / 2 =
   * 2.5, p3 has no asignaturas to average, and p2 is returned.
   */
  public static Profesor getProfesorMaximaDedicacionMediaPorAsignatura15(Departamento dpto) {
    // Asignaturas de un profesor
    Asignatura a1 = DataFactoryDepartamento2.createAsignaturaOK(2);
    Asignatura a2 = DataFactoryDepartamento2.createAsignaturaOK(3);
    Asignatura a3 = DataFactoryDepartamento2.createAsignaturaOK(4);
    
    // Profesores de un departamento
    Profesor p1 = DataFactoryDepartamento2.createProfesorOK(2);
    Profesor p2 = DataFactoryDepartamento2.createProfesorOK(3);
    Profesor p3 = DataFactoryDepartamento2.createProfesorOK(4);

    List<Asignatura> as1 = Lists.newArrayList(a2, a3);
    List<Asignatura> as2 = Lists.newArrayList(a1, a3);
    List<Asignatura> as3 = Lists.newArrayList();

    List<Double> c1 = Lists.newArrayList(2., 2.);
    List<Double> c2 = Lists.newArrayList(2., 3.);
    List<Double> c3 = Lists.newArrayList();
   
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p1, as1, c1);
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p2, as2, c2);
    DataFactoryProfesor.inicializarAsignaturasCreditosReflex(p3, as3, c3);

    inicializarProfesoresDepartamentoReflex(dpto, Sets.newHashSet(p1, p2, p3)); 
    
    return p2;
  }
}
