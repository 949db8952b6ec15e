package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeList;
import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.access.SpiritCodeSystem;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.reader.CSReader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The root of a code system; every code list in it, wherever it stands, is indexed here.
 */
public class CS extends CI implements SpiritCodeSystem {

	private static final long serialVersionUID = 1L;

	private final HashMap<String, CodeObject> clIndex = new HashMap<>();

	@Override public CodeList getCL( final String key ) {
		return key != null ? (CodeList) clIndex.get( key ) : null;
	}

	/*****************************************************************************/
	/**  READING (CSReader)  */
	/*****************************************************************************/

	/**
	 * Initialises a COB read from the file and adds it to its parent (none for the root).
	 */
	public void addRead( final CI parent , final CI cob , final COBType type , final HashMap<String, String> attributes , final String text , final CSReader reader ) throws CodeSystemException {
		cob._init( type , attributes , text , reader , this );
		if( parent != null ) {
			parent.addChild( cob , false , -1 );
		}
		if( cob instanceof CL ) {
			index( clIndex , cob );
		}
	}

	/**
	 * Once the whole file is read: adds the children of the COBs named by linkChilds and
	 * referenceChilds, then runs afterInitCS on every COB, parents first.
	 */
	public void endRead() throws CodeSystemException {
		final ArrayList<CI> all = new ArrayList<>();
		collect( this , all );
		for( CI cob : all ) {
			for( COBAttribute link : new COBAttribute[] { COBAttribute.linkChilds , COBAttribute.referenceChilds } ) {
				final String keys = cob.getAttrVal( link.name() );
				if( keys == null ) {
					continue;
				}
				for( String k : keys.split( "," ) ) {
					final String key = k.trim();
					CodeObject target = getCL( key );
					if( target == null ) {
						target = getCI( key );
					}
					if( target == null ) {
						throw new CodeSystemException( link + " '" + key + "' of " + cob.buildCfgHierarchyInfo() + " not found" );
					}
					for( CodeObject child : new ArrayList<>( target.getChilds() ) ) {
						cob.addChild( child , true , -1 );
					}
				}
			}
		}
		for( CI cob : all ) {
			cob.afterInitCS();
		}
	}

	/** the COB and all below it, parents first (before linking, all children are own ones) */
	private static void collect( final CI cob , final ArrayList<CI> all ) {
		all.add( cob );
		for( CodeObject child : cob.getChilds() ) {
			collect( (CI) child , all );
		}
	}

}
