package fp.grados.tipos;

import fp.grados.excepciones.ExcepcionPersonaNoValida;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;

/**
 * Persona. Dos personas son iguales si tienen el mismo DNI, nombre y apellidos, y se ordenan por
 * apellidos, nombre y DNI. Las subclases heredan esta igualdad y este orden.
 */
public class PersonaImpl implements Persona {

	/** Letras de control del DNI, indexadas por el resto de dividir su número entre 23. */
	private static final String LETRAS_DNI = "TRWAGMYFPDXBNJZSQVHLCKE";

	private String dni;
	private String nombre;
	private String apellidos;
	private LocalDate fechaNacimiento;
	private String email;

	/**
	 * @throws ExcepcionPersonaNoValida si el DNI no son ocho dígitos y su letra de control, o el
	 *         email no es válido (ver {@link #setEmail(String)}).
	 */
	public PersonaImpl(String dni, String nombre, String apellidos, LocalDate fechaNacimiento, String email) {
		setDNI(dni);
		this.nombre = nombre;
		this.apellidos = apellidos;
		this.fechaNacimiento = fechaNacimiento;
		setEmail(email);
	}

	/** Crea una persona con el email vacío. */
	public PersonaImpl(String dni, String nombre, String apellidos, LocalDate fechaNacimiento) {
		this(dni, nombre, apellidos, fechaNacimiento, "");
	}

	/**
	 * @param s Cadena con el formato "dni, nombre, apellidos, d/M/aaaa, email".
	 * @throws IllegalArgumentException si la cadena no tiene cinco campos.
	 */
	public PersonaImpl(String s) {
		String[] trozos = s.split(",");
		if (trozos.length != 5) {
			throw new IllegalArgumentException("Cadena con formato no válido: " + s);
		}
		setDNI(trozos[0].trim());
		nombre = trozos[1].trim();
		apellidos = trozos[2].trim();
		fechaNacimiento = LocalDate.parse(trozos[3].trim(), DateTimeFormatter.ofPattern("d/M/y"));
		setEmail(trozos[4].trim());
	}

	public String getDNI() {
		return dni;
	}

	public String getNombre() {
		return nombre;
	}

	public String getApellidos() {
		return apellidos;
	}

	public LocalDate getFechaNacimiento() {
		return fechaNacimiento;
	}

	public String getEmail() {
		return email;
	}

	public Integer getEdad() {
		return Period.between(getFechaNacimiento(), LocalDate.now()).getYears();
	}

	/** @throws ExcepcionPersonaNoValida si el DNI no son ocho dígitos y su letra de control. */
	public void setDNI(String dni) {
		if (!dni.matches("\\d{8}[A-Z]")
				|| LETRAS_DNI.charAt(Integer.parseInt(dni.substring(0, 8)) % 23) != dni.charAt(8)) {
			throw new ExcepcionPersonaNoValida("DNI no válido: " + dni);
		}
		this.dni = dni;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setApellidos(String apellidos) {
		this.apellidos = apellidos;
	}

	public void setFechaNacimiento(LocalDate fechaNacimiento) {
		this.fechaNacimiento = fechaNacimiento;
	}

	/**
	 * Las subclases pueden redefinirlo para exigir una regla más estricta; los constructores lo
	 * usan para validar el email.
	 *
	 * @throws ExcepcionPersonaNoValida si el email no está vacío y no contiene '@'.
	 */
	public void setEmail(String email) {
		if (!email.isEmpty() && !email.contains("@")) {
			throw new ExcepcionPersonaNoValida("Email no válido: " + email);
		}
		this.email = email;
	}

	public boolean equals(Object o) {
		boolean res = false;
		if (o instanceof Persona) {
			Persona p = (Persona) o;
			res = getDNI().equals(p.getDNI()) && getNombre().equals(p.getNombre())
					&& getApellidos().equals(p.getApellidos());
		}
		return res;
	}

	public int hashCode() {
		return getDNI().hashCode() + 31 * getNombre().hashCode() + 31 * 31 * getApellidos().hashCode();
	}

	public int compareTo(Persona p) {
		int res = getApellidos().compareTo(p.getApellidos());
		if (res == 0) {
			res = getNombre().compareTo(p.getNombre());
		}
		if (res == 0) {
			res = getDNI().compareTo(p.getDNI());
		}
		return res;
	}

	/** @return El DNI, los apellidos, el nombre y la fecha, como "12345678Z-García Pérez,Ana-05/03/1990". */
	public String toString() {
		return getDNI() + "-" + getApellidos() + "," + getNombre() + "-"
				+ getFechaNacimiento().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
	}
}
