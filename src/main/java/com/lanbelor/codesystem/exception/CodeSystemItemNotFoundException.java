package com.lanbelor.codesystem.exception;

/**
 * An item asked for with an NN lookup is not in the code system.
 */
public class CodeSystemItemNotFoundException extends CodeSystemException {

	private static final long serialVersionUID = 1L;

	public CodeSystemItemNotFoundException( final String message ) {
		super( message );
	}

}
