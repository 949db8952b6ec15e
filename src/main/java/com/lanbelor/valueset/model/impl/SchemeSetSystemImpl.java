/*
 * Resolves scheme sets, code systems and codes by key within one code system root, and walks its
 * children as scheme sets, value sets or code systems. Scheme sets and code systems are both
 * fetched with getCL on the given key and cast to the requested interface. Each lookup comes in a
 * plain form that returns null when the key is absent and an NN form that throws a
 * CodeSystemException instead. The SchemeSetDefinition overloads only pass set.name() on to the
 * String versions, so both paths behave the same.
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.exception.CodeSystemItemNotFoundException;
import com.lanbelor.codesystem.model.CS;
import com.lanbelor.codesystem.model.IteratorCOB;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.CodeSystem;
import com.lanbelor.valueset.model.interfaces.SchemeSet;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.lanbelor.valueset.model.interfaces.SchemeSetSystem;
import com.lanbelor.valueset.model.interfaces.ValueSet;

import java.io.Serializable;

/**
 * A SchemeSetSystem contains a collection of different SchemeSets.
 */
public class SchemeSetSystemImpl extends CS implements SchemeSetSystem, Serializable {
  private static final long serialVersionUID = -1357052183003358533L;

  static {
    // ensure init
    COBClassModelValueSet.init();
    // Runs once when the class is loaded, so the class definition is registered under
    // "SchemeSetSystemImpl" before any instance is used.
    COBClassModel.instance().addClassDef("SchemeSetSystemImpl", SchemeSetSystemImpl.class,
        "SchemeSetSystemImpl code system impl");
  }

  /*
   * (non-Javadoc)
   * @see
   * com.lanbelor.valueset.model.interfaces.SchemeSetSystem#code(java.lang.String,
   * java.lang.String)
   */

  @Override
  public Code code(final String set, final String key) throws CodeSystemException {
    // A null result can mean either that the scheme set is missing or that it has no code for the
    // key; callers cannot tell these apart.
    SchemeSet ss = schemeSet(set);
    if (null == ss) {
      return null;
    }
    return ss.getCode(key);
  }

  /*
   * (non-Javadoc)
   * @see
   * com.lanbelor.valueset.model.interfaces.SchemeSetSystem#codeNN(java.lang.String,
   * java.lang.String)
   */

  @Override
  public Code codeNN(final String set, final String key) throws CodeSystemException {
    // schemeSetNN throws first when the set is missing, so only a missing code reaches the
    // item-not-found exception below.
    Code c = schemeSetNN(set).getCode(key);
    if (null == c) {
      throw new CodeSystemItemNotFoundException(
          "Code not found :" + key + ", in schemeSet :" + set + ", in CS :" + buildCfgHierarchyInfo());
    }
    return c;
  }

  /*
   * (non-Javadoc)
   * @see
   * com.lanbelor.valueset.model.interfaces.SchemeSetSystem#schemeSet(java.lang.
   * String)
   */

  @Override
  public SchemeSet schemeSet(final String set) throws CodeSystemException {
    // The cast assumes that whatever getCL returns for this key implements SchemeSet.
    return (SchemeSet) getCL(set);
  }

  /*
   * (non-Javadoc)
   * @see
   * com.lanbelor.valueset.model.interfaces.SchemeSetSystem#schemeSetNN(java.lang.
   * String)
   */

  @Override
  public SchemeSet schemeSetNN(final String set) throws CodeSystemException {
    SchemeSet ss = (SchemeSet) getCL(set);
    if (null == ss) {
      throw new CodeSystemException("SchemeSet not found :" + set + ", in CS :" + buildCfgHierarchyInfo());
    }
    return ss;
  }

  /*
   * (non-Javadoc)
   * @see
   * com.lanbelor.valueset.model.interfaces.SchemeSetSystem#code(com.lanbelor.valueset
   * .model.interfaces.SchemeSetDefinition, java.lang.String)
   */

  @Override
  public Code code(final SchemeSetDefinition set, final String key) throws CodeSystemException {
    // Delegating by name means a definition and its name string always resolve to the same scheme
    // set.
    return code(set.name(), key);
  }

  /*
   * (non-Javadoc)
   * @see
   * com.lanbelor.valueset.model.interfaces.SchemeSetSystem#codeNN(com.lanbelor.valueset
   * .model.interfaces.SchemeSetDefinition, java.lang.String)
   */

  @Override
  public Code codeNN(final SchemeSetDefinition set, final String key) throws CodeSystemException {
    return codeNN(set.name(), key);
  }

  /*
   * (non-Javadoc)
   * @see
   * com.lanbelor.valueset.model.interfaces.SchemeSetSystem#schemeSet(com.lanbelor.
   * valueset.model.interfaces.SchemeSetDefinition)
   */

  @Override
  public SchemeSet schemeSet(final SchemeSetDefinition set) throws CodeSystemException {
    return schemeSet(set.name());
  }

  /*
   * (non-Javadoc)
   * @see
   * com.lanbelor.valueset.model.interfaces.SchemeSetSystem#schemeSetNN(com.lanbelor.
   * valueset.model.interfaces.SchemeSetDefinition)
   */

  @Override
  public SchemeSet schemeSetNN(final SchemeSetDefinition set) throws CodeSystemException {
    return schemeSetNN(set.name());
  }

  /*
   * (non-Javadoc)
   * @see com.lanbelor.valueset.model.interfaces.SchemeSetSystem#iteratorSchemeSet()
   */

  @Override
  public IteratorCOB<SchemeSet> iteratorSchemeSet() {
    // All three iterators get the same child list; the iterator class decides which children of
    // which kind are returned.
    return new IteratorSchemeSet(getChilds());
  }

  /*
   * (non-Javadoc)
   * @see com.lanbelor.valueset.model.interfaces.SchemeSetSystem#iteratorValueSet()
   */

  @Override
  public IteratorCOB<ValueSet> iteratorValueSet() {
    return new IteratorValueSet(getChilds());
  }

  /*
   * (non-Javadoc)
   * @see
   * com.lanbelor.valueset.model.interfaces.SchemeSetSystem#iteratorCodeSystems()
   */

  @Override
  public IteratorCOB<CodeSystem> iteratorCodeSystems() {
    return new IteratorCodeSystem(getChilds());
  }

  @Override
  public CodeSystem codeSystemNN(final String csKey) throws CodeSystemException {
    CodeSystem cs = codeSystem(csKey);
    if (null == cs) {
      // This message names only getKey(), unlike the scheme set errors, which add
      // buildCfgHierarchyInfo().
      throw new CodeSystemException("CodeSystem not found :" + csKey + ", in CS :" + getKey());
    }
    return cs;
  }

  @Override
  public CodeSystem codeSystem(final String cs) throws CodeSystemException {
    // Uses the same getCL lookup as schemeSet, so the code system is found among the same indexed
    // children.
    return (CodeSystem) getCL(cs);
  }

  @Override
  public Code codeOfCodeSystem(final String csKey, final String code) throws CodeSystemException {
    // Mirrors code(String, String): a missing code system yields null rather than an exception.
    CodeSystem cs = codeSystem(csKey);
    if (cs == null) {
      return null;
    }
    return cs.code(code);
  }

  @Override
  public Code codeOfCodeSystemNN(final String cs, final String code) throws CodeSystemException {
    // A missing code system throws here; what happens for a missing code is left to the code
    // system's codeNN.
    return codeSystemNN(cs).codeNN(code);
  }
}
