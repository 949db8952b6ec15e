/*
 * JAXB adapter that maps the SchemeSet interface to SchemeSetImpl for XML binding, passing the
 * object through unchanged.
 */
package com.lanbelor.valueset.model.ws;

import com.lanbelor.valueset.model.impl.SchemeSetImpl;
import com.lanbelor.valueset.model.interfaces.SchemeSet;

import jakarta.xml.bind.annotation.adapters.XmlAdapter;

public class SchemeSetTypeAdapter extends XmlAdapter<SchemeSetImpl, SchemeSet>{
    @Override
    public SchemeSet unmarshal(SchemeSetImpl value) throws Exception {
        // No conversion is needed, because a SchemeSetImpl already is a SchemeSet.
        return value;
    }

    @Override
    public SchemeSetImpl marshal(SchemeSet value) throws Exception {

        return (SchemeSetImpl) value;
    }
}
