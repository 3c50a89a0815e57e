package com.telrebex.application.toolkit.ui.platform;

/**
 * A text input of several lines, scrolled to its beginning or end.
 */
public interface ITextAreaControl extends ITextInputControl {
    public void scrollToTheBeginning();

    public void scrollToTheEnd();
}
