package com.telrebex.application.toolkit.ui.platform;

/**
 * A control laid out as a grid of rows and columns.
 */
public interface HasGrid {
}
