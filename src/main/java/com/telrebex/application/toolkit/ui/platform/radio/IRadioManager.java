package com.telrebex.application.toolkit.ui.platform.radio;

import com.telrebex.application.toolkit.bl.radio.ApplicationRadioCallback;

/**
 * The radio (network) state of the device: a registered listener is told when the radio goes on
 * and off.
 */
public interface IRadioManager {
    public void registerRadioListener(ApplicationRadioCallback listener);
}
