/*
 * Creates a Becario by reflection from the alumno's personal data plus a beca and its start date,
 * first asserting that BecarioImpl declares the matching seven-parameter constructor.
 */
package test.fp.grados.tipos.becario;

import fp.grados.tipos.Beca;
import fp.grados.tipos.Becario;

import java.time.LocalDate;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Builds BecarioImpl by class name, so these tests compile without a compile-time reference to it.
 */
public class ReflexFactoryBecario {

	public static Becario create(String dni, String nombre, String apellidos, LocalDate fechaNacimiento, String email,
			Beca beca, LocalDate fechaComienzo) {
		String clase = "fp.grados.tipos.BecarioImpl";
		Class<?>[] parameterTypes = {String.class, String.class, String.class, LocalDate.class, String.class, Beca.class, LocalDate.class};
		// A missing constructor with exactly these seven types fails here as an assertion, before
		// creaInstancia is reached.
		Assertions.assertHasConstructor(clase, parameterTypes);
		return (Becario) Reflexion.creaInstancia(clase, parameterTypes, dni, nombre, apellidos, fechaNacimiento, email, beca, fechaComienzo);
	}
}
