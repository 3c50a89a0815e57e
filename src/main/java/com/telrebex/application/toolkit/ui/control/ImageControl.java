package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IImageControl;

/**
 * Shows an image, with other images for its focused and selected states.
 */
public class ImageControl extends HeavyweightControl {
    private IImage m_image;

    public ImageControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createImageControl(this);
    }

    /**
     * For subclasses that create a widget of their own.
     */
    protected ImageControl(UIApplication application, String name, boolean createWidget) {
        super(application, name);
        if (createWidget) {
            m_widget = UIPlatform.getControlFactory().createImageControl(this);
        }
    }

    private IImageControl getImageControl() {
        return (IImageControl) m_widget;
    }

    public IImage getImage() {
        return m_image;
    }

    public void setImage(IImage image) {
        m_image = image;
        getImageControl().setImage(image);
    }

    public void setFocusedImage(IImage image) {
        getImageControl().setFocusedImage(image);
    }

    public void setSelectedImage(IImage image) {
        getImageControl().setSelectedImage(image);
    }

    /**
     * @param drawMode how the image is fitted into the control, as the widget takes it
     */
    public void setImageDrawMode(int drawMode) {
        getImageControl().setImageDrawMode(drawMode);
    }

    /**
     * Sets the size the control asks for, whatever the image's size.
     */
    public void setContentPreferredSize(int width, int height) {
        getImageControl().setContentPreferredSize(width, height);
    }
}
