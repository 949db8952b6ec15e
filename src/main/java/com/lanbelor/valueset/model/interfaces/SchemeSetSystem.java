/*
 * Extends SpiritCodeSystem with lookups of scheme sets, codes and code systems, keyed by a
 * SchemeSetDefinition constant or by a raw scheme or code-system name. It also adds iterators over
 * scheme sets, value sets and code systems. Each lookup comes as a plain and an NN form, mirroring
 * the pairs in SchemeSet and CodeSystem.
 */
package com.lanbelor.valueset.model.interfaces;

import com.lanbelor.codesystem.access.SpiritCodeSystem;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.IteratorCOB;

public interface SchemeSetSystem extends SpiritCodeSystem
{
    /**
     * The typed overloads restrict the scheme to declared SchemeSetDefinition constants at compile
     * time, while the String overloads accept any scheme name.
     */
    public Code code(SchemeSetDefinition ssDef,String code) throws CodeSystemException;
    public Code codeNN(SchemeSetDefinition ssDef,String code) throws CodeSystemException;
    public SchemeSet schemeSet(SchemeSetDefinition ssDef) throws CodeSystemException;
    public SchemeSet schemeSetNN(SchemeSetDefinition ssDef) throws CodeSystemException;
    public Code code(String scheme,String code) throws CodeSystemException;
    public Code codeNN(String scheme,String code) throws CodeSystemException;
    public SchemeSet schemeSet(String scheme) throws CodeSystemException;
    public SchemeSet schemeSetNN(String scheme) throws CodeSystemException;        
    public CodeSystem codeSystem(String codeSystemName) throws CodeSystemException;  
    public CodeSystem codeSystemNN(String codeSystemName) throws CodeSystemException; 
    public Code codeOfCodeSystem(String codeSystemName,String code) throws CodeSystemException;
    public Code codeOfCodeSystemNN(String codeSystemName,String code) throws CodeSystemException;

    public IteratorCOB<SchemeSet> iteratorSchemeSet();
    public IteratorCOB<ValueSet> iteratorValueSet();
    public IteratorCOB<CodeSystem> iteratorCodeSystems();   
}
