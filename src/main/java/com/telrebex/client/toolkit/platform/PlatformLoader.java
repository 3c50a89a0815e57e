package com.telrebex.client.toolkit.platform;

/**
 * The platform's loader of program parts, made by ClientCorePlatform.createLoader().
 */
public interface PlatformLoader {
}
