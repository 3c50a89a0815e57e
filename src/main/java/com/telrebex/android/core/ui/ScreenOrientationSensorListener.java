/*
 * Forwards orientation-sensor readings to a delegate through the old SensorListener callback;
 * clear() detaches the delegate, and readings are dropped after that.
 */
package com.telrebex.android.core.ui;

import android.hardware.SensorListener;
import android.hardware.SensorManager;

/**
 * Passes the roll angle of the orientation sensor to its delegate until clear() is called.
 */
@SuppressWarnings("deprecation")
public class ScreenOrientationSensorListener implements SensorListener {
    private ScreenOrientationSensorDelegate m_delegate;

    public ScreenOrientationSensorListener(ScreenOrientationSensorDelegate delegate) {
        m_delegate = delegate;
    }

    public void clear() {
        m_delegate = null;
    }

    @Override
    public void onSensorChanged(int sensor, float[] values) {
        // Index 2 is read, so arrays of length 2 or less are skipped, along with other sensors and
        // any reading after clear().
        if (m_delegate != null && sensor == SensorManager.SENSOR_ORIENTATION && values.length > 2) {
            m_delegate.onSensorChanged(values[2]);
        }
    }

    @Override
    public void onAccuracyChanged(int sensor, int accuracy) {
    }
}
