package com.telrebex.application.toolkit.ui.platform;

/**
 * A control zooming its content.
 */
public interface IZoomControl extends IHeavyweightControl {
}
