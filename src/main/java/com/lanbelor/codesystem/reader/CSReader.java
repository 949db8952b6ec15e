/*
 * Builds a CS from a code-system XML file and its optional language file. The static read loads
 * the texts, parses the XML and makes the root by reflection from the definition's class name. It
 * then adds each element depth-first through CS.addRead, and calls endRead only once the tree is
 * complete. Each COB's _init asks langText for its language texts, so the reader instance carries
 * the texts through the recursion.
 */
package com.lanbelor.codesystem.reader;

import com.lanbelor.codesystem.access.SpiritCodeSystem;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.CI;
import com.lanbelor.codesystem.model.COBAttribute;
import com.lanbelor.codesystem.model.COBType;
import com.lanbelor.codesystem.model.CS;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads a code-system file into a CS. The files are in the folder of the system property
 * 'codesystem.dir' (default 'codesystem'): code system NAME is NAME.xml, its texts in language
 * LANG are NAME_LANG.properties (UTF-8, 'source value=text').
 */
public class CSReader {

	/**
	 * Stays empty when there is no language file, and langText then returns null for every source.
	 */
	private final Properties texts = new Properties();

	private CSReader( final File langFile ) throws IOException {
		// A missing language file is not an error; the COBs keep the texts of the XML.
		if( langFile.isFile() ) {
			try( Reader in = new InputStreamReader( new FileInputStream( langFile ) , StandardCharsets.UTF_8 ) ) {
				texts.load( in );
			}
		}
	}

	/**
	 * The property is read on every call, so a change moves the files found from then on, and with
	 * them the cache ids of CSAccess.
	 */
	private static File dir() { return new File( System.getProperty( "codesystem.dir" , "codesystem" ) ); }

	public static File csFile( final String csName ) { return new File( dir() , csName + ".xml" ); }

	/**
	 * E.g. "CDA" and "EN" give codesystem/CDA_EN.properties.
	 */
	public static File langFile( final String csName , final String lang ) { return new File( dir() , csName + "_" + lang + ".properties" ); }

	/** @return the language file's text for the source value, null if it has none */
	public String langText( final String source ) { return texts.getProperty( source ); }

	/**
	 * @return the code system of the definition with the texts of the language
	 */
	public static SpiritCodeSystem read( final CodeSystemDef csDef , final String lang ) throws CodeSystemException {
		final File file = csFile( csDef.getName() );
		try {
			final CSReader reader = new CSReader( langFile( csDef.getName() , lang ) );
			final Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse( file ).getDocumentElement();
			// loading the class registers its COB classes
			final Class<?> csClass = Class.forName( csDef.getClassName() );
			// The class must extend CS and have a no-argument constructor.
			final CS cs = (CS) csClass.getDeclaredConstructor().newInstance();
			final HashMap<String, String> attributes = attributes( root );
			// The root's key is the code system's name, e.g. "CDA", unless the root element has a
			// key attribute.
			attributes.putIfAbsent( COBAttribute.key.name() , csDef.getName() );
			// With a null parent the root is added to nothing; it is only initialised and indexed
			// if it is a CL.
			cs.addRead( null , cs , COBClassModel.instance().getType( csClass ) , attributes , null , reader );
			reader.readChilds( root , cs , cs );
			// Only now, since linkChilds may name COBs that stand later in the file.
			cs.endRead();
			return cs;
		} catch( IOException | SAXException | ParserConfigurationException | ReflectiveOperationException e ) {
			throw new CodeSystemException( "Code system " + csDef.getName() + " not read from " + file + " : " + e );
		}
	}

	/**
	 * Non-element nodes such as text and comments are skipped. An unregistered tag aborts the
	 * whole read.
	 */
	private void readChilds( final Element element , final CI parent , final CS cs ) throws CodeSystemException, ReflectiveOperationException {
		for( Node node = element.getFirstChild() ; node != null ; node = node.getNextSibling() ) {
			if( node.getNodeType() != Node.ELEMENT_NODE ) {
				continue;
			}
			final Element child = (Element) node;
			final COBType type = COBClassModel.instance().getType( child.getTagName() );
			if( type == null ) {
				throw new CodeSystemException( "Unknown tag '" + child.getTagName() + "' in " + parent.buildCfgHierarchyInfo() );
			}
			final CI cob = (CI) type.getCOBClass().getDeclaredConstructor().newInstance();
			// The COB is added to its parent before its own children are read, so their hierarchy
			// info and index entries find it linked.
			cs.addRead( parent , cob , type , attributes( child ) , text( child ) , this );
			readChilds( child , cob , cs );
		}
	}

	private static HashMap<String, String> attributes( final Element element ) {
		final HashMap<String, String> attributes = new HashMap<>();
		final NamedNodeMap map = element.getAttributes();
		for( int i = 0 ; i < map.getLength() ; i++ ) {
			attributes.put( map.item( i ).getNodeName() , map.item( i ).getNodeValue() );
		}
		return attributes;
	}

	/** @return the element's own text, without the text of its child elements */
	private static String text( final Element element ) {
		// Joins only direct text and CDATA nodes, whitespace kept: <c>a<x/>b</c> gives "ab"; _init
		// trims this and ignores it when blank.
		final StringBuilder sb = new StringBuilder();
		for( Node node = element.getFirstChild() ; node != null ; node = node.getNextSibling() ) {
			if( node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE ) {
				sb.append( node.getNodeValue() );
			}
		}
		return sb.toString();
	}

}
