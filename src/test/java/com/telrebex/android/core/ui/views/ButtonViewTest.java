package com.telrebex.android.core.ui.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.telrebex.android.core.platform.ClientCorePlatformImpl;
import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.android.core.ui.ApplicationUI;
import com.telrebex.android.core.ui.ClientUIFactoryImpl;
import com.telrebex.android.core.ui.DrawableImpl;
import com.telrebex.android.core.ui.backgrounds.BackgroundFactoryImpl;
import com.telrebex.android.core.ui.controls.ControlFactoryImpl;
import com.telrebex.android.core.ui.panels.PanelFactoryImpl;
import com.telrebex.application.toolkit.ui.CoreClientUIRegistry;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.control.ButtonControl;
import com.telrebex.application.toolkit.ui.platform.IApplicationUI;
import com.telrebex.common.core.platform.CorePlatformRegistry;

/**
 * A button keeps to the size its parent gives it, whatever its label, image and background need.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidClient.class)
public class ButtonViewTest
{
    static class TestApplication extends UIApplication
    {
        private final ApplicationUI m_ui;

        TestApplication(Activity activity)
        {
            super("ButtonTest.1.0.0", 0);
            m_ui = new ApplicationUI(this, activity);
        }

        public void initialize()
        {
        }

        @Override
        public IApplicationUI getUI()
        {
            return m_ui;
        }
    }

    @Test
    public void buttonKeepsToTheSizeItsParentGives()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CorePlatformRegistry.setPlatform(new ClientCorePlatformImpl(activity.getApplicationContext()));
        CoreClientUIRegistry.register(new ClientUIFactoryImpl(), new ControlFactoryImpl(), new PanelFactoryImpl(), new BackgroundFactoryImpl());
        ButtonControl button = new ButtonControl(new TestApplication(activity), "shop");
        button.setText("Continue shopping for laptops");
        View view = ((DrawableImpl)button.getDrawable()).getView();

        // as a background image 100 wide sets it
        view.setMinimumWidth(100);

        view.measure(MeasureSpec.makeMeasureSpec(60, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(60, view.getMeasuredWidth());
        view.measure(MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20, MeasureSpec.EXACTLY));
        assertEquals(50, view.getMeasuredWidth());
        assertEquals(20, view.getMeasuredHeight());
    }
}
