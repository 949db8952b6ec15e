/*
 * Iterates a list of code objects as SchemeSet values, with the filter fixed to a class-name
 * filter built from "SchemeSet".
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.model.COBIteratorFilterClassName;
import com.lanbelor.codesystem.model.IteratorCOBImpl;
import com.lanbelor.valueset.model.interfaces.SchemeSet;

import java.util.ArrayList;

class IteratorSchemeSet extends IteratorCOBImpl<SchemeSet> {
	@SuppressWarnings("unchecked")
	IteratorSchemeSet( ArrayList<CodeObject> list) {
		super( new COBIteratorFilterClassName("SchemeSet") , list );
	}
}
