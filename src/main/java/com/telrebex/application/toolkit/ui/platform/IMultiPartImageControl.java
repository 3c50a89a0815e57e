package com.telrebex.application.toolkit.ui.platform;

/**
 * An image made of several parts.
 */
public interface IMultiPartImageControl extends IHeavyweightControl {
}
