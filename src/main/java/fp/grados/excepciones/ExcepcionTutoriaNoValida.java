package fp.grados.excepciones;

/**
 * Se lanza cuando los datos de una tutoría no cumplen sus restricciones.
 */
public class ExcepcionTutoriaNoValida extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcepcionTutoriaNoValida() {
		super();
	}

	public ExcepcionTutoriaNoValida(String msg) {
		super(msg);
	}
}
