/*
 * Loads the test definition "CodeClasses" in German and checks that each code class the file
 * produces is found only by its own lookup values. It also covers codes, value sets and code
 * systems built without a file. foundByOnly takes the first "by" value as the reference code and
 * compares every other lookup against it.
 */
package com.lanbelor.valueset.model.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.valueset.model.access.SchemeSetAccess;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.IntCode;
import com.lanbelor.valueset.model.interfaces.SchemeSet;
import com.lanbelor.valueset.model.interfaces.SchemeSetSystem;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CodeClassesTest {

	@AfterEach void shippedFolder() { System.clearProperty( "codesystem.dir" ); }

	/** the code is found by each of the values 'by' and by none of 'notBy' */
	private static Code foundByOnly( final SchemeSet ss , final Class<?> codeClass , final List<String> by , final List<String> notBy ) throws CodeSystemException {
		// getClass is compared exactly, so a subclass of the expected class fails.
		final Code code = ss.getCode( by.get( 0 ) );
		assertEquals( codeClass , code.getClass() );
		for( String v : by ) {
			assertSame( code , ss.getCode( v ) , v );
		}
		for( String v : notBy ) {
			assertNull( ss.getCode( v ) , v );
		}
		return code;
	}

	@Test void eachCodeClassIsIndexedByItsOwnAttributes() throws Exception {
		// Relative path, resolved against the working directory.
		System.setProperty( "codesystem.dir" , "src/test/resources/codesystem" );
		final SchemeSetSystem cs = new SchemeSetAccess( new CodeSystemDefValueSet( "CodeClasses" ) , "DE" ).cs();
		final SchemeSet ss = cs.schemeSetNN( "AllCodes" );
		// Nine codes: one per class checked below plus "c2", which is used only for its coding
		// scheme.
		assertEquals( 9 , ss.getCodes().size() );

		// The plain code is found by key and code but not by its display.
		final Code plain = foundByOnly( ss , CodeImpl.class , List.of( "c1" , "C-1" ) , List.of( "Plain" ) );
		// An IntCodeImpl is also found by its integer as text; toStringAndIntValue joins key and
		// value with a colon.
		final IntCode high = (IntCode) foundByOnly( ss , IntCodeImpl.class , List.of( "high" , "3" ) , List.of() );
		assertEquals( Integer.valueOf( 3 ) , high.intValue() );
		assertEquals( "high:3" , high.toStringAndIntValue() );
		// The alias code and the display code are found by code plus alias or display, but not by
		// their keys.
		foundByOnly( ss , CodeAliasImpl.class , List.of( "A-1" , "ALIAS-1" ) , List.of( "a1" ) );
		foundByOnly( ss , CodeDisplayImpl.class , List.of( "D-1" , "Shown" ) , List.of( "d1" ) );
		foundByOnly( ss , CodeOnlyImpl.class , List.of( "O-1" ) , List.of( "o1" ) );
		// The error code is found only by its code, neither by "Timeout" nor by its German
		// display.
		final Code error = foundByOnly( ss , ErrorCodeImpl.class , List.of( "E100" ) , List.of( "Timeout" , "Zeitüberschreitung" ) );
		// Document and consent codes are the reverse: found by key, not by code.
		foundByOnly( ss , DocumentCode.class , List.of( "doc1" ) , List.of( "DOC-1" ) );
		foundByOnly( ss , ConsentCode.class , List.of( "con1" ) , List.of( "CON-1" ) );

		assertEquals( "Zeitüberschreitung" , error.getDisplay() );
		assertEquals( "Erneut versuchen" , error.getAttrVal( "action_display" ) );
		assertEquals( "9.9" , error.getCodingScheme() );
		// Three codes of one set report three coding schemes, so the scheme is read per code.
		assertEquals( "7.7" , ss.getCode( "c2" ).getCodingScheme() );
		assertEquals( "1.2.3" , plain.getCodingScheme() );
	}

	@Test void codesMadeWithoutAFile() throws Exception {
		// The code comes with a value set "emptyVS" holding it under its code.
		final CodeImpl code = new SingleCodeReCreateImpl( "2.16.840.1.113883.6.1" , "LOINC" , "1234-5" , "Some test" );
		assertEquals( "LOINC" , code.codeSystem().name() );
		assertEquals( "2.16.840.1.113883.6.1" , code.getCodingScheme() );
		assertEquals( "emptyVS" , code.valueSet().getKey() );
		assertSame( code , code.valueSet().getCode( "1234-5" ) );
		assertTrue( code.toString().contains( "VS [emptyVS]" ) && code.toString().contains( "'2.16.840.1.113883.6.1' 'LOINC'" ) , code.toString() );

		final Code copy = code.reCreate();
		assertEquals( "Some test" , copy.getDisplay() );
		// reCreate keeps the display but gives a copy without a value set.
		assertNull( copy.valueSet() );
		final CodeSystemImpl clone = ( (CodeSystemImpl) code.codeSystem() ).cloneWhitoutIndex();
		assertEquals( "LOINC" , clone.name() );
		// The clone keeps the name but no children.
		assertTrue( clone.getChilds().isEmpty() );
		// The fourth constructor argument of DocumentCode becomes its coding scheme.
		assertEquals( "cs" , new DocumentCode( "k" , "c" , "d" , "cs" ).getCodingScheme() );
	}

}
