/*
 * A code object registered as "DocumentCode" that can be built directly from key, code, display
 * and coding scheme. Unlike CodeImpl, its getCode reads the code attribute with no fallback to the
 * key.
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.model.COBAttribute;

public class DocumentCode extends CodeImpl {

	private static final long serialVersionUID = 3250638438806265696L;

	static {
		COBClassModel.instance().addClassDef("DocumentCode", DocumentCode.class, "The client-side configuration of the SpiritGwtApplicationModule" );
	}
	public static void init() {}

	public DocumentCode() { }
	
	public DocumentCode( final String key , final String code , final String display , final String codingScheme ) {
		// Each value is set only when non-null, so a null argument leaves that attribute unset and
		// CodeImpl's fallbacks apply to it.
		if(  key != null ) 				{	setAttribute( COBAttribute.key.name(), key); }
		if(  code != null ) 			{	setAttribute("code", code); }
		if(  display != null  ) 	{	setAttribute( COBAttribute.display.name(), display); }
		if(  codingScheme != null ) 	{	setAttribute( "codingScheme", codingScheme); }
	}
	
	@Override public String getCode() {
		// Returns null when no code attribute exists, even when a key is set.
		return getAttrVal("code");
	}
	
	@Override public String toString() {
		// Replaces CodeImpl's value-set-based text with the inherited toString(false).
		return toString(false);
	}

}
