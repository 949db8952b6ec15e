/*
 * Looks up the UnknownAllergyCode scheme set of the CDA code system twice, once for the language
 * "EN" and once for "SQ", and prints both results. The value set model is initialised first, then
 * log4j is configured, and only then are the lookups made.
 */
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.valueset.model.access.SchemeSetAccess;
import com.lanbelor.valueset.model.impl.COBClassModelValueSet;
import com.lanbelor.valueset.model.interfaces.SchemeSet;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;

import org.apache.log4j.xml.DOMConfigurator;

public class TestCDAVS {

    public static void main(String[] args) throws Exception {
        COBClassModelValueSet.init();
        // Configures log4j from log4j.xml and checks the file for changes every 60000 ms, which is
        // one minute.
        DOMConfigurator.configureAndWatch("log4j.xml", 60000);
        SchemeSet ssEn = new SchemeSetAccess(CodeSystemDef.CDA, "EN").cs().schemeSet(SchemeSetDefinition.UnknownAllergyCode);
        // Same definition and code system as the line above; only the language argument differs.
        SchemeSet ssAl = new SchemeSetAccess(CodeSystemDef.CDA, "SQ").cs().schemeSet(SchemeSetDefinition.UnknownAllergyCode);
        System.out.println("ssEn :" + ssEn);
        System.out.println("ssAl :" + ssAl);
        System.exit(0);
    }

}
