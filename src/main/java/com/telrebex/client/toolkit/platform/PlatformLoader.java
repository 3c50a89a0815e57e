package com.telrebex.client.toolkit.platform;

public interface PlatformLoader {
}
