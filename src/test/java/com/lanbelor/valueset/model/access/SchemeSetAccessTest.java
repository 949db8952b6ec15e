/*
 * Loads code-system definitions through SchemeSetAccess and SchemeSetXdsAccess in several
 * languages. It checks lookups, per-language display texts, hierarchy paths, the reload after a
 * language file changes, and the messages of malformed files. Tests that point "codesystem.dir" at
 * the temporary folder depend on the @AfterEach method clearing it. Without that, later tests
 * would read the copied or broken files instead of the shipped ones.
 */
package com.lanbelor.valueset.model.access;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanbelor.codesystem.access.CSAccess;
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.exception.CodeSystemItemNotFoundException;
import com.lanbelor.codesystem.model.COBIteratorFilterIndexOf;
import com.lanbelor.codesystem.model.IteratorCOB;
import com.lanbelor.valueset.model.impl.CodeSystemDefValueSet;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.CodeSystem;
import com.lanbelor.valueset.model.interfaces.SchemeSet;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.lanbelor.valueset.model.interfaces.SchemeSetSystem;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The shipped code systems as the programs read them, and the rules of the code-system files.
 */
class SchemeSetAccessTest {

	/**
	 * JUnit gives each test a fresh empty folder; the reload test and loadFails write their files
	 * here.
	 */
	@TempDir Path dir;

	@AfterEach void shippedFolder() { System.clearProperty( "codesystem.dir" ); }

	/**
	 * Any exception from the constructor or from cs() propagates to the caller, which loadFails
	 * relies on.
	 */
	private static SchemeSetSystem load( final String name , final String lang ) throws CodeSystemException {
		return new SchemeSetAccess( new CodeSystemDefValueSet( name ) , lang ).cs();
	}

	/**
	 * Joins key and display per code in iteration order, so one assertion checks the order, the
	 * selection and the language text.
	 */
	private static List<String> keys( final IteratorCOB<? extends Code> it ) {
		final List<String> keys = new ArrayList<>();
		it.forEach( c -> keys.add( c.getKey() + " " + c.getDisplay() ) );
		return keys;
	}

	@Test void cdaSchemeSetInEnglishAndAlbanian() throws Exception {
		final SchemeSet en = new SchemeSetAccess( CodeSystemDef.CDA , "EN" ).cs().schemeSet( SchemeSetDefinition.UnknownAllergyCode );
		final SchemeSet sq = new SchemeSetAccess( CodeSystemDef.CDA , "SQ" ).cs().schemeSet( SchemeSetDefinition.UnknownAllergyCode );
		assertTrue( en.toString().startsWith( "SchemeSet [UnknownAllergyCode]" ) );
		assertTrue( en.toString().contains( "'No known allergy'" ) , en.toString() );
		assertTrue( sq.toString().contains( "'Nuk ka alergji të njohur'" ) , sq.toString() );
		// Three codes in the Albanian version of UnknownAllergyCode.
		assertEquals( 3 , sq.getCodes().size() );
	}

	/**
	 * The key "Berat" appears in two scheme sets with different texts, so a display depends on
	 * both the language and the set it is read from.
	 */
	@Test void beratInEnglishAndAlbanianFromBothSchemeSets() throws Exception {
		final SchemeSetSystem en = load( "LANG_TEST" , "EN" );
		final SchemeSetSystem al = load( "LANG_TEST" , "AL" );
		assertEquals( "Berat County" , en.schemeSetNN( "Regions" ).getCodeNN( "Berat" ).getDisplay() );
		assertEquals( "Municipality of Berat" , en.schemeSetNN( "Regions2" ).getCodeNN( "Berat" ).getDisplay() );
		assertEquals( "Qarku i Beratit" , al.schemeSetNN( "Regions" ).getCodeNN( "Berat" ).getDisplay() );
		assertEquals( "Bashkia Berat" , al.schemeSetNN( "Regions2" ).getCodeNN( "Berat" ).getDisplay() );
	}

