package com.lanbelor.codesystem.access;

/**
 * An integer attribute of a COB class: its value is parsed to an Integer.
 */
public class AttrCfgInt extends COBCfgValueBase {

	public AttrCfgInt( final String attr , final Class<?> owner , final COBCfgValueResolver resolver , final Integer defaultValue , final boolean mandatory , final String description ) {
		super( attr , owner , resolver , defaultValue , mandatory , description );
	}

	@Override public Object value( final CodeObject cob ) {
		final Object v = super.value( cob );
		return v instanceof String ? Integer.valueOf( ( (String) v ).trim() ) : v;
	}

}
