package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeObject;

/**
 * Decides which COBs an iterator yields.
 */
public interface COBIteratorFilter {
	boolean accept( CodeObject cob );
}
