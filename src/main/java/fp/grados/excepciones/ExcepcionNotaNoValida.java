package fp.grados.excepciones;

/**
 * Se lanza cuando los datos de una nota no cumplen sus restricciones.
 */
public class ExcepcionNotaNoValida extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcepcionNotaNoValida() {
		super();
	}

	public ExcepcionNotaNoValida(String msg) {
		super(msg);
	}
}
