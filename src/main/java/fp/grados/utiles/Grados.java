package fp.grados.utiles;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import fp.grados.tipos.*;

/**
 * Población de objetos del modelo. Cada método create construye un objeto nuevo (con la
 * implementación que indican los indicadores), lo registra si no había ya otro igual registrado y
 * lo devuelve. Los métodos get devuelven siempre una copia.
 */
public class Grados {

	private static Boolean usarJava8 = false;
	private static Boolean usarImplementacionMapProfesor = false;

	private static Set<Alumno> alumnos = new HashSet<Alumno>();
	private static Map<String, Asignatura> asignaturas = new HashMap<String, Asignatura>();
	private static Set<Beca> becas = new HashSet<Beca>();
	private static Set<Centro> centros = new HashSet<Centro>();
	private static Set<Departamento> departamentos = new HashSet<Departamento>();
	private static SortedSet<Espacio> espacios = new TreeSet<Espacio>();
	private static Set<Grado> grados = new HashSet<Grado>();
	private static Set<Profesor> profesores = new HashSet<Profesor>();

	/** Con true se crean las implementaciones Impl2 de alumno, centro, departamento y grado. */
	public static void setUsarJava8(Boolean b) {
		usarJava8 = b;
	}

	/** Con true los profesores se crean con ProfesorImpl2. */
	public static void setUsarImplementacionMapProfesor(Boolean b) {
		usarImplementacionMapProfesor = b;
	}

	/** Añade o al registro si no hay ya uno igual, y lo devuelve. */
	private static <T> T registra(Collection<? super T> registro, T o) {
		registro.add(o);
		return o;
	}

	/** @return La media de f sobre los objetos de c, o null si no hay ninguno. */
	private static <T> Double media(Collection<T> c, ToIntFunction<T> f) {
		return c.isEmpty() ? null : c.stream().mapToInt(f).average().getAsDouble();
	}

