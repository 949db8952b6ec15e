/*
 * Contract for a named scheme that holds a list of codes. Callers look codes up by string, iterate
 * them with or without a filter, and can replace the scheme name and the code list.
 */
package com.lanbelor.valueset.model.interfaces;

import com.lanbelor.codesystem.access.CodeList;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.COBIteratorFilter;
import com.lanbelor.codesystem.model.IteratorCOB;
import com.lanbelor.valueset.model.ws.SchemeSetTypeAdapter;

import java.util.List;

import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * JAXB maps this interface through SchemeSetTypeAdapter.
 */
@XmlJavaTypeAdapter(SchemeSetTypeAdapter.class)
public interface SchemeSet extends CodeList
{
    @Override
    IteratorCOB<Code> iteratorCodes();
    @Override
    IteratorCOB<Code> iteratorCodesFilter(COBIteratorFilter filter);
    Code getCode(String code) throws CodeSystemException;  // Returns null if the code is not found
    Code getCodeNN(String code) throws CodeSystemException;  // Throws an exception if the code is not found
    public String getScheme();
    public void setScheme(String scheme);
    /**
     * getCodes and setCodes expose the code list as one bean property.
     */
    public List<Code> getCodes();
    public void setCodes(List<Code> codes);
}
