package fp.grados.tipos;

/**
 * Una beca que no cambia tras su creación, identificada por su código y su tipo.
 */
public interface BecaInmutable extends Comparable<BecaInmutable> {

	/** @return El código de la beca. */
	String getCodigo();

	/** @return La cuantía total de la beca. */
	Double getCuantiaTotal();

	/** @return La duración de la beca en meses. */
	Integer getDuracion();

	/** @return El tipo de la beca. */
	TipoBeca getTipo();

	/** @return La cuantía total dividida entre la duración. */
	Double getCuantiaMensual();
}
