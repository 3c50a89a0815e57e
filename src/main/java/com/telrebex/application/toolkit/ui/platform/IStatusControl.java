package com.telrebex.application.toolkit.ui.platform;

/**
 * A control showing a status.
 */
public interface IStatusControl extends IHeavyweightControl {
}
