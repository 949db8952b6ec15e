/*
 * Adds integer, string and combined text views to a Code.
 */
package com.lanbelor.valueset.model.interfaces;

public interface IntCode extends Code
{
    public Integer intValue();
    public String stringValue();
    public String toStringAndIntValue();
}
