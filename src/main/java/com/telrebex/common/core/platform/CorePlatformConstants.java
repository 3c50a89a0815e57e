package com.telrebex.common.core.platform;

/**
 * Base of the core platform implementations.
 */
public abstract class CorePlatformConstants extends PlatformConstants {
}
