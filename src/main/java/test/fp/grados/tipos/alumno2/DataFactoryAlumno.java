/*
 * Builds fixtures for the alumno2 tests: email strings, demo alumnos, and alumnos preloaded with
 * subjects and notas, paired with a map from subject to the calificacion of chosen notas. DNI,
 * nombre, apellidos and birth date come from the inherited persona factories, while subjects and
 * notas come from their own factories. Every scenario builder writes the alumno's subject set by
 * reflection first and only then replays notas through evaluaAlumno, so each nota is evaluated
 * against an alumno that already holds its subject.
 */
package test.fp.grados.tipos.alumno2;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import fp.grados.tipos.Alumno;
import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Calificacion;
import fp.grados.tipos.Expediente;
import fp.grados.tipos.Nota;
import fp.grados.tipos.Persona;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeSet;

import lsi.us.es.helpers.utils.Reflexion;

import test.fp.grados.tipos.alumno.ReflexAlumno;
import test.fp.grados.tipos.asignatura.DataFactoryAsignatura;
import test.fp.grados.tipos.expediente.DataFactoryExpediente;
import test.fp.grados.tipos.nota.DataFactoryNota;
import test.fp.grados.tipos.nota.ReflexFactoryNota;
import test.fp.grados.tipos.nota.ReflexNota;
import test.fp.grados.tipos.persona.DataFactoryPersona;

public class DataFactoryAlumno extends DataFactoryPersona {
	
	/**
	 * Maps indices 0 to 7 to fixed email strings; any other index matches no case and returns null
	 * rather than throwing.
	 */
	public static String createEmailOK(int i) {
		String result = null;
		switch(i) {
		case 0: result = ""; break;
		case 1: result = "alumnoa@alum.us.es"; break;
		case 2: result = "alumnob@alum.us.es"; break;
		case 3: result = "alumnoc@alum.us.es"; break;
		case 4: result = "alumnod123@alum.us.es"; break;
		case 5: result = "alumnod12@alum.us.es"; break;
		case 6: result = "alumnod13@alum.us.es"; break;
		case 7: result = "alumnod14@alum.us.es"; break;
		}	
		return result;
	}

	
	/**
	 * Email strings for negative cases, indexed 1 to 4; index 0 and anything above 4 return null.
	 */
	public static String createEmailNOK(int i) {
		String result = null;
		switch(i) {
		case 1: result = "alumnoa@gmail.com"; break;
		case 2: result = ""; break;
		case 3: result = "alumnocalum.us.es"; break;
		case 4: result = "alumnod123@hotmail.com"; break;
		}	
		return result;
	}
	
	
	public static Asignatura createAsignaturaOK(int i) {
		return DataFactoryAsignatura.createDemo(i);
	}

	
	/**
	 * Builds alumno i through the AlumnoImpl2 reflective factory, passing the same index to every
	 * field factory, so i = 3 uses DNI 3, nombre 3, apellidos 3, birth date 3 and the third email.
	 * Indices outside 1 to 5 return null without building anything.
	 */
	public static Alumno createDemo_2(int i) {
		Alumno result = null;
		switch(i) {
		case 1: 
		case 2: 
		case 3: 
		case 4: 
		case 5:
			result = ReflexFactoryAlumno2.create(createDNIOK(i),createNombreOK(i),createApellidosOK(i),createFechaNacimientoOK(i), createEmailOK(i));
			break;	
		}
		return result;
	}
	

	public static Expediente createExpedienteOK(int i) {
		return DataFactoryExpediente.createExpediente(i);
	}
	

