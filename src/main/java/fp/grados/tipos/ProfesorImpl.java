package fp.grados.tipos;

import fp.grados.excepciones.ExcepcionPersonaNoValida;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Profesor que guarda las asignaturas que imparte y sus créditos en dos listas paralelas. Hereda
 * de {@link PersonaImpl} la igualdad y el orden.
 */
public class ProfesorImpl extends PersonaImpl implements Profesor {

	private Categoria categoria;
	private SortedSet<Tutoria> tutorias;
	private Departamento departamento;
	private List<Asignatura> asignaturas;
	private List<Double> creditos;

	/**
	 * Crea un profesor sin tutorías ni asignaturas. Si el departamento no es null, el profesor pasa
	 * a formar parte de él.
	 *
	 * @throws ExcepcionPersonaNoValida si el DNI o el email no son válidos.
	 */
	public ProfesorImpl(String dni, String nombre, String apellidos, LocalDate fechaNacimiento, String email,
			Categoria categoria, Departamento departamento) {
		super(dni, nombre, apellidos, fechaNacimiento, email);
		this.categoria = categoria;
		tutorias = new TreeSet<Tutoria>();
		asignaturas = new ArrayList<Asignatura>();
		creditos = new ArrayList<Double>();
		setDepartamento(departamento);
	}

	public Categoria getCategoria() {
		return categoria;
	}

	public void setCategoria(Categoria categoria) {
		this.categoria = categoria;
	}

	/** @return Una copia de las tutorías. */
	public SortedSet<Tutoria> getTutorias() {
		return new TreeSet<Tutoria>(tutorias);
	}

	public void nuevaTutoria(LocalTime horaComienzo, Integer duracionMinutos, DayOfWeek dia) {
		tutorias.add(new TutoriaImpl(dia, horaComienzo, duracionMinutos));
	}

	public void borraTutoria(LocalTime horaComienzo, DayOfWeek dia) {
		tutorias.removeIf(t -> t.getHoraComienzo().equals(horaComienzo) && t.getDiaSemana().equals(dia));
	}

	public void borraTutorias() {
		tutorias.clear();
	}

	public Departamento getDepartamento() {
		return departamento;
	}

	/**
	 * Saca al profesor de su departamento anterior y lo añade al nuevo, si no es null.
	 */
	public void setDepartamento(Departamento nuevo) {
		if (nuevo != departamento) {
			Departamento anterior = departamento;
			departamento = nuevo;
			if (anterior != null) {
				anterior.eliminaProfesor(this);
			}
			if (nuevo != null) {
				nuevo.nuevoProfesor(this);
			}
		}
	}

	/** @return Una copia de las asignaturas, en el orden en que se asignaron. */
	public List<Asignatura> getAsignaturas() {
		return new ArrayList<Asignatura>(asignaturas);
	}

	/** @return Una copia de los créditos, en el mismo orden que las asignaturas. */
	public List<Double> getCreditos() {
		return new ArrayList<Double>(creditos);
	}

	/** Si ya imparte la asignatura, cambia su dedicación. */
	public void imparteAsignatura(Asignatura asig, Double dedicacion) {
		int i = asignaturas.indexOf(asig);
		if (i >= 0) {
			creditos.set(i, dedicacion);
		} else {
			asignaturas.add(asig);
			creditos.add(dedicacion);
		}
	}

	public Double dedicacionAsignatura(Asignatura asig) {
		int i = asignaturas.indexOf(asig);
		return i >= 0 ? creditos.get(i) : 0.0;
	}

	public void eliminaAsignatura(Asignatura asig) {
		int i = asignaturas.indexOf(asig);
		if (i >= 0) {
			asignaturas.remove(i);
			creditos.remove(i);
		}
	}

	public Double getDedicacionTotal() {
		Double res = 0.0;
		for (Double c : creditos) {
			res += c;
		}
		return res;
	}
}
