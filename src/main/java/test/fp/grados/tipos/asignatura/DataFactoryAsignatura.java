/*
 * Supplies fixed test data for subjects. Each createXOK or createXNOK method maps a case number to
 * one field value through a switch and returns null for any case it does not list. The createDemo
 * overloads combine the OK values of one case with a department and build the subject through
 * ReflexFactoryAsignatura, so one case number keeps name, code, credits, type and course
 * consistent. Departments come from DataFactoryDepartamento with the case number shifted down by
 * one. listaAsignaturasDeFichero builds a separate fixed list with no departments.
 */
package test.fp.grados.tipos.asignatura;

import com.google.common.collect.Lists;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Departamento;
import fp.grados.tipos.TipoAsignatura;

import java.util.List;

import test.fp.grados.tipos.departamento.DataFactoryDepartamento;

public class DataFactoryAsignatura {

	/**
	 * Cases 1–6 give names; any other case, 0 included, leaves the value null.
	 */
	public static String createNombreOK(int caso) {
		String nombre = null;
		switch (caso) {
		case 1:
			nombre ="Bioquimica Estructural";
			break;
		case 2:
			nombre = "Fisica I";
			break;
		case 3:
			nombre = "Programacion Orientada a Objetos";
			break;
		case 4:
			nombre = "Seguridad, Confidencialidad y Gestion de la Identidad";
			break;
		case 5:
			nombre = "Arquitectura de Computadores y Sistemas Operativos";
			break;
		case 6:
			nombre = "Dibujo Tecnico";
			break;
		}
		return nombre;
	}

	public static String createAcronimoOK(int caso) {
		String acronimo = null;
		switch (caso) {
		case 0:
			acronimo = null;
			break;
		case 1:
			acronimo ="BE";
			break;
		case 2:
			acronimo = "FI";
			break;
		case 3:
			acronimo = "POO";
			break;
		case 4:
			acronimo = "SCGI";
			break;
		case 5:
			acronimo = "ACSO";
			break;
		case 6:
			acronimo = "DT";
			break;
		}
		return acronimo;
	}

	/**
	 * All codes here are seven digits, for cases 1–7; case 7 has a code but no name, credits, type
	 * or course in the other methods.
	 */
	public static String createCodigoOK(int caso) {
		String codigo = null;
		switch (caso) {
		case 1:
			codigo = "2260003";
			break;
		case 2:
			codigo = "2260004";
			break;
		case 3:
			codigo = "2260039";
			break;
		case 4:
			codigo = "2260040";
			break;
		case 5:
			codigo = "2260045";
			break;
		case 6:
			codigo = "2260046";
			break;
		case 7:
			codigo = "2260048";
			break;
		}
		return codigo;
	}

	/**
	 * These codes differ from the seven-digit OK shape: case 1 has eleven digits, case 2 has five,
	 * and case 3 puts a letter in the fourth position.
	 */
	public static String createCodigoNOK(int caso) {
		String codigo = null;
		switch (caso) {
		case 1:
			codigo = "22600030000";
			break;
		case 2:
			codigo = "22600";
			break;
		case 3:
			codigo = "226A039";
			break;
		}
		return codigo;
	}

	/**
	 * All credit values are positive; cases 4 and 5 both give 12.0, so credits alone do not tell
	 * those two cases apart.
	 */
	public static Double createCreditosOK(int caso) {
		Double creditos = null;
		switch (caso) {
		case 1:
			creditos = 4.5;
			break;
		case 2:
			creditos = 6.0;
			break;
		case 3:
			creditos = 9.0;
			break;
		case 4:
			creditos = 12.0;
			break;
		case 5:
			creditos = 12.0;
			break;
		case 6:
			creditos = 3.0;
			break;
		}
		return creditos;
	}	

	/**
	 * Credits here are not positive: zero in case 1 and negative in cases 2 and 3.
	 */
	public static Double createCreditosNOK(int caso) {
		Double creditos = null;
		switch (caso) {
		case 1:
			creditos = 0.0;
			break;
		case 2:
			creditos = -1.0;
			break;
		case 3:
			creditos = -20.0;
			break;
		}
		return creditos;
	}

	public static TipoAsignatura createTipoAsignaturaOK(int caso) {
		TipoAsignatura asignatura = null;
		switch (caso) {
		case 1:
			asignatura = TipoAsignatura.ANUAL;
			break;
		case 2:
			asignatura = TipoAsignatura.PRIMER_CUATRIMESTRE;
			break;
		case 3:
			asignatura = TipoAsignatura.SEGUNDO_CUATRIMESTRE;
			break;
		case 4:
			asignatura = TipoAsignatura.ANUAL;
			break;
		case 5:
			asignatura = TipoAsignatura.ANUAL;
			break;
		case 6:
			asignatura = TipoAsignatura.PRIMER_CUATRIMESTRE;
			break;
		}
		return asignatura;
	}

	/**
	 * Cases 1–4 give courses 1–4, then cases 5 and 6 go back to course 1.
	 */
	public static Integer createCursoOK(int caso) {
		Integer curso = null;
		switch (caso) {
		case 1:
			curso = 1;
			break;
		case 2:
			curso = 2;
			break;
		case 3:
			curso = 3;
			break;
		case 4:
			curso = 4;
			break;
		case 5:
			curso = 1;
			break;
		case 6:
			curso = 1;
			break;
		}
		return curso;
	}
	
