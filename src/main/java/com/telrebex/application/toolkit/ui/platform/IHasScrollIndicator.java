package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.ScrollIndicator;

/**
 * A widget that shows a scroll indicator.
 */
public interface IHasScrollIndicator {
    public void setScrollIndicator(ScrollIndicator scrollIndicator);
}
