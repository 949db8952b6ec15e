/*
 * Checks language-dependent display texts by reading the display of code "Berat" from the scheme
 * sets "Regions" and "Regions2". These come from a LANG_TEST code system implemented by
 * SchemeSetSystemImpl, read first with "EN" and then with "AL". The AL lookup of "Regions" is then
 * repeated every 30 seconds for ten rounds. A new SchemeSetAccess is built for each lookup, so
 * each round goes through the access path again instead of reusing an earlier object.
 */
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.valueset.model.access.SchemeSetAccess;
import com.lanbelor.valueset.model.impl.SchemeSetSystemImpl;
import com.lanbelor.valueset.model.interfaces.SchemeSet;
import com.lanbelor.valueset.model.interfaces.SchemeSetSystem;

import org.apache.log4j.xml.DOMConfigurator;

public class TestVSLangMain {

    /**
     * Test default and multi lang.
     *
     * @throws CodeSystemException
     */
    public static void main(String[] args) throws CodeSystemException {
        // log4j.xml is checked for changes every 60000 ms.
        DOMConfigurator.configureAndWatch("log4j.xml", 60000);
        SchemeSetSystem cs;
        // EN
        cs = new SchemeSetAccess(new CodeSystemDef("LANG_TEST", SchemeSetSystemImpl.class.getName()), "EN").cs();
        SchemeSet regions = cs.schemeSetNN("Regions");
        System.out.println("display en :" + regions.getCodeNN("Berat").getDisplay());
        regions = cs.schemeSetNN("Regions2");
        System.out.println("display en :" + regions.getCodeNN("Berat").getDisplay());
        // AL
        cs = new SchemeSetAccess(new CodeSystemDef("LANG_TEST", SchemeSetSystemImpl.class.getName()), "AL").cs();
        regions = cs.schemeSetNN("Regions");
        System.out.println("display al :" + regions.getCodeNN("Berat").getDisplay());

        // A second AL access is created here, although the one from the line above could serve
        // "Regions2" as well.
        cs = new SchemeSetAccess(new CodeSystemDef("LANG_TEST", SchemeSetSystemImpl.class.getName()), "AL").cs();
        regions = cs.schemeSetNN("Regions2");
        System.out.println("display al2 :" + regions.getCodeNN("Berat").getDisplay());
        try {
            // Ten rounds of 30000 ms each keep the program polling for about 300 seconds, or five
            // minutes.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(30000);
                cs = new SchemeSetAccess(new CodeSystemDef("LANG_TEST", SchemeSetSystemImpl.class.getName()), "AL").cs();
                regions = cs.schemeSetNN("Regions");
                System.out.println("display al :" + regions.getCodeNN("Berat").getDisplay());
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        System.exit(0);
    }

}
