/*
 * Supplies TestComparable with three Alumno objects built through ReflexFactoryAlumno from data
 * set 2. They share DNI, nombre, birth date and email and differ only in apellidos, so any
 * ordering they show comes from apellidos alone.
 */
package test.fp.grados.tipos.alumno;

import fp.grados.tipos.Alumno;
import fp.grados.tipos.Persona;

import lsi.us.es.helpers.TestComparable;

public class TestAlumnoComparable1 extends TestComparable<Persona> {

	@Override
	public Alumno createEqualsInstance() throws Exception {
		String nombre = DataFactoryAlumno.createNombreOK(2), apellidos = DataFactoryAlumno.createApellidosOK(2);
		return ReflexFactoryAlumno.create(DataFactoryAlumno.createDNIOK(2), nombre, apellidos, DataFactoryAlumno.createFechaNacimientoOK(2), DataFactoryAlumno.createEmailOK(2));
	}

    @Override
    public Alumno createLessInstance() throws Exception {
    	// Apellidos come from set 3 rather than set 2, and this object is offered as the lesser
    	// one.
    	String nombre = DataFactoryAlumno.createNombreOK(2), apellidos = DataFactoryAlumno.createApellidosOK(3);
		return ReflexFactoryAlumno.create(DataFactoryAlumno.createDNIOK(2), nombre, apellidos, DataFactoryAlumno.createFechaNacimientoOK(2), DataFactoryAlumno.createEmailOK(2));
    }
	  
    @Override
    public Alumno createGreaterInstance() throws Exception  {
    	// Apellidos come from set 1, the only field that differs from the equal instance.
    	String nombre = DataFactoryAlumno.createNombreOK(2), apellidos = DataFactoryAlumno.createApellidosOK(1);
		return ReflexFactoryAlumno.create(DataFactoryAlumno.createDNIOK(2), nombre, apellidos, DataFactoryAlumno.createFechaNacimientoOK(2), DataFactoryAlumno.createEmailOK(2));
    }    
}
