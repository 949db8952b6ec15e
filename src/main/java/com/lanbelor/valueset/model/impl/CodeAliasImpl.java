/*
 * Defines a code object registered as "AliasCode" that adds an optional alias attribute next to a
 * mandatory code. It caches the code value after code-system initialisation and returns that
 * cached value from getCode.
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.access.AttrCfgStr;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CodeAliasImpl extends CodeImpl{

	private static final long serialVersionUID = 3705298676817391629L;

	private static List<String> keys = new ArrayList<>();
	static {
		// Runs when the class loads; the third argument is the description, and the two lists name
		// the attributes given to the class model.
		COBClassModel.instance().addClassDef("AliasCode",CodeAliasImpl.class, "indexing code and alias attribute",
				Arrays.asList(new String[] {"code,alias"}), Arrays.asList(new String[] {"code","alias"}));
	}
	public static void init() {
		// Registers only the optional alias setting; COBClassModelValueSet calls this method so
		// the registration happens before the code system is read.
		new AttrCfgStr("alias",CodeAliasImpl.class , COBCfgValueBase.COBCfgValueResolver.COB_ONLY , null, false, "optional alias attribute that is also indexed");
	}
	/**
	 * Created by the static initializer, so CODE exists before any instance reaches afterInitCS.
	 */
	private static AttrCfgStr CODE = new AttrCfgStr("code",CodeAliasImpl.class , COBCfgValueBase.COBCfgValueResolver.COB_ONLY , null, true, "mandatory code attribute");
	
	private String code = null;

	
	/*****************************************************************************/
	/**  INTERNAL HANDLING  */
	/*****************************************************************************/

	
	@Override public void afterInitCS() throws CodeSystemException {
		super.afterInitCS();
		// The superclass step runs first so base initialisation is done before the value is read;
		// getCode then returns this cached value and not CodeImpl's key fallback.
		code = (String) CODE.value(this);
	}
	
	/*****************************************************************************/
	/**  GETTER  */
	/*****************************************************************************/

	@Override	public String getCode() {		return code;	}

}
