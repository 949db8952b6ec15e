package com.lanbelor.codesystem.access;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.reader.CSReader;

import java.io.File;
import java.util.HashMap;

/**
 * Access to a code system in one language. A loaded code system is kept per file and language
 * and read again when its XML file or its language file changes.
 */
public class CSAccess<T extends SpiritCodeSystem> {

	/** the language of the texts in the XML file, used when none is given */
	private static final String DEFAULT_LANG = "EN";

	private record Loaded( SpiritCodeSystem cs , long xmlModified , long langModified ) {}

	/** the loaded code systems by 'path of the XML file|language' */
	private static final HashMap<String, Loaded> LOADED = new HashMap<>();

	private final CodeSystemDef csDef;
	private final String lang;

	public CSAccess( final CodeSystemDef csDef , final String lang ) throws CodeSystemException {
		this.csDef = csDef;
		this.lang = lang != null ? lang : DEFAULT_LANG;
	}

	/**
	 * @param csName - the name of a CodeSystemDef made before
	 */
	public CSAccess( final String csName , final String lang ) throws CodeSystemException {
		this( def( csName ) , lang );
	}

	private static CodeSystemDef def( final String csName ) throws CodeSystemException {
		final CodeSystemDef def = CodeSystemDef.forName( csName );
		if( def == null ) {
			throw new CodeSystemException( "No code system definition :" + csName );
		}
		return def;
	}

	/**
	 * @return the code system, loaded on first use and again once its files have changed
	 */
	@SuppressWarnings("unchecked")
	public T cs() throws CodeSystemException {
		final File xml = CSReader.csFile( csDef.getName() );
		final File texts = CSReader.langFile( csDef.getName() , lang );
		final String id = xml.getAbsolutePath() + "|" + lang;
		synchronized( LOADED ) {
			Loaded loaded = LOADED.get( id );
			final long xmlModified = xml.lastModified();
			final long langModified = texts.lastModified();
			if( loaded == null || loaded.xmlModified() != xmlModified || loaded.langModified() != langModified ) {
				loaded = new Loaded( CSReader.read( csDef , lang ) , xmlModified , langModified );
				LOADED.put( id , loaded );
			}
			return (T) loaded.cs();
		}
	}

	/** @return whether the XML file of the code system is there */
	public static boolean csExists( final CodeSystemDef csDef ) {
		return CSReader.csFile( csDef.getName() ).isFile();
	}

	/** @return whether the code system is loaded in some language */
	public static boolean csLoaded( final CodeSystemDef csDef ) {
		final String prefix = CSReader.csFile( csDef.getName() ).getAbsolutePath() + "|";
		synchronized( LOADED ) {
			return LOADED.keySet().stream().anyMatch( id -> id.startsWith( prefix ) );
		}
	}

}
