package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.platform.IImage;

/**
 * The look of the soft keyboard's done button for an edit field: its plain and focused images.
 */
public class SoftKeyboardButton {
    private IImage m_image;
    private IImage m_focusedImage;

    public IImage getImage() {
        return m_image;
    }

    public void setImage(IImage image) {
        m_image = image;
    }

    public IImage getFocusedImage() {
        return m_focusedImage;
    }

    public void setFocusedImage(IImage image) {
        m_focusedImage = image;
    }
}