	@Test void xdsCodesAsTestValueSetReadsThem() throws Exception {
		assertTrue( CSAccess.csExists( CodeSystemDef.XdsCodes ) );
		final SchemeSetSystem cs = new SchemeSetXdsAccess( "EN" ).cs();
		// After cs() the XdsCodes definition counts as loaded.
		assertTrue( CSAccess.csLoaded( CodeSystemDef.XdsCodes ) );
		final Code direct = cs.code( SchemeSetDefinition.ClassCodes , "XX-XDW" );
		// assertSame: both lookup paths return the one loaded instance, not copies.
		assertSame( direct , cs.schemeSet( SchemeSetDefinition.ClassCodes ).getCode( "XX-XDW" ) );
		// The path is definition/value set/key; the middle part names the value set "ClassCodesVS"
		// that holds the code, not the scheme set it was found through.
		assertEquals( "XdsCodes/ClassCodesVS/XX-XDW" , direct.buildCfgHierarchyInfo() );
		final List<String> counts = new ArrayList<>();
		cs.iteratorSchemeSet().forEach( ss -> counts.add( ss.getKey() + ":" + ss.getChilds().size() ) );
		// The list comparison also fixes the order in which iteratorSchemeSet yields the sets.
		assertEquals( List.of( "ClassCodes:4" , "TypeCodes:2" , "ConfidentialityCode:3" ) , counts );
		// Every value set must have its codeSystem reference resolved after loading.
		cs.iteratorValueSet().forEach( vs -> assertTrue( vs.getCodeSystem() != null , vs.getKey() ) );

		// Of the four ClassCodes, only these two contain "rad" or "lab" in key or display.
		assertEquals( List.of( "18726-0 Radiology studies" , "26436-6 Laboratory studies" ) ,
				keys( cs.schemeSet( SchemeSetDefinition.ClassCodes ).iteratorCodesFilter( new COBIteratorFilterIndexOf( "rad|lab" , true , true ) ) ) );
		final SchemeSetSystem de = new SchemeSetXdsAccess( "DE" ).cs();
		// "Radiologische" and "Laboruntersuchungen" still hold "rad" and "lab" apart from case, so
		// the German load keeps the same two codes.
		assertEquals( List.of( "18726-0 Radiologische Untersuchungen" , "26436-6 Laboruntersuchungen" ) ,
				keys( de.schemeSet( SchemeSetDefinition.ClassCodes ).iteratorCodesFilter( new COBIteratorFilterIndexOf( "rad|lab" , true , true ) ) ) );

		// Code systems are found by their dotted identifier; the code's path then names its value
		// set "CopyRecipients".
		final Code copyRecipient = cs.codeSystem( "2.16.840.1.113883.2.1.3.2.4.15" ).code( "185291000000100_CopyRecipient" );
		assertEquals( "XdsCodes/CopyRecipients/185291000000100_CopyRecipient" , copyRecipient.buildCfgHierarchyInfo() );
		final List<String> chain = new ArrayList<>();
		// Follows parentCodeSystem until it returns null, which the expected list puts at
		// TestCodeSystemRoot after four levels.
		for( CodeSystem c = cs.codeSystemNN( "TestCodeSystemChild2" ) ; c != null ; c = c.parentCodeSystem() ) {
			chain.add( c.getKey() );
		}
		assertEquals( List.of( "TestCodeSystemChild2" , "TestCodeSystemChild1" , "TestCodeSystemChild" , "TestCodeSystemRoot" ) , chain );
	}

	@Test void plainLookupsGiveNullAndNNLookupsThrow() throws Exception {
		final SchemeSetSystem cs = new SchemeSetXdsAccess( "EN" ).cs();
		assertNull( cs.schemeSet( "NoSuchSet" ) );
		assertNull( cs.code( "NoSuchSet" , "XX-XDW" ) );
		assertNull( cs.code( SchemeSetDefinition.ClassCodes , "NoSuchCode" ) );
		assertNull( cs.codeSystem( "NoSuchCodeSystem" ) );
		assertNull( cs.codeOfCodeSystem( "LOINC" , "NoSuchCode" ) );
		assertThrows( CodeSystemException.class , () -> cs.schemeSetNN( "NoSuchSet" ) );
		assertThrows( CodeSystemException.class , () -> cs.codeNN( "NoSuchSet" , "XX-XDW" ) );
		// assertThrows also accepts subclasses; the narrower CodeSystemItemNotFoundException is
		// required only where the set exists but the code does not.
		assertThrows( CodeSystemItemNotFoundException.class , () -> cs.codeNN( SchemeSetDefinition.ClassCodes , "NoSuchCode" ) );
		assertThrows( CodeSystemException.class , () -> cs.schemeSetNN( SchemeSetDefinition.ClassCodes ).getCodeNN( "NoSuchCode" ) );
		assertThrows( CodeSystemException.class , () -> cs.codeSystemNN( "NoSuchCodeSystem" ) );
		assertThrows( CodeSystemException.class , () -> cs.codeOfCodeSystemNN( "LOINC" , "NoSuchCode" ) );
		// An unknown definition name fails in the constructor, before cs() is called.
		assertThrows( CodeSystemException.class , () -> new SchemeSetAccess( "NoSuchDefinition" , "EN" ) );
	}

