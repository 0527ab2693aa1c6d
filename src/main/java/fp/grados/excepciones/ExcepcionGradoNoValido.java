package fp.grados.excepciones;

/**
 * Se lanza cuando los datos de un grado no cumplen sus restricciones.
 */
public class ExcepcionGradoNoValido extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcepcionGradoNoValido() {
		super();
	}

	public ExcepcionGradoNoValido(String msg) {
		super(msg);
	}
}
