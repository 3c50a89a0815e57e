/*
 * Drives Screen and Container lifecycles with no Android UI. setUp installs CoreTestPlatform and
 * hands TestApplication a dynamic-proxy IApplicationUI that answers only createScreen, by wrapping
 * the given Screen in a PlatformScreen handler behind a proxied IScreen. That handler calls back
 * into the Screen as a real platform would: a push runs onCreate the first time and then onOpen
 * and onActivate, and a close runs onDeactivate and onClose. A Recorder listener writes each event
 * it hears as a word, and each test compares that list with the expected order. m_platformScreen
 * always holds the handler of the most recently created screen, so tests read push counts from it.
 */
package com.telrebex.application.toolkit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import com.telrebex.application.toolkit.ui.platform.IApplicationUI;
import com.telrebex.application.toolkit.ui.platform.IScreen;
import com.telrebex.application.toolkit.ui.styles.Stylizable;

import com.telrebex.common.core.platform.CoreTestPlatform;

import org.junit.Before;
import org.junit.Test;

/**
 * A pushed screen is created and opened and its listeners hear it; a closed screen is gone.
 * The platform screen here does what the Android one does: a push creates the screen the first
 * time, opens and activates it; a close deactivates and closes it.
 */
public class ScreenLifecycleTest
{
    /**
     * A minimal UIApplication whose only job is to return the proxied UI; initialize does nothing.
     */
    static class TestApplication extends UIApplication
    {
        private final IApplicationUI m_ui;

        TestApplication(final IApplicationUI ui)
        {
            super("Test.1.0.0", 0L);
            m_ui = ui;
        }

        public void initialize()
        {
        }

        public IApplicationUI getUI()
        {
            return m_ui;
        }
    }

    /** The platform screen of one screen. */
    static class PlatformScreen implements InvocationHandler
    {
        private final Screen m_screen;
        /**
         * Makes onCreate run only on the first push, so later pushes just open and activate again.
         */
        private boolean m_created;
        /**
         * Set by dispose and reported back by isDisposed.
         */
        private boolean m_disposed;
        /**
         * Package-visible so the tests can read how many pushes reached the platform.
         */
        int m_pushes;

        PlatformScreen(final Screen screen)
        {
            m_screen = screen;
        }

        public Object invoke(final Object proxy, final Method method, final Object[] args)
        {
            String name = method.getName();

            // Calls are matched by name only, so any IScreen method named push takes this path
            // whatever its parameters, which is why both push overloads count.
            if(name.equals("push"))
            {
                m_pushes++;
                if(!m_created)
                {
                    m_created = true;
                    m_screen.onCreate();
                }
                m_screen.onOpen();
                m_screen.onActivate();
            }
            else if(name.equals("close"))
            {
                m_screen.onDeactivate();
                m_screen.onClose();
            }
            else if(name.equals("dispose"))
            {
                m_disposed = true;
            }
            else if(name.equals("isDisposed"))
            {
                return m_disposed;
            }
            else if(method.getReturnType() == boolean.class)
            {
                return false;
            }
            else if(method.getReturnType() == int.class)
            {
                return 0;
            }
            return null;
        }
    }

    /**
     * Records the five lifecycle events, every input event (and consumes it) and the two-argument
     * orientation change. All other callbacks are left empty.
     */
    static class Recorder implements ScreenListener
    {
        final List<String> m_events = new ArrayList<String>();

        public void onCreate(final Container source)
        {
            m_events.add("create");
        }

        public void onOpen(final Container source)
        {
            m_events.add("open");
        }

        public void onActivate(final Container source)
        {
            m_events.add("activate");
        }

        public void onDeactivate(final Container source)
        {
            m_events.add("deactivate");
        }

        public void onClose(final Container source)
        {
            m_events.add("close");
        }

        public void applyVisualStyle(final Widget widget, final Stylizable receptor)
        {
        }

        public void onInputEvent(final Screen source, final InputEvent event)
        {
            m_events.add("input " + event.getValue());
            // Marking the event consumed lets the test see that it reached a listener.
            event.setConsumed(true);
        }

        public void onMenuDisplay(final Screen source)
        {
        }

