package fp.grados.tipos;

import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Departamento. Dos departamentos son iguales si tienen el mismo nombre, y se ordenan por nombre.
 * Las asignaturas y los profesores que pasan a un departamento o lo dejan actualizan también su
 * propio departamento.
 */
public class DepartamentoImpl implements Departamento {

	private String nombre;
	private Set<Asignatura> asignaturas;
	private Set<Profesor> profesores;

	/** Crea un departamento sin asignaturas ni profesores. */
	public DepartamentoImpl(String nombre) {
		this.nombre = nombre;
		asignaturas = new HashSet<Asignatura>();
		profesores = new HashSet<Profesor>();
	}

	public String getNombre() {
		return nombre;
	}

	/** @return Una copia del conjunto de asignaturas. */
	public Set<Asignatura> getAsignaturas() {
		return new HashSet<Asignatura>(asignaturas);
	}

	/** @return Una copia del conjunto de profesores. */
	public Set<Profesor> getProfesores() {
		return new HashSet<Profesor>(profesores);
	}

	public void nuevaAsignatura(Asignatura asig) {
		asignaturas.add(asig);
		asig.setDepartamento(this);
	}

	public void eliminaAsignatura(Asignatura asig) {
		if (asignaturas.remove(asig) && asig.getDepartamento() == this) {
			asig.setDepartamento(null);
		}
	}

	public void nuevoProfesor(Profesor prof) {
		profesores.add(prof);
		prof.setDepartamento(this);
	}

	public void eliminaProfesor(Profesor prof) {
		if (profesores.remove(prof) && prof.getDepartamento() == this) {
			prof.setDepartamento(null);
		}
	}

	public void borraTutorias() {
		for (Profesor p : profesores) {
			p.borraTutorias();
		}
	}

	public void borraTutorias(Categoria categoria) {
		for (Profesor p : profesores) {
			if (p.getCategoria().equals(categoria)) {
				p.borraTutorias();
			}
		}
	}

	public Boolean existeProfesorAsignado(Asignatura asig) {
		Boolean res = false;
		for (Profesor p : profesores) {
			if (p.getAsignaturas().contains(asig)) {
				res = true;
				break;
			}
		}
		return res;
	}

	public Boolean estanTodasAsignaturasAsignadas() {
		Boolean res = true;
		for (Asignatura a : asignaturas) {
			if (!existeProfesorAsignado(a)) {
				res = false;
				break;
			}
		}
		return res;
	}

	/** Quita la asignatura a los profesores que le dedican más de cero créditos. */
	public void eliminaAsignacionProfesorado(Asignatura asig) {
		for (Profesor p : profesores) {
			if (p.dedicacionAsignatura(asig) > 0) {
				p.eliminaAsignatura(asig);
			}
		}
	}

	/** Las asignaturas son las que imparten los profesores, no las del departamento. */
	public SortedMap<Asignatura, SortedSet<Profesor>> getProfesoresPorAsignatura() {
		SortedMap<Asignatura, SortedSet<Profesor>> res = new TreeMap<Asignatura, SortedSet<Profesor>>();
		for (Profesor p : profesores) {
			for (Asignatura a : p.getAsignaturas()) {
				if (!res.containsKey(a)) {
					res.put(a, new TreeSet<Profesor>());
				}
				res.get(a).add(p);
			}
		}
		return res;
	}

	/** Incluye a los profesores sin tutorías. */
	public SortedMap<Profesor, SortedSet<Tutoria>> getTutoriasPorProfesor() {
		SortedMap<Profesor, SortedSet<Tutoria>> res = new TreeMap<Profesor, SortedSet<Tutoria>>();
		for (Profesor p : profesores) {
			res.put(p, p.getTutorias());
		}
		return res;
	}

	/**
	 * La dedicación media es la dedicación total entre el número de asignaturas; no cuentan los
	 * profesores sin asignaturas. De los que empatan, el primero según su orden natural.
	 *
	 * @throws NoSuchElementException si ningún profesor imparte asignaturas.
	 */
	public Profesor getProfesorMaximaDedicacionMediaPorAsignatura() {
		Profesor res = null;
		Double maximo = null;
		for (Profesor p : new TreeSet<Profesor>(profesores)) {
			if (!p.getAsignaturas().isEmpty()) {
				Double media = p.getDedicacionTotal() / p.getAsignaturas().size();
				if (maximo == null || media > maximo) {
					res = p;
					maximo = media;
				}
			}
		}
		if (res == null) {
			throw new NoSuchElementException("Ningún profesor del departamento imparte asignaturas");
		}
		return res;
	}

	public boolean equals(Object o) {
		boolean res = false;
		if (o instanceof Departamento) {
			res = getNombre().equals(((Departamento) o).getNombre());
		}
		return res;
	}

	public int hashCode() {
		return getNombre().hashCode();
	}

	public int compareTo(Departamento d) {
		return getNombre().compareTo(d.getNombre());
	}

	public String toString() {
		return getNombre();
	}
}