	/** @return Una lista con un objeto por cada línea no vacía del fichero. */
	public static <T> List<T> leeFichero(String nombreFichero, Function<String, T> funcion_deString_aT) {
		try (Stream<String> lineas = Files.lines(Paths.get(nombreFichero))) {
			return lineas.filter(l -> !l.trim().isEmpty()).map(funcion_deString_aT).collect(Collectors.toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Escribe en el fichero una línea por objeto. */
	public static <T> void escribeFichero(List<T> objetos, Function<T, String> funcion, String nombreFichero) {
		try {
			Files.write(Paths.get(nombreFichero), objetos.stream().map(funcion).collect(Collectors.toList()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// Asignaturas

	public static Integer getNumAsignaturasCreadas() {
		return asignaturas.size();
	}

	public static Set<Asignatura> getAsignaturasCreadas() {
		return new HashSet<Asignatura>(asignaturas.values());
	}

	public static Set<String> getCodigosAsignaturasCreadas() {
		return new HashSet<String>(asignaturas.keySet());
	}

	/** @return La asignatura registrada con ese código, o null. */
	public static Asignatura getAsignaturaCreada(String codigo) {
		return asignaturas.get(codigo);
	}

	private static Asignatura registra(Asignatura a) {
		asignaturas.putIfAbsent(a.getCodigo(), a);
		return a;
	}

	public static Asignatura createAsignatura(String nombre, String codigo, Double creditos, TipoAsignatura tipo,
			Integer curso, Departamento departamento) {
		return registra(new AsignaturaImpl(nombre, codigo, creditos, tipo, curso, departamento));
	}

	public static Asignatura createAsignatura(String asignatura) {
		return registra(new AsignaturaImpl(asignatura));
	}

	public static List<Asignatura> createAsignaturas(String nombreFichero) {
		return leeFichero(nombreFichero, Grados::createAsignatura);
	}

	// Becas

	public static Integer getNumBecasCreadas() {
		return becas.size();
	}

	public static Integer getNumBecasTipo(TipoBeca tipo) {
		return (int) becas.stream().filter(b -> b.getTipo().equals(tipo)).count();
	}

	public static Set<Beca> getBecasCreadas() {
		return new HashSet<Beca>(becas);
	}

	public static Beca createBeca(String codigo, Double cuantiaTotal, Integer duracion, TipoBeca tipo) {
		return registra(becas, new BecaImpl(codigo, cuantiaTotal, duracion, tipo));
	}

	public static Beca createBeca(String codigo, TipoBeca tipo) {
		return registra(becas, new BecaImpl(codigo, tipo));
	}

	public static Beca createBeca(Beca beca) {
		return createBeca(beca.getCodigo(), beca.getCuantiaTotal(), beca.getDuracion(), beca.getTipo());
	}

	public static Beca createBeca(String beca) {
		return registra(becas, new BecaImpl(beca));
	}

	public static List<Beca> createBecas(String nombreFichero) {
		return leeFichero(nombreFichero, Grados::createBeca);
	}

	// Alumnos

	public static Integer getNumAlumnosCreados() {
		return alumnos.size();
	}

	public static Set<Alumno> getAlumnosCreados() {
		return new HashSet<Alumno>(alumnos);
	}

	public static Alumno createAlumno(String dni, String nombre, String apellidos, LocalDate fechaNacimiento,
			String email) {
		return registra(alumnos, usarJava8 ? new AlumnoImpl2(dni, nombre, apellidos, fechaNacimiento, email)
				: new AlumnoImpl(dni, nombre, apellidos, fechaNacimiento, email));
	}

	/** Copia los datos personales, las asignaturas y las notas del alumno. */
	public static Alumno createAlumno(Alumno alumno) {
		Alumno a = usarJava8
				? new AlumnoImpl2(alumno.getDNI(), alumno.getNombre(), alumno.getApellidos(),
						alumno.getFechaNacimiento(), alumno.getEmail())
				: new AlumnoImpl(alumno.getDNI(), alumno.getNombre(), alumno.getApellidos(),
						alumno.getFechaNacimiento(), alumno.getEmail());
		alumno.getAsignaturas().forEach(a::matriculaAsignatura);
		for (Nota n : alumno.getExpediente().getNotas()) {
			a.evaluaAlumno(n.getAsignatura(), n.getCursoAcademico(), n.getConvocatoria(), n.getValor(),
					n.getMencionHonor());
		}
		return registra(alumnos, a);
	}

	public static Alumno createAlumno(String alumno) {
		return registra(alumnos, usarJava8 ? new AlumnoImpl2(alumno) : new AlumnoImpl(alumno));
	}

	public static List<Alumno> createAlumnos(String nombreFichero) {
		return leeFichero(nombreFichero, Grados::createAlumno);
	}

	// Profesores

	public static Integer getNumProfesoresCreados() {
		return profesores.size();
	}

	public static Set<Profesor> getProfesoresCreados() {
		return new HashSet<Profesor>(profesores);
	}

	public static Profesor createProfesor(String dni, String nombre, String apellidos, LocalDate fechaNacimiento,
			String email, Categoria categoria, Departamento departamento) {
		return registra(profesores, nuevoProfesor(dni, nombre, apellidos, fechaNacimiento, email, categoria,
				departamento));
	}

	private static Profesor nuevoProfesor(String dni, String nombre, String apellidos, LocalDate fechaNacimiento,
			String email, Categoria categoria, Departamento departamento) {
		return usarImplementacionMapProfesor
				? new ProfesorImpl2(dni, nombre, apellidos, fechaNacimiento, email, categoria, departamento)
				: new ProfesorImpl(dni, nombre, apellidos, fechaNacimiento, email, categoria, departamento);
	}

	/** Copia los datos del profesor, sus tutorías y las asignaturas que imparte con sus créditos. */
	public static Profesor createProfesor(Profesor profesor) {
		Profesor p = nuevoProfesor(profesor.getDNI(), profesor.getNombre(), profesor.getApellidos(),
				profesor.getFechaNacimiento(), profesor.getEmail(), profesor.getCategoria(),
				profesor.getDepartamento());
		for (Tutoria t : profesor.getTutorias()) {
			p.nuevaTutoria(t.getHoraComienzo(), t.getDuracion(), t.getDiaSemana());
		}
		List<Asignatura> asigs = profesor.getAsignaturas();
		List<Double> creditos = profesor.getCreditos();
		for (int i = 0; i < asigs.size(); i++) {
			p.imparteAsignatura(asigs.get(i), creditos.get(i));
		}
		return registra(profesores, p);
	}

	// Espacios (los despachos se registran como espacios)

	public static Integer getNumEspaciosCreados() {
		return espacios.size();
	}

	public static SortedSet<Espacio> getEspaciosCreados() {
		return new TreeSet<Espacio>(espacios);
	}

	/** @return La planta más alta de los espacios creados, o null si no hay ninguno. */
	public static Integer getPlantaMayorEspacio() {
		return espacios.stream().map(Espacio::getPlanta).max(Integer::compare).orElse(null);
	}

	/** @return La planta más baja de los espacios creados, o null si no hay ninguno. */
	public static Integer getPlantaMenorEspacio() {
		return espacios.stream().map(Espacio::getPlanta).min(Integer::compare).orElse(null);
	}

	public static Espacio createEspacio(TipoEspacio tipo, String nombre, Integer capacidad, Integer planta) {
		return registra(espacios, new EspacioImpl(tipo, nombre, capacidad, planta));
	}

	public static Espacio createEspacio(Espacio espacio) {
		return createEspacio(espacio.getTipo(), espacio.getNombre(), espacio.getCapacidad(), espacio.getPlanta());
	}

	public static Espacio createEspacio(String espacio) {
		return registra(espacios, new EspacioImpl(espacio));
	}

	public static List<Espacio> createEspacios(String nombreFichero) {
		return leeFichero(nombreFichero, Grados::createEspacio);
	}

	public static Despacho createDespacho(String nombre, Integer capacidad, Integer planta) {
		return registra(espacios, new DespachoImpl(nombre, capacidad, planta));
	}

	public static Despacho createDespacho(Despacho despacho) {
		return registra(espacios, new DespachoImpl(despacho.getNombre(), despacho.getCapacidad(),
				despacho.getPlanta(), new HashSet<Profesor>(despacho.getProfesores())));
	}

	public static Despacho createDespacho(String despacho) {
		return registra(espacios, new DespachoImpl(despacho));
	}

	public static List<Despacho> createDespachos(String nombreFichero) {
		return leeFichero(nombreFichero, Grados::createDespacho);
	}

	// Centros

	public static Integer getNumCentrosCreados() {
		return centros.size();
	}

	public static Set<Centro> getCentrosCreados() {
		return new HashSet<Centro>(centros);
	}

	/** @return El mayor número de plantas de los centros creados, o null si no hay ninguno. */
	public static Integer getMaxPlantas() {
		return centros.stream().map(Centro::getNumeroPlantas).max(Integer::compare).orElse(null);
	}

	/** @return El mayor número de sótanos de los centros creados, o null si no hay ninguno. */
	public static Integer getMaxSotanos() {
		return centros.stream().map(Centro::getNumeroSotanos).max(Integer::compare).orElse(null);
	}

	/** @return La media de plantas de los centros creados, o null si no hay ninguno. */
	public static Double getMediaPlantas() {
		return media(centros, Centro::getNumeroPlantas);
	}

	/** @return La media de sótanos de los centros creados, o null si no hay ninguno. */
	public static Double getMediaSotanos() {
		return media(centros, Centro::getNumeroSotanos);
	}

	public static Centro createCentro(String nombre, String direccion, Integer numPlantas, Integer numSotanos) {
		return registra(centros, nuevoCentro(nombre, direccion, numPlantas, numSotanos));
	}

	private static Centro nuevoCentro(String nombre, String direccion, Integer numPlantas, Integer numSotanos) {
		return usarJava8 ? new CentroImpl2(nombre, direccion, numPlantas, numSotanos)
				: new CentroImpl(nombre, direccion, numPlantas, numSotanos);
	}

	/** Copia los datos del centro y sus espacios (que no se registran). */
	public static Centro createCentro(Centro centro) {
		Centro c = nuevoCentro(centro.getNombre(), centro.getDireccion(), centro.getNumeroPlantas(),
				centro.getNumeroSotanos());
		centro.getEspacios().forEach(c::nuevoEspacio);
		return registra(centros, c);
	}

	// Departamentos

	public static Integer getNumDepartamentosCreados() {
		return departamentos.size();
	}

	public static Set<Departamento> getDepartamentosCreados() {
		return new HashSet<Departamento>(departamentos);
	}

	public static Departamento createDepartamento(String nombre) {
		return registra(departamentos, usarJava8 ? new DepartamentoImpl2(nombre) : new DepartamentoImpl(nombre));
	}

	// Grados

	public static Integer getNumGradosCreados() {
		return grados.size();
	}

	public static Set<Grado> getGradosCreados() {
		return new HashSet<Grado>(grados);
	}

	/** @return La media de asignaturas obligatorias de los grados creados, o null si no hay ninguno. */
	public static Double getMediaAsignaturasObligatoriasGrados() {
		return media(grados, g -> g.getAsignaturasObligatorias().size());
	}

	/** @return La media de asignaturas optativas de los grados creados, o null si no hay ninguno. */
	public static Double getMediaAsignaturasOptativasGrados() {
		return media(grados, g -> g.getAsignaturasOptativas().size());
	}

	/** @return La media de asignaturas obligatorias más optativas de los grados creados, o null si no hay ninguno. */
	public static Double getMediaAsignaturasGrados() {
		return media(grados, g -> g.getAsignaturasObligatorias().size() + g.getAsignaturasOptativas().size());
	}

	public static Grado createGrado(String nombre, Set<Asignatura> obligatorias, Set<Asignatura> optativas,
			Double minimoCreditosOptativas) {
		return registra(grados, usarJava8 ? new GradoImpl2(nombre, obligatorias, optativas, minimoCreditosOptativas)
				: new GradoImpl(nombre, obligatorias, optativas, minimoCreditosOptativas));
	}
}
