package com.telrebex.application.toolkit.ui.platform;

/**
 * A bar of items that flows as the user scrolls it.
 */
public interface IFlowBar extends IHeavyweightControl {
}
