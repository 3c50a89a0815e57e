package com.telrebex.application.toolkit.ui.platform.location;

/**
 * The location service of the device.
 */
public interface ILocationManager {
}
