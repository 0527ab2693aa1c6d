/*
 * Supplies the three Becario fixtures that the TestComparable<Persona> base compares: an equal
 * one, a smaller one and a greater one. Each is built through ReflexFactoryBecario from data set 2
 * of DataFactoryBecario. Only the name index changes (1, 2, 3), so the test expects the ordering
 * to follow the name when every other field matches.
 */
package test.fp.grados.tipos.becario;

import fp.grados.tipos.Becario;
import fp.grados.tipos.Persona;

import lsi.us.es.helpers.TestComparable;

public class TestBecarioComparable2 extends TestComparable<Persona> {

	@Override
	public Becario createEqualsInstance() throws Exception {
		// Every field comes from set 2, so this is the reference value the smaller and greater
		// fixtures are measured against.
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
		//sólo cambia el nombre
		String nombre1 = DataFactoryBecario.createNombreOK(1);
		// The surname stays at index 2, so the name at index 1 is the only field that differs from
		// the equal fixture.
		String apellidos = DataFactoryBecario.createApellidosOK(2);
		return ReflexFactoryBecario.create
				 (DataFactoryBecario.createDNIOK(2), nombre1, apellidos, 
				  DataFactoryBecario.createFechaNacimientoOK(2), 
				  DataFactoryBecario.createEmailOK(2),
			      DataFactoryBecario.createBecaOK(2),
				  DataFactoryBecario.createFechaComienzoOK(2));
	}

	@Override
	public Becario createGreaterInstance() throws Exception {
		//sólo cambia el nombre
		String nombre3 = DataFactoryBecario.createNombreOK(3);
		// The surname again stays at index 2; name index 3 is expected to sort after index 2.
		String apellidos = DataFactoryBecario.createApellidosOK(2);
		return ReflexFactoryBecario.create
	            (DataFactoryBecario.createDNIOK(2), nombre3, apellidos, 
				 DataFactoryBecario.createFechaNacimientoOK(2), 
				 DataFactoryBecario.createEmailOK(2),
			     DataFactoryBecario.createBecaOK(2),
				 DataFactoryBecario.createFechaComienzoOK(2));
	}


}
