package com.lanbelor.codesystem.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One registered COB class: its tag, class, description and the attributes it is indexed and
 * keyed by.
 */
public class COBType implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String tag;
	private final Class<?> cobClass;
	private final String description;
	private final List<String> indexAttributes = new ArrayList<>();
	private final List<String> keyAttributes;

	/**
	 * @param indexAttributes - null: the key attributes; an entry "a,b" stands for both a and b
	 * @param keyAttributes - null: 'key'
	 */
	public COBType( final String tag , final Class<?> cobClass , final String description , final List<String> indexAttributes , final List<String> keyAttributes ) {
		this.tag = tag;
		this.cobClass = cobClass;
		this.description = description;
		this.keyAttributes = keyAttributes != null ? keyAttributes : List.of( COBAttribute.key.name() );
		for( String entry : indexAttributes != null ? indexAttributes : this.keyAttributes ) {
			for( String attr : entry.split( "," ) ) {
				this.indexAttributes.add( attr.trim() );
			}
		}
	}

	public String getTag() { return tag; }
	public Class<?> getCOBClass() { return cobClass; }
	public List<String> getIndexAttributes() { return indexAttributes; }
	public List<String> getKeyAttributes() { return keyAttributes; }

}
