package com.lanbelor.codesystem.model;

/**
 * Sets the attribute langAttr to the language file's text for the value of keyAttr.
 */
public class COBLangMapping {

	private final String keyAttr;
	private final String langAttr;

	public COBLangMapping( final String keyAttr , final String langAttr ) {
		this.keyAttr = keyAttr;
		this.langAttr = langAttr;
	}

	public String getKeyAttr() { return keyAttr; }
	public String getLangAttr() { return langAttr; }

}
