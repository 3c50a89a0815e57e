package com.telrebex.application.toolkit.ui.platform;

/**
 * A text scrolling along a line.
 */
public interface ITickerControl extends IHeavyweightControl {
}
