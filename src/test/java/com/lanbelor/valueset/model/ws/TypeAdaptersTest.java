/*
 * Writes a JAXB holder whose fields are typed as interfaces to XML and reads it back, using
 * objects from a real load. It checks selected elements of the XML and that the read objects
 * answer the same code, display and code-system identifier. JAXB cannot create instances of
 * interfaces on its own, so the round trip passes only if these interfaces are bound to concrete
 * classes.
 */
package com.lanbelor.valueset.model.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanbelor.valueset.model.access.SchemeSetXdsAccess;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.CodeSystem;
import com.lanbelor.valueset.model.interfaces.SchemeSet;
import com.lanbelor.valueset.model.interfaces.SchemeSetSystem;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

class TypeAdaptersTest {

	/** a web service's class holding the interfaces */
	@XmlRootElement
	public static class Holder {
		/**
		 * Public fields are bound by JAXB's default access, and the static nested class gives JAXB
		 * the no-argument constructor it needs.
		 */
		public Code code;
		public SchemeSet schemeSet;
		public CodeSystem codeSystem;
	}

	@Test void loadedCodesGoToXmlAndBack() throws Exception {
		final SchemeSetSystem cs = new SchemeSetXdsAccess( "EN" ).cs();
		final Holder holder = new Holder();
		holder.code = cs.code( "ClassCodes" , "XX-XDW" );
		holder.schemeSet = cs.schemeSet( "TypeCodes" );
		holder.codeSystem = cs.codeSystem( "LOINC" );
		final JAXBContext context = JAXBContext.newInstance( Holder.class );
		final StringWriter xml = new StringWriter();
		context.createMarshaller().marshal( holder , xml );

		final String text = xml.toString();
		assertTrue( text.contains( "<scheme>urn:uuid:f0306f51-975f-434e-a61c-c59651d33983</scheme>" ) , text );
		// A scheme set is written with a codes element holding each of its codes.
		assertTrue( text.contains( "<codes>" ) && text.contains( "<code>18842-5</code>" ) && text.contains( "<code>34133-9</code>" ) , text );
		// A code system is written as key/value pairs.
		assertTrue( text.contains( "<key>code</key><value>2.16.840.1.113883.6.1</value>" ) , text );

		final Holder back = (Holder) context.createUnmarshaller().unmarshal( new StringReader( text ) );
		assertEquals( "XX-XDW" , back.code.getCode() );
		assertEquals( "Cross-enterprise workflow" , back.code.getDisplay() );
		assertEquals( "2.16.840.1.113883.6.1" , back.codeSystem.code() );
	}

}
