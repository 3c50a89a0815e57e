package com.telrebex.application.toolkit.ui.platform;

/**
 * A control that the toolkit paints itself on a canvas of the platform.
 */
public interface ILightweightControl extends IControl {
}
