/*
 * Verifies an immutable scholarship type, BecaInmutable, through three ways of building it, plus
 * the format of its toString. The three ways are a code and type with default amount and duration,
 * all four values given explicitly, and parsing a comma-separated string. Objects are built
 * through ReflexFactoryBecaInmutable and their fields read back through ReflexBecaInmutable, so
 * the checks never call the type's getters directly. Test values come from
 * DataFactoryBecaInmutable by index 1 to 4: OK variants are expected to be accepted and NOK
 * variants rejected. JUnit runs setUp before every test, refilling the inherited listaB and b that
 * the toString tests read.
 */
package test.fp.grados.tipos.becaInmutable;

import com.google.common.collect.Lists;

import fp.grados.tipos.BecaInmutable;
import fp.grados.tipos.TipoBeca;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Supplies the three create overloads the parent TestBecaInmutable declares abstract and adds the
 * concrete cases. listaB and b are inherited fields, not declared here. Each failure case wraps
 * construction in an ExceptionalClosure handed to Assertions.assertThrows together with the fully
 * qualified name of the expected exception.
 */
public class TestBecaInmutableImpl extends TestBecaInmutable {
    
    /**
     * Duration the two-argument constructor is expected to assign. comprobarConstructor compares
     * against it, so it must match the implementation's default. It is a boxed Integer, so
     * assertEquals compares it by equals with the Integer read back through ReflexBecaInmutable.
     */
    private static final Integer DURACION_POR_DEFECTO = 1;
    /**
     * Amount expected from the two-argument constructor. As a Double, assertEquals(Object, Object)
     * compares it by equals with no tolerance, so the implementation must produce exactly 1500.0;
     * an Integer 1500 would not be equal.
     */
    private static final Double CUANTIA_POR_DEFECTO = 1500.0;

    
    /* -------------- Métodos Abstractos ----------------*/
    @Override
    protected BecaInmutable create(String codigo, TipoBeca tipo) {
        // Two-argument path: only code and type are given, and the other fields are left to the
        // defaults that comprobarConstructor checks.
        return ReflexFactoryBecaInmutable.create(codigo, tipo);
    }

    /**
     * Four-argument path used both by setUp and by the full-constructor tests. The argument order
     * is code, amount, duration, type.
     */
    @Override
    protected BecaInmutable create(String codigo, Double cuantiatotal, Integer duracion, TipoBeca tipo) {
        return ReflexFactoryBecaInmutable.create(codigo, cuantiatotal, duracion, tipo);
    }

    /**
     * String path. The valid-string tests feed it "codigo , cuantia , duracion , tipo" with spaces
     * around the commas, while the failure tests use bare commas.
     */
    @Override
    protected BecaInmutable create(String cadena) {
        return ReflexFactoryBecaInmutable.create(cadena);
    }

    /**
     * Runs before each test, so listaB is rebuilt fresh every time and no test sees objects left
     * over from another.
     */
    @Before
    public void setUp() {
        listaB = Lists.newArrayList();
        
        // Index i from 1 to 4 selects the i-th valid data set, so listaB.get(i - 1) holds the
        // object built from index i; for example, listaB.get(2) was built from the OK values of
        // index 3. If any valid data set were rejected, setUp would throw and every test in the
        // class would fail, not only the constructor ones.
        for(int i = 1; i <= 4; i++){
            String cod = DataFactoryBecaInmutable.createCodigoOK(i);
            Double cuantia=DataFactoryBecaInmutable.createCuantiaTotalOK(i);
            Integer dur = DataFactoryBecaInmutable.createDuracionOK(i);
            TipoBeca tb = DataFactoryBecaInmutable.createTipoBecaOK(i);
            BecaInmutable be = create(cod,cuantia,dur,tb);
            listaB.add(be);
        }
        // b is the object from data index 1, which testToString1 relies on.
        b = listaB.get(0);
    }

    /**
     * Reads each of the four fields back and compares it with assertEquals. The Double amount must
     * therefore be exactly equal, and the type must be equal by equals. The first mismatching
     * field ends the check with its own failure.
     */
    private static void comprobarBeca(BecaInmutable be, String codigo, Double cuantia, Integer duracion, TipoBeca tb) {
        Assert.assertEquals(codigo, ReflexBecaInmutable.getCodigo(be));
        Assert.assertEquals(cuantia, ReflexBecaInmutable.getCuantiaTotal(be));
        Assert.assertEquals(duracion,ReflexBecaInmutable.getDuracion(be));
        Assert.assertEquals(tb, ReflexBecaInmutable.getTipo(be));
  }

