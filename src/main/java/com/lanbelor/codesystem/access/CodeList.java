package com.lanbelor.codesystem.access;

import com.lanbelor.codesystem.model.COBIteratorFilter;
import com.lanbelor.codesystem.model.IteratorCOB;

/**
 * A COB holding code items; every code list is also indexed in its code system.
 */
public interface CodeList extends CodeObject {
	IteratorCOB<? extends CodeItem> iteratorCodes();
	IteratorCOB<? extends CodeItem> iteratorCodesFilter( COBIteratorFilter filter );
}
