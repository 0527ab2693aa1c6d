package test.fp.grados.tipos.persona;

import fp.grados.tipos.Persona;

import java.time.LocalDate;
import java.util.List;

/**
 * Abstract base for the Persona tests. Subclasses fill listaP in their setUp and point p at its
 * first entry; the create methods decide which implementation is tested.
 */
public abstract class TestPersona {

	protected List<Persona> listaP;
	protected Persona p;

	protected abstract Persona create(String dni, String nombre, String apellidos, LocalDate fechaNacimiento,
			String email);

	protected abstract Persona create(String dni, String nombre, String apellidos, LocalDate fechaNacimiento);

	protected abstract Persona create(String cadena);
}
