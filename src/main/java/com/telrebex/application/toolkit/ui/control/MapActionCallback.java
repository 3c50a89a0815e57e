package com.telrebex.application.toolkit.ui.control;

/**
 * Represents which communication interface CallbackControl should implement
 * if it is map control
 */
public interface MapActionCallback extends ControlActionCallback {
    /**
     * Raised when Enter is pressed with an annotation selected.
     */
    public void fireEnterKeyDown(MapAnnotation item);
    public void fireOnTap();
}
