/*
 * Models a student on top of PersonaImpl, with a set of enrolled subjects and an Expediente that
 * receives grades. Enrolling changes only the asignaturas set and evaluaAlumno only feeds the
 * expediente, so getCurso reflects enrolled subjects while the grade map and the course-ordered
 * set reflect only subjects that have notes.
 */
package fp.grados.tipos;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import fp.grados.excepciones.ExcepcionAlumnoNoValido;

/**
 * Implementación de Alumno: una persona con email de alumno (@alum.us.es), sus asignaturas
 * matriculadas y su expediente.
 */
public class AlumnoImpl extends PersonaImpl implements Alumno {

	private Set<Asignatura> asignaturas;
	private Expediente expediente;

	public AlumnoImpl(String dni, String nombre, String apellidos, LocalDate fechaNacimiento, String email) {
		super(dni, nombre, apellidos, fechaNacimiento, email);
		asignaturas = new HashSet<Asignatura>();
		expediente = new ExpedienteImpl();
	}

	/**
	 * @param s Cadena con el formato "dni, nombre, apellidos, d/M/aaaa, email".
	 */
	public AlumnoImpl(String s) {
		super(s);
		asignaturas = new HashSet<Asignatura>();
		expediente = new ExpedienteImpl();
	}

	/**
	 * @throws ExcepcionAlumnoNoValido si el email no termina en "@alum.us.es".
	 */
	public void setEmail(String email) {
		// A null email fails here with a NullPointerException before the suffix check, and only a
		// matching address reaches the superclass setter.
		if (!email.endsWith("@alum.us.es")) {
			throw new ExcepcionAlumnoNoValido("El email de un alumno debe terminar en @alum.us.es");
		}
		super.setEmail(email);
	}

	/**
	 * Returns the live set, so changes made by the caller alter this student's enrollment.
	 */
	public Set<Asignatura> getAsignaturas() {
		return asignaturas;
	}

	public Expediente getExpediente() {
		return expediente;
	}

	public void matriculaAsignatura(Asignatura asig) {
		asignaturas.add(asig);
	}

	public void eliminaAsignatura(Asignatura asig) {
		asignaturas.remove(asig);
	}

	public Boolean estaMatriculadoEn(Asignatura asig) {
		return asignaturas.contains(asig);
	}

	public void evaluaAlumno(Asignatura a, Integer cursoAcademico, Convocatoria convocatoria, Double nota,
			Boolean mencionDeHonor) {
		expediente.nuevaNota(new NotaInmutableImpl(a, cursoAcademico, convocatoria, nota, mencionDeHonor));
	}

	public void evaluaAlumno(Asignatura a, Integer cursoAcademico, Convocatoria convocatoria, Double nota) {
		evaluaAlumno(a, cursoAcademico, convocatoria, nota, false);
	}

	public Integer getCurso() {
		Integer curso = 0;
		// Starts from 0, so a student with no subjects has course 0; subjects in courses 1, 3 and
		// 2 give 3.
		for (Asignatura a : getAsignaturas()) {
			curso = Math.max(curso, a.getCurso());
		}
		return curso;
	}

	public SortedMap<Asignatura, Calificacion> getCalificacionPorAsignatura() {
		SortedMap<Asignatura, Calificacion> res = new TreeMap<Asignatura, Calificacion>();
		for (Nota n : getExpediente().getNotas()) {
			Calificacion c = res.get(n.getAsignatura());
			// Keeps the highest Calificacion per subject by enum order, so APROBADO then NOTABLE
			// leaves NOTABLE; an equal grade keeps the first one seen.
			if (c == null || n.getCalificacion().compareTo(c) > 0) {
				res.put(n.getAsignatura(), n.getCalificacion());
			}
		}
		return res;
	}

	public SortedSet<Asignatura> getAsignaturasOrdenadasPorCurso() {
		// reversed() applies only to the course key and ties fall back to Asignatura's natural
		// order (by code in AsignaturaImpl), so courses 2, 2, 1 with codes 2000005, 2000003,
		// 2000001 come out as 2000003, 2000005, 2000001.
		SortedSet<Asignatura> res = new TreeSet<Asignatura>(
				Comparator.comparing(Asignatura::getCurso).reversed().thenComparing(Comparator.naturalOrder()));
		for (Nota n : getExpediente().getNotas()) {
			res.add(n.getAsignatura());
		}
		return res;
	}

	/**
	 * @return "(cursoº)" seguido de la representación de la persona.
	 */
	public String toString() {
		return "(" + getCurso() + "º)" + super.toString();
	}
}
