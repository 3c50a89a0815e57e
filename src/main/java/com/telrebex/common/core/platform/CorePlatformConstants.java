package com.telrebex.common.core.platform;

public class CorePlatformConstants {
}
