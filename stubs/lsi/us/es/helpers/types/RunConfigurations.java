// Stand-in for the helper library lsi.us.es.helpers, written from its callers in this project (not the original).
package lsi.us.es.helpers.types;

/**
 * Settings shared by the test runs.
 */
public class RunConfigurations {

	/**
	 * Per-test timeout in milliseconds, generous so that a slow machine does not fail a test.
	 */
	public static int getTimeout() {
		return 60000;
	}
}
