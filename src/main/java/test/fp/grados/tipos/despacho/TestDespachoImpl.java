/*
 * JUnit tests for the Despacho implementation. Every instance is built through the four create
 * overloads, which hand off to ReflexFactoryDespacho, and properties are read back through
 * ReflexDespacho rather than through the type's own getters. Before each test, setUp fills the
 * shared fields listaD and d with four fixtures, and the toString tests read those fixtures. The
 * constructor tests cover each overload and the String form with valid data. They expect type OTRO
 * and the professor set that was passed in. Exceptional tests wrap a construction in an
 * ExceptionalClosure and name the expected exception class by its fully qualified name.
 */
package test.fp.grados.tipos.despacho;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import fp.grados.tipos.Despacho;
import fp.grados.tipos.Espacio;
import fp.grados.tipos.Profesor;
import fp.grados.tipos.TipoEspacio;

import java.util.Set;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestDespachoImpl extends TestDespacho
{

	/**
	 * Each create overload forwards its arguments unchanged to the matching ReflexFactoryDespacho
	 * method. Every construction in this class goes through these overloads, including those
	 * inside the anonymous closures, so the factory decides which implementation all tests
	 * exercise.
	 */
	@Override
	protected Despacho create(String nombre, Integer capacidad,
			Integer planta, Set<Profesor> profesores)
	{
		return ReflexFactoryDespacho.create(nombre, capacidad, planta, profesores);
	}


	@Override
	protected Despacho create(String nombre, Integer capacidad,
			Integer planta, Profesor profesor)
	{
		return ReflexFactoryDespacho.create(nombre, capacidad, planta, profesor);
	}


	@Override
	protected Despacho create(String nombre, Integer capacidad, Integer planta)
	{
		return ReflexFactoryDespacho.create(nombre, capacidad, planta);
	}


	@Override
	protected Despacho create(String cadena)
	{
		return ReflexFactoryDespacho.create(cadena);
	}


	/**
	 * Runs before each test, so every test sees four fresh fixtures. The fixture at list position
	 * i-1 is built from data index i, and testToString2 to testToString4 rely on that pairing.
	 */
	@Before
	public void setUp()
	{
		listaD = Lists.newArrayList();
		
		for(int i = 1; i <= 4; i++)
		{
			String nombre = DataFactoryDespacho.createNombreOK(i);
			Integer capacidad = DataFactoryDespacho.createCapacidadOK(i);
			Integer planta = DataFactoryDespacho.createPlantaOK(i);
			
			Despacho despacho;
			
			// Only the first fixture uses the three-argument constructor with no professors.
			// testToString1 depends on this when it expects an empty set for d.
			if(i == 1)
			{
				despacho = this.create(nombre, capacidad, planta);
			}
			else
			{
				// Fixtures 2 to 4 use the Set overload with the professor set of the same data
				// index, which the toString tests rebuild to form their expected text.
				despacho = this.create(nombre, capacidad, planta, DataFactoryDespacho.createProfesoresOK(i));
			}
						
			listaD.add(despacho);
		}
		
		// d is the same object as listaD.get(0), the professor-less fixture, not a separate
		// instance.
		d = listaD.get(0);
	}
	

	/**
	 * Shared check for all successful constructions. Note that the parameter order is planta
	 * before capacidad, unlike the create overloads, so callers must swap them. Professors are
	 * compared with Set equality, so element order never matters, only membership.
	 */
	private static void comprobarDespacho(
			Despacho despacho, TipoEspacio tipo, String nombre, Integer planta, Integer capacidad, Set<Profesor> profesores)
	{
		Assert.assertEquals(nombre, ReflexDespacho.getNombre(despacho));
		Assert.assertEquals(planta, ReflexDespacho.getPlanta(despacho));
		Assert.assertEquals(tipo, ReflexDespacho.getTipo(despacho));
		Assert.assertEquals(capacidad, ReflexDespacho.getCapacidad(despacho));
		Assert.assertEquals(profesores, ReflexDespacho.getProfesores(despacho));
	}


	/**
	 * testConstructor1 to testConstructor3 differ only in the data index (1, 2, 3) fed to the
	 * three-argument constructor.
	 */
	@Test
	public void testConstructor1()
	{
		comprobarConstructor1(
			DataFactoryDespacho.createNombreOK(1), 
			DataFactoryDespacho.createCapacidadOK(1), 
			DataFactoryDespacho.createPlantaOK(1));
	}
	
	
	@Test
	public void testConstructor2()
	{
		comprobarConstructor1(
			DataFactoryDespacho.createNombreOK(2), 
			DataFactoryDespacho.createCapacidadOK(2), 
			DataFactoryDespacho.createPlantaOK(2));
	}
	
	
	@Test
	public void testConstructor3()
	{
		comprobarConstructor1(
			DataFactoryDespacho.createNombreOK(3), 
			DataFactoryDespacho.createCapacidadOK(3), 
			DataFactoryDespacho.createPlantaOK(3));
	}
	
	
	/**
	 * A despacho built without professors must report TipoEspacio.OTRO and an empty, non-null
	 * professor set, because assertEquals against an empty HashSet fails on null.
	 */
	private void comprobarConstructor1(String nombre, Integer capacidad, Integer planta)
	{
		Despacho despacho = this.create(nombre, capacidad, planta);
		
		comprobarDespacho(despacho, TipoEspacio.OTRO, nombre, planta, capacidad, Sets.<Profesor>newHashSet());
	}


	/**
	 * Valid name and floor from index 1, combined with invalid capacity variant 1. Construction
	 * must fail with the Espacio-level exception, which shows that capacity validation applies to
	 * Despacho too. Tests 12 and 13 repeat this with invalid capacity variants 2 and 3.
	 */
	@Test
	public void testConstructorExcepcional11()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionEspacioNoValido",
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadNOK(1);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						
						Despacho despacho = create(nombre, capacidad, planta);
						
						return despacho;
					}
				});
	}
	
	
	@Test
	public void testConstructorExcepcional12()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionEspacioNoValido",
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadNOK(2);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						
						Despacho despacho = create(nombre, capacidad, planta);
						
						return despacho;
					}
				});
	}
	
	
	@Test
	public void testConstructorExcepcional13()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionEspacioNoValido",
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadNOK(3);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						
						Despacho despacho = create(nombre, capacidad, planta);
						
						return despacho;
					}
				});
	}
	
	
	/**
	 * Tests for the single-Profesor overload, using data indices 1 to 3.
	 */
	@Test
	public void testConstructor21()
	{
		comprobarConstructor2(
			DataFactoryDespacho.createNombreOK(1), 
			DataFactoryDespacho.createCapacidadOK(1), 
			DataFactoryDespacho.createPlantaOK(1),
			DataFactoryDespacho.createProfesorOK(1));
	}
	
	
	@Test
	public void testConstructor22()
	{
		comprobarConstructor2(
			DataFactoryDespacho.createNombreOK(2), 
			DataFactoryDespacho.createCapacidadOK(2), 
			DataFactoryDespacho.createPlantaOK(2), 
			DataFactoryDespacho.createProfesorOK(2));
	}
	
	
	@Test
	public void testConstructor23()
	{
		comprobarConstructor2(
			DataFactoryDespacho.createNombreOK(3), 
			DataFactoryDespacho.createCapacidadOK(3), 
			DataFactoryDespacho.createPlantaOK(3), 
			DataFactoryDespacho.createProfesorOK(3));
	}
	
	
	private void comprobarConstructor2(String nombre, Integer capacidad, Integer planta, Profesor profesor)
	{
		Despacho despacho = this.create(nombre, capacidad, planta, profesor);
		
		// The expected set is a one-element HashSet holding just the given professor, so the
		// constructor must wrap it and add nothing else.
		comprobarDespacho(despacho, TipoEspacio.OTRO, nombre, planta, capacidad, Sets.newHashSet(new Profesor[]{profesor}));
	}
	
	
	/**
	 * Even when a professor is supplied, an invalid capacity must still raise
	 * ExcepcionEspacioNoValido. Tests 22 and 23 use invalid capacity variants 2 and 3.
	 */
	@Test
	public void testConstructorExcepcional21()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionEspacioNoValido",
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadNOK(1);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						Profesor profesor = DataFactoryDespacho.createProfesorOK(1);
						
						Despacho despacho = create(nombre, capacidad, planta, profesor);
						
						return despacho;
					}
				});
	}
	
	
	@Test
	public void testConstructorExcepcional22()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionEspacioNoValido",
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadNOK(2);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						Profesor profesor = DataFactoryDespacho.createProfesorOK(1);
						
						Despacho despacho = create(nombre, capacidad, planta, profesor);
						
						return despacho;
					}
				});
	}
	
	
	@Test
	public void testConstructorExcepcional23()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionEspacioNoValido",
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadNOK(3);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						Profesor profesor = DataFactoryDespacho.createProfesorOK(1);
						
						Despacho despacho = create(nombre, capacidad, planta, profesor);
						
						return despacho;
					}
				});
	}
	
	
	/**
	 * Tests for the Set overload. With index 1 this also covers whatever professor set that index
	 * yields.
	 */
	@Test
	public void testConstructor31()
	{
		comprobarConstructor3(
			DataFactoryDespacho.createNombreOK(1), 
			DataFactoryDespacho.createCapacidadOK(1), 
			DataFactoryDespacho.createPlantaOK(1),
			DataFactoryDespacho.createProfesoresOK(1));
	}


	@Test
	public void testConstructor32()
	{
		comprobarConstructor3(
			DataFactoryDespacho.createNombreOK(2), 
			DataFactoryDespacho.createCapacidadOK(2), 
			DataFactoryDespacho.createPlantaOK(2),
			DataFactoryDespacho.createProfesoresOK(2));
	}
	
	
	@Test
	public void testConstructor33()
	{
		comprobarConstructor3(
			DataFactoryDespacho.createNombreOK(3), 
			DataFactoryDespacho.createCapacidadOK(3), 
			DataFactoryDespacho.createPlantaOK(3),
			DataFactoryDespacho.createProfesoresOK(3));
	}
	
	
	private void comprobarConstructor3(
			String nombre, Integer capacidad, Integer planta, Set<Profesor> profesores)
	{
		Despacho despacho = this.create(nombre, capacidad, planta, profesores);
		
		// The resulting professor set must equal the one passed in. This test does not check
		// whether the object stores that set itself or a copy.
		comprobarDespacho(despacho, TipoEspacio.OTRO, nombre, planta, capacidad, profesores);
	}
	
	
	/**
	 * Invalid capacity variants 1 to 3 combined with a valid professor set must still give the
	 * Espacio-level exception. Tests 32 and 33 cover variants 2 and 3.
	 */
	@Test
	public void testConstructorExcepcional31()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionEspacioNoValido",
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadNOK(1);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						Set profesores = DataFactoryDespacho.createProfesoresOK(1);
						
						Despacho despacho = create(nombre, capacidad, planta, profesores);
						
						return despacho;
					}
				});
	}
	
	
	@Test
	public void testConstructorExcepcional32()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionEspacioNoValido",
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadNOK(2);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						Set profesores = DataFactoryDespacho.createProfesoresOK(1);
						
						Despacho despacho = create(nombre, capacidad, planta, profesores);
						
						return despacho;
					}
				});
	}
	
	
	@Test
	public void testConstructorExcepcional33()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionEspacioNoValido",
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadNOK(3);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						Set profesores = DataFactoryDespacho.createProfesoresOK(1);
						
						Despacho despacho = create(nombre, capacidad, planta, profesores);
						
						return despacho;
					}
				});
	}
	
	
	/**
	 * Every input here comes from an OK factory, capacity index 5 with professor set 3. The
	 * expected failure is therefore the Despacho-specific ExcepcionDespachoNoValido, raised for
	 * the combination rather than for any single value.
	 */
	@Test
	public void testConstructorExcepcional34()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionDespachoNoValido",
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadOK(5);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						Set profesores = DataFactoryDespacho.createProfesoresOK(3);
						
						Despacho despacho = create(nombre, capacidad, planta, profesores);
						
						return despacho;
					}
				});
	}
	
	
	/**
	 * Same as the previous test, but with capacity index 6 and professor set 4.
	 */
	@Test
	public void testConstructorExcepcional35()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionDespachoNoValido",
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadOK(6);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						Set profesores = DataFactoryDespacho.createProfesoresOK(4);
						
						Despacho despacho = create(nombre, capacidad, planta, profesores);
						
						return despacho;
					}
				});
	}
	
	
	/**
	 * Tests for the String constructor, which must yield the same state as the three-argument
	 * constructor.
	 */
	@Test
	public void testConstructor41()
	{
		comprobarConstructor4(
			DataFactoryDespacho.createNombreOK(1),
			DataFactoryDespacho.createCapacidadOK(1),
			DataFactoryDespacho.createPlantaOK(1));
	}
	
	
	@Test
	public void testConstructor42()
	{
		comprobarConstructor4(
			DataFactoryDespacho.createNombreOK(2),
			DataFactoryDespacho.createCapacidadOK(2),
			DataFactoryDespacho.createPlantaOK(2));
	}
	
	
	@Test
	public void testConstructor43()
	{
		comprobarConstructor4(
			DataFactoryDespacho.createNombreOK(3),
			DataFactoryDespacho.createCapacidadOK(3),
			DataFactoryDespacho.createPlantaOK(3));
	}
	
	private void comprobarConstructor4(String nombre, Integer capacidad, Integer planta)
	{
		// The text format is name, floor, capacity, separated by " , ". For example, name "X",
		// floor 2 and capacity 10 give "X , 2 , 10". Floor and capacity appear in the opposite
		// order to the create arguments.
		String cadena = nombre + " , " + planta + " , " + capacidad;
		
		Despacho despacho = this.create(cadena);
		
		comprobarDespacho(despacho, TipoEspacio.OTRO, nombre, planta, capacidad, Sets.<Profesor>newHashSet());
	}


	/**
	 * An invalid capacity inside a well-formed string must raise the same ExcepcionEspacioNoValido
	 * as the typed constructors, not a parsing error. Tests 42 and 43 use invalid variants 2 and
	 * 3.
	 */
	@Test
	public void testConstructorExcepcional41()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionEspacioNoValido",
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadNOK(1);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						
						String cadena = nombre + " , " + planta + " , " + capacidad;
						
						Despacho despacho = create(cadena);
						
						return despacho;
					}
				});
	}
	
	
	@Test
	public void testConstructorExcepcional42()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionEspacioNoValido",
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadNOK(2);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						
						String cadena = nombre + " , " + planta + " , " + capacidad;
						
						Despacho despacho = create(cadena);
						
						return despacho;
					}
				});
	}
	
	
	@Test
	public void testConstructorExcepcional43()
	{
		Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionEspacioNoValido",
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadNOK(3);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						
						String cadena = nombre + " , " + planta + " , " + capacidad;
						
						Despacho despacho = create(cadena);
						
						return despacho;
					}
				});
	}
	
	
	/**
	 * A string with only two fields must be rejected with IllegalArgumentException, not an Espacio
	 * exception.
	 */
	@Test
	public void testConstructorExcepcional44()
	{
		Assertions.assertThrows("Constructor", IllegalArgumentException.class.getName(),
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						// The name is created but discarded, so the string carries only floor and
						// capacity, for example "2 , 10".
						DataFactoryDespacho.createNombreOK(1);
						Integer capacidad = DataFactoryDespacho.createCapacidadOK(6);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						
						String cadena = planta + " , " + capacidad;
						
						Despacho despacho = create(cadena);
						
						return despacho;
					}
				});
	}
	
	
	/**
	 * The capacity is dropped instead of the name, leaving "nombre , planta". This two-field
	 * string must also raise IllegalArgumentException.
	 */
	@Test
	public void testConstructorExcepcional45()
	{
		Assertions.assertThrows("Constructor", IllegalArgumentException.class.getName(),
				new ExceptionalClosure()
				{
					@Override
					public Object execute(Object input) throws Exception
					{
						String nombre = DataFactoryDespacho.createNombreOK(1);
						DataFactoryDespacho.createCapacidadOK(6);
						Integer planta = DataFactoryDespacho.createPlantaOK(1);
						
						String cadena = nombre + " , " + planta;
						
						Despacho despacho = create(cadena);
						
						return despacho;
					}
				});
	}
	
	
	/**
	 * Checks the first fixture, d, against data index 1 with an empty professor set, matching how
	 * setUp built it.
	 */
	@Test
	public void testToString1()
	{
		String nombre = DataFactoryDespacho.createNombreOK(1);
		Integer planta = DataFactoryDespacho.createPlantaOK(1);
		
		Set profesores = Sets.newHashSet();
		
		comprobarToString(d, nombre, planta, profesores);
	}
	
	
	@Test
	public void testToString2()
	{
		String nombre = DataFactoryDespacho.createNombreOK(2);
		Integer planta = DataFactoryDespacho.createPlantaOK(2);
		
		Set profesores = DataFactoryDespacho.createProfesoresOK(2);
		
		// listaD.get(1) was built from data index 2, so the expected values use index 2. Tests 3
		// and 4 follow the same offset.
		comprobarToString(listaD.get(1), nombre, planta, profesores);
	}
	
	
	@Test
	public void testToString3()
	{
		String nombre = DataFactoryDespacho.createNombreOK(3);
		Integer planta = DataFactoryDespacho.createPlantaOK(3);
		
		Set profesores = DataFactoryDespacho.createProfesoresOK(3);
		
		comprobarToString(listaD.get(2), nombre, planta, profesores);
	}
	
	
	@Test
	public void testToString4()
	{
		String nombre = DataFactoryDespacho.createNombreOK(4);
		Integer planta = DataFactoryDespacho.createPlantaOK(4);
		
		Set profesores = DataFactoryDespacho.createProfesoresOK(4);
		
		comprobarToString(listaD.get(3), nombre, planta, profesores);
	}
	
	
	/**
	 * The expected text is the lower-cased name, then "(planta N)", then the lower-cased toString
	 * of the professor set. For example, name "A1" on floor 1 with no professors gives "a1(planta
	 * 1)[]". Both sides are lower-cased and passed through TestsUtils.normalizar before
	 * comparison, so letter case does not matter. The parameter is typed Espacio, so any Espacio
	 * can be checked.
	 */
	private static void comprobarToString(
			Espacio espacio, String nombre, Integer planta, Set<Profesor> profesores)
	{
		String obtenido = TestsUtils.normalizar(espacio.toString().toLowerCase());
		String esperado = TestsUtils.normalizar(
			nombre.toLowerCase() + "(planta " + planta + ")" + profesores.toString().toLowerCase());
				
		Assert.assertEquals(esperado, obtenido);
	}
}
