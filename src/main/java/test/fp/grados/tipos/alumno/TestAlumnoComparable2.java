/*
 * Supplies the less, equal and greater alumnos that TestComparable compares under the Persona
 * ordering. All three share the DNI, apellidos, birth date and email of index 2 and differ only in
 * nombre, so the expected order can come only from the nombre values of indexes 1, 2 and 3.
 */
package test.fp.grados.tipos.alumno;

import fp.grados.tipos.Alumno;
import fp.grados.tipos.Persona;

import lsi.us.es.helpers.TestComparable;

public class TestAlumnoComparable2 extends TestComparable<Persona> {

	@Override
	public Alumno createEqualsInstance() throws Exception {
		String nombre = DataFactoryAlumno.createNombreOK(2), apellidos = DataFactoryAlumno.createApellidosOK(2);
		return ReflexFactoryAlumno.create(DataFactoryAlumno.createDNIOK(2), nombre, apellidos, DataFactoryAlumno.createFechaNacimientoOK(2), DataFactoryAlumno.createEmailOK(2));
	}

    @Override
    public Alumno createLessInstance() throws Exception {
    	// Nombre of index 1 must sort before nombre of index 2 for this to be the lesser alumno.
    	String nombre = DataFactoryAlumno.createNombreOK(1), apellidos = DataFactoryAlumno.createApellidosOK(2);
		return ReflexFactoryAlumno.create(DataFactoryAlumno.createDNIOK(2), nombre, apellidos, DataFactoryAlumno.createFechaNacimientoOK(2), DataFactoryAlumno.createEmailOK(2));
    }
	  
    @Override
    public Alumno createGreaterInstance() throws Exception  {
    	// Nombre of index 3 must sort after nombre of index 2.
    	String nombre = DataFactoryAlumno.createNombreOK(3), apellidos = DataFactoryAlumno.createApellidosOK(2);
		return ReflexFactoryAlumno.create(DataFactoryAlumno.createDNIOK(2), nombre, apellidos, DataFactoryAlumno.createFechaNacimientoOK(2), DataFactoryAlumno.createEmailOK(2));
    }    
}