    /* ---------------- TESTs del Constructor (I) -----------------*/
    @Test
    public void testConstructor11() {
        // The four testConstructor1x methods differ only in the data index, so together they cover
        // four different valid code and type pairs.
        int idx=1;
        comprobarConstructor(
                DataFactoryBecaInmutable.createCodigoOK(idx), 
                DataFactoryBecaInmutable.createTipoBecaOK(idx) 
        );
    }

    @Test
    public void testConstructor12() {
        int idx=2;
        comprobarConstructor(
                DataFactoryBecaInmutable.createCodigoOK(idx), 
                DataFactoryBecaInmutable.createTipoBecaOK(idx) 
        );
    }

    @Test
    public void testConstructor13() {
        int idx=3;
        comprobarConstructor(
                DataFactoryBecaInmutable.createCodigoOK(idx), 
                DataFactoryBecaInmutable.createTipoBecaOK(idx) 
        );
    }
    
    @Test
    public void testConstructor14() {
        int idx=4;
        comprobarConstructor(
                DataFactoryBecaInmutable.createCodigoOK(idx), 
                DataFactoryBecaInmutable.createTipoBecaOK(idx) 
        );
    }
    
    /**
     * Builds with only code and type and expects amount and duration to come out as
     * CUANTIA_POR_DEFECTO and DURACION_POR_DEFECTO. For index 1 the expected fields are code
     * OK(1), 1500.0, 1 and type OK(1).
     */
    private void comprobarConstructor(String codigo, TipoBeca tipo) {
        Double cuantia=CUANTIA_POR_DEFECTO;
        Integer duracion=DURACION_POR_DEFECTO;
        comprobarBeca(create(codigo,tipo), codigo, cuantia, duracion, tipo);
        
    }

