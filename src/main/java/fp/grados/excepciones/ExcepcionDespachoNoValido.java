package fp.grados.excepciones;

/**
 * Se lanza cuando los datos de un despacho no cumplen sus restricciones.
 */
public class ExcepcionDespachoNoValido extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcepcionDespachoNoValido() {
		super();
	}

	public ExcepcionDespachoNoValido(String msg) {
		super(msg);
	}
}
