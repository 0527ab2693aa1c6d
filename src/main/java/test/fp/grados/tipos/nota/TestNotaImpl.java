/*
 * Checks a Nota implementation through three ways of building one (all five values, four values
 * without mención, and a parsed text line), plus its toString. Every Nota comes from the
 * overridden create methods, which pass their arguments unchanged to ReflexFactoryNota. checkNota
 * then reads the state back through the ReflexNota getters. Valid and invalid inputs come from
 * DataFactoryNota by index, so one index picks a matching set of asignatura, curso académico,
 * convocatoria, valor, mención and calificación. JUnit runs setUp before every test, and it
 * refills the inherited listaN with the notes for indices 1 to 5, which the toString tests read by
 * position.
 */
package test.fp.grados.tipos.nota;

import com.google.common.collect.Lists;

import fp.grados.tipos.Asignatura;
import fp.grados.tipos.Calificacion;
import fp.grados.tipos.Convocatoria;
import fp.grados.tipos.Nota;

import lsi.us.es.helpers.types.ExceptionalClosure;
import lsi.us.es.helpers.utils.Assertions;
import lsi.us.es.helpers.utils.TestsUtils;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Concrete subclass of TestNota that supplies the three create hooks. The fixture lives in the
 * inherited fields listaN and n, which this class fills but does not declare.
 */
public class TestNotaImpl extends TestNota {

    /**
     * Five-argument hook. Every test that builds a Nota from all five values goes through here,
     * the exceptional ones included, so the exception they expect has to come out of this call.
     */
    @Override
    protected Nota create(final Asignatura asignatura, final Integer cursoAcademico, final Convocatoria c, final Double valor, final Boolean mencionHonor) {
        return ReflexFactoryNota.create(asignatura, cursoAcademico, c, valor, mencionHonor);
    }

    /**
     * Four-argument hook, used by checkCreateWithoutHonor and by testConstructorExcepcional21 and
     * 22, which never pass a mención.
     */
    @Override
    protected Nota create(final Asignatura asignatura, final Integer cursoAcademico, final Convocatoria c, final Double valor) {
        return ReflexFactoryNota.create(asignatura, cursoAcademico, c, valor);
    }

    /**
     * Text hook. It receives the lines built in checkCreateFromString and in the 3x exceptional
     * tests, both well-formed and malformed.
     */
    @Override
    protected Nota create(final String s) {
        return ReflexFactoryNota.create(s);
    }

    /**
     * Rebuilds the fixture before every test so that no test sees notes left by another. Index i
     * of DataFactoryNota lands at position i-1 of listaN; for example, index 3 is listaN.get(2),
     * which testToString3 relies on.
     */
    @Before
    public void setUp() {
        listaN = Lists.newArrayList();
        for (int i = 1; i <= 5; i++) {
            final Nota nota = create(DataFactoryNota.createAsignaturaOK(i), DataFactoryNota.createCursoAcademicoOK(i), DataFactoryNota.createConvocatoriaOK(i), DataFactoryNota.createValorOK(i), DataFactoryNota.createMencionHonorOK(i));
            listaN.add(nota);
        }
        // n is the note built from index 1, the same object as the first list element.
        n = listaN.get(0);
    }

    /**
     * Compares the five attributes in a fixed order: asignatura, curso académico, convocatoria,
     * valor, mención. The first mismatch ends the test, so a failure names only the earliest wrong
     * attribute.
     */
    private static void checkNota(final Nota nota, final Asignatura asignatura, final Integer cursoAcademico, final Convocatoria c, final Double valor, final Boolean mencionHonor) {
        Assert.assertEquals(asignatura, ReflexNota.getAsignatura(nota));
        Assert.assertEquals(cursoAcademico, ReflexNota.getCursoAcademico(nota));
        Assert.assertEquals(c, ReflexNota.getConvocatoria(nota));
        Assert.assertEquals(valor, ReflexNota.getValor(nota));
        Assert.assertEquals(mencionHonor, ReflexNota.getMencionHonor(nota));
    }

