package com.lanbelor.codesystem.exception;

/**
 * Failure while reading or accessing a code system.
 */
public class CodeSystemException extends Exception {

	private static final long serialVersionUID = 1L;

	public CodeSystemException( final String message ) {
		super( message );
	}

}
