/*
 * Checks which objects COBIteratorFilterIndexOf accepts and how IteratorCOBImpl hands out the
 * accepted ones. The objects come from cob(), which sets only a "key" attribute and a display.
 */
package com.lanbelor.codesystem.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanbelor.codesystem.access.CodeObject;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class COBIteratorFilterTest {

	private static CI cob( final String key , final String display ) {
		final CI cob = new CI();
		cob.setAttribute( "key" , key );
		cob.setDisplay( display );
		return cob;
	}

	/**
	 * With key "LAB-1" and display "Radiology": "lab" matches only with the first flag set, "rad"
	 * only with the second, and '|' separates alternatives, so "xyz|rad" passes on its second
	 * part.
	 */
	@Test void indexOfSearchesTheKeyAndTheDisplayOnlyWhenAsked() {
		final CI cob = cob( "LAB-1" , "Radiology" );
		assertTrue( new COBIteratorFilterIndexOf( "rad|lab" , true , false ).accept( cob ) );
		assertFalse( new COBIteratorFilterIndexOf( "lab" , false , true ).accept( cob ) );
		assertFalse( new COBIteratorFilterIndexOf( "rad" , true , false ).accept( cob ) );
		assertTrue( new COBIteratorFilterIndexOf( "xyz|rad" , true , true ).accept( cob ) );
	}

	@Test void iteratorYieldsTheAcceptedInOrderThenEnds() {
		// The displays are null, so only the keys decide; "b" is the one that lacks an "a".
		final ArrayList<CodeObject> cobs = new ArrayList<>( List.of( cob( "a1" , null ) , cob( "b" , null ) , cob( "a2" , null ) ) );
		final IteratorCOB<CI> it = new IteratorCOBImpl<>( new COBIteratorFilterIndexOf( "a" , false , false ) , cobs );
		// getList does not advance the iterator: next still starts from the first accepted object
		// afterwards.
		assertEquals( List.of( cobs.get( 0 ) , cobs.get( 2 ) ) , it.getList() );
		assertEquals( cobs.get( 0 ) , it.next() );
		assertEquals( cobs.get( 2 ) , it.next() );
		assertThrows( NoSuchElementException.class , it::next );
	}

}