	@Test void linkedCodesAreIndexedByKeyAndCodeAndKeepTheirValueSet() throws Exception {
		final SchemeSet regions2 = load( "LANG_TEST" , "EN" ).schemeSetNN( "Regions2" );
		final Code code = regions2.getCode( "Berat" );
		// The linked code is indexed under its key "Berat" and its code "BeratMunicipality", yet
		// getCodes lists it once.
		assertSame( code , regions2.getCode( "BeratMunicipality" ) );
		assertEquals( List.of( code ) , regions2.getCodes() );
		assertEquals( "LANG_TEST/Municipalities/BeratMunicipality" , code.buildCfgHierarchyInfo() );
		// Linking does not move the code: its value set stays Municipalities, not Regions2.
		assertEquals( "Municipalities" , code.valueSet().getKey() );
	}

	@Test void changedLanguageFileIsReadAgain() throws Exception {
		// The relative path requires the tests to run from the project root.
		Files.copy( Path.of( "codesystem" , "LANG_TEST.xml" ) , dir.resolve( "LANG_TEST.xml" ) );
		final File texts = dir.resolve( "LANG_TEST_AL.properties" ).toFile();
		Files.writeString( texts.toPath() , "Berat=Berati\n" );
		System.setProperty( "codesystem.dir" , dir.toString() );
		final SchemeSetSystem cs = load( "LANG_TEST" , "AL" );
		// A second load with unchanged files returns the cached instance.
		assertSame( cs , load( "LANG_TEST" , "AL" ) );
		assertEquals( "Berati" , cs.codeNN( "Regions" , "Berat" ).getDisplay() );
		// The properties file names only Berat, so Tirana keeps the text from the XML.
		assertEquals( "Tirana County" , cs.codeNN( "Regions" , "Tirana" ).getDisplay() );

		Files.writeString( texts.toPath() , "Berat=Qarku i Beratit\n" );
		// File systems may store modification times coarsely, so pushing the time 2000 ms ahead
		// makes sure the rewrite counts as newer and the cache is rebuilt.
		texts.setLastModified( texts.lastModified() + 2000 );
		final SchemeSetSystem again = load( "LANG_TEST" , "AL" );
		assertNotSame( cs , again );
		assertEquals( "Qarku i Beratit" , again.codeNN( "Regions" , "Berat" ).getDisplay() );
	}

	/**
	 * Wraps the fragment in a root holding one code system "CS" and returns whatever exception
	 * loading throws; Exception.class accepts any subtype.
	 */
	private Exception loadFails( final String cobs ) throws Exception {
		Files.writeString( dir.resolve( "BAD.xml" ) , "<SchemeSetSystem><CodeSystem key=\"CS\"/>" + cobs + "</SchemeSetSystem>" );
		System.setProperty( "codesystem.dir" , dir.toString() );
		return assertThrows( Exception.class , () -> load( "BAD" , "EN" ) );
	}

	@Test void faultyFilesFailWithTheirMessage() throws Exception {
		assertEquals( "Unknown tag 'Cod' in BAD/V" , loadFails( "<ValueSet key=\"V\"><Cod key=\"A\"/></ValueSet>" ).getMessage() );
		assertEquals( "linkChilds 'Missing' of BAD/S not found" , loadFails( "<SchemeSet key=\"S\" linkChilds=\"Missing\"/>" ).getMessage() );
		// Two value sets each define "A", and linking both into S clashes; the message names both
		// source paths.
		final Exception duplicate = loadFails( "<ValueSet key=\"V1\" codeSystem=\"CS\"><Code key=\"A\"/></ValueSet>"
				+ "<ValueSet key=\"V2\" codeSystem=\"CS\"><Code key=\"A\"/></ValueSet><SchemeSet key=\"S\" linkChilds=\"V1,V2\"/>" );
		assertEquals( "Duplicate 'A' in BAD/S : BAD/V1/A and BAD/V2/A" , duplicate.getMessage() );
		final Exception codeSystem = loadFails( "<ValueSet key=\"V\" codeSystem=\"Missing\"/>" );
		// A missing codeSystem reference surfaces as IllegalArgumentException, with its own
		// message format.
		assertTrue( codeSystem instanceof IllegalArgumentException );
		assertEquals( "ValueSetImpl - codeSystem reference with name :Missing, not found for ValueSet :V" , codeSystem.getMessage() );
	}

}
