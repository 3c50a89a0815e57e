package com.telrebex.clientvdsc.core.bl.strings;

import com.telrebex.common.toolkit.platform.Platform;

/**
 * Access to the installed platform as the strings platform.
 */
public final class StringsPlatformRegistry {

	private StringsPlatformRegistry() {
	}

	public static StringsPlatform getPlatform() {
		return (StringsPlatform) Platform.getPlatform();
	}
}
