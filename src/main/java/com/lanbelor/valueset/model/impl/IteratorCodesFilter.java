/*
 * Iterates a list of code objects as Code values, using whatever filter the caller passes in.
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.model.COBIteratorFilter;
import com.lanbelor.codesystem.model.IteratorCOBImpl;
import com.lanbelor.valueset.model.interfaces.Code;

import java.util.ArrayList;

class IteratorCodesFilter extends IteratorCOBImpl<Code> {
	@SuppressWarnings("unchecked")
	IteratorCodesFilter( COBIteratorFilter filter , ArrayList<CodeObject> list) {
		super( filter , list );
	}
}
