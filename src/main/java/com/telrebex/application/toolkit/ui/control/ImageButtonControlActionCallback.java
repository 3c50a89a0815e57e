package com.telrebex.application.toolkit.ui.control;

/**
 * Interface for ImageButtonControl action callback
 *
 */
public interface ImageButtonControlActionCallback extends ControlActionCallback {

    /**
     * Fired by platform components when touch control for long pushing.
     */
    void fireOnLongPress();

}
