package fp.grados.tipos;

import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * Un centro, con sus plantas, sótanos y espacios.
 */
public interface Centro extends Comparable<Centro> {

	/** @return El nombre del centro. */
	String getNombre();

	/** @return La dirección del centro. */
	String getDireccion();

	/** @return El número de plantas del centro. */
	Integer getNumeroPlantas();

	/** @return El número de sótanos del centro. */
	Integer getNumeroSotanos();

	/** @return Los espacios del centro. */
	Set<Espacio> getEspacios();

	/** @param espacio Espacio que se añade al centro. */
	void nuevoEspacio(Espacio espacio);

	/** @param espacio Espacio que se quita del centro. */
	void eliminaEspacio(Espacio espacio);

	/** @return El número de espacios de cada tipo, indexado por el ordinal de {@link TipoEspacio}. */
	Integer[] getConteosEspacios();

	/** @return Los despachos del centro. */
	Set<Despacho> getDespachos();

	/** @return Los despachos del centro con algún profesor del departamento dado. */
	Set<Despacho> getDespachos(Departamento departamento);

	/** @return Los profesores de los despachos del centro. */
	Set<Profesor> getProfesores();

	/** @return Los profesores de los despachos del centro que son del departamento dado. */
	Set<Profesor> getProfesores(Departamento departamento);

	/** @return El espacio de mayor capacidad del centro. */
	Espacio getEspacioMayorCapacidad();

	/** @return El despacho de cada profesor del centro. */
	SortedMap<Profesor, Despacho> getDespachosPorProfesor();

	/** @return Los espacios por capacidad descendente y después en su orden natural. */
	SortedSet<Espacio> getEspaciosOrdenadosPorCapacidad();
}
