package fp.grados.excepciones;

/**
 * Se lanza cuando un expediente no admite la operación pedida.
 */
public class ExcepcionExpedienteOperacionNoPermitida extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcepcionExpedienteOperacionNoPermitida() {
		super();
	}

	public ExcepcionExpedienteOperacionNoPermitida(String msg) {
		super(msg);
	}
}
