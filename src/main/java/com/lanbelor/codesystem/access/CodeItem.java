package com.lanbelor.codesystem.access;

/**
 * A COB that is an item of a code list (a code, a value set).
 */
public interface CodeItem extends CodeObject {
}
