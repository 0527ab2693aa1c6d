package fp.grados.tipos;

import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * Departamento que calcula sus consultas con streams. Guarda su estado en {@link DepartamentoImpl}.
 */
public class DepartamentoImpl2 extends DepartamentoImpl {

	public DepartamentoImpl2(String nombre) {
		super(nombre);
	}

	public Boolean existeProfesorAsignado(Asignatura asig) {
		return getProfesores().stream().anyMatch(p -> p.getAsignaturas().contains(asig));
	}

	public Boolean estanTodasAsignaturasAsignadas() {
		return getAsignaturas().stream().allMatch(this::existeProfesorAsignado);
	}

	public SortedMap<Asignatura, SortedSet<Profesor>> getProfesoresPorAsignatura() {
		return getProfesores().stream().flatMap(p -> p.getAsignaturas().stream()).distinct()
				.collect(Collectors.toMap(a -> a,
						a -> getProfesores().stream().filter(p -> p.getAsignaturas().contains(a))
								.collect(Collectors.toCollection(TreeSet::new)),
						(s1, s2) -> s1, TreeMap::new));
	}

	public SortedMap<Profesor, SortedSet<Tutoria>> getTutoriasPorProfesor() {
		return getProfesores().stream()
				.collect(Collectors.toMap(p -> p, Profesor::getTutorias, (s1, s2) -> s1, TreeMap::new));
	}

	/**
	 * De los que empatan, el primero según su orden natural ({@code max} se queda con el primero).
	 *
	 * @throws NoSuchElementException si ningún profesor imparte asignaturas.
	 */
	public Profesor getProfesorMaximaDedicacionMediaPorAsignatura() {
		return getProfesores().stream().filter(p -> !p.getAsignaturas().isEmpty()).sorted()
				.max(Comparator.comparing(p -> p.getDedicacionTotal() / p.getAsignaturas().size())).get();
	}
}
