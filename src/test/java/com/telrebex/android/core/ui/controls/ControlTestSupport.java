/*
 * Shared setup for the control tests. newApplication builds a Robolectric activity, sets the
 * Android core platform, registers the Android client, control, panel and background factories,
 * and returns an application whose UI wraps that activity. Tests call it before constructing any
 * control, so these are in place when the controls are made. viewOf reaches a control's Android
 * view through its DrawableImpl, and Recorder collects the listener callbacks those views raise.
 */
package com.telrebex.android.core.ui.controls;

import android.app.Activity;
import android.view.View;

import org.robolectric.Robolectric;

import com.telrebex.android.core.platform.ClientCorePlatformImpl;
import com.telrebex.android.core.ui.ApplicationUI;
import com.telrebex.android.core.ui.ClientUIFactoryImpl;
import com.telrebex.android.core.ui.DrawableImpl;
import com.telrebex.android.core.ui.backgrounds.BackgroundFactoryImpl;
import com.telrebex.android.core.ui.panels.PanelFactoryImpl;
import com.telrebex.application.toolkit.ui.CoreClientUIRegistry;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.EnterKeyActionListener;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.platform.IApplicationUI;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.common.core.platform.CorePlatformRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * An application with the Android UI over a Robolectric activity, with the Android control
 * factory registered, and a listener that records what the controls report.
 */
final class ControlTestSupport
{
    private ControlTestSupport()
    {
    }

    /**
     * Minimal application whose UI is an ApplicationUI over the given activity; initialize does
     * nothing.
     */
    static class TestApplication extends UIApplication
    {
        private final ApplicationUI m_ui;

        TestApplication(Activity activity)
        {
            super("ControlTest.1.0.0", 0);
            m_ui = new ApplicationUI(this, activity);
        }

        @Override
        public void initialize()
        {
        }

        @Override
        public IApplicationUI getUI()
        {
            return m_ui;
        }
    }

    /**
     * Each call builds a fresh activity and repeats both registrations, so every test gets an
     * application tied to its own activity.
     */
    static UIApplication newApplication()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CorePlatformRegistry.setPlatform(new ClientCorePlatformImpl(activity.getApplicationContext()));
        CoreClientUIRegistry.register(new ClientUIFactoryImpl(), new ControlFactoryImpl(), new PanelFactoryImpl(), new BackgroundFactoryImpl());
        return new TestApplication(activity);
    }

    static View viewOf(Control control)
    {
        // The cast throws ClassCastException if the control's drawable is not a DrawableImpl.
        return ((DrawableImpl)control.getDrawable()).getView();
    }

    /** Records every event with the control that raised it. */
    static class Recorder implements ValueControlActionListener, EnterKeyActionListener
    {
        /**
         * Parallel lists: index i of each describes the same callback, so a test finds the sender
         * of an event through events.indexOf.
         */
        final List<String> events = new ArrayList<String>();
        final List<Control> senders = new ArrayList<Control>();

        private void record(String event, Control sender)
        {
            events.add(event);
            senders.add(sender);
        }

        public void onClick(Control sender)
        {
            record("click", sender);
        }

        /**
         * Focus changes and style application are not recorded and never appear in events.
         */
        public void onFocusGained(Control sender)
        {
        }

        public void onFocusLost(Control sender)
        {
        }

        public void onValueChange(Control sender)
        {
            record("value", sender);
        }

        public void onEnterKeyPressed(Control sender)
        {
            record("enter", sender);
        }

        public void onEscapeKeyPressed(Control sender)
        {
            record("escape", sender);
        }

        public void applyVisualStyle(Widget widget, Stylizable style)
        {
        }
    }
}
