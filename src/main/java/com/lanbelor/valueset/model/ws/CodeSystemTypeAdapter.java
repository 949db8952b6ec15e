/*
 * Lets JAXB read and write properties typed as the CodeSystem interface by binding them through
 * the concrete CodeSystemImpl class.
 */
package com.lanbelor.valueset.model.ws;

import com.lanbelor.valueset.model.impl.CodeSystemImpl;
import com.lanbelor.valueset.model.interfaces.CodeSystem;

import jakarta.xml.bind.annotation.adapters.XmlAdapter;

public class CodeSystemTypeAdapter extends XmlAdapter<CodeSystemImpl, CodeSystem>{
    @Override
    public CodeSystem unmarshal(CodeSystemImpl value) throws Exception {
        return value;
    }

    @Override
    public CodeSystemImpl marshal(CodeSystem value) throws Exception {

        // Only CodeSystemImpl instances can be written; any other implementation throws
        // ClassCastException.
        return (CodeSystemImpl) value;
    }
}
