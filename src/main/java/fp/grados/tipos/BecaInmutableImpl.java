package fp.grados.tipos;

import fp.grados.excepciones.ExcepcionBecaNoValida;

/**
 * Beca que no cambia tras su creación. Dos becas son iguales si tienen el mismo código y tipo, y se
 * ordenan por código y después por tipo.
 */
public final class BecaInmutableImpl implements BecaInmutable {

	/** Cuantía total mínima, que es también la que toma una beca creada sin cuantía. */
	private static final Double CUANTIA_MINIMA = 1500.0;
	/** Duración mínima en meses, que es también la que toma una beca creada sin duración. */
	private static final Integer DURACION_MINIMA = 1;

	private final String codigo;
	private final Double cuantiaTotal;
	private final Integer duracion;
	private final TipoBeca tipo;

	/**
	 * @throws ExcepcionBecaNoValida si el código no son tres letras y cuatro dígitos, la cuantía
	 *         es menor que 1500 o la duración menor que 1.
	 */
	public BecaInmutableImpl(String codigo, Double cuantiaTotal, Integer duracion, TipoBeca tipo) {
		check(codigo, cuantiaTotal, duracion);
		this.codigo = codigo;
		this.cuantiaTotal = cuantiaTotal;
		this.duracion = duracion;
		this.tipo = tipo;
	}

	/** Crea una beca con la cuantía y la duración mínimas. */
	public BecaInmutableImpl(String codigo, TipoBeca tipo) {
		this(codigo, CUANTIA_MINIMA, DURACION_MINIMA, tipo);
	}

	/**
	 * @param s Cadena con el formato "codigo,cuantiaTotal,duracion,tipo".
	 * @throws IllegalArgumentException si la cadena no tiene cuatro campos.
	 */
	public BecaInmutableImpl(String s) {
		String[] trozos = s.split(",");
		if (trozos.length != 4) {
			throw new IllegalArgumentException("Cadena con formato no válido: " + s);
		}
		codigo = trozos[0].trim();
		cuantiaTotal = Double.valueOf(trozos[1].trim());
		duracion = Integer.valueOf(trozos[2].trim());
		tipo = TipoBeca.valueOf(trozos[3].trim());
		check(codigo, cuantiaTotal, duracion);
	}

	private static void check(String codigo, Double cuantiaTotal, Integer duracion) {
		if (!codigo.matches("\\p{L}{3}\\d{4}")) {
			throw new ExcepcionBecaNoValida("El código debe tener tres letras y cuatro dígitos: " + codigo);
		}
		if (cuantiaTotal < CUANTIA_MINIMA) {
			throw new ExcepcionBecaNoValida("La cuantía total debe ser al menos " + CUANTIA_MINIMA);
		}
		if (duracion < DURACION_MINIMA) {
			throw new ExcepcionBecaNoValida("La duración debe ser al menos " + DURACION_MINIMA);
		}
	}

	public String getCodigo() {
		return codigo;
	}

	public Double getCuantiaTotal() {
		return cuantiaTotal;
	}

	public Integer getDuracion() {
		return duracion;
	}

	public TipoBeca getTipo() {
		return tipo;
	}

	public Double getCuantiaMensual() {
		return getCuantiaTotal() / getDuracion();
	}

	public boolean equals(Object o) {
		boolean res = false;
		if (o instanceof BecaInmutable) {
			BecaInmutable b = (BecaInmutable) o;
			res = getCodigo().equals(b.getCodigo()) && getTipo().equals(b.getTipo());
		}
		return res;
	}

	public int hashCode() {
		return getCodigo().hashCode() + 31 * getTipo().hashCode();
	}

	public int compareTo(BecaInmutable b) {
		int res = getCodigo().compareTo(b.getCodigo());
		if (res == 0) {
			res = getTipo().compareTo(b.getTipo());
		}
		return res;
	}

	/** @return El código y el tipo, como "[XYZ1000, ORDINARIA]". */
	public String toString() {
		return "[" + getCodigo() + ", " + getTipo() + "]";
	}
}
