package com.telrebex.clientvdsc.core.bl.strings;

public final class StringsPlatformRegistry {
}
