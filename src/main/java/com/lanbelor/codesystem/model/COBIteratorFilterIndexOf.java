/*
 * Matches COBs by substring: the search is split once into parts, and a COB passes when its key,
 * or also its display if display is set, contains any part.
 */
package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeObject;

import java.util.Locale;

/**
 * Accepts a COB whose key, or also its display, contains one of the '|' separated parts of the
 * search.
 */
public class COBIteratorFilterIndexOf implements COBIteratorFilter {

	private final String[] parts;
	private final boolean ignoreCase;
	private final boolean display;

	public COBIteratorFilterIndexOf( final String search , final boolean ignoreCase , final boolean display ) {
		// Parts are lowercased here once, so accept only lowercases the value; e.g. "ab|CD" with
		// ignoreCase gives "ab" and "cd", and key "XCDz" passes as "xcdz". Split drops trailing
		// empty parts but keeps others, and an empty part is contained in every string: "" or "|a"
		// accepts any COB with a key.
		this.parts = ( ignoreCase ? search.toLowerCase( Locale.ROOT ) : search ).split( "\\|" );
		this.ignoreCase = ignoreCase;
		this.display = display;
	}

	@Override public boolean accept( final CodeObject cob ) {
		return contains( cob.getKey() ) || ( display && contains( cob.getAttrVal( COBAttribute.display.name() ) ) );
	}

	private boolean contains( final String value ) {
		// A missing key or display never matches.
		if( value == null ) {
			return false;
		}
		final String v = ignoreCase ? value.toLowerCase( Locale.ROOT ) : value;
		for( String part : parts ) {
			if( v.contains( part ) ) {
				return true;
			}
		}
		return false;
	}

}