	/**
	 * Enrols subjects one at a time through the alumno's own matriculation method, in list order,
	 * unlike the reflective variant below, which skips that method.
	 */
	public static void inicializaConAsignaturas(Alumno alumno, List<Asignatura> asignaturas) {
		for(Asignatura a: asignaturas)
			ReflexAlumno.matriculaAsignatura(alumno, a);
	}
	
	
	/**
	 * Writes the set straight into the private inherited field declared as a Set of Asignatura,
	 * bypassing matriculation; the one-element array carries the type argument Reflexion uses to
	 * pick that field.
	 */
	public static void inicializaConAsignaturasReflex(Alumno alumno, Set<Asignatura> asignaturas) {
		Class<?> [] tipoparametros = new Class<?>[1];
		tipoparametros[0] = Asignatura.class;
		Reflexion.<Set<Asignatura>>asignarValorAtributoHeredadoPrivadoDeTipo(alumno, asignaturas, Set.class, tipoparametros);
	}
	
	
	/**
	 * Replays each nota through evaluaAlumno in list order, passing its subject, course,
	 * convocatoria, value and honours flag rather than the Nota object itself.
	 */
	public static void inicializaExpediente(Alumno alumno, List<Nota> notas) {
		for(Nota n: notas)
			ReflexAlumno.evaluaAlumno(alumno, ReflexNota.getAsignatura(n), ReflexNota.getCursoAcademico(n), ReflexNota.getConvocatoria(n), ReflexNota.getValor(n), ReflexNota.getMencionHonor(n));
	}
	
	
	/**
	 * Each createMapCalificaionPorAsignatura method seeds the alumno's subjects, evaluates a fixed
	 * set of notas and returns the subject-to-calificacion map built from chosen notas; this first
	 * one holds the single entry from demo nota 1.
	 */
	public static SortedMap<Asignatura,Calificacion> createMapCalificaionPorAsignatura1(Alumno alumno) {		
		SortedMap<Asignatura,Calificacion> result = Maps.newTreeMap();

		Nota n = DataFactoryNota.createDemo(1);
		Asignatura asignatura = ReflexNota.getAsignatura(n);
				
		inicializaConAsignaturasReflex(alumno, Sets.newHashSet(asignatura));		
		inicializaExpediente(alumno, Lists.newArrayList(n));		
			
		result.put(asignatura, ReflexNota.getCalificacion(n));
		
		return result;		
	}

	
	/**
	 * Two demo notas on two subjects, one entry per subject, each taken from its own nota.
	 */
	public static SortedMap<Asignatura,Calificacion> createMapCalificaionPorAsignatura2(Alumno alumno) {		
		SortedMap<Asignatura,Calificacion> result = Maps.newTreeMap();

		Nota n1 = DataFactoryNota.createDemo(1);
		Nota n2 = DataFactoryNota.createDemo(2);
		
		Asignatura a1 = ReflexNota.getAsignatura(n1);
		Asignatura a2 = ReflexNota.getAsignatura(n2);
		
		inicializaConAsignaturasReflex(alumno, Sets.newHashSet(a1,a2));		
		inicializaExpediente(alumno, Lists.newArrayList(n1,n2));		
			
		Calificacion c1 = ReflexNota.getCalificacion(n1);
		Calificacion c2 = ReflexNota.getCalificacion(n2);
		
		result.put(a1,c1);
		result.put(a2,c2);
		
		return result;		
	}

	
	public static SortedMap<Asignatura,Calificacion> createMapCalificaionPorAsignatura3(Alumno alumno) {		
		SortedMap<Asignatura,Calificacion> result = Maps.newTreeMap();

		Nota n1 = DataFactoryNota.createDemo(1);
		Nota n2 = DataFactoryNota.createDemo(2);
		Asignatura a1 = ReflexNota.getAsignatura(n1);
		Asignatura a2 = ReflexNota.getAsignatura(n2);
		
		// n3 is a second nota for a1 in the same course as n1, with convocatoria 2 and value 2;
		// the returned entry for a1 comes from n3, not n1.
		Nota n3 = ReflexFactoryNota.create(a1, ReflexNota.getCursoAcademico(n1), DataFactoryNota.createConvocatoriaOK(2), DataFactoryNota.createValorOK(2));	
		
		inicializaConAsignaturasReflex(alumno, Sets.newHashSet(a1,a2));		
		inicializaExpediente(alumno, Lists.newArrayList(n1,n2,n3));		
		
		Calificacion c1 = ReflexNota.getCalificacion(n3);
		Calificacion c2 = ReflexNota.getCalificacion(n2);
		
		result.put(a1,c1);
		result.put(a2,c2);
		
		return result;					
	}	


	public static SortedMap<Asignatura,Calificacion> createMapCalificaionPorAsignatura4(Alumno alumno) {		
		SortedMap<Asignatura,Calificacion> result = Maps.newTreeMap();

		Nota n1 = DataFactoryNota.createDemo(1);
		Nota n2 = DataFactoryNota.createDemo(2);
		Asignatura a1 = ReflexNota.getAsignatura(n1);
		Asignatura a2 = ReflexNota.getAsignatura(n2);
		
		// n3 adds a convocatoria 3 nota with value 1 for a2, yet the returned entry for a2 stays
		// n2's calificacion.
		Nota n3 = ReflexFactoryNota.create(a2, ReflexNota.getCursoAcademico(n2), DataFactoryNota.createConvocatoriaOK(3), DataFactoryNota.createValorOK(1));	
		
		inicializaConAsignaturasReflex(alumno, Sets.newHashSet(a1,a2));		
		inicializaExpediente(alumno, Lists.newArrayList(n1,n2,n3));		
		
		Calificacion c1 = ReflexNota.getCalificacion(n1);
		Calificacion c2 = ReflexNota.getCalificacion(n2);
		
		result.put(a1,c1);
		result.put(a2,c2);
		
		return result;					
	}	
	