	/**
	 * Any i of 1 or less gives no department; above that the department case is one less, so i = 3
	 * yields DataFactoryDepartamento.createDemo(2). With this offset, subject case 1 has no
	 * department and case 2 pairs with department case 1.
	 */
	public static Departamento createDepartamentoOK(int i) {
		Departamento departamento = null;
		if (i > 1) {
			departamento = DataFactoryDepartamento.createDemo(i-1);
		}
		return departamento;
	}

	/**
	 * Uses createDepartamentoOK with the same number, so createDemo(1) has a null department and
	 * createDemo(3) gets department case 2.
	 */
	public static Asignatura createDemo(int caso) {
		Asignatura asignatura;
		asignatura = createDemo(caso, createDepartamentoOK(caso));
		return asignatura;
	}

	/**
	 * Only cases 1–5 are built, from that case's OK values plus the given department. Any other
	 * case, 6 included, returns null without calling the factory.
	 */
	public static Asignatura createDemo(int caso, Departamento departamento) {
		Asignatura asignatura = null;
		switch (caso) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			asignatura = ReflexFactoryAsignatura.create(
					createNombreOK(caso),
					createCodigoOK(caso),
					createCreditosOK(caso),
					createTipoAsignaturaOK(caso),
					createCursoOK(caso), departamento);
			break;
		}
		return asignatura;
	}

	/**
	 * Works like the case-only overload, except that the given credits replace createCreditosOK.
	 * Any value, including those from createCreditosNOK, is passed straight to the constructor;
	 * cases outside 1–5 return null.
	 */
	public static Asignatura createDemo(int caso, Double creditos) {
		Asignatura asignatura = null;
		switch (caso) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			asignatura = ReflexFactoryAsignatura.create(
					createNombreOK(caso),
					createCodigoOK(caso),
					creditos,
					createTipoAsignaturaOK(caso),
					createCursoOK(caso), 
					createDepartamentoOK(caso));
			break;
		}
		return asignatura;
	}

	/**
	 * Builds seventeen subjects in code order 2050001–2050017, with first-course ones before
	 * second-course ones, each with a null department. Each call builds a new list in memory;
	 * nothing is read from a file.
	 */
	public static List<Asignatura> listaAsignaturasDeFichero() {
		List<Asignatura> listaA = Lists.newArrayList();
		
		listaA.add(ReflexFactoryAsignatura.create("Fundamentos de Programacion", "2050001", 12.0, TipoAsignatura.ANUAL, 1, null));
		listaA.add(ReflexFactoryAsignatura.create("Calculo Infinitesimal y Numerico", "2050002", 6.0, TipoAsignatura.PRIMER_CUATRIMESTRE, 1, null));
		listaA.add(ReflexFactoryAsignatura.create("Circuitos Electronicos Digitales", "2050003", 6.0, TipoAsignatura.PRIMER_CUATRIMESTRE, 1, null));
		listaA.add(ReflexFactoryAsignatura.create("Fundamentos Fisicos de la Informatica", "2050004", 6.0, TipoAsignatura.PRIMER_CUATRIMESTRE, 1, null));
		listaA.add(ReflexFactoryAsignatura.create("Introduccion a la Matematica Discreta", "2050005", 6.0, TipoAsignatura.PRIMER_CUATRIMESTRE, 1, null));
		listaA.add(ReflexFactoryAsignatura.create("Administracion de Empresas", "2050006", 6.0, TipoAsignatura.SEGUNDO_CUATRIMESTRE, 1, null));
		listaA.add(ReflexFactoryAsignatura.create("Algebra Lineal y Numerica", "2050007", 6.0, TipoAsignatura.SEGUNDO_CUATRIMESTRE, 1, null));
		listaA.add(ReflexFactoryAsignatura.create("Estadistica", "2050008", 6.0, TipoAsignatura.SEGUNDO_CUATRIMESTRE, 1, null));
		listaA.add(ReflexFactoryAsignatura.create("Estructura de Computadores", "2050009", 6.0, TipoAsignatura.SEGUNDO_CUATRIMESTRE, 1, null));
		listaA.add(ReflexFactoryAsignatura.create("Analisis y Dis de Datos y Algoritmos", "2050010", 12.0, TipoAsignatura.ANUAL, 2, null));
		listaA.add(ReflexFactoryAsignatura.create("Introduccion a la Ingenieria del Software", "2050011", 12.0, TipoAsignatura.ANUAL, 2, null));
		listaA.add(ReflexFactoryAsignatura.create("Logica Informatica", "2050012", 6.0, TipoAsignatura.PRIMER_CUATRIMESTRE, 2, null));
		listaA.add(ReflexFactoryAsignatura.create("Redes de Computadores", "2050013",6.0, TipoAsignatura.PRIMER_CUATRIMESTRE, 2, null));
		listaA.add(ReflexFactoryAsignatura.create("Sistemas Operativos", "2050014",6.0, TipoAsignatura.PRIMER_CUATRIMESTRE, 2, null));
		listaA.add(ReflexFactoryAsignatura.create("Arquitectura de Computadores", "2050015", 6.0, TipoAsignatura.SEGUNDO_CUATRIMESTRE, 2, null));
		listaA.add(ReflexFactoryAsignatura.create("Arquitectura e Integracion de Sistemas", "2050016", 6.0, TipoAsignatura.SEGUNDO_CUATRIMESTRE, 2, null));
		listaA.add(ReflexFactoryAsignatura.create("Matematica Discreta", "2050017", 6.0, TipoAsignatura.SEGUNDO_CUATRIMESTRE, 2, null));
		
		return listaA;
	}
	
}