    /* ---------------- TESTs del Constructor (I) Excepcionales -----------------*/
    
    
    @Test
    public void testConstructorExcepcional11() {
        // The test expects that building from the invalid code throws the exception named
        // fp.grados.excepciones.ExcepcionBecaNoValida, given by its class name as a string rather
        // than by a class reference.
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=1;
               String codigo= DataFactoryBecaInmutable.createCodigoNOK(idx); 
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(idx); 
                
                // This is the two-argument overload, so the invalid code goes through the
                // constructor that fills in default amount and duration.
                return create(codigo,tipo);
            }
        });
    }

    @Test
    public void testConstructorExcepcional12() {
       Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=2;
               String codigo= DataFactoryBecaInmutable.createCodigoNOK(idx); 
                // Only the code comes from index 2. The type is fixed at valid index 1, so the
                // expected exception can only come from the code.
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(1); 
                return create(codigo,tipo);
            }
        });
    }

    @Test
    public void testConstructorExcepcional13() {
       Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=3;
               String codigo= DataFactoryBecaInmutable.createCodigoNOK(idx); 
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(1); 
                
                return create(codigo,tipo);
            }
        });
    }
    
    @Test
    public void testConstructorExcepcional14() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=4;
               String codigo= DataFactoryBecaInmutable.createCodigoNOK(idx); 
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(1); 
                
                return create(codigo,tipo);
            }
        });
    }

    
    /* ---------------- TESTs del Constructor (II) -----------------*/
    
    @Test
    public void testConstructor21() {
        // The index order 3, 1, 2, 4 across these four tests only changes which data set each test
        // uses; together they still cover all four.
        int idx=3;
        comprobarConstructorCompleto(
                DataFactoryBecaInmutable.createCodigoOK(idx), 
                DataFactoryBecaInmutable.createCuantiaTotalOK(idx),
                DataFactoryBecaInmutable.createDuracionOK(idx),                
                DataFactoryBecaInmutable.createTipoBecaOK(idx) 
        );
    }

    @Test
    public void testConstructor22() {
        int idx=1;
        comprobarConstructorCompleto(
                DataFactoryBecaInmutable.createCodigoOK(idx), 
                DataFactoryBecaInmutable.createCuantiaTotalOK(idx), 
                DataFactoryBecaInmutable.createDuracionOK(idx), 
                DataFactoryBecaInmutable.createTipoBecaOK(idx) 
        );
    }

    @Test
    public void testConstructor23() {
        int idx=2;
        comprobarConstructorCompleto(
                DataFactoryBecaInmutable.createCodigoOK(idx), 
                DataFactoryBecaInmutable.createCuantiaTotalOK(idx),
                DataFactoryBecaInmutable.createDuracionOK(idx), 
                DataFactoryBecaInmutable.createTipoBecaOK(idx) 
        );
    }

    
    @Test
    public void testConstructor24() {
        int idx=4;
        comprobarConstructorCompleto(
                DataFactoryBecaInmutable.createCodigoOK(idx), 
                DataFactoryBecaInmutable.createCuantiaTotalOK(idx), 
              DataFactoryBecaInmutable.createDuracionOK(idx), 
                DataFactoryBecaInmutable.createTipoBecaOK(idx) 
        );
    }

    
    /**
     * The values passed in are the very values expected back, so any change the constructor makes
     * to its inputs fails the comparison.
     */
    private void comprobarConstructorCompleto(String codigo, Double cuantia, Integer duracion, TipoBeca tipo) {
        comprobarBeca(create(codigo,cuantia, duracion,tipo), codigo, cuantia, duracion, tipo);
        
    }

    
    /* ---------------- TESTs del Constructor (II) Excepcionales -----------------*/
    
    @Test
    public void testConstructorExcepcional321() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        // Invalid code with every other argument valid from the same index, which isolates the
        // code check in the four-argument constructor.
        int idx=1;
               String codigo= DataFactoryBecaInmutable.createCodigoNOK(idx); 
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(idx); 
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalOK(idx);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx);
                return create(codigo,cuantia,duracion,tipo);
            }
        });
    }

    @Test
    public void testConstructorExcepcional22() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=2;
               String codigo= DataFactoryBecaInmutable.createCodigoNOK(idx); 
                // idx-1 is 1 here, so amount, duration and type come from the first valid set
                // while the code comes from invalid set 2. Tests 23 and 24 use idx-2 and idx-3 to
                // reach the same index 1.
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(idx-1); 
               Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalOK(idx-1);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx-1);
                
                return create(codigo,cuantia,duracion,tipo);
            }
        });
    }

    @Test
    public void testConstructorExcepcional23() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=3;
               String codigo= DataFactoryBecaInmutable.createCodigoNOK(idx); 
                // With idx 3, idx-2 evaluates to 1, matching the other code-failure tests.
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(idx-2); 
               Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalOK(idx-2);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx-2);
                
                return create(codigo,cuantia,duracion,tipo);
            }
        });
    }
    
    @Test
    public void testConstructorExcepcional24() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=4;
               String codigo= DataFactoryBecaInmutable.createCodigoNOK(idx); 
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(idx-3); 
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalOK(idx-3);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx-3);

               
                return create(codigo,cuantia,duracion,tipo);
            }
        });
    }
    
@Test
    public void testConstructorExcepcional25() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {

        // From here through test 28 the invalid value is the amount, taken from NOK indices 1 to 4
        // (idx, idx+1, idx+2, idx+3 with idx 1). Code, duration and type stay valid at index 1.
        int idx=1;
               String codigo= DataFactoryBecaInmutable.createCodigoOK(idx); 
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(idx); 
                Double cuantia=  DataFactoryBecaInmutable.createCuantiaTotalNOK(idx);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx);
               
                return create(codigo,cuantia, duracion,tipo);
            }
        });
    }

@Test
    public void testConstructorExcepcional26() {
         Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {

        int idx=1;
               String codigo= DataFactoryBecaInmutable.createCodigoOK(idx); 
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(idx); 
                // idx+1 = 2 selects the second invalid amount.
                Double cuantia=  DataFactoryBecaInmutable.createCuantiaTotalNOK(idx+1);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx);
               
                return create(codigo,cuantia, duracion,tipo);
            }
        });
    }

@Test
    public void testConstructorExcepcional27() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {

        int idx=1;
               String codigo= DataFactoryBecaInmutable.createCodigoOK(idx); 
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(idx); 
                Double cuantia=  DataFactoryBecaInmutable.createCuantiaTotalNOK(idx+2);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx);
               
                return create(codigo,cuantia, duracion,tipo);
            }
        });
    }
@Test
    public void testConstructorExcepcional28() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {

        int idx=1;
               String codigo= DataFactoryBecaInmutable.createCodigoOK(idx); 
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(idx); 
                Double cuantia=  DataFactoryBecaInmutable.createCuantiaTotalNOK(idx+3);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx);
               
                return create(codigo,cuantia, duracion,tipo);
            }
        });
    }
