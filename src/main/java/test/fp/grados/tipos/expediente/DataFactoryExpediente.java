/*
 * Builds numbered Expediente fixtures through the implementation under test, using
 * ReflexFactoryExpediente and ReflexExpediente.nuevaNota. For cases 6 and 7 it also gives the
 * order getNotasOrdenadasPorAsignatura should return. That order must be computed on an expediente
 * built by createExpediente with the same caso.
 */
package test.fp.grados.tipos.expediente;

import com.google.common.collect.Lists;

import fp.grados.tipos.Expediente;
import fp.grados.tipos.Nota;

import java.util.List;

import test.fp.grados.tipos.nota.DataFactoryNota;
import test.fp.grados.tipos.nota.ReflexFactoryNota;

public class DataFactoryExpediente {

	/**
	 * Adds numNotas - 1 notes, createDemo(1) up to createDemo(numNotas - 1), in that order. For
	 * example, numNotas 3 adds demos 1 and 2, and 0 or 1 adds nothing.
	 */
	public static void addNotas( Expediente e, int numNotas ) {
		for( int i = 1; i < numNotas; i++ ) {
			Nota n = DataFactoryNota.createDemo( i );
			ReflexExpediente.nuevaNota( e, n );
		}
	}

	public static Expediente createExpediente( final int caso ) {
		Expediente e = null;

		// Cases 0 and 1 both give an empty expediente, and any caso outside 0 to 7 returns null.
		switch( caso ) {
		case 0:
			e = ReflexFactoryExpediente.create();
			break;
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			e = ReflexFactoryExpediente.create();
			addNotas( e, caso );
			break;
		// Holds 4 notes: demos 1 and 2, then two notes for asignatura 2 and curso 2 with
		// convocatoria 2 and then 1. nota1 is built first but added last.
		case 6:
		{
			e = ReflexFactoryExpediente.create();
			addNotas( e, 3 );
			Nota nota1 = ReflexFactoryNota.create(
					DataFactoryNota.createAsignaturaOK( 2 ),
					DataFactoryNota.createCursoAcademicoOK( 2 ),
					DataFactoryNota.createConvocatoriaOK( 1 ),
					DataFactoryNota.createValorOK( 3 ) );
			ReflexExpediente.nuevaNota( e, ReflexFactoryNota.create(
					DataFactoryNota.createAsignaturaOK( 1 ),
					DataFactoryNota.createCursoAcademicoOK( 2 ),
					DataFactoryNota.createConvocatoriaOK( 2 ),
					DataFactoryNota.createValorOK( 4 ) ) );
			ReflexExpediente.nuevaNota( e, nota1 );
			break;
		}
		// Holds 5 notes: demos 1 to 3, then two notes for asignatura 4 and curso 2 with
		// convocatoria 3 and then 1.
		case 7:
		{
			e = ReflexFactoryExpediente.create();
			addNotas( e, 4 );
			Nota nota1 = ReflexFactoryNota.create(
					DataFactoryNota.createAsignaturaOK( 4 ),
					DataFactoryNota.createCursoAcademicoOK( 2 ),
					DataFactoryNota.createConvocatoriaOK( 1 ),
					DataFactoryNota.createValorOK( 3 ) );
			ReflexExpediente.nuevaNota( e, ReflexFactoryNota.create(
					DataFactoryNota.createAsignaturaOK( 4 ),
					DataFactoryNota.createCursoAcademicoOK( 2 ),
					DataFactoryNota.createConvocatoriaOK( 3 ),
					DataFactoryNota.createValorOK( 4 ) ) );
			ReflexExpediente.nuevaNota( e, nota1 );
			break;
		}
		default:
			break;
		}

		return e;
	}

	public static List<Nota> getNotasOrdenadasPorAsignaturaExpected( Expediente exp, int caso ) {
		List<Nota> l = Lists.newArrayList();
		List<Nota> notas = ReflexExpediente.getNotas( exp );
		// The expected list is picked by position from getNotas, so it holds only while getNotas
		// keeps insertion order. Case 7 reads index 4 and therefore needs all 5 notes. Any other
		// caso gives an empty list.
		switch( caso ) {
		case 6:
			l.add( notas.get( 2 ) );
			l.add( notas.get( 0 ) );
			l.add( notas.get( 3 ) );
			l.add( notas.get( 1 ) );
			break;
		case 7:
			l.add( notas.get( 0 ) );
			l.add( notas.get( 1 ) );
			l.add( notas.get( 2 ) );
			l.add( notas.get( 4 ) );
			l.add( notas.get( 3 ) );
			break;
		default:
			break;
		}
		return l;
	}
}
