/*
 * Iterates a list of code objects as Code values, with the filter fixed to a class-name filter
 * built from "Code".
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.model.COBIteratorFilterClassName;
import com.lanbelor.codesystem.model.IteratorCOBImpl;
import com.lanbelor.valueset.model.interfaces.Code;

import java.util.ArrayList;

class IteratorCodes extends IteratorCOBImpl<Code> {
	@SuppressWarnings("unchecked")
	IteratorCodes( ArrayList<CodeObject> list) {
		super( new COBIteratorFilterClassName("Code") , list );
	}
}
