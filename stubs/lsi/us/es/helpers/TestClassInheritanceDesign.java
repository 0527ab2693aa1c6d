// Stand-in for the helper library lsi.us.es.helpers, written from its callers in this project (not the original).
package lsi.us.es.helpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import junit.framework.TestCase;
import lsi.us.es.helpers.types.InheritanceDesign;
import lsi.us.es.helpers.utils.DesignRules;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Checks an implementation class against its design. Every count in the design is a minimum.
 */
public abstract class TestClassInheritanceDesign extends TestCase {
	private InheritanceDesign diseno;
	private String clase;

	protected abstract InheritanceDesign create();

	@Override
	protected void setUp() {
		diseno = create();
		clase = diseno.getNombreClaseImplementacion();
	}

	protected static void assertExisteTipo(String nombreClase, Integer idTest) {
		assertTrue("Design. Test " + idTest + "<" + nombreClase + ">: La clase no existe", Reflexion.existeTipo(nombreClase));
	}

	public void testExistenTipos() {
		assertExisteTipo(diseno.getNombreInterfaz(), 1);
		assertExisteTipo(clase, 1);
	}

	public void testImplementaInterfaz() {
		assertTrue("<" + clase + ">: No implementa " + diseno.getNombreInterfaz(), DesignRules.implementaInterfaz(clase, diseno.getNombreInterfaz()));
	}

	public void testClaseExtendida() throws Exception {
		assertEquals("<" + clase + ">: No extiende la clase correcta", diseno.getClaseExtendida(), Class.forName(clase).getSuperclass().getName());
	}

	/**
	 * The class declares an attribute for each of its basic properties at least.
	 */
	public void testTiposAtributos() {
		assertTrue("<" + clase + ">: No declara atributos para todas sus propiedades básicas",
				Reflexion.tiposAtributosDeclarados(clase).size() >= diseno.getNumPropiedadesBasicas());
	}

	/**
	 * Derived properties are the getters without parameters declared by the class whose property
	 * has no attribute of the same name (ignoring case) in the class or its superclasses.
	 */
	public void testNumPropiedadesDerivadas() throws Exception {
		Set<String> atributos = new HashSet<>();
		for (Class<?> c = Class.forName(clase); c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				atributos.add(f.getName().toLowerCase());
			}
		}
		long derivadas = Arrays.stream(Class.forName(clase).getDeclaredMethods())
				.filter(m -> !m.isSynthetic() && m.getName().startsWith("get") && m.getParameterCount() == 0
						&& !atributos.contains(m.getName().substring(3).toLowerCase()))
				.count();
		assertTrue("<" + clase + ">: No tiene suficientes propiedades derivadas", derivadas >= diseno.getNumPropiedadesDerivadas());
	}

	public void testNumConstantes() {
		assertTrue("<" + clase + ">: No tiene suficientes constantes", Reflexion.constantes(clase).size() >= diseno.getNumConstantes());
	}

	public void testNumConstructores() {
		assertTrue("<" + clase + ">: No tiene suficientes constructores", DesignRules.checkNumConstructores(clase, diseno.getNumConstructores()));
	}

	public void testNumGetters() {
		assertTrue("<" + clase + ">: No tiene suficientes getters", DesignRules.checkNumGetters(clase, diseno.getNumGetters()));
	}

	public void testNumSetters() {
		assertTrue("<" + clase + ">: No tiene suficientes setters", DesignRules.checkNumSetters(clase, diseno.getNumSetters()));
	}

	public void testComparable() {
		assertEquals("<" + clase + ">: Comparable", diseno.getComparable(), DesignRules.implementaComparable(clase));
	}

	/**
	 * Only checked when the design asks for a constructor from String.
	 */
	public void testConstructorString() {
		assertTrue("<" + clase + ">: No tiene constructor a partir de String", !diseno.getConstructorString() || Reflexion.tieneConstructorCadena(clase));
	}

	/**
	 * Each listed method is declared by the class itself, at least as many times (overloads) as it
	 * is listed.
	 */
	public void testMetodosPropios() throws Exception {
		List<String> declarados = Arrays.stream(Class.forName(clase).getDeclaredMethods()).filter(m -> !m.isSynthetic())
				.map(Method::getName).collect(Collectors.toList());
		for (String metodo : diseno.getMetodos()) {
			assertTrue("<" + clase + ">: No declara " + metodo,
					Collections.frequency(declarados, metodo) >= Collections.frequency(diseno.getMetodos(), metodo));
		}
	}
}
