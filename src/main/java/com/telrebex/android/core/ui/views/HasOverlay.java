package com.telrebex.android.core.ui.views;

import com.telrebex.android.core.ui.OverlayImpl;

/**
 * A view that paints an overlay over its children.
 */
public interface HasOverlay
{
    public void setOverlay(OverlayImpl overlay);
}
