package test.fp.grados.tipos.espacio;

import fp.grados.tipos.Espacio;
import fp.grados.tipos.TipoEspacio;

/**
 * Fixed test data for Espacio, indexed from 1 to 7, so the values of one index belong together.
 * The data also serve the centro and utiles tests, which rely on these properties:
 * <ul>
 * <li>names are pairwise distinct, with no commas, so espacios 1 to 7 are pairwise unequal;</li>
 * <li>indexes 1 to 5 cover the five TipoEspacio values, one each;</li>
 * <li>capacities rise in the order 3 &lt; 2 &lt; 1 &lt; 4 for indexes 1 to 4, all distinct;</li>
 * <li>floors of indexes 1 to 5 lie in [-3, 3], so every centro with 4 floors and 3 basements or
 * more can hold them.</li>
 * </ul>
 */
public class DataFactoryEspacio {

	private static final TipoEspacio[] TIPOS = {TipoEspacio.TEORIA, TipoEspacio.LABORATORIO,
			TipoEspacio.SEMINARIO, TipoEspacio.EXAMEN, TipoEspacio.OTRO, TipoEspacio.TEORIA,
			TipoEspacio.LABORATORIO};
	private static final String[] NOMBRES = {"A0.10", "A1.20", "L2.30", "S-1.01", "E3.05", "G-2.06",
			"H1.07"};
	private static final Integer[] CAPACIDADES = {100, 40, 20, 200, 60, 30, 50};
	private static final Integer[] PLANTAS = {0, 1, 2, -1, 3, -2, 1};
	/** Capacities that are not greater than zero. */
	private static final Integer[] CAPACIDADES_NOK = {0, -1, -50};

	public static TipoEspacio createTipoEspacioOK(int i) {
		return TIPOS[i - 1];
	}

	public static String createNombreOK(int i) {
		return NOMBRES[i - 1];
	}

	public static Integer createCapacidadOK(int i) {
		return CAPACIDADES[i - 1];
	}

	public static Integer createPlantaOK(int i) {
		return PLANTAS[i - 1];
	}

	public static Integer createCapacidadNOK(int i) {
		return CAPACIDADES_NOK[i - 1];
	}

	/** The espacio built from all the data of index i. */
	public static Espacio createDemo(int i) {
		return createDemo(i, createTipoEspacioOK(i), createCapacidadOK(i));
	}

	/** The espacio of index i, but of the given type. */
	public static Espacio createDemo(int i, TipoEspacio tipo) {
		return ReflexFactoryEspacio.create(tipo, createNombreOK(i), createCapacidadOK(i), createPlantaOK(i));
	}

	/** The espacio of index i, but on the given floor. */
	public static Espacio createDemo(int i, Integer planta) {
		return ReflexFactoryEspacio.create(createTipoEspacioOK(i), createNombreOK(i), createCapacidadOK(i), planta);
	}

	/** The espacio of index i, but of the given type and capacity. */
	public static Espacio createDemo(int i, TipoEspacio tipo, Integer capacidad) {
		return ReflexFactoryEspacio.create(tipo, createNombreOK(i), capacidad, createPlantaOK(i));
	}

	/**
	 * Espacio number i (from 1 up) of a series whose types cycle over every TipoEspacio value, so
	 * 5 * n consecutive espacios hold n of each type. All of them are on floor 0.
	 */
	public static Espacio createDemoGenerado(int i) {
		TipoEspacio[] tipos = TipoEspacio.values();
		return ReflexFactoryEspacio.create(tipos[(i - 1) % tipos.length], "Generado " + i, 10 * i, 0);
	}
}
