/*
 * Holds the settings of an iterator over the children of a COB class: the filter, owner and item
 * classes, the mandatory flag and a description, each set once by the constructor.
 */
package com.lanbelor.codesystem.access;

import com.lanbelor.codesystem.model.COBIteratorFilter;

/**
 * The configuration of an iterator over the children of a COB class.
 */
public class CobCfgIterator {

	private final COBIteratorFilter filter;
	private final Class<?> owner;
	private final Class<?> item;
	private final boolean mandatory;
	private final String description;

	public CobCfgIterator( final COBIteratorFilter filter , final Class<?> owner , final Class<?> item , final boolean mandatory , final String description ) {
		this.filter = filter;
		this.owner = owner;
		this.item = item;
		this.mandatory = mandatory;
		this.description = description;
	}

}
