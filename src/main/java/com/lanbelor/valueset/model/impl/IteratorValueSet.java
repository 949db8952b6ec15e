/*
 * Iterates a list of code objects as ValueSet values, with the filter fixed to a class-name filter
 * built from "ValueSet".
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.model.COBIteratorFilterClassName;
import com.lanbelor.codesystem.model.IteratorCOBImpl;
import com.lanbelor.valueset.model.interfaces.ValueSet;

import java.util.ArrayList;

class IteratorValueSet extends IteratorCOBImpl<ValueSet> {
	@SuppressWarnings("unchecked")
	IteratorValueSet( ArrayList<CodeObject> list) {
		super( new COBIteratorFilterClassName("ValueSet") , list );
	}
}
