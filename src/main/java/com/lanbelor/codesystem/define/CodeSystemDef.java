package com.lanbelor.codesystem.define;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Names a code system (its file NAME.xml) and the class of its root. Every definition made is
 * remembered by its name.
 */
public class CodeSystemDef implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final Map<String, CodeSystemDef> DEFS = new ConcurrentHashMap<>();

	public static final CodeSystemDef CDA = new CodeSystemDef( "CDA" , "com.lanbelor.valueset.model.impl.SchemeSetSystemImpl" );
	public static final CodeSystemDef XdsCodes = new CodeSystemDef( "XdsCodes" , "com.lanbelor.valueset.model.impl.SchemeSetSystemImpl" );

	private final String name;
	private final String className;

	public CodeSystemDef( final String name , final String className ) {
		this.name = name;
		this.className = className;
		if( name != null ) {
			DEFS.put( name , this );
		}
	}

	/** @return the definition last made with this name, null if none */
	public static CodeSystemDef forName( final String name ) {
		return name != null ? DEFS.get( name ) : null;
	}

	public String getName() { return name; }
	public String getClassName() { return className; }

}
