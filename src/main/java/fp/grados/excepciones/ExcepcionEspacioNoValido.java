package fp.grados.excepciones;

/**
 * Se lanza cuando los datos de un espacio no cumplen sus restricciones.
 */
public class ExcepcionEspacioNoValido extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcepcionEspacioNoValido() {
		super();
	}

	public ExcepcionEspacioNoValido(String msg) {
		super(msg);
	}
}
