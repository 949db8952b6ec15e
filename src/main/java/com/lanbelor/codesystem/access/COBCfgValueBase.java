package com.lanbelor.codesystem.access;

/**
 * The configuration of one attribute of a COB class: where its value comes from, its default,
 * whether it is mandatory and what it means. The reader does not enforce 'mandatory'.
 */
public abstract class COBCfgValueBase {

	public enum COBCfgValueResolver {
		/** the value is the COB's own attribute */
		COB_ONLY
	}

	private final String attr;
	private final Class<?> owner;
	private final COBCfgValueResolver resolver;
	private final Object defaultValue;
	private final boolean mandatory;
	private final String description;

	protected COBCfgValueBase( final String attr , final Class<?> owner , final COBCfgValueResolver resolver , final Object defaultValue , final boolean mandatory , final String description ) {
		this.attr = attr;
		this.owner = owner;
		this.resolver = resolver;
		this.defaultValue = defaultValue;
		this.mandatory = mandatory;
		this.description = description;
	}

	/**
	 * @return the COB's own attribute, else the default
	 */
	public Object value( final CodeObject cob ) {
		final String v = resolver == COBCfgValueResolver.COB_ONLY ? cob.getAttrVal( attr ) : null;
		return v != null ? v : defaultValue;
	}

}
