package com.lanbelor.valueset.model.access;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;

/** 
 * The access for the XDS CS
 */
public class SchemeSetXdsAccess extends SchemeSetAccess {


	/**
	 * create code system access to the XDS cs
	 * @throws CodeSystemException
	 */
	public SchemeSetXdsAccess() throws CodeSystemException {
		// A null language is passed through, so the language choice is left to CSAccess.
		super( CodeSystemDef.XdsCodes , null );
	}

	/**
	 * create code system access to the XDS cs
	 * @throws CodeSystemException
	 */
	public SchemeSetXdsAccess( final String lang ) throws CodeSystemException {
		super( CodeSystemDef.XdsCodes , lang );
	}

}
