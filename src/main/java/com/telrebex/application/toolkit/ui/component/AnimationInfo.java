package com.telrebex.application.toolkit.ui.component;

import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.application.toolkit.ui.platform.IImage;

/**
 * The frames of an animation and how long one round of them takes.
 */
public class AnimationInfo
{
    private final ArrayImpl m_images = new ArrayImpl();
    private long m_duration;

    public void addImage(final IImage image)
    {
        m_images.add(image);
    }

    public int getImageCount()
    {
        return m_images.size();
    }

    public IImage getImage(final int index)
    {
        return (IImage)m_images.getElement(index);
    }

    /**
     * @return the time one round of all frames takes, in milliseconds
     */
    public long getDuration()
    {
        return m_duration;
    }

    public void setDuration(final long duration)
    {
        m_duration = duration;
    }
}
