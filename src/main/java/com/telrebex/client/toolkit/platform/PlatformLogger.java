package com.telrebex.client.toolkit.platform;

/**
 * A platform-specific log output, added with ClientCorePlatform.addLogger.
 */
public interface PlatformLogger {
}
