package com.lanbelor.codesystem.access;

import com.lanbelor.codesystem.exception.CodeSystemException;

/**
 * The root of a loaded code system.
 */
public interface SpiritCodeSystem extends CodeObject {
	/** @return the code list indexed under the key anywhere in the code system, null if there is none */
	CodeList getCL( String key ) throws CodeSystemException;
}
