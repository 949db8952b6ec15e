package com.lanbelor.valueset.model.interfaces;

import com.lanbelor.codesystem.access.CodeItem;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.IteratorCOB;

public interface ValueSet extends CodeItem
{
    /**
     * Iterates the codes that belong to this value set.
     */
    public IteratorCOB<Code> iteratorCodes();  
    /**
     * Returns null when the code is absent; getCodeNN throws instead.
     */
    public Code getCode(String code) throws CodeSystemException;  // Returns null if the code is not found
    public Code getCodeNN(String code) throws CodeSystemException;  // Throws an exception if the code is not found    
    public CodeSystem getCodeSystem();     
}
