package com.lanbelor.valueset.model.access;

import com.lanbelor.codesystem.access.CSAccess;
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.valueset.model.impl.COBClassModelValueSet;
import com.lanbelor.valueset.model.interfaces.SchemeSetSystem;

/**@ingroup SCHEMESET
 * <pre>
 * Access to a SchemeSetSystem code system.
 *
 * Loading this class registers the COBClassModelValueSet implementation classes.
 * </pre>
 */
public class SchemeSetAccess extends CSAccess<SchemeSetSystem> {

	/*****************************************************************************/
	/**  INSTANCE HANDLING */
	/*****************************************************************************/
	
	static {
		// Loading this class forces COBClassModelValueSet to load, whose static block registers
		// all value set implementation classes before any access object is built.
		COBClassModelValueSet.init();
	}	
	
	/** 
	 * create a code system access object
	 * @param csDef
	 * @param lang
	 * @throws CodeSystemException
	 */
	public SchemeSetAccess( final CodeSystemDef csDef , final String lang ) throws CodeSystemException {
		// The definition and language are passed through unchanged; all loading and its failures
		// come from CSAccess.
		super( csDef , lang );
	}

	/** 
	 * create a code system access object
	 * @param csDef
	 * @param lang
	 * @throws CodeSystemException
	 */
	public SchemeSetAccess( final String csDef , final String lang ) throws CodeSystemException {
		// Same as the definition-object constructor, but the code system is given as a string.
		super( csDef , lang );
	}


}
