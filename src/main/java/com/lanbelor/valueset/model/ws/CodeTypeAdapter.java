/*
 * Binds Code-typed properties to XML through CodeImpl; each direction returns the same object,
 * with no copying.
 */
package com.lanbelor.valueset.model.ws;

import com.lanbelor.valueset.model.impl.CodeImpl;
import com.lanbelor.valueset.model.interfaces.Code;

import jakarta.xml.bind.annotation.adapters.XmlAdapter;

public class CodeTypeAdapter extends XmlAdapter<CodeImpl, Code>{
    @Override
    public Code unmarshal(CodeImpl value) throws Exception {
        return value;
    }

    @Override
    public CodeImpl marshal(Code value) throws Exception {

        // Null casts to null; a Code that is not a CodeImpl throws ClassCastException.
        return (CodeImpl) value;
    }
}
