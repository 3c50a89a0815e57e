package com.telrebex.application.toolkit.ui.platform;

/**
 * Base of the resource literals (colours and the like) that the platform resolves.
 */
public class ResourceCookie {
}
