/*
 * A static initializer calls init on eleven value-set model classes in a fixed order, so one call
 * to the empty init method loads and registers them all.
 */
package com.lanbelor.valueset.model.impl;

public class COBClassModelValueSet {

	static {
		CodeSystemImpl.init();
		SchemeSetImpl.init();
		ValueSetImpl.init();
		IntCodeImpl.init();
		CodeAliasImpl.init();
		ErrorCodeImpl.init();
		CodeImpl.init();
		CodeOnlyImpl.init();
		CodeDisplayImpl.init();
		DocumentCode.init();
		ConsentCode.init();
	}

	/**
	 * init the class model and all COBClassDefAttrCfgs
	 */
	public static final void init() {}
	
	
}
