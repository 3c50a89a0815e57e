package com.telrebex.application.toolkit.bl.images;

import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * Names one image bundle of an Images object; the platform resolves it to the bundle class
 * getClassName() names.
 */
public class BundleReference {
    private final Images m_images;
    private final String m_name;
    private ImageBundle m_bundle;

    public BundleReference(Images images, String name) {
        m_images = images;
        m_name = name;
    }

    public final String getName() {
        return m_name;
    }

    /**
     * The bundle class sits in a package of the bundle's name under the Images class's package,
     * named like the bundle with a trailing underscore, e.g. "PrivoLor.Images.ANDROID.ANDROID_".
     *
     * @return String
     */
    public final String getClassName() {
        String images = m_images.getClass().getName();
        return images.substring(0, images.lastIndexOf('.') + 1) + m_name + "." + m_name + "_";
    }

    /**
     * The bundle, resolved by the platform on first use.
     *
     * @return ImageBundle
     */
    public final ImageBundle getBundle() {
        if (m_bundle == null) {
            m_bundle = UIPlatform.resolveBundle(this);
        }
        return m_bundle;
    }
}
