package com.telrebex.application.toolkit.ui.platform;

/**
 * A panel showing one of several panels at a time.
 */
public interface IMultiPanel extends IPanel {
}
