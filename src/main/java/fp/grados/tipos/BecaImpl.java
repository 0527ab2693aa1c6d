package fp.grados.tipos;

import fp.grados.excepciones.ExcepcionBecaNoValida;

/**
 * Beca modificable. Dos becas son iguales si tienen el mismo código y tipo, y se ordenan por código
 * y después por tipo.
 */
public class BecaImpl implements Beca {

	/** Cuantía total mínima, que es también la que toma una beca creada sin cuantía. */
	private static final Double CUANTIA_MINIMA = 1500.0;
	/** Duración mínima en meses, que es también la que toma una beca creada sin duración. */
	private static final Integer DURACION_MINIMA = 1;

	private String codigo;
	private Double cuantiaTotal;
	private Integer duracion;
	private TipoBeca tipo;

	/**
	 * @throws ExcepcionBecaNoValida si el código no son tres letras y cuatro dígitos, la cuantía
	 *         es menor que 1500 o la duración menor que 1.
	 */
	public BecaImpl(String codigo, Double cuantiaTotal, Integer duracion, TipoBeca tipo) {
		checkCodigo(codigo);
		this.codigo = codigo;
		setCuantiaTotal(cuantiaTotal);
		setDuracion(duracion);
		this.tipo = tipo;
	}

	/** Crea una beca con la cuantía y la duración mínimas. */
	public BecaImpl(String codigo, TipoBeca tipo) {
		this(codigo, CUANTIA_MINIMA, DURACION_MINIMA, tipo);
	}

	/**
	 * @param s Cadena con el formato "codigo,cuantiaTotal,duracion,tipo".
	 * @throws IllegalArgumentException si la cadena no tiene cuatro campos.
	 */
	public BecaImpl(String s) {
		String[] trozos = s.split(",");
		if (trozos.length != 4) {
			throw new IllegalArgumentException("Cadena con formato no válido: " + s);
		}
		codigo = trozos[0].trim();
		checkCodigo(codigo);
		setCuantiaTotal(Double.valueOf(trozos[1].trim()));
		setDuracion(Integer.valueOf(trozos[2].trim()));
		tipo = TipoBeca.valueOf(trozos[3].trim());
	}

	private static void checkCodigo(String codigo) {
		if (!codigo.matches("\\p{L}{3}\\d{4}")) {
			throw new ExcepcionBecaNoValida("El código debe tener tres letras y cuatro dígitos: " + codigo);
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

	/** @throws ExcepcionBecaNoValida si la cuantía es menor que 1500. */
	public void setCuantiaTotal(Double cuantiaTotal) {
		if (cuantiaTotal < CUANTIA_MINIMA) {
			throw new ExcepcionBecaNoValida("La cuantía total debe ser al menos " + CUANTIA_MINIMA);
		}
		this.cuantiaTotal = cuantiaTotal;
	}

	/** @throws ExcepcionBecaNoValida si la duración es menor que 1. */
	public void setDuracion(Integer duracion) {
		if (duracion < DURACION_MINIMA) {
			throw new ExcepcionBecaNoValida("La duración debe ser al menos " + DURACION_MINIMA);
		}
		this.duracion = duracion;
	}

	public boolean equals(Object o) {
		boolean res = false;
		if (o instanceof Beca) {
			Beca b = (Beca) o;
			res = getCodigo().equals(b.getCodigo()) && getTipo().equals(b.getTipo());
		}
		return res;
	}

	public int hashCode() {
		return getCodigo().hashCode() + 31 * getTipo().hashCode();
	}

	public int compareTo(Beca b) {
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
