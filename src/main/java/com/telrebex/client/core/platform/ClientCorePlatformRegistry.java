package com.telrebex.client.core.platform;

import com.telrebex.common.toolkit.platform.Platform;

/**
 * Access to the installed platform as the client's core platform.
 */
public final class ClientCorePlatformRegistry {

    private ClientCorePlatformRegistry() {
    }

    public static ClientCorePlatform getPlatform() {
        return (ClientCorePlatform) Platform.getPlatform();
    }
}
