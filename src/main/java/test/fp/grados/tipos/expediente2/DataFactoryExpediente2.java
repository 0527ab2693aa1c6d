package test.fp.grados.tipos.expediente2;

import com.google.common.collect.Lists;

import fp.grados.tipos.Expediente;
import fp.grados.tipos.Nota;

import java.util.List;

import test.fp.grados.tipos.expediente.ReflexExpediente;
import test.fp.grados.tipos.nota.DataFactoryNota;
import test.fp.grados.tipos.nota.ReflexFactoryNota;

public class DataFactoryExpediente2 {
	
	/**
	 * Introduce en el expediente <code>e</code> las notas de demostración de 1 a <code>cantidad</code> - 1.
	 * 
	 * @param e
	 *            objeto donde hay que introducir las nuevas notas.
	 * @param cantidad
	 *            uno más que el número de notas a introducir.
	 */
	public static void addNotas(Expediente e, int cantidad) {
		
		// Adds demo notes 1 to cantidad - 1 only: cantidad 3 adds demos 1 and 2, and cantidad 0 or
		// 1 adds nothing.
		for (int i = 1; i < cantidad; i++) {
			ReflexExpediente.nuevaNota(e, DataFactoryNota.createDemo(i));
		}
	}

	/**
	 * Crea un expediente a partir de un caso de estudio.
	 * 
	 * @param caso
	 *            caso de estudio a tratar.
	 */
	public static Expediente createExpediente(int caso) {

		// Any caso not listed falls to default and returns null.
		Expediente resul = null;
		Nota nota;

		switch (caso) {

		case 0:
			resul = ReflexFactoryExpediente2.create();
			break;

		// Case 1 gives an empty record and case 5 gives demos 1 to 4, because addNotas stops
		// before caso.
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			resul = ReflexFactoryExpediente2.create();
			addNotas(resul, caso);

			break;

		// Case 6 holds demos 1 and 2, then an asignatura 1 note, then an asignatura 2 note.
		// testNuevaNotaExcepcion1 expects this record to reject another asignatura 2, curso 2
		// note.
		case 6:
			resul = ReflexFactoryExpediente2.create();
			addNotas(resul, 3);
			
			nota = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(2),
					DataFactoryNota.createCursoAcademicoOK(2), DataFactoryNota.createConvocatoriaOK(1),
					DataFactoryNota.createValorOK(3));
			
			// This note is built after nota but added before it, so the list order is demo 1, demo
			// 2, this note, nota.
			ReflexExpediente.nuevaNota(resul, ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(1),
					DataFactoryNota.createCursoAcademicoOK(2), DataFactoryNota.createConvocatoriaOK(2),
					DataFactoryNota.createValorOK(4)));
			
			ReflexExpediente.nuevaNota(resul, nota);

			break;

		// Case 7 holds demos 1 to 3, then two asignatura 4 notes with convocatoria 3 first and
		// convocatoria 1 second.
		case 7:
			resul = ReflexFactoryExpediente2.create();
			addNotas(resul, 4);
			
			nota = ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(4),
					DataFactoryNota.createCursoAcademicoOK(2), DataFactoryNota.createConvocatoriaOK(1),
					DataFactoryNota.createValorOK(3));
			
			ReflexExpediente.nuevaNota(resul, ReflexFactoryNota.create(DataFactoryNota.createAsignaturaOK(4),
					DataFactoryNota.createCursoAcademicoOK(2), DataFactoryNota.createConvocatoriaOK(3),
					DataFactoryNota.createValorOK(4)));
			
			ReflexExpediente.nuevaNota(resul, nota);
			
			break;
			
		default:
			break;
		}

		return resul;
	}
	
	/**
	 * Construye la lista de notas ordenadas por asignatura para el caso indicado.
	 * 
	 * @param caso
	 *            número de caso de estudio.
	 * 
	 * @return lista de notas ordenadas por asignatura.
	 */

	public static List<Nota> getNotasOrdenadasPorAsignaturaExpected(Expediente exp, int caso) {

		List<Nota> resul = Lists.newArrayList();
		// The indices below are positions in exp's notes list, so exp must come from
		// createExpediente with the same caso. Any other caso gives an empty list.
		List<Nota> notas = ReflexExpediente.getNotas(exp);

		switch (caso) {

		case 6:
			resul.add(notas.get(2));
			resul.add(notas.get(0));
			resul.add(notas.get(3));
			resul.add(notas.get(1));

			break;

		// The two asignatura 4 notes are expected as index 4 (convocatoria 1) before index 3
		// (convocatoria 3), the reverse of the order they were added.
		case 7:
			resul.add(notas.get(0));
			resul.add(notas.get(1));
			resul.add(notas.get(2));
			resul.add(notas.get(4));
			resul.add(notas.get(3));
			
			break;

		default:
			break;
	
		}
		return resul;
	}

}
