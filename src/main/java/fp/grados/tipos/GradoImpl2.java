package fp.grados.tipos;

import java.util.Comparator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Grado que calcula sus consultas con streams. Guarda su estado en {@link GradoImpl}.
 */
public class GradoImpl2 extends GradoImpl {

	public GradoImpl2(String nombre, Set<Asignatura> asignaturasObligatorias, Set<Asignatura> asignaturasOptativas,
			Double numeroMinimoCreditosOptativas) {
		super(nombre, asignaturasObligatorias, asignaturasOptativas, numeroMinimoCreditosOptativas);
	}

	public Double getNumeroTotalCreditos() {
		return getAsignaturasObligatorias().stream().mapToDouble(Asignatura::getCreditos).sum()
				+ getNumeroMinimoCreditosOptativas();
	}

	/** Incluye null si alguna asignatura no tiene departamento. */
	public Set<Departamento> getDepartamentos() {
		return asignaturas().map(Asignatura::getDepartamento).collect(Collectors.toSet());
	}

	public Set<Profesor> getProfesores() {
		return getDepartamentos().stream().filter(Objects::nonNull).flatMap(d -> d.getProfesores().stream())
				.collect(Collectors.toSet());
	}

	public Set<Asignatura> getAsignaturas(Integer curso) {
		return asignaturas().filter(a -> a.getCurso().equals(curso)).collect(Collectors.toSet());
	}

	public Asignatura getAsignatura(String codigo) {
		return asignaturas().filter(a -> a.getCodigo().equals(codigo)).findFirst().orElse(null);
	}

	/** Si una asignatura es obligatoria y optativa, quedan los créditos de la obligatoria. */
	public SortedMap<Asignatura, Double> getCreditosPorAsignatura() {
		return asignaturas().collect(Collectors.toMap(a -> a, Asignatura::getCreditos, (c1, c2) -> c1, TreeMap::new));
	}

	/** Sin null; a igual número de asignaturas, en el orden natural de los departamentos. */
	public SortedSet<Departamento> getDepartamentosOrdenadosPorAsignaturas() {
		return getDepartamentos().stream().filter(Objects::nonNull)
				.collect(Collectors.toCollection(() -> new TreeSet<Departamento>(Comparator
						.comparing((Departamento d) -> d.getAsignaturas().size()).reversed()
						.thenComparing(Comparator.naturalOrder()))));
	}

	/** Las obligatorias seguidas de las optativas, con repetidas si las hay en ambas. */
	private Stream<Asignatura> asignaturas() {
		return Stream.concat(getAsignaturasObligatorias().stream(), getAsignaturasOptativas().stream());
	}
}
