package com.telrebex.application.toolkit.ui.platform;

/**
 * A decoded image of the platform, in pixels.
 */
public interface IImage {
    public int getWidth();

    public int getHeight();
}
