package fp.grados.excepciones;

/**
 * Se lanza cuando un centro no admite la operación pedida.
 */
public class ExcepcionCentroOperacionNoPermitida extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcepcionCentroOperacionNoPermitida() {
		super();
	}

	public ExcepcionCentroOperacionNoPermitida(String msg) {
		super(msg);
	}
}
