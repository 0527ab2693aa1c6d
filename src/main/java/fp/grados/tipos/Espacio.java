package fp.grados.tipos;

/**
 * Un espacio de un centro, identificado por su nombre y su planta.
 */
public interface Espacio extends Comparable<Espacio> {

	/** @return El nombre del espacio. */
	String getNombre();

	/** @return La planta en la que está el espacio. */
	Integer getPlanta();

	/** @return El tipo del espacio. */
	TipoEspacio getTipo();

	/** @return La capacidad del espacio. */
	Integer getCapacidad();

	/** @param nombre Nuevo nombre del espacio. */
	void setNombre(String nombre);

	/** @param tipo Nuevo tipo del espacio. */
	void setTipo(TipoEspacio tipo);

	/** @param capacidad Nueva capacidad del espacio. */
	void setCapacidad(Integer capacidad);
}
