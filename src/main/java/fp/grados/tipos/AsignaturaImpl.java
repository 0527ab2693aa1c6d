package fp.grados.tipos;

import fp.grados.excepciones.ExcepcionAsignaturaNoValida;

/**
 * Asignatura. Dos asignaturas son iguales si tienen el mismo código, y se ordenan por código.
 */
public class AsignaturaImpl implements Asignatura {

	private String nombre;
	private String codigo;
	private Double creditos;
	private TipoAsignatura tipo;
	private Integer curso;
	private Departamento departamento;

	/**
	 * Si el departamento no es null, la asignatura pasa a formar parte de él.
	 *
	 * @throws ExcepcionAsignaturaNoValida si el código no son siete dígitos o los créditos no son
	 *         mayores que cero.
	 */
	public AsignaturaImpl(String nombre, String codigo, Double creditos, TipoAsignatura tipo, Integer curso,
			Departamento departamento) {
		checkCodigo(codigo);
		checkCreditos(creditos);
		this.nombre = nombre;
		this.codigo = codigo;
		this.creditos = creditos;
		this.tipo = tipo;
		this.curso = curso;
		setDepartamento(departamento);
	}

	/**
	 * Crea una asignatura sin departamento.
	 *
	 * @param s Cadena con el formato "nombre#codigo#creditos#tipo#curso".
	 * @throws IllegalArgumentException si la cadena no tiene cinco campos.
	 * @throws ExcepcionAsignaturaNoValida si el código o los créditos no son válidos.
	 */
	public AsignaturaImpl(String s) {
		String[] trozos = s.split("#");
		if (trozos.length != 5) {
			throw new IllegalArgumentException("Cadena con formato no válido: " + s);
		}
		nombre = trozos[0].trim();
		codigo = trozos[1].trim();
		creditos = Double.valueOf(trozos[2].trim());
		tipo = TipoAsignatura.valueOf(trozos[3].trim());
		curso = Integer.valueOf(trozos[4].trim());
		checkCodigo(codigo);
		checkCreditos(creditos);
	}

	private static void checkCodigo(String codigo) {
		if (!codigo.matches("\\d{7}")) {
			throw new ExcepcionAsignaturaNoValida("El código debe tener siete dígitos: " + codigo);
		}
	}

	private static void checkCreditos(Double creditos) {
		if (creditos <= 0) {
			throw new ExcepcionAsignaturaNoValida("Los créditos deben ser mayores que cero: " + creditos);
		}
	}

	public String getNombre() {
		return nombre;
	}

	public String getAcronimo() {
		StringBuilder res = new StringBuilder();
		for (char c : getNombre().toCharArray()) {
			if (Character.isUpperCase(c)) {
				res.append(c);
			}
		}
		return res.toString();
	}

	public String getCodigo() {
		return codigo;
	}

	public Double getCreditos() {
		return creditos;
	}

	public TipoAsignatura getTipo() {
		return tipo;
	}

	public Integer getCurso() {
		return curso;
	}

	public Departamento getDepartamento() {
		return departamento;
	}

	/**
	 * Saca la asignatura de su departamento anterior y la añade al nuevo, si no es null.
	 */
	public void setDepartamento(Departamento nuevo) {
		if (nuevo != departamento) {
			Departamento anterior = departamento;
			departamento = nuevo;
			if (anterior != null) {
				anterior.eliminaAsignatura(this);
			}
			if (nuevo != null) {
				nuevo.nuevaAsignatura(this);
			}
		}
	}

	public boolean equals(Object o) {
		boolean res = false;
		if (o instanceof Asignatura) {
			res = getCodigo().equals(((Asignatura) o).getCodigo());
		}
		return res;
	}

	public int hashCode() {
		return getCodigo().hashCode();
	}

	public int compareTo(Asignatura a) {
		return getCodigo().compareTo(a.getCodigo());
	}

	/** @return El código y el nombre, como "(2260003) Bioquimica Estructural". */
	public String toString() {
		return "(" + getCodigo() + ") " + getNombre();
	}
}
