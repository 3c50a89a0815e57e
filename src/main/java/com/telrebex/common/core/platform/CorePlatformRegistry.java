package com.telrebex.common.core.platform;

/**
 * Holds the core platform in use. The platform implementation registers itself here when it is
 * created.
 */
public final class CorePlatformRegistry {

	private static volatile CorePlatform s_platform;

	private CorePlatformRegistry() {
	}

	public static CorePlatform getPlatform() {
		CorePlatform platform = s_platform;
		if (platform == null) {
			throw new IllegalStateException("No core platform registered");
		}
		return platform;
	}

	public static void setPlatform(CorePlatform platform) {
		s_platform = platform;
	}
}
