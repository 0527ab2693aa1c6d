package test.fp.grados.tipos.becaInmutable;

import fp.grados.tipos.BecaInmutable;
import fp.grados.tipos.TipoBeca;

/**
 * Index i of each OK method describes the same beca i, which is how createDemo combines them; an
 * index outside the handled cases yields null.
 */
public class DataFactoryBecaInmutable {
	
	/* Variables auxiliares para la creación de becas:
	 * 
	 * beca1: codigo = "XYZ1000", cuantiaTotal = 1500.0, duracion = 1, tipo = ORDINARIA, 
	 * beca2: codigo = "XYZ1001", cuantiaTotal = 3000.0, duracion = 6, tipo = MOVILIDAD,
	 * beca3: codigo = "YYZ8999", cuantiaTotal = 12000.12, duracion = 12, tipo = EMPRESA
	 * beca4: codigo = "YYZ9000", cuantiaTotal = 24000.24, duracion = 3, tipo = MOVILIDAD
	 * 
	 */
	/**
	 * This methods returns some valid data for Codigo of Beca
	 * @param index the method variant
	 * @return an String
	 */
	public static String createCodigoOK (int index)
	{
		String res=null;
		// An unhandled index leaves res null, so callers get null rather than an exception.
		switch (index) {
		case 1: res="XYZ1000";
			break;
		case 2: res="XYZ1001";
			break;
		case 3: res="YYZ8999";
			break;
		case 4: res="YYZ9000";
			break;
		}
		return res;
	}
	/**
	 * This methods returns some invalid values for Codigo of Beca
	 * @param index the method variant
	 * @return an String
	 */
	public static String createCodigoNOK (int index)
	{
		String res=null;
		/* Codigo:
		 * XXX11
		 *9999999
		 *XYZ10000
		 *100XYZZ
		 *XYZ111A
		 *X1Z1111
		 */
		switch (index) {
		// Indexes 1 to 6 each give one code expected to be rejected.
		case 1: res="XXX11";
			break;
		case 2: res="9999999";
			break;
		case 3: res="XYZ10000";
			break;
		case 4: res="100XYZZ";
			break;
		case 5: res="XYZ111A";
			break;
		case 6: res="X1Z1111";
			break;
		}
		return res;
	}
	/**
	 * This methods returns some valid values for CuantiaTotal of a Beca
	 * @param index the method variant
	 * @return an Double
	 */
	public static Double createCuantiaTotalOK (int index)
	{
		Double res=null;
		double imp1=1500;
		double imp2=3000;
		double imp3=12000.12;
		double imp4=24000.24;
		switch (index) {
		case 1: res=imp1;
			break;
		case 2: res=imp2;
			break;
		case 3: res=imp3;
			break;
		case 4: res=imp4;
			break;
		}
		return res;
	}
	/**
	 * This methods returns some invalid values for CuantiaTotal of a Beca
	 * @param index the method variant
	 * @return an Double
	 */
	public static Double createCuantiaTotalNOK (int index)
	{
		Double res=null;
		// One cent under 1500.0, the smallest valid amount here; zero and a negative amount
		// follow.
		double imp=1499.99;
		switch (index) {
		case 1: res=imp;
			break;
		case 2: res=150.0;
			break;
		case 3: res=0.0;
			break;
		case 4: res=-1000.5;
			break;
		}
		return res;
	}
	/**
	 * This methods returns some valid values for Duracion of a Beca
	 * @param index the method variant
	 * @return an Integer
	 */
	public static Integer createDuracionOK (int index)
	{
		Integer res=null;
		switch (index) {
		case 1: res=1;
			break;
		case 2: res=6;
			break;
		case 3: res=12;
			break;
		case 4: res=3;
			break;
		}
		return res;
	}
	/**
	 * This methods returns some invalid values for Duracion of a Beca
	 * @param index the method variant
	 * @return an Integer
	 */
	public static Integer createDuracionNOK (int index)
	{
		Integer res=null;
		switch (index) {
		// Zero and negatives only; the smallest valid duracion here is 1.
		case 1: res=0;
			break;
		case 2: res=-1;
			break;
		case 3: res=-2;
			break;
		case 4: res=-3;
			break;
		}
		return res;
	}
	/**
	 * This methods returns some valid values for TipoBeca of a Beca
	 * @param index the method variant
	 * @return an TipoBeca
	 */
	public static TipoBeca createTipoBecaOK (int index)
	{
		TipoBeca res=null;
		switch (index) {
		case 1: res=TipoBeca.ORDINARIA;
			break;
		case 2: res=TipoBeca.MOVILIDAD;
			break;
		case 3: res=TipoBeca.EMPRESA;
			break;
		// Repeats index 2, so becas 2 and 4 share tipo MOVILIDAD.
		case 4: res=TipoBeca.MOVILIDAD;
			break;
		}
		return res;
	}
	/**
	 * This methods creates a demo BecaInmutable
	 * @param index the method variant
	 * @return a BecaInmutable
	 */
	public static BecaInmutable createDemo (int index) 
	{
		BecaInmutable res=null;
		
		switch (index) {
		// Only indexes 1 to 4 build a beca; any other returns null without touching the
		// constructor.
		case 1: case 2: case 3: case 4:
			String codigo=createCodigoOK(index);
			Double cuant=createCuantiaTotalOK(index);
			Integer duracion=createDuracionOK(index);
			TipoBeca tipob=createTipoBecaOK(index);
			res=ReflexFactoryBecaInmutable.create(codigo, cuant, duracion, tipob);
			break;
		}
		return res;		
	}
	
}