	public static SortedMap<Asignatura,Calificacion> createMapCalificaionPorAsignatura5(Alumno alumno) {		
		SortedMap<Asignatura,Calificacion> result = Maps.newTreeMap();

		Nota n1 = DataFactoryNota.createDemo(1);
		Nota n2 = DataFactoryNota.createDemo(2);
		
		Asignatura a1 = ReflexNota.getAsignatura(n1);
		Asignatura a2 = ReflexNota.getAsignatura(n2);
		
		// Each subject gets an extra convocatoria 3 nota, n3 for a2 with value 4 and n4 for a1
		// with value 3, and both returned entries come from these extra notas.
		Nota n3 = ReflexFactoryNota.create(a2, ReflexNota.getCursoAcademico(n2), DataFactoryNota.createConvocatoriaOK(3), DataFactoryNota.createValorOK(4));		
		Nota n4 = ReflexFactoryNota.create(a1, ReflexNota.getCursoAcademico(n1), DataFactoryNota.createConvocatoriaOK(3), DataFactoryNota.createValorOK(3));			
		
		inicializaConAsignaturasReflex(alumno, Sets.newHashSet(a1,a2));		
		inicializaExpediente(alumno, Lists.newArrayList(n1,n2,n3,n4));		
		
		Calificacion c1 = ReflexNota.getCalificacion(n4);
		Calificacion c2 = ReflexNota.getCalificacion(n3);
		
		result.put(a1,c1);
		result.put(a2,c2);
		
		return result;					
	}	
	
	
	public static SortedMap<Asignatura,Calificacion> createMapCalificaionPorAsignatura6(Alumno alumno) {		
		SortedMap<Asignatura,Calificacion> result = Maps.newTreeMap();
		
		Asignatura a1;
		
		a1 = DataFactoryNota.createAsignaturaOK(3);
		
		// n1 and n2 share subject, course and value index 5 but differ in convocatoria (3 against
		// 2) and honours flag index (5 against 4); only n1's calificacion is returned.
		Nota n1 = ReflexFactoryNota.create(a1, DataFactoryNota.createCursoAcademicoOK(3), DataFactoryNota.createConvocatoriaOK(3), DataFactoryNota.createValorOK(5), DataFactoryNota.createMencionHonorOK(5));
		Nota n2 = ReflexFactoryNota.create(a1, DataFactoryNota.createCursoAcademicoOK(3), DataFactoryNota.createConvocatoriaOK(2), DataFactoryNota.createValorOK(5), DataFactoryNota.createMencionHonorOK(4));		
	
		inicializaConAsignaturasReflex(alumno, Sets.newHashSet(a1));		
		inicializaExpediente(alumno, Lists.newArrayList(n1,n2));		
					
		Calificacion c1 = ReflexNota.getCalificacion(n1);		
		result.put(a1,c1);
		
		return result;					
	}

	/**
	 * Gathers the distinct subjects of the given notas; duplicates collapse by Asignatura
	 * equality, and an empty list yields an empty set.
	 */
	public static Set<Asignatura> createAsignaturasDeExpediente(List<Nota> notas) {
		Set<Asignatura> result = Sets.newHashSet();
		
		for(Nota n: notas) {
			Asignatura a = ReflexNota.getAsignatura(n);
			result.add(a);
		}
		
		return result;
	}


