// Stand-in for the helper library lsi.us.es.helpers, written from its callers in this project (not the original).
package lsi.us.es.helpers.types;

import java.util.ArrayList;
import java.util.List;

/**
 * Expected design of an interface: its name and the types it must be a subtype of.
 */
public class InterfaceDesign {
	private String nombreInterfaz;
	private final List<String> supertipos = new ArrayList<>();

	public String getNombreInterfaz() {
		return nombreInterfaz;
	}

	public void setNombreInterfaz(String nombreInterfaz) {
		this.nombreInterfaz = nombreInterfaz;
	}

	public List<String> getSupertipos() {
		return supertipos;
	}

	public void addSupertipo(String supertipo) {
		supertipos.add(supertipo);
	}
}
