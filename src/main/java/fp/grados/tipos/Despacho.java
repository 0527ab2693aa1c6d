package fp.grados.tipos;

import java.util.Set;

/**
 * Un espacio de tipo {@link TipoEspacio#OTRO} ocupado por profesores.
 */
public interface Despacho extends Espacio {

	/** @return Los profesores del despacho. */
	Set<Profesor> getProfesores();

	/** @param profesores Nuevos profesores del despacho. */
	void setProfesores(Set<Profesor> profesores);
}
