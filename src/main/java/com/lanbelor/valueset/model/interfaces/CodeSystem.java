package com.lanbelor.valueset.model.interfaces;

import com.lanbelor.codesystem.access.CodeList;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.COBIteratorFilter;
import com.lanbelor.codesystem.model.IteratorCOB;
import com.lanbelor.valueset.model.ws.CodeSystemTypeAdapter;

import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * JAXB marshals this interface through CodeSystemTypeAdapter, because an interface has no
 * constructor JAXB could use.
 */
@XmlJavaTypeAdapter(CodeSystemTypeAdapter.class)
public interface CodeSystem extends CodeList
{
    String version();
    String name();
    String code();
    /**
     * Callers must check the result for null; use codeNN when absence should fail instead.
     */
    Code code(String code) throws CodeSystemException;  // Returns null if the code is not found
    Code codeNN(String code) throws CodeSystemException;  // Throws an exception if the code is not found
    IteratorCOB<Code> iteratorCodes();
    IteratorCOB<Code> iteratorCodesFilter(COBIteratorFilter filter);
    /**
     * May lead to another code system; walking this chain relies on it ending.
     */
    CodeSystem parentCodeSystem();
}
