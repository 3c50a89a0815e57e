package com.telrebex.application.toolkit.ui.platform;

/**
 * A button showing an animation.
 */
public interface IAnimationButtonControl extends IHeavyweightControl {
}
