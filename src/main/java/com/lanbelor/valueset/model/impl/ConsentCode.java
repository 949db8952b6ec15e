/*
 * Registers "ConsentCode" as a subclass of DocumentCode. Its four-value constructor hands
 * everything to DocumentCode, which sets only the non-null values.
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.define.COBClassModel;

public class ConsentCode extends DocumentCode {

	private static final long serialVersionUID = 3250638438806265696L;

	static {
		COBClassModel.instance().addClassDef("ConsentCode", ConsentCode.class, "The client-side configuration of the SpiritGwtApplicationModule" );
	}
	/**
	 * Empty; calling it loads the class and so runs the registration above.
	 */
	public static void init() {}

	public ConsentCode() { }
	
	public ConsentCode( final String key , final String code , final String display , final String codingScheme ) {
		super(key, code, display, codingScheme);
	}
	
}
