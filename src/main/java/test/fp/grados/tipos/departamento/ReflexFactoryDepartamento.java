package test.fp.grados.tipos.departamento;

import fp.grados.tipos.Departamento;

import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.Reflexion;

/**
 * Builds DepartamentoImpl by class name, without going through Grados, so nothing it builds is
 * counted in the population.
 */
public class ReflexFactoryDepartamento {

	public static Departamento create(String nombre) {
		String nombreClase = "fp.grados.tipos.DepartamentoImpl";
		Class<?>[] parametros = new Class<?>[] { String.class };
		Assertions.assertHasConstructor(nombreClase, parametros);
		return (Departamento) Reflexion.creaInstancia(nombreClase, parametros, new Object[] { nombre });
	}
}
