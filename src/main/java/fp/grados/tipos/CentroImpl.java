/*
 * Holds a building's floor limits and its set of spaces, and answers every query by walking that
 * set. nuevoEspacio is the only path here that adds spaces and it rejects floors outside the
 * building; getEspacios hands out copies, so outside code changes the set only through
 * nuevoEspacio and eliminaEspacio. The despacho and profesor queries build on getDespachos, which
 * filters spaces by type, while equality, hashing and ordering use the name alone.
 */
package fp.grados.tipos;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import fp.grados.excepciones.ExcepcionCentroNoValido;
import fp.grados.excepciones.ExcepcionCentroOperacionNoPermitida;

/**
 * Centro con sus espacios. Dos centros son iguales si tienen el mismo nombre, y se ordenan por
 * nombre.
 */
public class CentroImpl implements Centro {

	private String nombre;
	private String direccion;
	private Integer numeroPlantas;
	private Integer numeroSotanos;
	/**
	 * Kept in a HashSet, so iteration order, and thus which element wins a tie below, is not
	 * fixed.
	 */
	private Set<Espacio> espacios;

	/**
	 * Centro sin espacios.
	 * @throws ExcepcionCentroNoValido si no tiene al menos una planta o tiene sótanos negativos.
	 */
	public CentroImpl(String nombre, String direccion, Integer numeroPlantas, Integer numeroSotanos) {
		if (numeroPlantas < 1) {
			throw new ExcepcionCentroNoValido("Debe tener al menos una planta: " + numeroPlantas);
		}
		if (numeroSotanos < 0) {
			throw new ExcepcionCentroNoValido("El número de sótanos no puede ser negativo: " + numeroSotanos);
		}
		this.nombre = nombre;
		this.direccion = direccion;
		this.numeroPlantas = numeroPlantas;
		this.numeroSotanos = numeroSotanos;
		espacios = new HashSet<>();
	}

	public String getNombre() {
		return nombre;
	}

	public String getDireccion() {
		return direccion;
	}

	public Integer getNumeroPlantas() {
		return numeroPlantas;
	}

	public Integer getNumeroSotanos() {
		return numeroSotanos;
	}

	/** @return Una copia de los espacios del centro. */
	public Set<Espacio> getEspacios() {
		return new HashSet<>(espacios);
	}

	/**
	 * @throws ExcepcionCentroOperacionNoPermitida si la planta del espacio no está entre
	 *         -numeroSotanos y numeroPlantas - 1.
	 */
	public void nuevoEspacio(Espacio espacio) {
		// Valid floors run from -numeroSotanos up to numeroPlantas - 1: with 3 plantas and 2
		// sótanos, floors -2 to 2 are accepted and floor 3 is rejected.
		if (espacio.getPlanta() < -getNumeroSotanos() || espacio.getPlanta() >= getNumeroPlantas()) {
			throw new ExcepcionCentroOperacionNoPermitida("El centro no tiene la planta " + espacio.getPlanta());
		}
		espacios.add(espacio);
	}

	public void eliminaEspacio(Espacio espacio) {
		espacios.remove(espacio);
	}

	public Integer[] getConteosEspacios() {
		Integer[] res = new Integer[TipoEspacio.values().length];
		// The Integer array starts full of null, so without this fill the first increment would
		// throw a NullPointerException on unboxing.
		Arrays.fill(res, 0);
		for (Espacio e : espacios) {
			res[e.getTipo().ordinal()]++;
		}
		return res;
	}

	public Set<Despacho> getDespachos() {
		Set<Despacho> res = new HashSet<>();
		for (Espacio e : espacios) {
			if (e instanceof Despacho) {
				res.add((Despacho) e);
			}
		}
		return res;
	}

	public Set<Despacho> getDespachos(Departamento departamento) {
		Set<Despacho> res = new HashSet<>();
		for (Despacho d : getDespachos()) {
			for (Profesor p : d.getProfesores()) {
				// Called on departamento so a profesor with no department simply fails to match; a
				// despacho matched by several profesores is stored once by the set.
				if (departamento.equals(p.getDepartamento())) {
					res.add(d);
				}
			}
		}
		return res;
	}

	public Set<Profesor> getProfesores() {
		Set<Profesor> res = new HashSet<>();
		for (Despacho d : getDespachos()) {
			res.addAll(d.getProfesores());
		}
		return res;
	}

	public Set<Profesor> getProfesores(Departamento departamento) {
		Set<Profesor> res = new HashSet<>();
		for (Profesor p : getProfesores()) {
			if (departamento.equals(p.getDepartamento())) {
				res.add(p);
			}
		}
		return res;
	}

	/** @return El espacio de mayor capacidad, o null si el centro no tiene espacios. */
	public Espacio getEspacioMayorCapacidad() {
		Espacio res = null;
		for (Espacio e : espacios) {
			// Strict comparison keeps the first space found among equal capacities.
			if (res == null || e.getCapacidad() > res.getCapacidad()) {
				res = e;
			}
		}
		return res;
	}

	public SortedMap<Profesor, Despacho> getDespachosPorProfesor() {
		SortedMap<Profesor, Despacho> res = new TreeMap<>();
		for (Despacho d : getDespachos()) {
			for (Profesor p : d.getProfesores()) {
				// A profesor listed in two despachos keeps whichever despacho is visited last.
				res.put(p, d);
			}
		}
		return res;
	}

	public SortedSet<Espacio> getEspaciosOrdenadosPorCapacidad() {
		// Spaces that tie on capacity and on natural order count as one element, so such
		// duplicates drop out.
		SortedSet<Espacio> res = new TreeSet<>(
				Comparator.comparing(Espacio::getCapacidad).reversed().thenComparing(Comparator.naturalOrder()));
		res.addAll(espacios);
		return res;
	}

	public boolean equals(Object o) {
		return o instanceof Centro && getNombre().equals(((Centro) o).getNombre());
	}

	public int hashCode() {
		return getNombre().hashCode();
	}

	public int compareTo(Centro c) {
		return getNombre().compareTo(c.getNombre());
	}

	/** @return El nombre del centro. */
	public String toString() {
		return getNombre();
	}
}
