package com.lanbelor.codesystem.model;

/**
 * Attributes every COB may have.
 */
public enum COBAttribute {
	key,
	display,
	/** comma-separated keys of COBs whose children are added to this COB */
	linkChilds,
	/** read like linkChilds */
	referenceChilds
}
