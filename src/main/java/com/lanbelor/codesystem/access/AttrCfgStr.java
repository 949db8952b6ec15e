/*
 * Configures a string attribute of a COB class; its value is the COB's own attribute or else the
 * default, returned as read.
 */
package com.lanbelor.codesystem.access;

/**
 * A string attribute of a COB class.
 */
public class AttrCfgStr extends COBCfgValueBase {

	public AttrCfgStr( final String attr , final Class<?> owner , final COBCfgValueResolver resolver , final String defaultValue , final boolean mandatory , final String description ) {
		super( attr , owner , resolver , defaultValue , mandatory , description );
	}

}
