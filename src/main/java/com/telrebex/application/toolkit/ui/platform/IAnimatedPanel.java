package com.telrebex.application.toolkit.ui.platform;

/**
 * A panel that animates between its panels.
 */
public interface IAnimatedPanel extends IMultiPanel {
}
