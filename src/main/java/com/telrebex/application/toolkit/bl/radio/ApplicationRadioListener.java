/*
 * Told when the radio becomes available and when it becomes unavailable.
 */
package com.telrebex.application.toolkit.bl.radio;

public interface ApplicationRadioListener {
    void onRadioAvailable();

    void onRadioUnavailable();
}
