// Stand-in for the helper library lsi.us.es.helpers, written from its callers in this project (not the original).
package lsi.us.es.helpers.types;

import java.util.ArrayList;
import java.util.List;

/**
 * Expected design of a class that implements an interface and extends another class. The counts
 * are minimums; the methods listed must be declared by the class itself, a name listed twice
 * meaning two overloads.
 */
public class InheritanceDesign {
	private String nombreInterfaz, nombreClaseImplementacion, claseExtendida;
	private int numPropiedadesBasicas, numPropiedadesDerivadas, numConstantes, numConstructores, numGetters, numSetters;
	private boolean comparable, constructorString;
	private final List<String> metodos = new ArrayList<>();

	public String getNombreInterfaz() {
		return nombreInterfaz;
	}

	public void setNombreInterfaz(String nombreInterfaz) {
		this.nombreInterfaz = nombreInterfaz;
	}

	public String getNombreClaseImplementacion() {
		return nombreClaseImplementacion;
	}

	public void setNombreClaseImplementacion(String nombreClaseImplementacion) {
		this.nombreClaseImplementacion = nombreClaseImplementacion;
	}

	public String getClaseExtendida() {
		return claseExtendida;
	}

	public void setClaseExtendida(String claseExtendida) {
		this.claseExtendida = claseExtendida;
	}

	public int getNumPropiedadesBasicas() {
		return numPropiedadesBasicas;
	}

	public void setNumPropiedadesBasicas(int numPropiedadesBasicas) {
		this.numPropiedadesBasicas = numPropiedadesBasicas;
	}

	public int getNumPropiedadesDerivadas() {
		return numPropiedadesDerivadas;
	}

	public void setNumPropiedadesDerivadas(int numPropiedadesDerivadas) {
		this.numPropiedadesDerivadas = numPropiedadesDerivadas;
	}

	public int getNumConstantes() {
		return numConstantes;
	}

	public void setNumConstantes(int numConstantes) {
		this.numConstantes = numConstantes;
	}

	public int getNumConstructores() {
		return numConstructores;
	}

	public void setNumConstructores(int numConstructores) {
		this.numConstructores = numConstructores;
	}

	public int getNumGetters() {
		return numGetters;
	}

	public void setNumGetters(int numGetters) {
		this.numGetters = numGetters;
	}

	public int getNumSetters() {
		return numSetters;
	}

	public void setNumSetters(int numSetters) {
		this.numSetters = numSetters;
	}

	public boolean getComparable() {
		return comparable;
	}

	public void setComparable(boolean comparable) {
		this.comparable = comparable;
	}

	public boolean getConstructorString() {
		return constructorString;
	}

	public void setConstructorString(boolean constructorString) {
		this.constructorString = constructorString;
	}

	public List<String> getMetodos() {
		return metodos;
	}

	public void addMetodo(String metodo) {
		metodos.add(metodo);
	}
}