	/**
	 * Collects the subject of every note in the expediente into a TreeSet, highest curso first and
	 * then in natural order. Subjects that compare equal are kept once.
	 */
	public static SortedSet<Asignatura> createAsignaturasOrdenadasPorCurso(Alumno alumno) {
		// reversed() is applied before thenComparing, so only the curso key is inverted: subjects
		// of curso 3 and 1 come out curso 3 first, while ties on curso stay in ascending natural
		// order.
		java.util.Comparator<Asignatura> cmp = Comparator.comparing(Asignatura::getCurso).reversed().thenComparing(Comparator.naturalOrder());
		
		TreeSet<Asignatura> res = new TreeSet<Asignatura>(cmp);
		
		// Reads the notas the alumno actually holds, so the result reflects what evaluaAlumno
		// recorded; an alumno with no notas gives an empty set.
		alumno.getExpediente().getNotas().stream().map(Nota::getAsignatura).forEach(asg -> res.add(asg));
		return res;
	}
	
	
	/**
	 * Fills an alumno with one of six fixed subject-and-nota scenarios; an index outside 1 to 6
	 * matches no case and leaves the alumno untouched. Cases 1 to 3 repeat the setups of maps 1, 2
	 * and 4 without building any map.
	 */
	public static void addAsignaturaAlumno(Alumno alumnoVacio, int i) {		
		switch(i) {
		case 1: {
			Nota n1 = DataFactoryNota.createDemo(1);	
			Asignatura a1 = ReflexNota.getAsignatura(n1);
			inicializaConAsignaturasReflex(alumnoVacio, Sets.newHashSet(a1));		
			inicializaExpediente(alumnoVacio, Lists.newArrayList(n1));
			return;
		}		
		
		case 2: {
			Nota n1 = DataFactoryNota.createDemo(1);
			Nota n2 = DataFactoryNota.createDemo(2);
			
			Asignatura a1 = ReflexNota.getAsignatura(n1);
			Asignatura a2 = ReflexNota.getAsignatura(n2);
		
			inicializaConAsignaturasReflex(alumnoVacio, Sets.newHashSet(a1,a2));		
			inicializaExpediente(alumnoVacio, Lists.newArrayList(n1,n2));		
			return;				
		}

		case 3: {
			Nota n1 = DataFactoryNota.createDemo(1);
			Nota n2 = DataFactoryNota.createDemo(2);
			Asignatura a1 = ReflexNota.getAsignatura(n1);
			Asignatura a2 = ReflexNota.getAsignatura(n2);
		
			Nota n3 = ReflexFactoryNota.create(a2, ReflexNota.getCursoAcademico(n2), DataFactoryNota.createConvocatoriaOK(3), DataFactoryNota.createValorOK(1));	
		
			inicializaConAsignaturasReflex(alumnoVacio, Sets.newHashSet(a1,a2));		
			inicializaExpediente(alumnoVacio, Lists.newArrayList(n1,n2,n3));		
			return;				
		}

		case 4: {
			Asignatura a1 = DataFactoryAsignatura.createDemo(1);	
			Asignatura a2 = DataFactoryAsignatura.createDemo(2);
			Asignatura a3 = DataFactoryAsignatura.createDemo(3);
			Asignatura a4 = DataFactoryAsignatura.createDemo(4);

			// Subject k gets nota createDemo(a_k, k), pairing subject and nota index one to one.
			Nota n1 = DataFactoryNota.createDemo(a1, 1);	
			Nota n2 = DataFactoryNota.createDemo(a2, 2);
			Nota n3 = DataFactoryNota.createDemo(a3, 3);
			Nota n4 = DataFactoryNota.createDemo(a4, 4);
		
			inicializaConAsignaturasReflex(alumnoVacio, Sets.newHashSet(a1,a2,a3,a4));		
			inicializaExpediente(alumnoVacio, Lists.newArrayList(n1,n2,n3,n4));		
			return;
		}

		case 5: {
			Asignatura a1 = DataFactoryAsignatura.createDemo(1);	
			Asignatura a2 = DataFactoryAsignatura.createDemo(2);
			Asignatura a3 = DataFactoryAsignatura.createDemo(3);
			Asignatura a4 = DataFactoryAsignatura.createDemo(4);
			Asignatura a5 = DataFactoryAsignatura.createDemo(5);
		
			Nota n1 = DataFactoryNota.createDemo(a1, 1);	
			Nota n2 = DataFactoryNota.createDemo(a2, 2);
			Nota n3 = DataFactoryNota.createDemo(a3, 3);		
			Nota n4 = DataFactoryNota.createDemo(a4, 4);
			// Here and in case 6 the subjects past the fourth reuse nota index 4, so several
			// subjects share one nota template.
			Nota n5 = DataFactoryNota.createDemo(a5, 4);
		
			inicializaConAsignaturasReflex(alumnoVacio, Sets.newHashSet(a1,a2,a3,a4,a5));		
			inicializaExpediente(alumnoVacio, Lists.newArrayList(n1,n2,n3,n4,n5));			
			return;
		}
		
		case 6: {
				Asignatura a1 = DataFactoryAsignatura.createDemo(1);	
				Asignatura a2 = DataFactoryAsignatura.createDemo(2);
				Asignatura a3 = DataFactoryAsignatura.createDemo(3);
				Asignatura a4 = DataFactoryAsignatura.createDemo(4);
				Asignatura a5 = DataFactoryAsignatura.createDemo(5);
				Asignatura a6 = DataFactoryAsignatura.createDemo(6);
		
				Nota n1 = DataFactoryNota.createDemo(a1, 1);	
				Nota n2 = DataFactoryNota.createDemo(a2, 2);
				Nota n3 = DataFactoryNota.createDemo(a3, 3);		
				Nota n4 = DataFactoryNota.createDemo(a4, 4);
				Nota n5 = DataFactoryNota.createDemo(a5, 4);
				Nota n6 = DataFactoryNota.createDemo(a6, 4);
		
				inicializaConAsignaturasReflex(alumnoVacio, Sets.newHashSet(a1,a2,a3,a4,a5,a6));		
				inicializaExpediente(alumnoVacio, Lists.newArrayList(n1,n2,n3,n4,n5,n6));			
				return;
		}
		}
	}
	
	/**
	 * Static; returns createDemo_2(i) typed as Persona, so indices outside 1 to 5 give null.
	 */
	public static Persona createDemo(int i) {
		return createDemo_2(i);
	}

}
