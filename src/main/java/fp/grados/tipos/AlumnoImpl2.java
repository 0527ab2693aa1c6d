package fp.grados.tipos;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.function.BinaryOperator;
import java.util.stream.Collectors;

/**
 * Implementación de Alumno que calcula el curso y las calificaciones con streams.
 */
public class AlumnoImpl2 extends AlumnoImpl {

	public AlumnoImpl2(String dni, String nombre, String apellidos, LocalDate fechaNacimiento, String email) {
		super(dni, nombre, apellidos, fechaNacimiento, email);
	}

	/**
	 * @param s Cadena con el formato "dni, nombre, apellidos, d/M/aaaa, email".
	 */
	public AlumnoImpl2(String s) {
		super(s);
	}

	public Integer getCurso() {
		return getAsignaturas().stream().mapToInt(Asignatura::getCurso).max().orElse(0);
	}

	public SortedMap<Asignatura, Calificacion> getCalificacionPorAsignatura() {
		return getExpediente().getNotas().stream().collect(Collectors.toMap(Nota::getAsignatura,
				Nota::getCalificacion, BinaryOperator.maxBy(Comparator.naturalOrder()), TreeMap::new));
	}
}
