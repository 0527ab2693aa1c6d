package fp.grados.excepciones;

/**
 * Se lanza cuando los datos de una persona no cumplen sus restricciones.
 */
public class ExcepcionPersonaNoValida extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcepcionPersonaNoValida() {
		super();
	}

	public ExcepcionPersonaNoValida(String msg) {
		super(msg);
	}
}
