// Stand-in for the helper library lsi.us.es.helpers, written from its callers in this project (not the original).
package lsi.us.es.helpers.types;

/**
 * Code that may throw, run by {@link lsi.us.es.helpers.utils.Assertions#assertThrows}.
 */
public interface ExceptionalClosure<T> {
	Object execute(T input) throws Exception;
}
