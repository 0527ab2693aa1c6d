package fp.grados.tipos;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import fp.grados.excepciones.ExcepcionGradoNoValido;

/**
 * Grado. Dos grados son iguales si tienen el mismo nombre, y se ordenan por nombre. Una misma
 * asignatura puede estar a la vez entre las obligatorias y entre las optativas.
 */
public class GradoImpl implements Grado {

	private String nombre;
	private Set<Asignatura> asignaturasObligatorias;
	private Set<Asignatura> asignaturasOptativas;
	private Double numeroMinimoCreditosOptativas;

	/**
	 * @throws ExcepcionGradoNoValido si las optativas no tienen todas los mismos créditos, o si el
	 *         mínimo de créditos optativos no está entre 0 y la suma de sus créditos, ambos incluidos.
	 */
	public GradoImpl(String nombre, Set<Asignatura> asignaturasObligatorias, Set<Asignatura> asignaturasOptativas,
			Double numeroMinimoCreditosOptativas) {
		checkOptativas(asignaturasOptativas, numeroMinimoCreditosOptativas);
		this.nombre = nombre;
		this.asignaturasObligatorias = new HashSet<Asignatura>(asignaturasObligatorias);
		this.asignaturasOptativas = new HashSet<Asignatura>(asignaturasOptativas);
		this.numeroMinimoCreditosOptativas = numeroMinimoCreditosOptativas;
	}

	private static void checkOptativas(Set<Asignatura> optativas, Double minimo) {
		Double creditos = null;
		Double total = 0.0;
		for (Asignatura a : optativas) {
			if (creditos != null && !creditos.equals(a.getCreditos())) {
				throw new ExcepcionGradoNoValido("Las optativas deben tener todas los mismos créditos");
			}
			creditos = a.getCreditos();
			total += creditos;
		}
		if (minimo < 0 || minimo > total) {
			throw new ExcepcionGradoNoValido("El mínimo de créditos optativos debe estar entre 0 y " + total);
		}
	}

	public String getNombre() {
		return nombre;
	}

	/** @return Una copia del conjunto de obligatorias. */
	public Set<Asignatura> getAsignaturasObligatorias() {
		return new HashSet<Asignatura>(asignaturasObligatorias);
	}

	/** @return Una copia del conjunto de optativas. */
	public Set<Asignatura> getAsignaturasOptativas() {
		return new HashSet<Asignatura>(asignaturasOptativas);
	}

	public Double getNumeroMinimoCreditosOptativas() {
		return numeroMinimoCreditosOptativas;
	}

	public Double getNumeroTotalCreditos() {
		Double res = getNumeroMinimoCreditosOptativas();
		for (Asignatura a : asignaturasObligatorias) {
			res += a.getCreditos();
		}
		return res;
	}

	/** Incluye null si alguna asignatura no tiene departamento. */
	public Set<Departamento> getDepartamentos() {
		Set<Departamento> res = new HashSet<Departamento>();
		for (Asignatura a : asignaturas()) {
			res.add(a.getDepartamento());
		}
		return res;
	}

	public Set<Profesor> getProfesores() {
		Set<Profesor> res = new HashSet<Profesor>();
		for (Departamento d : getDepartamentos()) {
			if (d != null) {
				res.addAll(d.getProfesores());
			}
		}
		return res;
	}

	public Set<Asignatura> getAsignaturas(Integer curso) {
		Set<Asignatura> res = new HashSet<Asignatura>();
		for (Asignatura a : asignaturas()) {
			if (a.getCurso().equals(curso)) {
				res.add(a);
			}
		}
		return res;
	}

	public Asignatura getAsignatura(String codigo) {
		Asignatura res = null;
		for (Asignatura a : asignaturas()) {
			if (a.getCodigo().equals(codigo)) {
				res = a;
				break;
			}
		}
		return res;
	}

	public SortedMap<Asignatura, Double> getCreditosPorAsignatura() {
		SortedMap<Asignatura, Double> res = new TreeMap<Asignatura, Double>();
		for (Asignatura a : asignaturas()) {
			res.put(a, a.getCreditos());
		}
		return res;
	}

	/** Sin null; a igual número de asignaturas, en el orden natural de los departamentos. */
	public SortedSet<Departamento> getDepartamentosOrdenadosPorAsignaturas() {
		SortedSet<Departamento> res = new TreeSet<Departamento>(Comparator
				.comparing((Departamento d) -> d.getAsignaturas().size()).reversed().thenComparing(Comparator.naturalOrder()));
		for (Departamento d : getDepartamentos()) {
			if (d != null) {
				res.add(d);
			}
		}
		return res;
	}

	/** Las obligatorias y las optativas juntas. */
	private Set<Asignatura> asignaturas() {
		Set<Asignatura> res = getAsignaturasObligatorias();
		res.addAll(asignaturasOptativas);
		return res;
	}

	public boolean equals(Object o) {
		boolean res = false;
		if (o instanceof Grado) {
			res = getNombre().equals(((Grado) o).getNombre());
		}
		return res;
	}

	public int hashCode() {
		return getNombre().hashCode();
	}

	public int compareTo(Grado g) {
		return getNombre().compareTo(g.getNombre());
	}

	/** @return El nombre del grado. */
	public String toString() {
		return getNombre();
	}
}
