package fp.grados.tipos;

import java.time.LocalDate;

/**
 * Un alumno que disfruta de una beca.
 */
public interface Becario extends Alumno {

	/** @return La beca del becario. */
	Beca getBeca();

	/** @return La fecha de comienzo de la beca. */
	LocalDate getFechaComienzo();

	/** @param fechaComienzo Nueva fecha de comienzo de la beca. */
	void setFechaComienzo(LocalDate fechaComienzo);

	/** @return La fecha de fin de la beca, calculada a partir de su duración. */
	LocalDate getFechaFin();
}
