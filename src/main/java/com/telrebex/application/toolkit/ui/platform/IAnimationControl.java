package com.telrebex.application.toolkit.ui.platform;

/**
 * A control playing an animation.
 */
public interface IAnimationControl extends IHeavyweightControl {
}
