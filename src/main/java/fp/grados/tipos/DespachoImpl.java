package fp.grados.tipos;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import fp.grados.excepciones.ExcepcionDespachoNoValido;

/**
 * Despacho: un espacio de tipo {@link TipoEspacio#OTRO} con no más profesores que su capacidad.
 * La igualdad y el orden son los de {@link EspacioImpl}, así que no dependen de los profesores.
 */
public class DespachoImpl extends EspacioImpl implements Despacho {

	private Set<Profesor> profesores;

	/**
	 * @throws fp.grados.excepciones.ExcepcionEspacioNoValido si la capacidad no es mayor que cero.
	 * @throws ExcepcionDespachoNoValido si hay más profesores que capacidad.
	 */
	public DespachoImpl(String nombre, Integer capacidad, Integer planta, Set<Profesor> profesores) {
		super(TipoEspacio.OTRO, nombre, capacidad, planta);
		setProfesores(profesores);
	}

	public DespachoImpl(String nombre, Integer capacidad, Integer planta, Profesor profesor) {
		this(nombre, capacidad, planta, Collections.singleton(profesor));
	}

	/** Despacho sin profesores. */
	public DespachoImpl(String nombre, Integer capacidad, Integer planta) {
		this(nombre, capacidad, planta, new HashSet<Profesor>());
	}

	/**
	 * Despacho sin profesores.
	 * @param s Cadena con el formato "nombre,planta,capacidad".
	 * @throws IllegalArgumentException si la cadena no tiene tres campos.
	 */
	public DespachoImpl(String s) {
		this(trocea(s, 3)[0], Integer.valueOf(trocea(s, 3)[2]), Integer.valueOf(trocea(s, 3)[1]));
	}

	public Set<Profesor> getProfesores() {
		return new HashSet<>(profesores);
	}

	/** @throws ExcepcionDespachoNoValido si hay más profesores que capacidad. */
	public void setProfesores(Set<Profesor> profesores) {
		if (profesores.size() > getCapacidad()) {
			throw new ExcepcionDespachoNoValido("Hay más profesores que capacidad: " + profesores.size());
		}
		this.profesores = new HashSet<>(profesores);
	}

	/** Un despacho siempre es de tipo {@link TipoEspacio#OTRO}. */
	public void setTipo(TipoEspacio tipo) {
		throw new UnsupportedOperationException("No se puede cambiar el tipo de un despacho");
	}

	/** @return El espacio seguido de sus profesores, como "F1.20(planta 1)[...]". */
	public String toString() {
		return super.toString() + getProfesores();
	}
}
