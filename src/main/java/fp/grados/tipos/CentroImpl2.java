/*
 * Recomputes CentroImpl's queries with streams over the copy returned by getEspacios, since the
 * parent's space set is private. The despacho-based queries chain through the overridden
 * getDespachos, and adding or removing spaces is left to the parent.
 */
package fp.grados.tipos;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Centro que calcula sus consultas con streams sobre los espacios de {@link CentroImpl}, sin
 * atributos propios.
 */
public class CentroImpl2 extends CentroImpl {

	/** @see CentroImpl#CentroImpl(String, String, Integer, Integer) */
	public CentroImpl2(String nombre, String direccion, Integer numeroPlantas, Integer numeroSotanos) {
		super(nombre, direccion, numeroPlantas, numeroSotanos);
	}

	/** @return El espacio de mayor capacidad, o null si el centro no tiene espacios. */
	public Espacio getEspacioMayorCapacidad() {
		return getEspacios().stream().max(Comparator.comparing(Espacio::getCapacidad)).orElse(null);
	}

	public Integer[] getConteosEspacios() {
		// Taken once so the per-type counts below all read the same copy instead of copying again
		// for each type.
		Set<Espacio> espacios = getEspacios();
		// Each TipoEspacio in declaration order gets the count of its spaces, so the index matches
		// the ordinal as in the parent.
		return Arrays.stream(TipoEspacio.values())
				.map(t -> (int) espacios.stream().filter(e -> e.getTipo() == t).count()).toArray(Integer[]::new);
	}

	public Set<Despacho> getDespachos() {
		return getEspacios().stream().filter(e -> e instanceof Despacho).map(e -> (Despacho) e)
				.collect(Collectors.toSet());
	}

	public Set<Despacho> getDespachos(Departamento departamento) {
		return getDespachos().stream()
				.filter(d -> d.getProfesores().stream().anyMatch(p -> departamento.equals(p.getDepartamento())))
				.collect(Collectors.toSet());
	}

	public Set<Profesor> getProfesores() {
		return getDespachos().stream().flatMap(d -> d.getProfesores().stream()).collect(Collectors.toSet());
	}

	public Set<Profesor> getProfesores(Departamento departamento) {
		return getProfesores().stream().filter(p -> departamento.equals(p.getDepartamento()))
				.collect(Collectors.toSet());
	}

	public SortedMap<Profesor, Despacho> getDespachosPorProfesor() {
		SortedMap<Profesor, Despacho> res = new TreeMap<>();
		// As in the parent, a profesor in several despachos ends with the last one visited.
		getDespachos().forEach(d -> d.getProfesores().forEach(p -> res.put(p, d)));
		return res;
	}
}
