package com.telrebex.application.toolkit.ui.platform.radio;

/**
 * The radio (network) state of the device.
 */
public interface IRadioManager {
}
