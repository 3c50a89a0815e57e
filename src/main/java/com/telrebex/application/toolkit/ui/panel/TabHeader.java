package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.platform.IImage;

/**
 * The tab that stands for one panel of a TabbedPanel: its text and its images in the plain,
 * focused and selected states.
 */
public class TabHeader
{
    private String m_text;
    private IImage m_image;
    private IImage m_focusedImage;
    private IImage m_selectedImage;

    public String getText()
    {
        return m_text;
    }

    public void setText(final String text)
    {
        m_text = text;
    }

    public IImage getImage()
    {
        return m_image;
    }

    public void setImage(final IImage image)
    {
        m_image = image;
    }

    public IImage getFocusedImage()
    {
        return m_focusedImage;
    }

    public void setFocusedImage(final IImage image)
    {
        m_focusedImage = image;
    }

    public IImage getSelectedImage()
    {
        return m_selectedImage;
    }

    public void setSelectedImage(final IImage image)
    {
        m_selectedImage = image;
    }
}
