package fp.grados.excepciones;

/**
 * Se lanza cuando los datos de un centro no cumplen sus restricciones.
 */
public class ExcepcionCentroNoValido extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcepcionCentroNoValido() {
		super();
	}

	public ExcepcionCentroNoValido(String msg) {
		super(msg);
	}
}
