package com.telrebex.application.toolkit.bl.images;

import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IImage;

/**
 * One image name of an Images object. The image loads from the given bundle, or, when none is
 * given, from the Images object's default bundle at the time of the call.
 */
public class ImageReference {
    private final Images m_images;
    private final String m_name;
    private final BundleReference m_bundle;
    private ImageBundle m_loadedFrom;
    private IImage m_image;

    public ImageReference(Images images, String name, BundleReference bundle) {
        m_images = images;
        m_name = name;
        m_bundle = bundle;
    }

    public final String getName() {
        return m_name;
    }

    /**
     * The image, loaded once per bundle.
     *
     * @return IImage
     */
    public final IImage getImage() {
        BundleReference reference = m_bundle != null ? m_bundle : m_images.getDefault();
        ImageBundle bundle = reference.getBundle();
        if (m_image == null || bundle != m_loadedFrom) {
            m_image = UIPlatform.createImageFromBundle(bundle, m_name);
            m_loadedFrom = bundle;
        }
        return m_image;
    }
}
