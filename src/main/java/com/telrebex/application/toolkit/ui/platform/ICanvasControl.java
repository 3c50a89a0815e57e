package com.telrebex.application.toolkit.ui.platform;

/**
 * A control the toolkit paints on a canvas of the platform.
 */
public interface ICanvasControl extends IHeavyweightControl {
}
