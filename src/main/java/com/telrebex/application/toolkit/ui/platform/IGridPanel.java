package com.telrebex.application.toolkit.ui.platform;

/**
 * A panel that places its drawables in a grid.
 */
public interface IGridPanel extends IPanel {
}
