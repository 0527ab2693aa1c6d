/*
 * Supplies the equal, smaller and greater Becario fixtures for the TestComparable<Persona> base.
 * All three use data set 2 except the DNI, which takes index 1, 2 or 3, so the test expects the
 * ordering to follow the DNI when name, surname and the other fields are equal.
 */
package test.fp.grados.tipos.becario;

import fp.grados.tipos.Becario;
import fp.grados.tipos.Persona;

import lsi.us.es.helpers.TestComparable;

public class TestBecarioComparable3 extends TestComparable<Persona> {

	@Override
	public Becario createEqualsInstance() throws Exception {
		String nombre2 = DataFactoryBecario.createNombreOK(2);
		String apellidos = DataFactoryBecario.createApellidosOK(2);
		return ReflexFactoryBecario.create
				(DataFactoryBecario.createDNIOK(2), nombre2, apellidos, 
				 DataFactoryBecario.createFechaNacimientoOK(2), 
				 DataFactoryBecario.createEmailOK(2),
				 DataFactoryBecario.createBecaOK(2),
				 DataFactoryBecario.createFechaComienzoOK(2));
	}

	@Override
	public Becario createLessInstance() throws Exception {
		//sólo cambia el dni
		String nombre1 = DataFactoryBecario.createNombreOK(2);
		String apellidos = DataFactoryBecario.createApellidosOK(2);
		return ReflexFactoryBecario.create
				 (DataFactoryBecario.createDNIOK(1), nombre1, apellidos, 
				  DataFactoryBecario.createFechaNacimientoOK(2),
				  DataFactoryBecario.createEmailOK(2),
				  DataFactoryBecario.createBecaOK(2),
				  DataFactoryBecario.createFechaComienzoOK(2));
	}

	@Override
	public Becario createGreaterInstance() throws Exception {
		//sólo cambia el dni
		String nombre3 = DataFactoryBecario.createNombreOK(2);
		String apellidos = DataFactoryBecario.createApellidosOK(2);
		return ReflexFactoryBecario.create
	            (DataFactoryBecario.createDNIOK(3), nombre3, apellidos, 
				 DataFactoryBecario.createFechaNacimientoOK(2),
				 DataFactoryBecario.createEmailOK(2),
				 DataFactoryBecario.createBecaOK(2),
				 DataFactoryBecario.createFechaComienzoOK(2));
	}


}
