/*
 * Registers "ErrorCode" as a subclass of CodeImpl and supplies its own language mapping table. The
 * table pairs key with display and action_key with action_display.
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.model.COBAttribute;
import com.lanbelor.codesystem.model.COBLangMapping;

public class ErrorCodeImpl extends CodeImpl {

	private static final long serialVersionUID = 1732661432026029869L;

	static {
		COBClassModel.instance().addClassDef("ErrorCode",ErrorCodeImpl.class, "indexing error code related attributes");
	}
	public static void init() {}

	/*****************************************************************************/
	/**  INTERNAL HANDLING  */
	/*****************************************************************************/

	private static final COBLangMapping[] ErrorCodeDefaultLangMapping = new COBLangMapping[] {
			 new COBLangMapping( COBAttribute.key.name() ,COBAttribute.display.name() )
			,new COBLangMapping( "action_key" , "action_display")
	};
	
	
	/**
	 * Returns the same shared static array on every call, for every instance.
	 */
	public COBLangMapping[] getLangKeyMappings() { return ErrorCodeDefaultLangMapping; }

}
