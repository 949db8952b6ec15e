package com.lanbelor.codesystem.define;

import com.lanbelor.codesystem.model.COBType;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of COB classes: the tag a class is read under from a code-system file, and how
 * its COBs are keyed and indexed.
 */
public class COBClassModel {

	private static final COBClassModel INSTANCE = new COBClassModel();

	private final Map<String, COBType> byTag = new ConcurrentHashMap<>();
	private final Map<Class<?>, COBType> byClass = new ConcurrentHashMap<>();

	public static COBClassModel instance() { return INSTANCE; }

	/**
	 * registers a class indexed and keyed by its 'key' attribute
	 */
	public void addClassDef( final String tag , final Class<?> cobClass , final String description ) {
		addClassDef( tag , cobClass , description , null , null );
	}

	/**
	 * @param indexAttributes - the attributes the COB is indexed under in its parent; null: the key attributes
	 * @param keyAttributes - the attributes whose first value set is the key; null: 'key'
	 */
	public void addClassDef( final String tag , final Class<?> cobClass , final String description , final List<String> indexAttributes , final List<String> keyAttributes ) {
		final COBType type = new COBType( tag , cobClass , description , indexAttributes , keyAttributes );
		byTag.put( tag , type );
		// a class registered under several tags keeps its first
		byClass.putIfAbsent( cobClass , type );
	}

	/** @return the class def registered under the tag, null if none */
	public COBType getType( final String tag ) {
		return byTag.get( tag );
	}

	/** @return the class def of the class or of its nearest registered superclass, null if none */
	public COBType getType( final Class<?> cobClass ) {
		for( Class<?> c = cobClass ; c != null ; c = c.getSuperclass() ) {
			final COBType type = byClass.get( c );
			if( type != null ) {
				return type;
			}
		}
		return null;
	}

}
