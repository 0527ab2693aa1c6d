package fp.grados.tipos;

import java.time.LocalDate;

/**
 * Implementación de Becario: un alumno con una beca que empieza en una fecha dada y dura los meses
 * de la beca.
 */
public class BecarioImpl extends AlumnoImpl implements Becario {

	private Beca beca;
	private LocalDate fechaComienzo;

	public BecarioImpl(String dni, String nombre, String apellidos, LocalDate fechaNacimiento, String email,
			Beca beca, LocalDate fechaComienzo) {
		super(dni, nombre, apellidos, fechaNacimiento, email);
		this.beca = beca;
		this.fechaComienzo = fechaComienzo;
	}

	/**
	 * La beca se crea con el código y el tipo dados, con su cuantía y duración mínimas.
	 */
	public BecarioImpl(String dni, String nombre, String apellidos, LocalDate fechaNacimiento, String email,
			String codigo, TipoBeca tipo, LocalDate fechaComienzo) {
		this(dni, nombre, apellidos, fechaNacimiento, email, new BecaImpl(codigo, tipo), fechaComienzo);
	}

	public Beca getBeca() {
		return beca;
	}

	public LocalDate getFechaComienzo() {
		return fechaComienzo;
	}

	public void setFechaComienzo(LocalDate fechaComienzo) {
		this.fechaComienzo = fechaComienzo;
	}

	/**
	 * @return La fecha de comienzo más la duración de la beca en meses.
	 */
	public LocalDate getFechaFin() {
		return fechaComienzo.plusMonths(beca.getDuracion());
	}

	/**
	 * El email de un becario sigue la misma regla que el de un alumno.
	 */
	public void setEmail(String email) {
		super.setEmail(email);
	}

	/**
	 * @return La representación del alumno seguida del código de la beca.
	 */
	public String toString() {
		return super.toString() + "-" + beca.getCodigo();
	}
}
