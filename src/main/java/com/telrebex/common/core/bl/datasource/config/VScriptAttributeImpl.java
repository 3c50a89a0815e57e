package com.telrebex.common.core.bl.datasource.config;

import com.telrebex.common.core.bl.config.ConfigElement;
import com.telrebex.common.core.bl.config.ConfigException;

/**
 * A calculated attribute, read from a VSCRIPT_ATTRIBUTE element; its value is computed, not
 * stored by the server.
 */
public final class VScriptAttributeImpl extends AttributeImpl {

	VScriptAttributeImpl(ObjectInfo object, int index, ConfigElement element) throws ConfigException {
		super(object, index, element);
	}

	public boolean isModifiable() {
		return false;
	}

	public int kind() {
		return 5;
	}
}
