package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.define.CodeSystemDef;

/**
 * SchemeSetSystem definition (used to access the value set cs using a CSAccess instance)
 */
public class CodeSystemDefValueSet extends CodeSystemDef {

	private static final long serialVersionUID = -4513279730098458827L;

	/**
	 * With no code system name, only the implementation class SchemeSetSystemImpl is fixed.
	 */
	public CodeSystemDefValueSet() { super( null , SchemeSetSystemImpl.class.getName() ); }

	public CodeSystemDefValueSet( final String cs) {	super( cs , SchemeSetSystemImpl.class.getName() ); }
	
}
