package com.telrebex.application.toolkit.ui.platform;

/**
 * A control drawn by a native view of the platform, which can scroll its content when enabled.
 */
public interface IHeavyweightControl extends IControl {
    public void enableScroll(boolean enable);
}
