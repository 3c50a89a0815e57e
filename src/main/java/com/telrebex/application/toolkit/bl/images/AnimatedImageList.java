/*
 * Keeps an ordered list of animation frames plus one duration; frames are read back by index in
 * the order addImage added them, and size() gives the bound for valid indexes.
 */
package com.telrebex.application.toolkit.bl.images;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.common.core.bl.ArrayImpl;

/**
 * The frames of an animation, shown one after another within the duration (milliseconds).
 */
public class AnimatedImageList extends UIObject {
    /**
     * Frames in insertion order; getImage casts each stored element back to IImage.
     */
    private final ArrayImpl m_images = new ArrayImpl();
    /**
     * Stays 0 until setDuration is called.
     */
    private long m_duration;

    public AnimatedImageList(UIApplication application, String name) {
        super(application, name);
    }

    public void addImage(IImage image) {
        m_images.add(image);
    }

    public int size() {
        return m_images.size();
    }

    public IImage getImage(int index) {
        return (IImage) m_images.getElement(index);
    }

    public void setDuration(long duration) {
        m_duration = duration;
    }

    public long getDuration() {
        return m_duration;
    }
}
