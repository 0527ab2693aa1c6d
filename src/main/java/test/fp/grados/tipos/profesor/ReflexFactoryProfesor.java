package test.fp.grados.tipos.profesor;

import fp.grados.tipos.Categoria;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.Profesor;

import java.time.LocalDate;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Builds ProfesorImpl by class name, so these tests compile without a compile-time reference to it.
 * It never goes through Grados, so nothing it builds is counted in the population.
 */
public class ReflexFactoryProfesor {

	private static final String CLASE = "fp.grados.tipos.ProfesorImpl";

	/**
	 * The departamento may be null; otherwise the new profesor joins it.
	 */
	public static Profesor create(String dni, String nombre, String apellidos, LocalDate fechaNacimiento,
			String email, Categoria categoria, Departamento departamento) {
		Class<?>[] parameterTypes = { String.class, String.class, String.class, LocalDate.class, String.class,
				Categoria.class, Departamento.class };
		Assertions.assertHasConstructor(CLASE, parameterTypes);
		return (Profesor) Reflexion.creaInstancia(CLASE, parameterTypes, dni, nombre, apellidos, fechaNacimiento,
				email, categoria, departamento);
	}
}
