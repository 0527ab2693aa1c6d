// Stand-in for the helper library lsi.us.es.helpers, written from its callers in this project (not the original).
package lsi.us.es.helpers.utils;

import static lsi.us.es.helpers.utils.Reflexion.clase;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Design checks on types named by their fully qualified name. Every count is a minimum: the check
 * holds when the class has at least that many members of the kind.
 */
public class DesignRules {

	/**
	 * Whether the type is a subtype of the interface.
	 */
	public static boolean implementaInterfaz(String tipo, String interfaz) {
		return clase(interfaz).isAssignableFrom(clase(tipo));
	}

	public static boolean implementaComparable(String tipo) {
		return Comparable.class.isAssignableFrom(clase(tipo));
	}

	public static boolean extiendeExcepcion(String clase, String padre) {
		return clase(padre).isAssignableFrom(clase(clase));
	}

	public static boolean checkNumConstructores(String clase, int n) {
		return Arrays.stream(clase(clase).getDeclaredConstructors()).filter(c -> !c.isSynthetic()).count() >= n;
	}

	/**
	 * Getters are the public instance methods declared by the class whose name starts with "get"
	 * and that return a value, whatever their parameters.
	 */
	public static boolean checkNumGetters(String clase, int n) {
		return cuentaMetodos(clase, "get") >= n;
	}

	/**
	 * Setters are the public instance methods declared by the class whose name starts with "set".
	 */
	public static boolean checkNumSetters(String clase, int n) {
		return cuentaMetodos(clase, "set") >= n;
	}

	private static long cuentaMetodos(String clase, String prefijo) {
		return Arrays.stream(clase(clase).getDeclaredMethods())
				.filter(m -> !m.isSynthetic() && m.getName().startsWith(prefijo) && Modifier.isPublic(m.getModifiers())
						&& !Modifier.isStatic(m.getModifiers()) && (prefijo.equals("set") || m.getReturnType() != void.class))
				.count();
	}

	/**
	 * Whether the class declares at least n attributes (instance fields).
	 */
	public static Boolean checkNumAtributosDeclaradosFuzzy(String clase, int n) {
		return Reflexion.declaredFields(clase).size() >= n;
	}

	public static boolean redefineEquals(String clase) {
		return redefine(clase, "equals", Object.class);
	}

	public static boolean redefineHashCode(String clase) {
		return redefine(clase, "hashCode");
	}

	public static boolean redefineToString(String clase) {
		return redefine(clase, "toString");
	}

	/**
	 * Whether the public method that the class has for that signature is not Object's.
	 */
	private static boolean redefine(String clase, String metodo, Class<?>... tipos) {
		try {
			Method m = clase(clase).getMethod(metodo, tipos);
			return m.getDeclaringClass() != Object.class;
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException(e);
		}
	}
}
