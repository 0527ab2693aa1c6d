/*
 * Groups the BecaInmutable test classes into one JUnit Suite so they run together, in the listed
 * order.
 */
package test.fp.grados.tipos.becaInmutable;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({
	TestBecaInmutableImpl.class,
	TestBecaInmutableEquals.class,
	TestBecaInmutableComparable1.class,
	TestBecaInmutableComparable2.class,
	TestBecaInmutableComparable3.class,
	TestBecaInmutableDesign.class
})

public class AllTestsBecaInmutable {

}
