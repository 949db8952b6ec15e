/*
 * Defines a code object registered as "CodeOnly" whose class model lists only the code attribute.
 * Here the code setting is registered as optional, while CodeImpl registers it as mandatory.
 * getCode is inherited from CodeImpl.
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.access.AttrCfgStr;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;

import java.util.Arrays;

public class CodeOnlyImpl extends CodeImpl{

	private static final long serialVersionUID = 3705298676817391629L;

	static {
		COBClassModel.instance().addClassDef("CodeOnly",CodeOnlyImpl.class, "indexing the code attribute only",
				Arrays.asList(new String[] {"code"}), Arrays.asList(new String[] {"code"}));
	}
	public static void init() {
		new AttrCfgStr("code",CodeOnlyImpl.class , COBCfgValueBase.COBCfgValueResolver.COB_ONLY , null, false, "code attribute that will be indexed - no other attribute (key) will be evaluated");
	}
	
	
	/*****************************************************************************/
	/**  INTERNAL HANDLING  */
	/*****************************************************************************/

	@Override public void afterInitCS() throws CodeSystemException {
		// Adds no work of its own; initialisation is the inherited one.
		super.afterInitCS();
	}
	

}
