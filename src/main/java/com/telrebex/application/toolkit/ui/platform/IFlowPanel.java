package com.telrebex.application.toolkit.ui.platform;

/**
 * A panel that places its drawables one after another, wrapping at its width.
 */
public interface IFlowPanel extends IPanel {
}
