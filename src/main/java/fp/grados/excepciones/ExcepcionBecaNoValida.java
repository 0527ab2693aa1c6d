package fp.grados.excepciones;

/**
 * Se lanza cuando los datos de una beca no cumplen sus restricciones.
 */
public class ExcepcionBecaNoValida extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcepcionBecaNoValida() {
		super();
	}

	public ExcepcionBecaNoValida(String msg) {
		super(msg);
	}
}
