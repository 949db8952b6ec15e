/*
 * Contract for one code. It reaches its value set and code system, and it carries settable code,
 * display, value, classification and coding-scheme strings.
 */
package com.lanbelor.valueset.model.interfaces;

import com.lanbelor.codesystem.access.CodeItem;
import com.lanbelor.valueset.model.ws.CodeTypeAdapter;

import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * JAXB cannot instantiate an interface, so it maps values through CodeTypeAdapter.
 */
@XmlJavaTypeAdapter(CodeTypeAdapter.class)
public interface Code extends CodeItem
{
    ValueSet valueSet();
    CodeSystem codeSystem();
    String getCode();
    void setCode(String code);
    String getDisplay();
    void setDisplay(String display);
    String getValue();
    void setValue(String value);
    String getClassification();
    void setClassification(String classification);
    String getCodingScheme();
    void setCodingScheme(String codingScheme);
}
