package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.access.AttrCfgStr;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.access.CobCfgIterator;
import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.access.SpiritCodeSystem;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.CI;
import com.lanbelor.codesystem.model.COBAttribute;
import com.lanbelor.codesystem.model.COBIteratorFilterClassName;
import com.lanbelor.codesystem.model.COBType;
import com.lanbelor.codesystem.reader.CSReader;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.CodeSystem;
import com.lanbelor.valueset.model.interfaces.ValueSet;

import java.util.HashMap;

/**
 * The ValueSet (VS) is a set of Code COBs related to one CodeSystem.<br>
 * The codeSystem attribute is the link to the CodeSystem.<br>
 * The ValueSet is extended from the CodeItem and is therefore indexed using the
 * ‘key' attribute in its parent - normally ValueSets are added directly to the root
 * of the CodeSystem therefore also the ValueSet behaves in a very similar way like a
 * CodeList and is indexed at the root of the CodeSystem.<br>
 * The ValueSet can but should NOT be accessed directly but alsways through a
 * SchemeSet.
 */
public class ValueSetImpl extends CI implements ValueSet {
  private static final long serialVersionUID = 1510818778055668010L;
  static {
    COBClassModel.instance().addClassDef("ValueSet", ValueSetImpl.class,
        "The ValueSet (VS) is a set of Code COBs related to one CodeSystem. "
            +"The codeSystem attribute is the link to the CodeSystem. "
            +"The ValueSet is extended from the CodeItem and is therefore indexed using the "
            +"\u2018key' attribute in its parent - normally ValueSets are added directly to the root "
            +"of the CodeSystem therefore also the ValueSet behaves in a very similar way like a "
            +"CodeList and is indexed at the root of the CodeSystem. "
            +"The ValueSet can but should NOT be accessed directly but alsways through a SchemeSet.");
  }
  /**
   * Filled by afterInitCS from the 'codeSystem' attribute, or by setCodeSystem.
   */
  private CodeSystem codeSystem = null;
  
  /**
   * @return an iterator over all codes of the ValueSet
   */
  
  @Override
  public IteratorCodes iteratorCodes() {
    return new IteratorCodes(getChilds());
  }

  /**
   * creates a codesystem config for the iterator of Code COBs 
   * and the 'key' attribute of this class
   */

  public static void init() {
    new CobCfgIterator(new COBIteratorFilterClassName("Code"), ValueSetImpl.class, 
        Code.class, false, "the list of codes in the value set");
    new AttrCfgStr("key", ValueSetImpl.class, COBCfgValueBase.COBCfgValueResolver.COB_ONLY, null, true, "the code / key of the value set");
  }
  
  @Override
  public void afterInitCS() throws CodeSystemException {
    super.afterInitCS();
    // The code system is found by key among the code lists at the root of the code system.
    codeSystem = (CodeSystem)getCS().getCL(getAttrVal("codeSystem"));
    // Failing only when the attribute is present lets a ValueSet without a 'codeSystem' attribute
    // keep a null code system.
    if (getCodeSystem() == null && getAttrVal("codeSystem") != null) throw new IllegalArgumentException("ValueSetImpl - codeSystem reference with name :" +getAttrVal("codeSystem") + ", not found for ValueSet :" +getKey());
  }

  /*
   * referenceChilds of a value set are turned into linkChilds before the
   * normal initialisation
   */

  @Override
  protected void _init(COBType objType, HashMap<String, String> attributes, String text, CSReader reader,
      SpiritCodeSystem cs) {
    // referenceChilds is rewritten as linkChilds, so both attributes behave as links; this must
    // happen before super._init reads the attributes.
    if (attributes != null) {
      String ref = attributes.get(COBAttribute.referenceChilds.name());
      if (ref != null) {
        // If both attributes are present, the referenceChilds value replaces the linkChilds value.
        attributes.remove(COBAttribute.referenceChilds.name());
        attributes.put(COBAttribute.linkChilds.name(), ref);
      }
    }
    super._init(objType, attributes, text, reader, cs);
  }

  @Override
  protected synchronized void addChild(CodeObject child, boolean isRef, int childListIndex)
      throws CodeSystemException {
    // The child is added first, and its back-reference is set only after the add succeeds;
    // children that are not CodeImpl are added without one.
    super.addChild(child, isRef, childListIndex);
    if (child instanceof CodeImpl) {
      ((CodeImpl)child).setValueSet(this);
    }
  }
  
  /**
   * The code of a ValueSet is its key.
   */
  public String getCode() {
    return getKey();
  }

  /* (non-Javadoc)
   * @see com.lanbelor.valueset.model.interfaces.ValueSet#getCode(java.lang.String)
   */

  @Override
  public Code getCode(String key) throws CodeSystemException {
    return (Code)getCI(key);
  }

  /* (non-Javadoc)
   * @see com.lanbelor.valueset.model.interfaces.ValueSet#getCodeNN(java.lang.String)
   */

  @Override
  public Code getCodeNN(String key) throws CodeSystemException {
    Code c = (Code)getCI(key);
    if (c == null) throw new CodeSystemException("Code: '" +key +"' NOT found in ValueSet: '" +getKey() +"'");
    return c;
  }


  @Override
  public CodeSystem getCodeSystem() {
    return codeSystem;
  }
  public void setCodeSystem(CodeSystem cs) {
    codeSystem = cs;
  }
}