    /**
     * Indices 1 to 5 each give one valid combination, and testConstructor11 to 15 feed each of
     * them to the five-argument constructor.
     */
    @Test
    public void testConstructor11() {
        checkCreate(DataFactoryNota.createAsignaturaOK(1), DataFactoryNota.createCursoAcademicoOK(1), DataFactoryNota.createConvocatoriaOK(1), DataFactoryNota.createValorOK(1), DataFactoryNota.createMencionHonorOK(1));
    }

    @Test
    public void testConstructor12() {
        checkCreate(DataFactoryNota.createAsignaturaOK(2), DataFactoryNota.createCursoAcademicoOK(2), DataFactoryNota.createConvocatoriaOK(2), DataFactoryNota.createValorOK(2), DataFactoryNota.createMencionHonorOK(2));
    }

    @Test
    public void testConstructor13() {
        checkCreate(DataFactoryNota.createAsignaturaOK(3), DataFactoryNota.createCursoAcademicoOK(3), DataFactoryNota.createConvocatoriaOK(3), DataFactoryNota.createValorOK(3), DataFactoryNota.createMencionHonorOK(3));
    }

    @Test
    public void testConstructor14() {
        checkCreate(DataFactoryNota.createAsignaturaOK(4), DataFactoryNota.createCursoAcademicoOK(4), DataFactoryNota.createConvocatoriaOK(4), DataFactoryNota.createValorOK(4), DataFactoryNota.createMencionHonorOK(4));
    }

    @Test
    public void testConstructor15() {
        checkCreate(DataFactoryNota.createAsignaturaOK(5), DataFactoryNota.createCursoAcademicoOK(5), DataFactoryNota.createConvocatoriaOK(5), DataFactoryNota.createValorOK(5), DataFactoryNota.createMencionHonorOK(5));
    }

    /**
     * Builds with the same values it then expects back, so a constructor that reorders, recomputes
     * or replaces any argument fails in checkNota.
     */
    private void checkCreate(final Asignatura asignatura, final Integer cursoAcademico, final Convocatoria c, final Double valor, final Boolean mencionHonor) {
        final Nota nota = create(asignatura, cursoAcademico, c, valor, mencionHonor);
        checkNota(nota, asignatura, cursoAcademico, c, valor, mencionHonor);
    }