@Test
    public void testConstructorExcepcional29() {
         Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {

        // Tests 29 to 212 repeat the pattern for duration: NOK indices 1 to 4, with the other
        // three values valid at index 1.
        int idx=1;
               String codigo= DataFactoryBecaInmutable.createCodigoOK(idx); 
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(idx); 
                 Double cuantia=  DataFactoryBecaInmutable.createCuantiaTotalOK(idx);
                  Integer duracion=DataFactoryBecaInmutable.createDuracionNOK(idx);
               
                return create(codigo,cuantia, duracion,tipo);
            }
        });
    }

@Test
    public void testConstructorExcepcional210() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {

        int idx=1;
               String codigo= DataFactoryBecaInmutable.createCodigoOK(idx); 
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(idx); 
                 Double cuantia=  DataFactoryBecaInmutable.createCuantiaTotalOK(idx);
                  Integer duracion=DataFactoryBecaInmutable.createDuracionNOK(idx+1);
                
                return create(codigo,cuantia,duracion,tipo);
            }
        });
    }

@Test
    public void testConstructorExcepcional211() {
         Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {

        int idx=1;
               String codigo= DataFactoryBecaInmutable.createCodigoOK(idx); 
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(idx); 
                 Double cuantia=  DataFactoryBecaInmutable.createCuantiaTotalOK(idx);
                  Integer duracion=DataFactoryBecaInmutable.createDuracionNOK(idx+2);
               
                return create(codigo,cuantia, duracion,tipo);
            }
        });
    }
