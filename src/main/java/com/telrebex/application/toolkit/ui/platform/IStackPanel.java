package com.telrebex.application.toolkit.ui.platform;

/**
 * A panel that stacks its drawables over each other.
 */
public interface IStackPanel extends IPanel {
}
