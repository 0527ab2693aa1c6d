package fp.grados.tipos;

import fp.grados.excepciones.ExcepcionEspacioNoValido;

/**
 * Espacio modificable. Dos espacios son iguales si tienen el mismo nombre y planta, y se ordenan
 * por nombre y después por planta.
 */
public class EspacioImpl implements Espacio {

	private TipoEspacio tipo;
	private String nombre;
	private Integer capacidad;
	private Integer planta;

	/** @throws ExcepcionEspacioNoValido si la capacidad no es mayor que cero. */
	public EspacioImpl(TipoEspacio tipo, String nombre, Integer capacidad, Integer planta) {
		checkCapacidad(capacidad);
		this.tipo = tipo;
		this.nombre = nombre;
		this.capacidad = capacidad;
		this.planta = planta;
	}

	/**
	 * @param s Cadena con el formato "nombre,planta,capacidad,tipo".
	 * @throws IllegalArgumentException si la cadena no tiene cuatro campos.
	 * @throws ExcepcionEspacioNoValido si la capacidad no es mayor que cero.
	 */
	public EspacioImpl(String s) {
		String[] trozos = trocea(s, 4);
		nombre = trozos[0];
		planta = Integer.valueOf(trozos[1]);
		capacidad = Integer.valueOf(trozos[2]);
		checkCapacidad(capacidad);
		tipo = TipoEspacio.valueOf(trozos[3]);
	}

	/**
	 * Parte la cadena por las comas y quita los blancos de cada trozo.
	 * @throws IllegalArgumentException si no salen n trozos.
	 */
	protected static String[] trocea(String s, int n) {
		String[] trozos = s.split(",");
		if (trozos.length != n) {
			throw new IllegalArgumentException("La cadena debe tener " + n + " campos: " + s);
		}
		for (int i = 0; i < n; i++) {
			trozos[i] = trozos[i].trim();
		}
		return trozos;
	}

	private static void checkCapacidad(Integer capacidad) {
		if (capacidad == null || capacidad <= 0) {
			throw new ExcepcionEspacioNoValido("La capacidad debe ser mayor que cero: " + capacidad);
		}
	}

	public TipoEspacio getTipo() {
		return tipo;
	}

	public String getNombre() {
		return nombre;
	}

	public Integer getCapacidad() {
		return capacidad;
	}

	public Integer getPlanta() {
		return planta;
	}

	public void setTipo(TipoEspacio tipo) {
		this.tipo = tipo;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	/** @throws ExcepcionEspacioNoValido si la capacidad no es mayor que cero. */
	public void setCapacidad(Integer capacidad) {
		checkCapacidad(capacidad);
		this.capacidad = capacidad;
	}

	public boolean equals(Object o) {
		boolean res = false;
		if (o instanceof Espacio) {
			Espacio e = (Espacio) o;
			res = getNombre().equals(e.getNombre()) && getPlanta().equals(e.getPlanta());
		}
		return res;
	}

	public int hashCode() {
		return getNombre().hashCode() + 31 * getPlanta().hashCode();
	}

	public int compareTo(Espacio e) {
		int res = getNombre().compareTo(e.getNombre());
		if (res == 0) {
			res = getPlanta().compareTo(e.getPlanta());
		}
		return res;
	}

	/** @return El nombre y la planta, como "A0.10(planta 0)". */
	public String toString() {
		return getNombre() + "(planta " + getPlanta() + ")";
	}
}
