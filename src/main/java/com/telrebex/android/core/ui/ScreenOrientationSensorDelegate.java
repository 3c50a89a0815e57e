package com.telrebex.android.core.ui;

/**
 * Receives the device's orientation angle from a ScreenOrientationSensorListener.
 */
public interface ScreenOrientationSensorDelegate {
    public void onSensorChanged(float orientation);
}
