package com.telrebex.application.toolkit.ui.platform;

/**
 * An image drawn by the program: getGraphics paints into it until releaseGraphics.
 */
public interface IMemoryImage extends IImage {
    public IGraphics getGraphics();

    public void releaseGraphics();
}
