// Stand-in for the helper library lsi.us.es.helpers, written from its callers in this project (not the original).
package lsi.us.es.helpers.types;

/**
 * Expected design of an exception class: its name, the class it extends and its minimum number of
 * constructors.
 */
public class ExceptionDesign {
	private final String nombreExcepcion;
	private final String excepcionExtendida;
	private final Integer numConstructores;

	ExceptionDesign(String nombreExcepcion, String excepcionExtendida, Integer numConstructores) {
		this.nombreExcepcion = nombreExcepcion;
		this.excepcionExtendida = excepcionExtendida;
		this.numConstructores = numConstructores;
	}

	public String getNombreExcepcion() {
		return nombreExcepcion;
	}

	public String getExcepcionExtendida() {
		return excepcionExtendida;
	}

	public Integer getNumConstructores() {
		return numConstructores;
	}

	/**
	 * The exception's name, shown in the parameterised test names.
	 */
	public String toString() {
		return nombreExcepcion;
	}
}
