package com.telrebex.cldc2.core.platform;

/**
 * A value that can hand its java.lang/java.util form to a formatter.
 */
public interface HasFormatObject {
	Object getFormatObject();
}
