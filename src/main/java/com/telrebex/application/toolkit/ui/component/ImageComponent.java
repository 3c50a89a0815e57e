/*
 * Holds the image a component shows and notifies model listeners each time it is replaced. The
 * image is stored apart from the component's text value, which setImage leaves untouched.
 */
package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.HasImage;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.IImage;

/**
 * An image shown in a table or section.
 */
public class ImageComponent extends Component implements HasImage
{
    private IImage m_image;

    public ImageComponent(final UIApplication application, final String name)
    {
        super(application, name);
    }

    public IImage getImage()
    {
        return m_image;
    }

    public void setImage(final IImage image)
    {
        m_image = image;
        fireModelChangeEvent(0);
    }
}
