/*
 * Represents a code system entry inside the value-set model, registered as "CodeSystem" and built
 * on CL. After code-system initialisation it resolves a parent code system, either the enclosing
 * CodeSystem or one named by the parentCodeSystem attribute. Codes are looked up by key through
 * getCI and listed through iterators over the child objects.
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.access.AttrCfgStr;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.CL;
import com.lanbelor.codesystem.model.COBIteratorFilter;
import com.lanbelor.codesystem.model.IteratorCOB;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.CodeSystem;

import java.io.Serializable;
import java.util.Arrays;

public class CodeSystemImpl extends CL implements Serializable, CodeSystem {

	private static final long serialVersionUID = -1357052183003358533L;

	public static void init() {
		// Registers the code setting; code() falls back to the key when the attribute is absent.
		new AttrCfgStr("code", CodeSystemImpl.class,COBCfgValueBase.COBCfgValueResolver.COB_ONLY, null, true, "code attribute that will be indexed - - if null the key attribute is used");
	}
	static {
		COBClassModel.instance().addClassDef("CodeSystem",CodeSystemImpl.class,"The CodeSystem COB is not the same as the SpiritCodeSystem/SchemeSetSystem (CS) - the SpiritCodeSystem (CS) is the core of the root entry point of the CS. The CodeSystem in the ValueSet is just a normal COB representing a CodeSystem in the means of the ValueSet implementation. The CodeSystem is referenced by a ValueSet. The name method returns the display attribute!", null, Arrays.asList( new String[]{ "key", "code" }));
	}

	/**
	 * Stays null when the parent is not a CodeSystem and no parentCodeSystem attribute is set.
	 */
	private CodeSystem parentCs = null;
	
	/*****************************************************************************/
	/**  INTERNAL HANDLING  */
	/*****************************************************************************/

	@Override public void afterInitCS() throws CodeSystemException {
		super.afterInitCS();
		// the parent is either the enclosing CodeSystem or the referenced CL of the CS
		final String parentCSRef = getAttrVal("parentCodeSystem");
		// An enclosing CodeSystem takes precedence, so the parentCodeSystem attribute is ignored
		// in that case.
		if( getParent() instanceof CodeSystem ) {
			parentCs = (CodeSystem) getParent();
		}
		else if( parentCSRef != null ) {
			// Looks the reference up among the code system's CL entries; the cast throws
			// ClassCastException if the entry found is not a CodeSystem.
			parentCs = (CodeSystem) getCS().getCL( parentCSRef );
			if( parentCs == null ) {
				// A reference that does not resolve fails initialisation rather than leaving
				// parentCs null.
				throw new CodeSystemException("parentCodeSystem :"+parentCSRef+", OF :"+buildCfgHierarchyInfo()+" - not found");
			}
		}
	}

	/*****************************************************************************/
	/**  PUBLIC ACCESS  */
	/*****************************************************************************/

	@Override public String version() {
		return getAttrVal("version");
	}
	
	@Override public String name() {
		// Returns the display attribute, not the code or the key.
		return getDisplay();
	}

	@Override public String code() { 
		// Uses the key when no code attribute exists, so key "ICD" with no code returns "ICD".
		return getAttrVal("code", getKey());
	}
	
	@Override
	public Code code(String code) throws CodeSystemException {
		// Passes on whatever getCI returns, cast to Code; codeNN is the variant that throws on
		// null.
		return (Code)getCI(code);
	}

	@Override
	public Code codeNN(String code) throws CodeSystemException {
		Code c = (Code)getCI(code);
		if( c == null ) {
			throw new CodeSystemException("Code :"+code+", NOT found in CodeSystem :"+getKey());
		}
		return c;
	}

	@Override
	public IteratorCOB<Code> iteratorCodes() {
		// The children are filtered by the class name "Code", so child objects of other classes
		// are skipped.
		return new IteratorCodes( getChilds() );
	}

	@Override
	public IteratorCOB<Code> iteratorCodesFilter( final COBIteratorFilter filter) {
		// Uses the caller's filter in place of the fixed class-name filter of iteratorCodes.
		return new IteratorCodesFilter( filter , getChilds() );
	}
	
	@Override public CodeSystem parentCodeSystem() { return parentCs; }
	
	
	public CodeSystemImpl cloneWhitoutIndex() throws Exception {
		// The copy holds the attributes only: no children, and parentCs stays null until
		// afterInitCS runs on it.
		CodeSystemImpl cs = new CodeSystemImpl();
		cs.setAttributes( getAttributes() );
		return cs;
	}

	
}
