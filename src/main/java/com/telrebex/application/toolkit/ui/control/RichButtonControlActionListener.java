package com.telrebex.application.toolkit.ui.control;

/**
 * RichButtonControlActionListener
 * 
 * This interface is used to subscribe to on long press event for rich button
 */
public interface RichButtonControlActionListener extends ControlActionListener {
   /**
    * Event occurs during long press on rich button*
    */
    public void onLongPress(RichButtonControl control);
}
