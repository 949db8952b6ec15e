package com.lanbelor.codesystem.access;

import java.util.ArrayList;

/**
 * A code object (COB): one element of a code system.
 */
public interface CodeObject {
	String getKey();
	String getAttrVal( String attr );
	/** the keys from the root of the code system down to this COB, joined with '/' */
	String buildCfgHierarchyInfo();
	ArrayList<CodeObject> getChilds();
}
