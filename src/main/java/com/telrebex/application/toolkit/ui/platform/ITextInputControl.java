package com.telrebex.application.toolkit.ui.platform;

/**
 * A text the user types, with a hint shown while it is empty, a clear mode and a label bound to it.
 */
public interface ITextInputControl extends ITextControl {
    public int getClearMode();

    public void setClearMode(int mode);

    public String getTextHint();

    public void setTextHint(String hint);

    public void setLabel(ILabelControl label);
}
