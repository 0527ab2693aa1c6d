package fp.grados.tipos;

import java.time.LocalDate;

/**
 * Una persona, identificada por su DNI, nombre y apellidos. Se ordena por apellidos, nombre y DNI.
 */
public interface Persona extends Comparable<Persona> {

	/** @return El DNI de la persona. */
	String getDNI();

	/** @return El nombre de la persona. */
	String getNombre();

	/** @return Los apellidos de la persona. */
	String getApellidos();

	/** @return La fecha de nacimiento de la persona. */
	LocalDate getFechaNacimiento();

	/** @return El email de la persona. */
	String getEmail();

	/** @return La edad en años cumplidos a fecha de hoy. */
	Integer getEdad();

	/** @param dni Nuevo DNI de la persona. */
	void setDNI(String dni);

	/** @param nombre Nuevo nombre de la persona. */
	void setNombre(String nombre);

	/** @param apellidos Nuevos apellidos de la persona. */
	void setApellidos(String apellidos);

	/** @param fechaNacimiento Nueva fecha de nacimiento de la persona. */
	void setFechaNacimiento(LocalDate fechaNacimiento);

	/** @param email Nuevo email de la persona. */
	void setEmail(String email);
}
