/*
 * Base code object of the value-set model, registered as "Code" and extended by the other code
 * classes in this package. Each instance links to at most one ValueSet, set through setValueSet or
 * setRefParent, and reaches its CodeSystem only through that link. Reads of code and coding scheme
 * fall back step by step: getCode uses the key when no code attribute exists, and getCodingScheme
 * falls back to the value set and then to its code system.
 */
package com.lanbelor.valueset.model.impl;

import com.lanbelor.codesystem.access.AttrCfgStr;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.CI;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.CodeSystem;
import com.lanbelor.valueset.model.interfaces.ValueSet;

import java.io.Serializable;
import java.util.Arrays;

public class CodeImpl extends CI implements Serializable, Code {

	private static final long serialVersionUID = 3705298676817391629L;

	/**
	 * Registers the optional display and mandatory code settings for CodeImpl; the subclasses
	 * register their own settings in their own init methods.
	 */
	public static void init() {
		new AttrCfgStr("display", CodeImpl.class,COBCfgValueBase.COBCfgValueResolver.COB_ONLY, null, false, "optional display attribute");
		new AttrCfgStr("code", CodeImpl.class,COBCfgValueBase.COBCfgValueResolver.COB_ONLY, null, true, "code attribute that will be indexed - if the code is null the key attribute is used");
	}
	static {
		// Runs when the class loads; key and code are passed in the second list and the first list
		// is null.
		COBClassModel.instance().addClassDef("Code",CodeImpl.class,"The ‘Code' COB represents a Code inside a ValueSet or SchemeSet assigned to one CodeSystem. The ‘code' attribute can be used inside Code COBs instead of the key attribute.It is possible to add any aditional attributes to the Code element", null, Arrays.asList( new String[]{ "key", "code" }));
	}	
	
	/**
	 * Null until a value set is linked, and several methods below check for that null before use.
	 */
	private ValueSet valueSet = null;

	
	/*****************************************************************************/
	/**  INTERNAL HANDLING  */
	/*****************************************************************************/

	
	@Override public ValueSet valueSet() { return this.valueSet; } 					
	/**
	 * Requires a linked value set; with none, valueSet() returns null and the call throws
	 * NullPointerException, so toString checks first.
	 */
	@Override public CodeSystem codeSystem() { return valueSet().getCodeSystem(); }
	
	@Override
	public String getCodingScheme() {
		// Resolution order is the own codingScheme attribute, then the value set's codingScheme
		// attribute, then the code of the value set's code system. For example, a code without the
		// attribute inside a value set whose codingScheme is "X" returns "X"; with no linked value
		// set the result is null.
		String codeCS = getAttrVal("codingScheme");
		if( codeCS == null ) {
			if( valueSet() != null ) {
				codeCS = valueSet().getAttrVal("codingScheme");
				if( codeCS == null ) {
					codeCS = valueSet().getCodeSystem().code();
				}
			}
		}
		return codeCS;
	}
	
	@Override
	public String toString() {
		// Catches Throwable so that building the text never throws; on failure it prints the stack
		// trace and returns the exception message, which can be null.
		CodeSystem cs = null;
		try {
			if( valueSet() != null ) {
				cs = codeSystem();
			}
			if( cs == null ) {
				return 	"Code ["+buildCfgHierarchyInfo()+" '"+getDisplay()+"'] VS ["+( valueSet() != null ? valueSet().getKey() : "unknown" )+"] CS [unknown]";
			}
			else {
				return 	"Code ["+buildCfgHierarchyInfo()+" '"+getDisplay()+"'] VS ["+valueSet().getKey()+"] CS ["+cs.buildCfgHierarchyInfo()+" '"+cs.code()+"' '"+cs.name()+"']";
			}
		} catch (Throwable e) {
			e.printStackTrace();
			return e.getMessage();
		}
	}

	/*****************************************************************************/
	/**  GETTER  */
	/*****************************************************************************/

	@Override public String getCode() {
		// The key is the fallback: a code with key "A1" and no code attribute returns "A1".
		return getAttrVal("code" , getKey());
	}
	@Override public String getDisplay() {
		return super.getDisplay();
	}
	@Override public String getValue() {
		return super.getValue();
	}
	@Override public String getClassification() {
		return getAttrVal("classification");
	}
	
	/**
	 * The copy holds the attributes but no value-set link, so it can be attached to another value
	 * set; CodeImpl.reCreate always builds a plain CodeImpl.
	 */
	public Code reCreate() {
		final CodeImpl newC = new CodeImpl();
		newC.setAttributes( getAttributes() );  // copy attributes
		return newC;
	}

	/*****************************************************************************/
	/**  SETTER internal !  */
	/*****************************************************************************/

	void setValueSet( final ValueSet valueSet ) throws CodeSystemException {
		// Throws only when linking a non-null value set while one is already set. Passing null
		// clears the link, so moving a code to another set takes setValueSet(null) first.
		if( valueSet != null && this.valueSet != null ) {
			throw new CodeSystemException("Code '"+buildCfgHierarchyInfo()+"' can only be linked to one ValueSet => actVS :"+valueSet().buildCfgHierarchyInfo()+", newVS :"+valueSet.buildCfgHierarchyInfo());
		}
		this.valueSet = valueSet;
	}
	
	/** @DO NOT USE THIS METHOD */
	@Deprecated	public void setRefParent( final CodeObject cob) throws CodeSystemException {
		// The cast throws ClassCastException when cob is not a ValueSet; the value set is set
		// before the parent, so a rejected second link leaves the parent unchanged.
		setValueSet((ValueSet) cob );
		setParent( cob );
	}

	/*****************************************************************************/
	/**  SETTER */
	/*****************************************************************************/

	@Override public void setCode( final String s ) {
		super.setCode( s );
	}
	@Override public void setDisplay( final String s ) {
		super.setDisplay( s );
	}
	@Override public void setValue( final String s ) {
		super.setValue( s );
	}
	@Override public void setClassification( final String s ) {
		// Writes the attribute that getClassification reads.
		setAttribute("classification" , s );
	}
	@Override
	public void setCodingScheme(String s) {
		// Writes the attribute that getCodingScheme checks first, ahead of the value-set
		// fallbacks.
		setAttribute("codingScheme" , s );
	}

}
