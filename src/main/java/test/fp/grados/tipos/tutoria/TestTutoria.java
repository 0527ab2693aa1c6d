package test.fp.grados.tipos.tutoria;

import fp.grados.tipos.Tutoria;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.List;

/**
 * Abstract base for the Tutoria tests. Subclasses fill listaT in their setUp and point t at its
 * first entry; the create methods decide which implementation is tested.
 */
public abstract class TestTutoria {

	protected List<Tutoria> listaT;
	protected Tutoria t;

	protected abstract Tutoria create(DayOfWeek dia, LocalTime horaComienzo, LocalTime horaFin);

	protected abstract Tutoria create(DayOfWeek dia, LocalTime horaComienzo, Integer duracion);

	protected abstract Tutoria create(String cadena);
}
