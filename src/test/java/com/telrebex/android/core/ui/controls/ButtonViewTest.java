/*
 * Checks that a button view measures to the limits its parent sets, even when a long label and a
 * 100 pixel minimum width ask for more.
 */
package com.telrebex.android.core.ui.controls;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.application.toolkit.ui.control.ButtonControl;

/**
 * A button's view (ButtonView) keeps to the size its parent gives it, whatever its label, image
 * and background need.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidClient.class)
public class ButtonViewTest
{
    @Test
    public void buttonKeepsToTheSizeItsParentGives()
    {
        ButtonControl button = new ButtonControl(ControlTestSupport.newApplication(), "shop");
        button.setText("Continue shopping for laptops");
        View view = ControlTestSupport.viewOf(button);

        // as a background image 100 wide sets it
        view.setMinimumWidth(100);

        // The AT_MOST limit of 60 is below the 100 pixel minimum, yet the width must come out as
        // 60; the height is left unspecified.
        view.measure(MeasureSpec.makeMeasureSpec(60, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(60, view.getMeasuredWidth());
        // With both sides EXACTLY, the view must take 50 by 20 as given.
        view.measure(MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20, MeasureSpec.EXACTLY));
        assertEquals(50, view.getMeasuredWidth());
        assertEquals(20, view.getMeasuredHeight());
    }
}
