package com.telrebex.application.toolkit.ui.platform;

/**
 * A reference to a content resource of the application, by name and type.
 */
public interface IContentReference {
}
