package com.telrebex.application.toolkit.ui.platform.phone;

/**
 * The phone of the device.
 */
public interface IPhoneManager {
}
