package fp.grados.tipos;

/**
 * Una beca, identificada por su código y su tipo.
 */
public interface Beca extends Comparable<Beca> {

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

	/** @param cuantiaTotal Nueva cuantía total de la beca. */
	void setCuantiaTotal(Double cuantiaTotal);

	/** @param duracion Nueva duración de la beca en meses. */
	void setDuracion(Integer duracion);
}
