// Stand-in for the helper library lsi.us.es.helpers, written from its callers in this project (not the original).
package lsi.us.es.helpers.utils;

import java.util.Locale;

/**
 * Text helpers for comparing toString results.
 */
public class TestsUtils {

	/**
	 * The text in lower case with all white space (including non-breaking spaces) removed, so that
	 * two texts compare equal whatever their case and spacing.
	 */
	public static String normalizar(String s) {
		return s.toLowerCase(Locale.ROOT).replaceAll("[\\s\\u00A0]", "");
	}
}
