package com.telrebex.application.toolkit.bl.images;

import com.telrebex.common.core.bl.ArrayImpl;

/**
 * A set of image files, one per image name. Subclasses register their ImageResources in
 * initialize(), which runs on the first lookup. The files are class path resources in the
 * bundle class's package: "/PrivoLor/Images/ANDROID/abouticon_android.png" for the file name
 * "abouticon_android" of bundle "PrivoLor.Images.ANDROID.ANDROID_".
 */
public abstract class ImageBundle {
    private final String m_name;
    private final ArrayImpl m_resources = new ArrayImpl();
    private boolean m_initialized;

    public ImageBundle(String name) {
        m_name = name;
    }

    public final String getName() {
        return m_name;
    }

    public abstract void initialize();

    final void add(ImageResource resource) {
        m_resources.add(resource);
    }

    /**
     * The resource registered for the image name, or null.
     *
     * @param key String
     * @return ImageResource
     */
    public final ImageResource getResource(String key) {
        if (!m_initialized) {
            m_initialized = true;
            initialize();
        }
        for (int i = 0; i < m_resources.size(); i++) {
            ImageResource resource = (ImageResource) m_resources.getElement(i);
            if (resource.getKey().equals(key)) {
                return resource;
            }
        }
        return null;
    }

    /**
     * The class path of the image's file, or null when this bundle has no file for it.
     *
     * @param key String
     * @return String
     */
    public final String getResourcePath(String key) {
        ImageResource resource = getResource(key);
        if (resource == null || resource.getFileName() == null) {
            return null;
        }
        return "/" + m_name.substring(0, m_name.lastIndexOf('.') + 1).replace('.', '/') + resource.getFileName() + ".png";
    }
}
