package com.telrebex.application.toolkit.bl.images;

/**
 * One image of a bundle: the image name and the bundle's file name for it (null when the bundle
 * has no file of its own for that image).
 */
public class ImageResource {
    private final String m_key;
    private final String m_fileName;

    public ImageResource(ImageBundle bundle, String key, String fileName) {
        m_key = key;
        m_fileName = fileName;
        bundle.add(this);
    }

    public final String getKey() {
        return m_key;
    }

    public final String getFileName() {
        return m_fileName;
    }
}