@Test
    public void testConstructorExcepcional212() {
         Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=1;
               String codigo= DataFactoryBecaInmutable.createCodigoOK(idx); 
                TipoBeca tipo=DataFactoryBecaInmutable.createTipoBecaOK(idx); 
                 Double cuantia=  DataFactoryBecaInmutable.createCuantiaTotalOK(idx);
                  Integer duracion=DataFactoryBecaInmutable.createDuracionNOK(idx+3);
               
                return create(codigo,cuantia,duracion ,tipo);
            }
        });
    }



    
    /* ---------------- TESTs del Constructor (III) -----------------*/

    
    @Test
    public void testConstructor31() {
        // Valid data for the string path. construirDesdeCadena turns these four values into one
        // line of text and expects parsing to give them back.
        int idx=3;
        construirDesdeCadena(DataFactoryBecaInmutable.createCodigoOK(idx), 
                DataFactoryBecaInmutable.createCuantiaTotalOK(idx), 
                DataFactoryBecaInmutable.createDuracionOK(idx), 
                DataFactoryBecaInmutable.createTipoBecaOK(idx));
        
        

    }
    
   @Test
    public void testConstructor32() {
        int idx=1;
        construirDesdeCadena(DataFactoryBecaInmutable.createCodigoOK(idx), 
                DataFactoryBecaInmutable.createCuantiaTotalOK(idx),
                DataFactoryBecaInmutable.createDuracionOK(idx), 
                DataFactoryBecaInmutable.createTipoBecaOK(idx));
        
    }

    @Test
    public void testConstructor33() {
        int idx=2;
        construirDesdeCadena(DataFactoryBecaInmutable.createCodigoOK(idx), 
                DataFactoryBecaInmutable.createCuantiaTotalOK(idx),
                DataFactoryBecaInmutable.createDuracionOK(idx), 
                DataFactoryBecaInmutable.createTipoBecaOK(idx));
        
    }
    
    @Test
    public void testConstructor34() {
        int idx=4;
        construirDesdeCadena(DataFactoryBecaInmutable.createCodigoOK(idx), 
                DataFactoryBecaInmutable.createCuantiaTotalOK(idx), 
                    DataFactoryBecaInmutable.createDuracionOK(idx), 
                DataFactoryBecaInmutable.createTipoBecaOK(idx));
        
    }
    
    /**
     * Round trip: the values are formatted with Java string concatenation and the parsed object is
     * checked against the originals. The parser must therefore read back exactly what
     * Double.toString and the type's toString produce.
     */
    private void construirDesdeCadena(String codigo, Double cuantia,Integer duracion , TipoBeca tipo) {
        // Fields are separated by " , " with spaces, so the parser must strip the spaces around
        // each field. The amount prints with a decimal point, such as 1500.0, and must still parse
        // to an equal Double.
        String caux = codigo + " , " + cuantia + " , " + duracion+ " , " + tipo; 
        comprobarBeca(create(caux), codigo, cuantia, duracion,tipo);
        
    }


    /* ---------------- TESTs del Constructor (III) Excepcionales -----------------*/
    
   @Test
    public void testConstructorExcepcional31() {
        // Uses the same invalid codes as the constructor tests, but delivered inside a
        // comma-separated string, so the parsed code must reach the same validation and raise
        // ExcepcionBecaNoValida.
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=1;
                String codigo = DataFactoryBecaInmutable.createCodigoNOK(idx);
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalOK(idx);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx);
                TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx);
               // Four fields joined by "," without spaces, unlike the valid-string tests, so both
               // spacings go through the parser.
               String caux = codigo + "," + cuantia + "," + duracion+ "," + tipo; 
                return create(caux);
            }
        });
    }

  @Test
    public void testConstructorExcepcional32() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=2;
                String codigo = DataFactoryBecaInmutable.createCodigoNOK(idx);
                // As in the four-argument tests, idx-1 resolves to 1, so only the code is invalid.
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalOK(idx-1);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx-1);
                TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx-1);
               String caux = codigo + "," + cuantia + "," + duracion+ "," + tipo; 
                return create(caux);
            }
        });
    }

  @Test
    public void testConstructorExcepcional33() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=3;
                String codigo = DataFactoryBecaInmutable.createCodigoNOK(idx);
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalOK(idx-2);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx-2);
                TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx-2);
               String caux = codigo + "," + cuantia + "," + duracion+ "," + tipo; 
                return create(caux);
            }
        });
    }

  @Test
    public void testConstructorExcepcional34() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=4;
                String codigo = DataFactoryBecaInmutable.createCodigoNOK(idx);
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalOK(idx-3);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx-3);
                TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx-3);
               String caux = codigo + "," + cuantia + "," + duracion+ "," + tipo; 
                return create(caux);
            }
        });
    }
 
 @Test
    public void testConstructorExcepcional35() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=1;
                String codigo = DataFactoryBecaInmutable.createCodigoOK(idx);
                // Tests 35 to 38 put invalid amounts NOK(1 to 4) in the string, and tests 39 to
                // 312 put invalid durations, each with the remaining fields valid at index 1. The
                // test expects ExcepcionBecaNoValida, so the parser must turn the text into a
                // number that then fails validation.
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalNOK(idx);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx);
                TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx);
               String caux = codigo + "," + cuantia + "," + duracion+ "," + tipo; 
                return create(caux);
            }
        });
    }
 
 @Test
    public void testConstructorExcepcional36() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=1;
                String codigo = DataFactoryBecaInmutable.createCodigoOK(idx);
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalNOK(idx+1);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx);
                TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx);
               String caux = codigo + "," + cuantia + "," + duracion+ "," + tipo; 
                return create(caux);
            }
        });
    }
 
 @Test
    public void testConstructorExcepcional37() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=1;
                String codigo = DataFactoryBecaInmutable.createCodigoOK(idx);
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalNOK(idx+2);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx);
                TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx);
               String caux = codigo + "," + cuantia + "," + duracion+ "," + tipo; 
                return create(caux);
            }
        });
    }

 @Test
    public void testConstructorExcepcional38() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=1;
                String codigo = DataFactoryBecaInmutable.createCodigoOK(idx);
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalNOK(idx+3);
                Integer duracion=DataFactoryBecaInmutable.createDuracionOK(idx);
                TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx);
               String caux = codigo + "," + cuantia + "," + duracion+ "," + tipo; 
                return create(caux);
            }
        });
    }

 @Test
    public void testConstructorExcepcional39() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=1;
                String codigo = DataFactoryBecaInmutable.createCodigoOK(idx);
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalOK(idx);
                Integer duracion=DataFactoryBecaInmutable.createDuracionNOK(idx);
                TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx);
               String caux = codigo + "," + cuantia + "," + duracion+ "," + tipo; 
                return create(caux);
            }
        });
    }

 @Test
    public void testConstructorExcepcional310() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=1;
                String codigo = DataFactoryBecaInmutable.createCodigoOK(idx);
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalOK(idx);
                Integer duracion=DataFactoryBecaInmutable.createDuracionNOK(idx+1);
                TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx);
               String caux = codigo + "," + cuantia + "," + duracion+ "," + tipo; 
                return create(caux);
            }
        });
    }

 @Test
    public void testConstructorExcepcional311() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=1;
                String codigo = DataFactoryBecaInmutable.createCodigoOK(idx);
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalOK(idx);
                Integer duracion=DataFactoryBecaInmutable.createDuracionNOK(idx+2);
                TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx);
               String caux = codigo + "," + cuantia + "," + duracion+ "," + tipo; 
                return create(caux);
            }
        });
    }

 @Test
    public void testConstructorExcepcional312() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionBecaNoValida",
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=1;
                String codigo = DataFactoryBecaInmutable.createCodigoOK(idx);
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalOK(idx);
                Integer duracion=DataFactoryBecaInmutable.createDuracionNOK(idx+3);
                TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx);
               String caux = codigo + "," + cuantia + "," + duracion+ "," + tipo; 
                return create(caux);
            }
        });
    }

 // Cadena sin el código: faltan campos
 @Test
    public void testConstructorExcepcional313() {
        // A string that lacks a field is expected to raise IllegalArgumentException rather than
        // ExcepcionBecaNoValida.
        Assertions.assertThrows("Constructor", IllegalArgumentException.class.getName(),
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=1;
                DataFactoryBecaInmutable.createCodigoOK(idx);
                Double cuantia= DataFactoryBecaInmutable.createCuantiaTotalOK(idx);
                Integer duracion=DataFactoryBecaInmutable.createDuracionNOK(idx+3);
                TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx);
               // Holds only amount, duration and type, three fields instead of four. The duration
               // is also invalid, NOK(4), yet the test expects the missing field to be reported as
               // IllegalArgumentException rather than the bad duration as ExcepcionBecaNoValida.
               String caux = cuantia + "," + duracion+ "," + tipo; 
                return create(caux);
            }
        });
    }
 
 // Cadena sin el tipo: faltan campos
 @Test
    public void testConstructorExcepcional314() {
        Assertions.assertThrows("Constructor", IllegalArgumentException.class.getName(),
                new ExceptionalClosure() {
            public final Object execute(final Object input) throws Exception {
        int idx=1;
               String codigo = DataFactoryBecaInmutable.createCodigoOK(idx);
                Double aux_cuantia= DataFactoryBecaInmutable.createCuantiaTotalOK(idx);
                Integer duracion=DataFactoryBecaInmutable.createDuracionNOK(idx+3);
                TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx);
               // Drops the type, leaving three fields. The duration is again NOK(4), so the test
               // expects the field count to be what gets rejected.
               String caux = codigo+ "," + aux_cuantia + "," + duracion; 
                return create(caux);
            }
        });
    }

    /* ------------------------- TESTs toString -------------------*/
    
    
    @Test
    public void testToString1() {
        // b is listaB.get(0), built in setUp from data index 1, so its expected code and type also
        // come from index 1.
        int idx = 1;
        String codigo = DataFactoryBecaInmutable.createCodigoOK(idx);
        TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx);
        
        comprobarToString(b, codigo, tipo);
    }

    @Test
    public void testToString2() {
        int idx = 2;
        String codigo = DataFactoryBecaInmutable.createCodigoOK(idx);
        TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx);
        // listaB.get(1) holds the object built from index 2. No toString test here covers the
        // object from index 4.
        comprobarToString(listaB.get(1), codigo, tipo);
    }
    
    @Test
    public void testToString3() {
        int idx = 3;
        String codigo = DataFactoryBecaInmutable.createCodigoOK(idx);
        TipoBeca tipo = DataFactoryBecaInmutable.createTipoBecaOK(idx);
        
        comprobarToString(listaB.get(2), codigo, tipo);
    }
    
    // Método auxiliar para testToString
    private static void comprobarToString(BecaInmutable be, String codigo, TipoBeca tipo) {
        // Both strings are lowercased and passed through TestsUtils.normalizar before comparing,
        // so letter case in the code or type does not affect the result.
        final String obtenida = TestsUtils.normalizar(be.toString().toLowerCase());
        // The expected text is the code and the type in square brackets, separated by ", ", with
        // amount and duration left out. For index 1 it is "[" + code OK(1) + ", " + type OK(1) in
        // lower case + "]".
        final String esperada = TestsUtils.normalizar("[" + codigo + ", "
                + tipo.toString().toLowerCase() + "]");
        // esperada goes first, so a failure reports the bracketed code and type as the expected
        // value and the object's text as the actual one.
        Assert.assertEquals(esperada, obtenida);
    }
    
    
    
}
