// Stand-in for the helper library lsi.us.es.helpers, written from its callers in this project (not the original).
package lsi.us.es.helpers.types;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Builds the designs that the design tests check.
 */
public class DesignsFactory {

	public static InheritanceDesign createHD() {
		return new InheritanceDesign();
	}

	public static InterfaceDesign createID() {
		return new InterfaceDesign();
	}

	/**
	 * Reads exception designs from a classpath resource (UTF-8), one exception per line:
	 * <pre>NombreCompletoExcepcion;NombreCompletoPadre;numConstructoresMinimo</pre>
	 * for example {@code fp.grados.excepciones.ExcepcionNotaNoValida;java.lang.RuntimeException;2}.
	 * Blank lines and lines starting with {@code #} are skipped.
	 *
	 * @throws IllegalStateException if the resource does not exist
	 */
	public static List<ExceptionDesign> edFromFile(String recurso) {
		InputStream in = DesignsFactory.class.getResourceAsStream(recurso);
		if (in == null) {
			throw new IllegalStateException("No se encuentra el recurso " + recurso);
		}
		try (BufferedReader lector = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			return lector.lines().map(String::trim).filter(l -> !l.isEmpty() && !l.startsWith("#"))
					.map(l -> l.split(";"))
					.map(p -> new ExceptionDesign(p[0].trim(), p[1].trim(), Integer.valueOf(p[2].trim())))
					.collect(Collectors.toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
