package com.telrebex.application.toolkit.ui.platform;

/**
 * An XML parser of the platform.
 */
public interface IXMLParser {
}
