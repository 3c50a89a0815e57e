package com.telrebex.application.toolkit.ui.platform;

/**
 * A control showing a text. Once automatic layout is requested, a change of text or font lays
 * the control out again; before, it is only repainted.
 */
public interface ITextControl extends IControl {
    public String getText();

    public void setText(String text);

    public void requestAutomaticLayout();
}
