package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.Border;

/**
 * A one-line text input with the keyboard modes of the platform.
 */
public interface IEditControl extends ITextInputControl {
    public void setInputMode(int mode);

    public void setCapitalizationMode(int mode);

    public void setCorrectionMode(int mode);

    public void setPredictionMode(int mode);

    /**
     * The border shown while the text is edited.
     */
    public void setEditBorder(Border border);
}
