package com.telrebex.application.toolkit.bl.images;

/**
 * The application's images: one ImageReference per image name and one BundleReference per image
 * bundle. Images load from the default bundle unless their reference names its own.
 */
public class Images {
    private BundleReference m_default;

    /**
     * Chooses the bundle that images load from.
     *
     * @param bundle BundleReference
     */
    public void setDefault(BundleReference bundle) {
        m_default = bundle;
    }

    public BundleReference getDefault() {
        return m_default;
    }
}
