package fp.grados.tipos;

import java.util.Objects;

import fp.grados.excepciones.ExcepcionNotaNoValida;

/**
 * Nota inmutable. Guarda su propia copia de la asignatura y entrega otra copia al consultarla.
 * Dos notas son iguales si coinciden en asignatura, curso académico y convocatoria.
 */
public final class NotaInmutableImpl implements Nota {

	private final Asignatura asignatura;
	private final Integer cursoAcademico;
	private final Convocatoria convocatoria;
	private final Double valor;
	private final Boolean mencionHonor;

	public NotaInmutableImpl(Asignatura asignatura, Integer cursoAcademico, Convocatoria convocatoria, Double valor,
			Boolean mencionHonor) {
		checkNota(valor, mencionHonor);
		this.asignatura = copia(asignatura);
		this.cursoAcademico = cursoAcademico;
		this.convocatoria = convocatoria;
		this.valor = valor;
		this.mencionHonor = mencionHonor;
	}

	/** Nota sin mención de honor. */
	public NotaInmutableImpl(Asignatura asignatura, Integer cursoAcademico, Convocatoria convocatoria, Double valor) {
		this(asignatura, cursoAcademico, convocatoria, valor, false);
	}

	/**
	 * @param s Cadena "asignatura;cursoAcademico;convocatoria;valor;mencionHonor", con la asignatura en
	 *          el formato de AsignaturaImpl. Se validan el valor y la mención antes de leer la asignatura.
	 */
	public NotaInmutableImpl(String s) {
		String[] trozos = s.split(";");
		if (trozos.length != 5) {
			throw new IllegalArgumentException("La cadena debe tener 5 campos separados por ';': " + s);
		}
		cursoAcademico = Integer.valueOf(trozos[1].trim());
		convocatoria = Convocatoria.valueOf(trozos[2].trim());
		valor = Double.valueOf(trozos[3].trim());
		mencionHonor = Boolean.valueOf(trozos[4].trim());
		checkNota(valor, mencionHonor);
		asignatura = new AsignaturaImpl(trozos[0].trim());
	}

	/** El valor debe estar entre 0 y 10, y la mención de honor exige un valor de al menos 9. */
	private static void checkNota(Double valor, Boolean mencionHonor) {
		if (valor < 0 || valor > 10) {
			throw new ExcepcionNotaNoValida("El valor debe estar entre 0 y 10: " + valor);
		}
		if (mencionHonor && valor < 9) {
			throw new ExcepcionNotaNoValida("La mención de honor exige un valor de al menos 9: " + valor);
		}
	}

	private static Asignatura copia(Asignatura a) {
		return new AsignaturaImpl(a.getNombre(), a.getCodigo(), a.getCreditos(), a.getTipo(), a.getCurso(),
				a.getDepartamento());
	}

	/** @return Una copia de la asignatura de la nota. */
	public Asignatura getAsignatura() {
		return copia(asignatura);
	}

	public Integer getCursoAcademico() {
		return cursoAcademico;
	}

	public Convocatoria getConvocatoria() {
		return convocatoria;
	}

	public Double getValor() {
		return valor;
	}

	public Boolean getMencionHonor() {
		return mencionHonor;
	}

	public Calificacion getCalificacion() {
		if (mencionHonor) {
			return Calificacion.MATRICULA_DE_HONOR;
		} else if (valor >= 9) {
			return Calificacion.SOBRESALIENTE;
		} else if (valor >= 7) {
			return Calificacion.NOTABLE;
		} else if (valor >= 5) {
			return Calificacion.APROBADO;
		}
		return Calificacion.SUSPENSO;
	}

	public boolean equals(Object o) {
		if (!(o instanceof Nota)) {
			return false;
		}
		Nota n = (Nota) o;
		return asignatura.equals(n.getAsignatura()) && cursoAcademico.equals(n.getCursoAcademico())
				&& convocatoria.equals(n.getConvocatoria());
	}

	public int hashCode() {
		return Objects.hash(asignatura, cursoAcademico, convocatoria);
	}

	/** Orden por asignatura, después por curso académico y después por convocatoria. */
	public int compareTo(Nota n) {
		int res = asignatura.compareTo(n.getAsignatura());
		if (res == 0) {
			res = cursoAcademico.compareTo(n.getCursoAcademico());
		}
		if (res == 0) {
			res = convocatoria.compareTo(n.getConvocatoria());
		}
		return res;
	}

	/** @return Por ejemplo "asignatura, 2014-15, PRIMERA,4.0, SUSPENSO". */
	public String toString() {
		return asignatura + ", " + cursoAcademico + "-" + String.format("%02d", (cursoAcademico + 1) % 100) + ", "
				+ convocatoria + "," + valor + ", " + getCalificacion();
	}
}
