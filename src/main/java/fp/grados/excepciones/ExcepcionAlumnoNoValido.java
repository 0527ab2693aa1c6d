package fp.grados.excepciones;

/**
 * Se lanza cuando los datos de un alumno no cumplen sus restricciones.
 */
public class ExcepcionAlumnoNoValido extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcepcionAlumnoNoValido() {
		super();
	}

	public ExcepcionAlumnoNoValido(String msg) {
		super(msg);
	}
}
