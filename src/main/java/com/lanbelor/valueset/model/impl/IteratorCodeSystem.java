/*
 * Iterates a list of code objects as CodeSystem values, with the filter fixed to a class-name
 * filter built from "CodeSystem".
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.model.COBIteratorFilterClassName;
import com.lanbelor.codesystem.model.IteratorCOBImpl;
import com.lanbelor.valueset.model.interfaces.CodeSystem;

import java.util.ArrayList;

class IteratorCodeSystem extends IteratorCOBImpl<CodeSystem> {
	@SuppressWarnings("unchecked")
	IteratorCodeSystem( ArrayList<CodeObject> list) {
		super( new COBIteratorFilterClassName("CodeSystem") , list );
	}
}
