package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.define.COBClassModel;

/**
 * Accepts the instances of the class registered under a tag, subclasses included.
 */
public class COBIteratorFilterClassName implements COBIteratorFilter {

	private final String tag;

	public COBIteratorFilterClassName( final String tag ) {
		this.tag = tag;
	}

	@Override public boolean accept( final CodeObject cob ) {
		// looked up here, since a filter may be made before its class is registered
		final COBType type = COBClassModel.instance().getType( tag );
		return type != null && type.getCOBClass().isInstance( cob );
	}

}
