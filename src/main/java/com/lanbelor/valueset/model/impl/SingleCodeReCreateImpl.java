package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.exception.CodeSystemException;

import java.util.HashMap;

/**
 * creates a code without needing a codesystem file
 */
public class SingleCodeReCreateImpl extends CodeImpl {
  
  private static final long serialVersionUID = 1L;

  /**
   * creates a code instance and the do not even need a codesystem file
   * @param codeSystem - the key of the codesystem
   * @param codeSystemName - the name / display of the codesystem
   * @param code - the key of the code
   * @param display - the display wording of the code
   * @throws CodeSystemException
   */
  public SingleCodeReCreateImpl(String codeSystem, String codeSystemName, String code, String display) throws CodeSystemException {
    // Builds a private CodeSystem -> ValueSet -> Code chain so this code has a code system and
    // value set to point to without loading a file.
    HashMap<String, String> attr = new HashMap<String, String>();
    attr.put("key", codeSystem);
    attr.put("display", codeSystemName);
    CodeSystemImpl csi = new CodeSystemImpl();
    csi.setAttributes(attr);
    ValueSetImpl vs = new ValueSetImpl();
    // Fixed placeholder key for the value set that holds the code.
    vs.setAttribute("key", "emptyVS");
    attr = new HashMap<String, String>();
    attr.put("key", code);
    attr.put("display", display);
    // Gives this code its own key and display, reusing the variable but not the map that
    // configured the code system.
    setAttributes(attr);
    // Set directly because afterInitCS, which normally resolves the code system, does not run
    // here.
    vs.setCodeSystem(csi);
    // ValueSetImpl.addChild also sets this code's value set back-reference.
    vs.addChild(this);
    csi.addChild(vs);
  }

}
