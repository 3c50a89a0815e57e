package com.telrebex.application.toolkit.ui.platform;

/**
 * A platform container that scrolls: its layout can also put the scroll back to the start.
 */
public interface CouldScroll {
    public void layout(boolean resetScroll);
}
