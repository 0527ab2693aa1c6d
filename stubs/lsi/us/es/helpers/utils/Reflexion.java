// Stand-in for the helper library lsi.us.es.helpers, written from its callers in this project (not the original).
package lsi.us.es.helpers.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

/**
 * Reflective access to types named by their fully qualified name. "Attribute" means an instance
 * (non-static, non-synthetic) field declared by the class itself. The invoke and create methods
 * rethrow the exception thrown by the invoked code as it is, without wrapping it.
 */
public class Reflexion {

	/**
	 * The type with that name; IllegalArgumentException if it does not exist.
	 */
	static Class<?> clase(String nombre) {
		try {
			return Class.forName(nombre);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("No existe el tipo " + nombre, e);
		}
	}

	public static boolean existeTipo(String nombre) {
		try {
			Class.forName(nombre);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * Methods declared by the type itself, neither static, private nor synthetic; overloads count
	 * separately and inherited methods do not count.
	 */
	public static List<Method> metodosPropios(String nombre) {
		return Arrays.stream(clase(nombre).getDeclaredMethods())
				.filter(m -> !m.isSynthetic() && !Modifier.isStatic(m.getModifiers()) && !Modifier.isPrivate(m.getModifiers()))
				.collect(Collectors.toList());
	}

	public static Object invocaMetodo(Object objeto, String nombre, Class<?>[] tipos, Object... args) {
		try {
			Method m = objeto.getClass().getMethod(nombre, tipos);
			m.setAccessible(true);
			return m.invoke(objeto, args);
		} catch (Exception e) {
			throw relanza(e);
		}
	}

	public static Object invocaMetodoEstaticoExcepcion(String clase, String nombre, Class<?>[] tipos, Object... args) {
		try {
			return clase(clase).getMethod(nombre, tipos).invoke(null, args);
		} catch (Exception e) {
			throw relanza(e);
		}
	}

	public static Object creaInstancia(String clase, Class<?>[] tipos, Object... args) {
		try {
			Constructor<?> c = clase(clase).getConstructor(tipos);
			c.setAccessible(true);
			return c.newInstance(args);
		} catch (Exception e) {
			throw relanza(e);
		}
	}

	/**
	 * Throws the exception of the invoked code (the cause of an InvocationTargetException), or
	 * the reflection failure itself, checked or not.
	 */
	private static RuntimeException relanza(Exception e) {
		return Reflexion.<RuntimeException>lanza(e instanceof InvocationTargetException ? e.getCause() : e);
	}

	@SuppressWarnings("unchecked")
	private static <E extends Throwable> E lanza(Throwable t) throws E {
		throw (E) t;
	}

	/**
	 * Same as {@link #asignarValorAtributoHeredadoPrivadoDeTipo}: the attribute is looked for in the
	 * object's class first and then in its superclasses.
	 */
	public static <T> void asignarValorAtributoPrivadoDeTipo(Object objeto, T valor, Class<?> tipo, Class<?>... tiposParametros) {
		asignarValorAtributoHeredadoPrivadoDeTipo(objeto, valor, tipo, tiposParametros);
	}

	/**
	 * Writes valor into the first field, of the object's class or of a superclass, declared as
	 * {@code tipo<tiposParametros>} (for example {@code Set<Asignatura>}), whatever its visibility.
	 */
	public static <T> void asignarValorAtributoHeredadoPrivadoDeTipo(Object objeto, T valor, Class<?> tipo, Class<?>... tiposParametros) {
		for (Class<?> c = objeto.getClass(); c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getType() == tipo && f.getGenericType() instanceof ParameterizedType
						&& Arrays.equals(((ParameterizedType) f.getGenericType()).getActualTypeArguments(), tiposParametros)) {
					try {
						f.setAccessible(true);
						f.set(objeto, valor);
						return;
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		throw new IllegalArgumentException(objeto.getClass().getName() + " no tiene un atributo " + tipo.getName() + Arrays.toString(tiposParametros));
	}

	private static List<Field> atributos(String nombre, Predicate<Field> condicion) {
		return Arrays.stream(clase(nombre).getDeclaredFields()).filter(condicion).collect(Collectors.toList());
	}

	private static boolean esAtributo(Field f) {
		return !f.isSynthetic() && !Modifier.isStatic(f.getModifiers());
	}

	public static List<Field> declaredFields(String nombre) {
		return atributos(nombre, Reflexion::esAtributo);
	}

	/**
	 * The attributes: each basic property is stored in one.
	 */
	public static List<Field> propiedadesBasicas(String nombre) {
		return declaredFields(nombre);
	}

	/**
	 * The final attributes.
	 */
	public static List<Field> propiedadesInmutables(String nombre) {
		return atributos(nombre, f -> esAtributo(f) && Modifier.isFinal(f.getModifiers()));
	}

	/**
	 * The static final fields declared by the class, whatever their visibility.
	 */
	public static List<Field> constantes(String nombre) {
		return atributos(nombre, f -> !f.isSynthetic() && Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers()));
	}

	/**
	 * The declared types (Class objects) of the attributes.
	 */
	@SuppressWarnings("unchecked")
	public static <T> Multiset<T> tiposAtributos(String nombre) {
		return (Multiset<T>) HashMultiset.create(declaredFields(nombre).stream().map(Field::getType).collect(Collectors.toList()));
	}

	/**
	 * The declared types (Class objects) of the final attributes.
	 */
	@SuppressWarnings("unchecked")
	public static <T> Multiset<T> tiposAtributosInmutables(String nombre) {
		return (Multiset<T>) HashMultiset.create(propiedadesInmutables(nombre).stream().map(Field::getType).collect(Collectors.toList()));
	}

	/**
	 * The names of the declared types of the attributes.
	 */
	public static Multiset<String> tiposAtributosDeclarados(String nombre) {
		return HashMultiset.create(declaredFields(nombre).stream().map(f -> f.getType().getName()).collect(Collectors.toList()));
	}

	public static boolean esClaseFinal(String nombre) {
		return Modifier.isFinal(clase(nombre).getModifiers());
	}

	public static boolean sonTodosAtributosFinales(String nombre) {
		return declaredFields(nombre).stream().allMatch(f -> Modifier.isFinal(f.getModifiers()));
	}

	public static boolean sonTodosAtributosPrivados(String nombre) {
		return declaredFields(nombre).stream().allMatch(f -> Modifier.isPrivate(f.getModifiers()));
	}

	/**
	 * Whether the class has a public constructor taking one String.
	 */
	public static boolean tieneConstructorCadena(String nombre) {
		return tieneConstructor(nombre, String.class);
	}

	/**
	 * Whether the class has a public constructor without parameters.
	 */
	public static boolean tieneConstructorDefecto(String nombre) {
		return tieneConstructor(nombre);
	}

	private static boolean tieneConstructor(String nombre, Class<?>... tipos) {
		try {
			clase(nombre).getConstructor(tipos);
			return true;
		} catch (NoSuchMethodException e) {
			return false;
		}
	}
}
