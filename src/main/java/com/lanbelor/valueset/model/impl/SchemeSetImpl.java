package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.access.AttrCfgStr;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.access.CobCfgIterator;
import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.CL;
import com.lanbelor.codesystem.model.COBIteratorFilter;
import com.lanbelor.codesystem.model.COBIteratorFilterClassName;
import com.lanbelor.codesystem.model.IteratorCOB;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSet;

import java.io.Serializable;
import java.util.List;

/**
 * The SchemeSet (SS) is a set of Code COBs possible related to multiple ValueSets 
 * and CodeSystems. All codes referenced to one SchemeSet must be unique 
 * within the SchemeSet.<br>
 * Normally mutliple ValueSets are linked using linkChilds or referenceChilds. 
 * In the ValueSet implementation linkChilds and referenceChilds will behave in exactly 
 * the same way like linkChilds! This is done to support old versions and do not run 
 * into memory problems.<br>
 * The SchemeSet is extended from a CodeList and is therefore indexed using its 'key' 
 * attribute on the CS directly. The 'key' attribute must be unique within the CS.<br>
 * The 'scheme' is representing the classificationScheme of the SchemeSet like:<br>
 * urn:uuid:f0306f51-975f-434e-a61c-c59651d33983 for XDSDocumentEntry.typeCode
 */
public class SchemeSetImpl extends CL implements Serializable, SchemeSet {
    /**
     * Fixed serialization id; changing it makes previously serialized SchemeSets unreadable.
     */
    private static final long serialVersionUID = -882141548830679375L;
    static {
        // Registers the class under the name "SchemeSet" when the class is loaded, so the class
        // model knows it before any code system file refers to it.
        COBClassModel.instance().addClassDef("SchemeSet", SchemeSetImpl.class,
                "The SchemeSet (SS) is a set of Code COBs possible related to multiple ValueSets "
                        +"and CodeSystems. All codes referenced to one SchemeSet must be unique "
                        +"within the SchemeSet. "
                        +"Normally mutliple ValueSets are linked using linkChilds or referenceChilds. "
                        +"In the ValueSet implementation linkChilds and referenceChilds will behave in exactly "
                        +"the same way like linkChilds! This is done to support old versions and do not run "
                        +"into memory problems. "
                        +"The SchemeSet is extended from a CodeList and is therefore indexed using its 'key' "
                        +"attribute on the CS directly. The 'key' attribute must be unique within the CS. "
                        +"The 'scheme' is representing the classificationScheme of the SchemeSet like: "
                        +"urn:uuid:f0306f51-975f-434e-a61c-c59651d33983 for XDSDocumentEntry.typeCode");
    }

    /**
     * creates a codesystem config for the iterator of Codes 
     * and the 'scheme', 'key' attributes of this class
     */

    public static void init() {
        // Declares the iterator over child COBs whose class name is "Code"; getCodes and
        // iteratorCodes rely on this configuration.
        new CobCfgIterator(new COBIteratorFilterClassName("Code"), SchemeSetImpl.class, Code.class, false, "the list of codes in the scheme set");
        // The 'scheme' attribute is read from the COB itself only, with no default value.
        new AttrCfgStr("scheme", SchemeSetImpl.class, COBCfgValueBase.COBCfgValueResolver.COB_ONLY, null, true, "the schema of the scheme set");
        // The 'key' is what the SchemeSet is indexed by in the code system, so it must be unique
        // there.
        new AttrCfgStr("key", SchemeSetImpl.class, COBCfgValueBase.COBCfgValueResolver.COB_ONLY, null, true, "the key of the scheme set");
    }
    
    @Override
    public IteratorCOB<Code> iteratorCodes() {
        // Builds a new iterator over the current children on each call; children added later
        // appear only in iterators created afterwards.
        return new IteratorCodes(getChilds());
    }

    /**
     * @param filter - the filter used to iterate over some kind of codes
     * @return - an iterator on the codes fullfilling the filters
     */

    @Override
    public IteratorCOB<Code> iteratorCodesFilter(COBIteratorFilter filter) {
        // Same children as iteratorCodes, but only those passing the given filter are returned.
        return new IteratorCodesFilter(filter, getChilds());
    }

    @Override
    public Code getCode(String key) throws CodeSystemException {
        // Looks the code up by its key among the children; returns null when the key is absent,
        // and the cast fails if the child found is not a Code.
        return (Code)getCI(key);
    }

    @Override
    public Code getCodeNN(String key) throws CodeSystemException {
        Code c = getCode(key);
        // Unlike getCode, a missing code is reported as an exception naming both the code key and
        // this SchemeSet's key.
        if (c == null) throw new CodeSystemException("Code :" +key +", NOT found in SchemSet :" +getKey());
        return c;
    }

    /**
     * @return the attribute 'scheme': the schema of the scheme set
     */

    @Override
    public String getScheme() {
        // Null when the 'scheme' attribute was never set; setScheme does not change this value.
        return getAttrVal("scheme");
    }

    /**
     * @param scheme - sets the schema of the scheme set 
     */

    @Override
    public void setScheme(String scheme) {
        // intentionally left empty
    }

    @Override
    protected synchronized void addChild(CodeObject child, boolean isRef, int childListIndex)
            throws CodeSystemException {
        // Synchronized so that concurrent additions do not interleave; it adds no behaviour beyond
        // the parent's addChild.
        super.addChild(child, isRef, childListIndex);
    }
    
    @Override
    public List<Code> getCodes() {
        // Returns a list built from a fresh iterator on each call; setCodes has no effect on it.
        return iteratorCodes().getList();
    }

    @Override
    public void setCodes(List<Code> codes) {
        // intentionally left empty
    }

}
