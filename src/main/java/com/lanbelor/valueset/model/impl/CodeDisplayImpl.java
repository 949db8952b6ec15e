/*
 * Defines a code object registered as "CodeDisplay" that pairs a mandatory code with an optional
 * display attribute. After code-system initialisation it caches the code value, which getCode
 * returns in place of CodeImpl's key fallback.
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.access.AttrCfgStr;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;

import java.util.Arrays;

public class CodeDisplayImpl extends CodeImpl{

	private static final long serialVersionUID = 3705298676817391629L;


	static {
		// Runs when the class loads; both lists name code and display for the class model.
		COBClassModel.instance().addClassDef("CodeDisplay",CodeDisplayImpl.class, "indexing code and display attribute",
				Arrays.asList(new String[] {"code","display"}), Arrays.asList(new String[] {"code","display"}));
	}
	public static void init() {
		// Only the display setting is registered here; the code setting comes from the static
		// field below.
		new AttrCfgStr("display",CodeDisplayImpl.class , COBCfgValueBase.COBCfgValueResolver.COB_ONLY , null, false, "optional display attribute that is also indexed");
	}
	/**
	 * Static, so it is created when the class loads, before afterInitCS can read it.
	 */
	private static AttrCfgStr CODE = new AttrCfgStr("code",CodeDisplayImpl.class , COBCfgValueBase.COBCfgValueResolver.COB_ONLY , null, true, "mandatory code attribute");
	
	private String code = null;

	
	/*****************************************************************************/
	/**  INTERNAL HANDLING  */
	/*****************************************************************************/

	
	@Override public void afterInitCS() throws CodeSystemException {
		super.afterInitCS();
		// Read after super.afterInitCS so base initialisation has completed; stays null until this
		// method runs.
		code = (String) CODE.value(this);
	}
	
	/*****************************************************************************/
	/**  GETTER  */
	/*****************************************************************************/

	@Override	public String getCode() {		return code;	}

}
