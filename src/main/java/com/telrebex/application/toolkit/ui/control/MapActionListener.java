package com.telrebex.application.toolkit.ui.control;

/**
 * Represents which communication interface user should implement to intercept control events
 * if it is map control
 */
public interface MapActionListener extends ControlActionListener {
    /**
     * Gets the control that fired and the annotation under Enter.
     */
    public void onEnterKey(final Control sender, MapAnnotation item);
    public void onTap(final Control sender);
}
