package com.telrebex.application.toolkit.ui.platform;

/**
 * The battery of the device.
 */
public interface IBatteryManager {
}
