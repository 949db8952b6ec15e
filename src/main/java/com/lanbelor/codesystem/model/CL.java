package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeList;

/**
 * A COB holding codes; besides its parent it is indexed in its code system.
 */
public abstract class CL extends CI implements CodeList {

	private static final long serialVersionUID = 1L;

}