        public void onScreenKeyboardVisibilityChange(final Screen source, final boolean visible)
        {
        }

        /**
         * Only this two-argument overload records anything. The three-argument one below stays
         * silent.
         */
        public void onScreenOrientationChange(final Screen source, final int orientation)
        {
            m_events.add("orientation " + orientation);
        }

        public void onScreenOrientationChange(final Screen source, final int orientation, final int suggestedHeight)
        {
        }

        public void onStartOrientationChange(final Screen source, final int orientation)
        {
        }

        public void onOrientationLayoutChange(final Screen source, final int orientation)
        {
        }

        public void onEndOrientationChange(final Screen source, final int orientation)
        {
        }

        public void onBeginChangeToFullScreen(final Screen source, final Container container)
        {
        }

        public void onEndChangeToFullScreen(final Screen source, final Container container)
        {
        }

        public void onBeginChangeFromFullScreen(final Screen source, final Container container)
        {
        }

        public void onEndChangeFromFullScreen(final Screen source, final Container container)
        {
        }
    }

    private TestApplication m_application;
    private PlatformScreen m_platformScreen;

    @Before
    public void setUp()
    {
        CoreTestPlatform.install();
        IApplicationUI ui = (IApplicationUI)Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {IApplicationUI.class}, new InvocationHandler()
        {
            public Object invoke(final Object proxy, final Method method, final Object[] args)
            {
                if(method.getName().equals("createScreen"))
                {
                    // args[0] is the Screen being created. A new handler replaces the previous one
                    // on each call.
                    m_platformScreen = new PlatformScreen((Screen)args[0]);
                    // getClass() here is the anonymous handler's class, and its loader is used to
                    // define the IScreen proxy.
                    return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {IScreen.class}, m_platformScreen);
                }
                return null;
            }
        });
        m_application = new TestApplication(ui);
    }

    @Test
    public void pushedScreenIsCreatedOnceAndItsListenerHearsIt()
    {
        Screen screen = new Screen(m_application, "screen");
        Recorder recorder = new Recorder();

        screen.addListener(recorder);
        screen.push();
        // The second push uses the other overload. It still opens and activates, but does not
        // create again.
        screen.push(0, false);

        assertEquals(2, m_platformScreen.m_pushes);
        assertEquals("[create, open, activate, open, activate]", recorder.m_events.toString());
        assertTrue(screen.isValid());
    }

    @Test
    public void closedScreenIsGone()
    {
        Screen screen = new Screen(m_application, "screen");
        Recorder recorder = new Recorder();

        screen.addListener(recorder);
        screen.push();
        screen.close();

        assertEquals("[create, open, activate, deactivate, close]", recorder.m_events.toString());
        // After close the screen is no longer valid.
        assertFalse(screen.isValid());
        // a closed screen is not closed again
        screen.close();
        assertEquals(5, recorder.m_events.size());
    }

    @Test
    public void inputAndOrientationReachOnlyScreenListeners()
    {
        Screen screen = new Screen(m_application, "screen");
        Recorder recorder = new Recorder();
        // A key event with value 8, which the recorder writes as "input 8".
        InputEvent search = new InputEvent(InputEvent.TYPE_KEY, 8);

        screen.addListener(recorder);
        screen.onInputEvent(search);
        // The second argument is what reaches listeners as the orientation: 2 is recorded.
        screen.onScreenOrientationChange(1, 2);

        assertTrue(search.isConsumed());
        assertEquals("[input 8, orientation 2]", recorder.m_events.toString());
    }

    @Test
    public void panelOfAScreenHearsActivationAsItHearsOpenAndClose()
    {
        Screen screen = new Screen(m_application, "screen");
        Container panel = new Container(m_application, "panel");
        Recorder recorder = new Recorder();

        panel.addListener(recorder);
        // The panel is added as a child before the push, and its listener is notified along with
        // the screen's lifecycle.
        screen.addChild(panel);
        screen.push();
        screen.close();

        // The panel's listener hears open, activate, deactivate and close, but no create.
        assertEquals("[open, activate, deactivate, close]", recorder.m_events.toString());
    }
}
