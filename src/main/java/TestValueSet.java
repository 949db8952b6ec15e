/*
 * Measures the time and heap use of loading and querying the XDS code system. A code is read
 * directly and also through its scheme set. All scheme sets and value sets are then listed, and
 * the ClassCodes set is filtered in EN and in DE. Code systems are listed, and the parent chain of
 * one code system is walked. The stop timestamp is reset before each phase, while stopAll keeps
 * the start of the whole run. main calls accessXdsCodes through a Thread object's run() method and
 * then sleeps for a minute.
 */
import com.lanbelor.codesystem.access.CSAccess;
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.COBIteratorFilterIndexOf;
import com.lanbelor.codesystem.model.IteratorCOB;
import com.lanbelor.codesystem.util.ToStringUtil;
import com.lanbelor.valueset.model.access.SchemeSetXdsAccess;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.CodeSystem;
import com.lanbelor.valueset.model.interfaces.SchemeSet;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.lanbelor.valueset.model.interfaces.SchemeSetSystem;
import com.lanbelor.valueset.model.interfaces.ValueSet;

import org.apache.log4j.xml.DOMConfigurator;

public class TestValueSet {

	public void accessXdsCodes() throws CodeSystemException {
		System.out.println("START usedMB :" + ToStringUtil.usedMemoryShortMB());
		// Existence and loaded state are printed before the first access, so the load time printed
		// next can be compared against them.
		System.out.println("CS exists :" + CSAccess.csExists(CodeSystemDef.XdsCodes) + ", CS loaded :" + CSAccess.csLoaded(CodeSystemDef.XdsCodes) + ", usedMB :" + ToStringUtil.usedMemoryShortMB());
		long stop = System.currentTimeMillis();
		long stopAll = stop;
		// The elapsed time printed next covers only building this access and calling cs().
		SchemeSetSystem cs = new SchemeSetXdsAccess("EN").cs();
		System.out.println("load CS in :" + (System.currentTimeMillis() - stop) + ", usedMB :" + ToStringUtil.usedMemoryShortMB());
		System.out.println("access Code direct :" + cs.code(SchemeSetDefinition.ClassCodes, "XX-XDW"));
		SchemeSet schemeSet = cs.schemeSet(SchemeSetDefinition.ClassCodes);
		// Reads the same code "XX-XDW" as the direct lookup above, this time through the
		// ClassCodes scheme set.
		System.out.println("access Code of SS :" + schemeSet.getCode("XX-XDW"));
		stop = System.currentTimeMillis();
		int totalCodeCount = 0;
		System.out.println("***** list SchemeSets***** ");
		IteratorCOB<SchemeSet> it = cs.iteratorSchemeSet();
		for (SchemeSet ss : it) {
			// Adds each scheme set's child count to the running total; for example, sets with 3
			// and 5 children give 8.
			totalCodeCount += ss.getChilds().size();
			System.out.println("list SchemeSets :" + ss.getKey() + " - (" + ss.getScheme() + "), count :" + ss.getChilds().size());
		}
		System.out.println("list SchemeSets in :" + (System.currentTimeMillis() - stop) + ", totalCodeCount :" + totalCodeCount
				+ ", usedMB :" + ToStringUtil.usedMemoryShortMB());
		
		stop = System.currentTimeMillis();
		System.out.println("\n***** list ValueSets***** ");
		IteratorCOB<ValueSet> itv = cs.iteratorValueSet();
		for (ValueSet vs : itv) {
			System.out.println("list ValueSets :" + vs.getKey());
			// The returned code system is discarded, so only the cost of the call becomes part of
			// the listing time.
			vs.getCodeSystem();
		}
		System.out.println("list ValueSets in :" + (System.currentTimeMillis() - stop) + ", usedMB :" + ToStringUtil.usedMemoryShortMB());
		System.out.println("list ValueSets after GC usedMB :" + ToStringUtil.usedMemoryShortMB());
		stop = System.currentTimeMillis();

		// A fresh EN access is created before filtering, and the timing for this phase starts from
		// the reset above.
		cs = new SchemeSetXdsAccess("EN").cs();
		IteratorCOB<Code> itc = cs.schemeSet(SchemeSetDefinition.ClassCodes).iteratorCodesFilter(
				new COBIteratorFilterIndexOf("rad|lab", true, true));
		// The two next() calls print the first two ClassCodes entries that the "rad|lab" filter
		// lets through.
		System.out.println(itc.next());
		System.out.println(itc.next());
		System.out.println("list ValueSets after EN access (defaultLang) :" + ToStringUtil.usedMemoryShortMB() + ", done in :" + (System.currentTimeMillis() - stop));

		stop = System.currentTimeMillis();
		// The same filter is run on a DE access, so its output and timing can be compared with EN.
		cs = new SchemeSetXdsAccess("DE").cs();
		itc = cs.schemeSet(SchemeSetDefinition.ClassCodes).iteratorCodesFilter(new COBIteratorFilterIndexOf("rad|lab", true, true));
		System.out.println(itc.next());
		System.out.println(itc.next());
		// allDone is measured from stopAll, so it covers every phase since the first load.
		System.out.println("END - list ValueSets after EN access (222 defaultLang) :" + ToStringUtil.usedMemoryShortMB() + ", done in :" + (System.currentTimeMillis() - stop)
				+ ", allDone in :" + (System.currentTimeMillis() - stopAll));

		IteratorCOB<CodeSystem> itcs = cs.iteratorCodeSystems();
		for (CodeSystem codeSys : itcs) {
			System.out.println("having cs :" + codeSys.code() + "/" + codeSys.name());
		}
		// The code system is looked up by its dotted identifier string, and one code is then read
		// from it.
		CodeSystem codeSys = cs.codeSystem("2.16.840.1.113883.2.1.3.2.4.15");
		System.out.println(codeSys.code("185291000000100_CopyRecipient"));
		
		System.out.println(cs.codeSystemNN("TestCodeSystemChild2").getKey());
		// Each parentCodeSystem() call starts from the result of the previous one, three levels
		// deep; if any level returns null, the getKey call that follows throws a
		// NullPointerException.
		System.out.println(cs.codeSystemNN("TestCodeSystemChild2").parentCodeSystem().getKey());
		System.out.println(cs.codeSystemNN("TestCodeSystemChild2").parentCodeSystem().parentCodeSystem().getKey());
		System.out.println(cs.codeSystemNN("TestCodeSystemChild2").parentCodeSystem().parentCodeSystem().parentCodeSystem().getKey());
		
		// System.gc only requests a collection, so it is called several times before the final
		// memory reading.
		System.gc();
		System.gc();
		System.gc();
		System.gc();
		System.gc();
		System.out.println("list ValueSets after GC usedMB :" + ToStringUtil.usedMemoryShortMB());
	}

	public static void main(String[] args) throws CodeSystemException, InterruptedException {
		DOMConfigurator.configureAndWatch("log4j.xml", 60000);
		// With the bound set to 1, the loop body runs once.
		for (int i = 0; i < 1; i++) {
			Thread td = new Thread() {
				@Override
				public void run() {
					try {
						// run() cannot throw checked exceptions, so a CodeSystemException is
						// caught and printed here.
						new TestValueSet().accessXdsCodes();
					} catch (CodeSystemException e) {
						e.printStackTrace();
					}
				}
			};
			// Calling run() instead of start() runs accessXdsCodes on the main thread and waits
			// until it finishes.
			td.run();
			// Sleeps 60000 ms after each pass; an interrupt propagates out of main as
			// InterruptedException.
			Thread.sleep(60000);
		}
	}

}
