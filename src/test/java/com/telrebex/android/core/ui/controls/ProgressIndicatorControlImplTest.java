/*
 * Builds a ProgressIndicatorControlImpl directly with its three argument constructor around a
 * horizontal progress control, and checks that a value set on it reads back unchanged.
 */
package com.telrebex.android.core.ui.controls;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.application.toolkit.ui.control.HorizontalProgressIndicatorControl;

/**
 * A progress indicator built with either constructor keeps the value it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidClient.class)
public class ProgressIndicatorControlImplTest
{
    @Test
    public void indicatorOfTheThreeArgumentConstructorKeepsItsValue()
    {
        HorizontalProgressIndicatorControl control = new HorizontalProgressIndicatorControl(ControlTestSupport.newApplication(), "progress");
        ProgressIndicatorControlImpl indicator = new ProgressIndicatorControlImpl(control, 0, false);

        indicator.setValue(0.25f, false);

        // A delta of 0 demands the exact float back; 0.25 is exact in binary, so no rounding can
        // account for a difference.
        assertEquals(0.25f, indicator.getValue(), 0f);
    }
}
