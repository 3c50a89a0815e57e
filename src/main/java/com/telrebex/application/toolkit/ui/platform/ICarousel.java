package com.telrebex.application.toolkit.ui.platform;

/**
 * A carousel of items the user turns through.
 */
public interface ICarousel extends IHeavyweightControl {
}
