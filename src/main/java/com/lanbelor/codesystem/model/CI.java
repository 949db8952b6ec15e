package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeItem;
import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.access.SpiritCodeSystem;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.reader.CSReader;

import jakarta.xml.bind.annotation.XmlTransient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The base of every COB: its attributes, its parent, its children with their index, its code
 * system and its class def.
 */
public class CI implements CodeItem, Serializable {

	private static final long serialVersionUID = 1L;

	private static final COBLangMapping[] DefaultLangMapping = new COBLangMapping[] {
			new COBLangMapping( COBAttribute.key.name() , COBAttribute.display.name() )
	};

	private HashMap<String, String> attributes = new HashMap<>();
	private CodeObject parent = null;
	private final ArrayList<CodeObject> childs = new ArrayList<>();
	/** the children by each value of their index attributes */
	private final HashMap<String, CodeObject> childIndex = new HashMap<>();
	private SpiritCodeSystem cs = null;
	private COBType type = null;

	/*****************************************************************************/
	/**  INTERNAL HANDLING  */
	/*****************************************************************************/

	/**
	 * Sets the attributes read from the file, the text as value where no value attribute is
	 * given, then the texts of the language file for each language mapping.
	 */
	protected void _init( final COBType objType , final HashMap<String, String> attributes , final String text , final CSReader reader , final SpiritCodeSystem cs ) {
		this.type = objType;
		this.cs = cs;
		if( attributes != null ) {
			this.attributes.putAll( attributes );
		}
		if( text != null && !text.isBlank() && getValue() == null ) {
			setValue( text.trim() );
		}
		if( reader != null ) {
			for( COBLangMapping mapping : getLangKeyMappings() ) {
				final String source = COBAttribute.key.name().equals( mapping.getKeyAttr() ) ? getKey() : getAttrVal( mapping.getKeyAttr() );
				final String langText = source != null ? reader.langText( source ) : null;
				if( langText != null ) {
					setAttribute( mapping.getLangAttr() , langText );
				}
			}
		}
	}

	/** runs once the whole code system is read and linked, parents first */
	public void afterInitCS() throws CodeSystemException {}

	/** @return the mappings of attributes to the texts of the language file: key to display */
	public COBLangMapping[] getLangKeyMappings() { return DefaultLangMapping; }

	/** @return the registered class def, the one of the nearest registered superclass if none was given */
	COBType type() {
		if( type == null ) {
			type = COBClassModel.instance().getType( getClass() );
			if( type == null ) {
				type = new COBType( getClass().getSimpleName() , getClass() , null , null , null );
			}
		}
		return type;
	}

	/** @return the values of the index attributes that are set */
	Set<String> indexValues() {
		final Set<String> values = new LinkedHashSet<>();
		for( String attr : type().getIndexAttributes() ) {
			final String v = getAttrVal( attr );
			if( v != null ) {
				values.add( v );
			}
		}
		return values;
	}

	/**
	 * Puts the COB into the index under each of its index values.
	 * @throws CodeSystemException - a value is held by another COB
	 */
	void index( final Map<String, CodeObject> index , final CI cob ) throws CodeSystemException {
		final Set<String> values = cob.indexValues();
		for( String v : values ) {
			final CodeObject held = index.get( v );
			if( held != null && held != cob ) {
				throw new CodeSystemException( "Duplicate '" + v + "' in " + buildCfgHierarchyInfo() + " : " + held.buildCfgHierarchyInfo() + " and " + cob.buildCfgHierarchyInfo() );
			}
		}
		for( String v : values ) {
			index.put( v , cob );
		}
	}

	/**
	 * Adds and indexes a child.
	 * @param isRef - a linked child: its parent stays as it is
	 * @param childListIndex - the position in the list of children, -1 appends
	 */
	protected void addChild( final CodeObject child , final boolean isRef , final int childListIndex ) throws CodeSystemException {
		index( childIndex , (CI) child );
		if( childListIndex < 0 ) {
			childs.add( child );
		}
		else {
			childs.add( childListIndex , child );
		}
		if( !isRef ) {
			( (CI) child ).setParent( this );
		}
	}

	public void addChild( final CodeObject child ) throws CodeSystemException {
		addChild( child , false , -1 );
	}

	/*****************************************************************************/
	/**  GETTER  */
	/*****************************************************************************/

	/** @return the first value set among the key attributes */
	@Override public String getKey() {
		for( String attr : type().getKeyAttributes() ) {
			final String v = getAttrVal( attr );
			if( v != null ) {
				return v;
			}
		}
		return null;
	}

	@Override public String getAttrVal( final String attr ) { return attributes.get( attr ); }

	public String getAttrVal( final String attr , final String defaultValue ) {
		final String v = getAttrVal( attr );
		return v != null ? v : defaultValue;
	}

	public String getDisplay() { return getAttrVal( COBAttribute.display.name() ); }
	public String getValue() { return getAttrVal( "value" ); }
	public HashMap<String, String> getAttributes() { return attributes; }

	@XmlTransient
	@Override public ArrayList<CodeObject> getChilds() { return childs; }

	/** @return the child indexed under the value, null if none */
	public CodeObject getCI( final String indexValue ) {
		return indexValue != null ? childIndex.get( indexValue ) : null;
	}

	@XmlTransient
	public CodeObject getParent() { return parent; }

	@XmlTransient
	public SpiritCodeSystem getCS() { return cs; }

	@Override public String buildCfgHierarchyInfo() {
		return parent != null ? parent.buildCfgHierarchyInfo() + "/" + getKey() : getKey();
	}

	@Override public String toString() { return toString( true ); }

	/**
	 * @return the tag, key and attributes and, withChilds, each child on a line of its own
	 */
	public String toString( final boolean withChilds ) {
		final StringBuilder sb = new StringBuilder( type().getTag() ).append( " [" ).append( getKey() ).append( "] " ).append( attributes );
		if( withChilds ) {
			for( CodeObject child : childs ) {
				sb.append( "\n  " ).append( child );
			}
		}
		return sb.toString();
	}

	/*****************************************************************************/
	/**  SETTER  */
	/*****************************************************************************/

	public void setCode( final String s ) { setAttribute( "code" , s ); }
	public void setDisplay( final String s ) { setAttribute( COBAttribute.display.name() , s ); }
	public void setValue( final String s ) { setAttribute( "value" , s ); }
	public void setAttribute( final String attr , final String value ) { attributes.put( attr , value ); }

	/** sets a copy of the attributes */
	public void setAttributes( final HashMap<String, String> attributes ) {
		this.attributes = new HashMap<>( attributes );
	}

	public void setParent( final CodeObject parent ) { this.parent = parent; }

}