    /**
     * Everything is valid except valor, which is the first invalid one from DataFactoryNota. The
     * expected exception is given as a fully qualified class name string, not a class literal.
     */
    @Test
    public void testConstructorExcepcional11() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(1);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(1);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(1);
                final Double valor = DataFactoryNota.createValorNOK(1);
                final Boolean mencionHonor = DataFactoryNota.createMencionHonorOK(1);
                return create(asignatura, cursoAcademico, c, valor, mencionHonor);
            }
        });
    }

    /**
     * Same as testConstructorExcepcional11, with the second invalid valor.
     */
    @Test
    public void testConstructorExcepcional12() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(1);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(1);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(1);
                final Double valor = DataFactoryNota.createValorNOK(2);
                final Boolean mencionHonor = DataFactoryNota.createMencionHonorOK(1);
                return create(asignatura, cursoAcademico, c, valor, mencionHonor);
            }
        });
    }

    /**
     * Takes the mención from index 5 and pairs it with index 1 data. testConstructor15 accepts
     * that mención together with the rest of index 5, so the rejection comes from the combination,
     * not from the mención on its own.
     */
    @Test
    public void testConstructorExcepcional13() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(1);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(1);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(1);
                final Double valor = DataFactoryNota.createValorOK(1);
                final Boolean mencionHonor = DataFactoryNota.createMencionHonorOK(5);
                return create(asignatura, cursoAcademico, c, valor, mencionHonor);
            }
        });
    }

    /**
     * Same index 5 mención, this time with index 2 data, which must also be rejected.
     */
    @Test
    public void testConstructorExcepcional14() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(2);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(2);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(2);
                final Double valor = DataFactoryNota.createValorOK(2);
                final Boolean mencionHonor = DataFactoryNota.createMencionHonorOK(5);
                return create(asignatura, cursoAcademico, c, valor, mencionHonor);
            }
        });
    }

    /**
     * Same index 5 mención with index 3 data; this completes the three mismatched combinations
     * tried with the full constructor.
     */
    @Test
    public void testConstructorExcepcional15() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(3);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(3);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(3);
                final Double valor = DataFactoryNota.createValorOK(3);
                final Boolean mencionHonor = DataFactoryNota.createMencionHonorOK(5);
                return create(asignatura, cursoAcademico, c, valor, mencionHonor);
            }
        });
    }

    /**
     * Four-argument constructor over indices 1 to 4. Index 5 and its mención are not used for this
     * route.
     */
    @Test
    public void testConstructor21() {
        checkCreateWithoutHonor(DataFactoryNota.createAsignaturaOK(1), DataFactoryNota.createCursoAcademicoOK(1), DataFactoryNota.createConvocatoriaOK(1), DataFactoryNota.createValorOK(1));
    }

    @Test
    public void testConstructor22() {
        checkCreateWithoutHonor(DataFactoryNota.createAsignaturaOK(2), DataFactoryNota.createCursoAcademicoOK(2), DataFactoryNota.createConvocatoriaOK(2), DataFactoryNota.createValorOK(2));
    }

    @Test
    public void testConstructor23() {
        checkCreateWithoutHonor(DataFactoryNota.createAsignaturaOK(3), DataFactoryNota.createCursoAcademicoOK(3), DataFactoryNota.createConvocatoriaOK(3), DataFactoryNota.createValorOK(3));
    }

    @Test
    public void testConstructor24() {
        checkCreateWithoutHonor(DataFactoryNota.createAsignaturaOK(4), DataFactoryNota.createCursoAcademicoOK(4), DataFactoryNota.createConvocatoriaOK(4), DataFactoryNota.createValorOK(4));
    }

    /**
     * Expects Boolean false for mención, so the four-argument constructor must store false; a null
     * there fails assertEquals.
     */
    private void checkCreateWithoutHonor(final Asignatura asignatura, final Integer cursoAcademico, final Convocatoria c, final Double valor) {
        final Nota nota = create(asignatura, cursoAcademico, c, valor);
        checkNota(nota, asignatura, cursoAcademico, c, valor, false);
    }

    /**
     * The first invalid valor must still be rejected when mención is left out, so the check cannot
     * depend on the five-argument path alone.
     */
    @Test
    public void testConstructorExcepcional21() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(1);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(1);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(1);
                final Double valor = DataFactoryNota.createValorNOK(1);
                return create(asignatura, cursoAcademico, c, valor);
            }
        });
    }

    /**
     * Second invalid valor through the four-argument constructor; no mención mismatch case exists
     * for this route, since it takes no mención.
     */
    @Test
    public void testConstructorExcepcional22() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(1);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(1);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(1);
                final Double valor = DataFactoryNota.createValorNOK(2);
                return create(asignatura, cursoAcademico, c, valor);
            }
        });
    }

    /**
     * Round trip through text: the values of each valid index are written as one line and must
     * parse back to equal attributes.
     */
    @Test
    public void testConstructor31() {
        checkCreateFromString(DataFactoryNota.createAsignaturaOK(1), DataFactoryNota.createCursoAcademicoOK(1), DataFactoryNota.createConvocatoriaOK(1), DataFactoryNota.createValorOK(1), DataFactoryNota.createMencionHonorOK(1));
    }

    @Test
    public void testConstructor32() {
        checkCreateFromString(DataFactoryNota.createAsignaturaOK(2), DataFactoryNota.createCursoAcademicoOK(2), DataFactoryNota.createConvocatoriaOK(2), DataFactoryNota.createValorOK(2), DataFactoryNota.createMencionHonorOK(2));
    }

    @Test
    public void testConstructor33() {
        checkCreateFromString(DataFactoryNota.createAsignaturaOK(3), DataFactoryNota.createCursoAcademicoOK(3), DataFactoryNota.createConvocatoriaOK(3), DataFactoryNota.createValorOK(3), DataFactoryNota.createMencionHonorOK(3));
    }

    @Test
    public void testConstructor34() {
        checkCreateFromString(DataFactoryNota.createAsignaturaOK(4), DataFactoryNota.createCursoAcademicoOK(4), DataFactoryNota.createConvocatoriaOK(4), DataFactoryNota.createValorOK(4), DataFactoryNota.createMencionHonorOK(4));
    }

    @Test
    public void testConstructor35() {
        checkCreateFromString(DataFactoryNota.createAsignaturaOK(5), DataFactoryNota.createCursoAcademicoOK(5), DataFactoryNota.createConvocatoriaOK(5), DataFactoryNota.createValorOK(5), DataFactoryNota.createMencionHonorOK(5));
    }

    private void checkCreateFromString(final Asignatura asignatura, final Integer cursoAcademico, final Convocatoria c, final Double valor, final Boolean mencionHonor) {
        // Builds the textual form the string constructor parses. The asignatura fields are joined
        // with " # " in the order nombre, codigo, créditos, tipo, curso. The Nota fields follow
        // with " ; ": curso académico, convocatoria, valor, mención. Convocatoria, Double and
        // Boolean go in through their toString, so the parser must accept forms such as "7.5" and
        // "true". Concatenation writes "null" for a null nombre.
        final String s = asignatura.getNombre() + " # " + asignatura.getCodigo() + " # " + asignatura.getCreditos() + " # " + asignatura.getTipo() + " # " + asignatura.getCurso() + " ; " + cursoAcademico + " ; " + c + " ; " + valor + " ; " + mencionHonor;
        // checkNota compares the parsed asignatura with the DataFactoryNota one through
        // assertEquals. The asignatura rebuilt from its five text fields must therefore be equal
        // to the original by equals.
        final Nota nota = create(s);
        checkNota(nota, asignatura, cursoAcademico, c, valor, mencionHonor);
    }

    /**
     * Text version of testConstructorExcepcional11. A well-formed line carrying a bad valor must
     * raise ExcepcionNotaNoValida, not the IllegalArgumentException that the malformed lines in 36
     * to 39 expect.
     */
    @Test
    public void testConstructorExcepcional31() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(1);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(1);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(1);
                final Double valor = DataFactoryNota.createValorNOK(1);
                final Boolean mencionHonor = DataFactoryNota.createMencionHonorOK(1);
                final String s = asignatura.getNombre() + " # " + asignatura.getCodigo() + " # " + asignatura.getCreditos() + " # " + asignatura.getTipo() + " # " + asignatura.getCurso() + " ; " + cursoAcademico + " ; " + c + " ; " + valor + " ; " + mencionHonor;
                return create(s);
            }
        });
    }

    /**
     * Text version of the second invalid valor case.
     */
    @Test
    public void testConstructorExcepcional32() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(1);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(1);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(1);
                final Double valor = DataFactoryNota.createValorNOK(2);
                final Boolean mencionHonor = DataFactoryNota.createMencionHonorOK(1);
                final String s = asignatura.getNombre() + " # " + asignatura.getCodigo() + " # " + asignatura.getCreditos() + " # " + asignatura.getTipo() + " # " + asignatura.getCurso() + " ; " + cursoAcademico + " ; " + c + " ; " + valor + " ; " + mencionHonor;
                return create(s);
            }
        });
    }

    /**
     * Text versions of the mención mismatch cases start here, with the index 5 mención paired with
     * index 1 data as in testConstructorExcepcional13.
     */
    @Test
    public void testConstructorExcepcional33() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(1);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(1);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(1);
                final Double valor = DataFactoryNota.createValorOK(1);
                final Boolean mencionHonor = DataFactoryNota.createMencionHonorOK(5);
                final String s = asignatura.getNombre() + " # " + asignatura.getCodigo() + " # " + asignatura.getCreditos() + " # " + asignatura.getTipo() + " # " + asignatura.getCurso() + " ; " + cursoAcademico + " ; " + c + " ; " + valor + " ; " + mencionHonor;
                return create(s);
            }
        });
    }

    /**
     * Index 5 mención with index 2 data, written as a line.
     */
    @Test
    public void testConstructorExcepcional34() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(2);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(2);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(2);
                final Double valor = DataFactoryNota.createValorOK(2);
                final Boolean mencionHonor = DataFactoryNota.createMencionHonorOK(5);
                final String s = asignatura.getNombre() + " # " + asignatura.getCodigo() + " # " + asignatura.getCreditos() + " # " + asignatura.getTipo() + " # " + asignatura.getCurso() + " ; " + cursoAcademico + " ; " + c + " ; " + valor + " ; " + mencionHonor;
                return create(s);
            }
        });
    }

    /**
     * Index 5 mención with index 3 data, written as a line.
     */
    @Test
    public void testConstructorExcepcional35() {
        Assertions.assertThrows("Constructor", "fp.grados.excepciones.ExcepcionNotaNoValida", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(3);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(3);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(3);
                final Double valor = DataFactoryNota.createValorOK(3);
                final Boolean mencionHonor = DataFactoryNota.createMencionHonorOK(5);
                final String s = asignatura.getNombre() + " # " + asignatura.getCodigo() + " # " + asignatura.getCreditos() + " # " + asignatura.getTipo() + " # " + asignatura.getCurso() + " ; " + cursoAcademico + " ; " + c + " ; " + valor + " ; " + mencionHonor;
                return create(s);
            }
        });
    }

    /**
     * Leaves out nombre, so only four ' # ' fields come before the first ' ; '. A wrong field
     * count must raise IllegalArgumentException rather than ExcepcionNotaNoValida.
     */
    @Test
    public void testConstructorExcepcional36() {
        Assertions.assertThrows("Constructor", "java.lang.IllegalArgumentException", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(3);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(3);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(3);
                final Double valor = DataFactoryNota.createValorOK(3);
                final Boolean mencionHonor = DataFactoryNota.createMencionHonorOK(3);
                final String s = asignatura.getCodigo() + " # " + asignatura.getCreditos() + " # " + asignatura.getTipo() + " # " + asignatura.getCurso() + " ; " + cursoAcademico + " ; " + c + " ; " + valor + " ; " + mencionHonor;
                return create(s);
            }
        });
    }

    /**
     * Leaves out tipo. The count is the same as in testConstructorExcepcional36, but the missing
     * field sits in the middle instead of at the start.
     */
    @Test
    public void testConstructorExcepcional37() {
        Assertions.assertThrows("Constructor", "java.lang.IllegalArgumentException", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(3);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(3);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(3);
                final Double valor = DataFactoryNota.createValorOK(3);
                final Boolean mencionHonor = DataFactoryNota.createMencionHonorOK(3);
                final String s = asignatura.getNombre() + " # " + asignatura.getCodigo() + " # " + asignatura.getCreditos() + " # " + asignatura.getCurso() + " ; " + cursoAcademico + " ; " + c + " ; " + valor + " ; " + mencionHonor;
                return create(s);
            }
        });
    }

    /**
     * Leaves out curso and joins curso académico with ' # '. Splitting on ' ; ' then gives four
     * parts, and the first part holds five ' # ' fields whose fifth is the curso académico.
     */
    @Test
    public void testConstructorExcepcional38() {
        Assertions.assertThrows("Constructor", "java.lang.IllegalArgumentException", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(3);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(3);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(3);
                final Double valor = DataFactoryNota.createValorOK(3);
                final Boolean mencionHonor = DataFactoryNota.createMencionHonorOK(5);
                final String s = asignatura.getNombre() + " # " + asignatura.getCodigo() + " # " + asignatura.getCreditos() + " # " + asignatura.getTipo() + " # " + cursoAcademico + " ; " + c + " ; " + valor + " ; " + mencionHonor;
                return create(s);
            }
        });
    }

    /**
     * Leaves out mención, so splitting on ' ; ' gives four parts instead of five while the
     * asignatura part stays complete.
     */
    @Test
    public void testConstructorExcepcional39() {
        Assertions.assertThrows("Constructor", "java.lang.IllegalArgumentException", new ExceptionalClosure() {

            public final Object execute(final Object input) throws Exception {
                final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(3);
                final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(3);
                final Convocatoria c = DataFactoryNota.createConvocatoriaOK(3);
                final Double valor = DataFactoryNota.createValorOK(3);
                // The returned mención is discarded; the line below is built without any mención.
                DataFactoryNota.createMencionHonorOK(5);
                final String s = asignatura.getNombre() + " # " + asignatura.getCodigo() + " # " + asignatura.getCreditos() + " # " + asignatura.getTipo() + " # " + asignatura.getCurso() + " ; " + cursoAcademico + " ; " + c + " ; " + valor;
                return create(s);
            }
        });
    }

    /**
     * Compares the toString of the fixture note built from index 1 against the calificación that
     * DataFactoryNota gives for index 1.
     */
    @Test
    public void testToString1() {
        final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(1);
        final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(1);
        final Convocatoria c = DataFactoryNota.createConvocatoriaOK(1);
        final Double valor = DataFactoryNota.createValorOK(1);
        final Calificacion calificacion = DataFactoryNota.createCalificacionOK(1);
        checkToString(listaN.get(0), asignatura, cursoAcademico, c, valor, calificacion);
    }

    /**
     * Fixture note at position 1, built from index 2, checked against index 2's expected values.
     */
    @Test
    public void testToString2() {
        final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(2);
        final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(2);
        final Convocatoria c = DataFactoryNota.createConvocatoriaOK(2);
        final Double valor = DataFactoryNota.createValorOK(2);
        final Calificacion calificacion = DataFactoryNota.createCalificacionOK(2);
        checkToString(listaN.get(1), asignatura, cursoAcademico, c, valor, calificacion);
    }

    /**
     * Fixture note at position 2, built from index 3.
     */
    @Test
    public void testToString3() {
        final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(3);
        final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(3);
        final Convocatoria c = DataFactoryNota.createConvocatoriaOK(3);
        final Double valor = DataFactoryNota.createValorOK(3);
        final Calificacion calificacion = DataFactoryNota.createCalificacionOK(3);
        checkToString(listaN.get(2), asignatura, cursoAcademico, c, valor, calificacion);
    }

    /**
     * Fixture note at position 3, built from index 4.
     */
    @Test
    public void testToString4() {
        final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(4);
        final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(4);
        final Convocatoria c = DataFactoryNota.createConvocatoriaOK(4);
        final Double valor = DataFactoryNota.createValorOK(4);
        final Calificacion calificacion = DataFactoryNota.createCalificacionOK(4);
        checkToString(listaN.get(3), asignatura, cursoAcademico, c, valor, calificacion);
    }

    /**
     * Fixture note at position 4, built from index 5, the one with the mención that the mismatch
     * tests reuse.
     */
    @Test
    public void testToString5() {
        final Asignatura asignatura = DataFactoryNota.createAsignaturaOK(5);
        final Integer cursoAcademico = DataFactoryNota.createCursoAcademicoOK(5);
        final Convocatoria c = DataFactoryNota.createConvocatoriaOK(5);
        final Double valor = DataFactoryNota.createValorOK(5);
        final Calificacion calificacion = DataFactoryNota.createCalificacionOK(5);
        checkToString(listaN.get(4), asignatura, cursoAcademico, c, valor, calificacion);
    }

    /**
     * Both the actual and the expected text go through TestsUtils.normalizar, so the match is on
     * the normalised forms, not on the raw output.
     */
    private static void checkToString(final Nota nota, final Asignatura asignatura, final Integer cursoAcademico, final Convocatoria c, final Double valor, final Calificacion calificacion) {
        final String res = TestsUtils.normalizar(nota.toString());
        // last two digits of the following year, e.g. 2014 -> "15"
        final String cursoSiguiente = String.valueOf(cursoAcademico + 1);
        // substring needs at least two characters. A curso académico from 0 to 8 gives a one-digit
        // following year, and substring then throws StringIndexOutOfBoundsException. For example,
        // 1999 becomes "2000" and then "00".
        final String redux = cursoSiguiente.substring(cursoSiguiente.length() - 2);
        // The expected layout is asignatura, curso académico with a hyphen and the two-digit
        // following year, convocatoria, valor and calificación. Every comma is followed by a space
        // except the one before valor; for 2019 the middle reads "2019-20".
        Assert.assertEquals(TestsUtils.normalizar(asignatura + ", " + cursoAcademico + "-" + redux + ", " + c + "," + valor + ", " + calificacion), res);
    }
}
