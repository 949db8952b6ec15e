/*
 * Defines a code object registered as "IntCode" that pairs a string key with an integer value.
 * After code-system initialisation it caches both from their setting objects, and the IntCode
 * methods return these cached values.
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.access.AttrCfgInt;
import com.lanbelor.codesystem.access.AttrCfgStr;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.valueset.model.interfaces.IntCode;

import java.util.Arrays;

public class IntCodeImpl extends CodeImpl implements IntCode {

	private static final long serialVersionUID = 1L;

	static {
		// Runs when the class loads; key and value are listed first and the second list is null.
		COBClassModel.instance().addClassDef("IntCode",IntCodeImpl.class, "indexing key and value attribuet where key is the string and value the integer representation",
				Arrays.asList(new String[] {"key","value"}), null);
	}
	public static void init() {}
	/**
	 * The integer half is optional, so intValue may be null after initialisation.
	 */
	private static AttrCfgInt INT = new AttrCfgInt("value",IntCodeImpl.class , COBCfgValueBase.COBCfgValueResolver.COB_ONLY , null, false, "the value attribute holds the INTEGER value of the int string pair");
	/**
	 * The string half reads the key attribute and is registered as mandatory.
	 */
	private static AttrCfgStr STRING = new AttrCfgStr("key",IntCodeImpl.class , COBCfgValueBase.COBCfgValueResolver.COB_ONLY , null, true, "the key attribute holds the STRING value of the int string pair");
	
	private Integer integer;
	private String string;
	
	/*****************************************************************************/
	/**  INTERNAL HANDLING  */
	/*****************************************************************************/

	@Override public void afterInitCS() throws CodeSystemException {
		super.afterInitCS();
		// Read after super.afterInitCS; both fields stay null until this method runs.
		integer = (Integer)INT.value( this);
		string = (String)STRING.value( this);
	}

	/*****************************************************************************/
	/**  Implementation of IntCode  */
	/*****************************************************************************/

	@Override public Integer intValue() { return integer; }
	@Override public String stringValue() { return string; }
	/**
	 * Example: key "ONE" with value 1 gives "ONE:1"; with no value it gives "ONE:null".
	 */
	@Override public String toStringAndIntValue() { return string+":"+integer; }
	
}
