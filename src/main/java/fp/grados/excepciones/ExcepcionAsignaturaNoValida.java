package fp.grados.excepciones;

/**
 * Se lanza cuando los datos de una asignatura no cumplen sus restricciones.
 */
public class ExcepcionAsignaturaNoValida extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcepcionAsignaturaNoValida() {
		super();
	}

	public ExcepcionAsignaturaNoValida(String msg) {
		super(msg);
	}
}
