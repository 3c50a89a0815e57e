/*
 * Checks how a visual style spreads from a container to the controls in it, using small Drawable
 * and Container subclasses made with no application. A Chooser picks a style for one given widget
 * by calling applyVisualStyle on the receptor it is handed, and ignores every other widget. Tests
 * attach it either to a panel as a container listener or to a control as that control's own style
 * listener. They then call setVisualStyle on the panel with a VisualStyleHider wrapping a style,
 * and read back the style each widget ended with. CoreTestPlatform is installed before each test.
 */
package com.telrebex.application.toolkit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyleListener;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;

import com.telrebex.common.core.platform.CoreTestPlatform;

import org.junit.Before;
import org.junit.Test;

/**
 * A style chosen for a container by its listener reaches the controls in it, and a control whose
 * own listener chooses another style keeps that one.
 */
public class VisualStyleTest
{
    /**
     * A control whose style listeners can be replaced by one chosen in the test.
     */
    static class Control extends Drawable
    {
        private StyleCallbackListener m_listener;

        Control()
        {
            super(null, "control");
        }

        void setListener(final StyleCallbackListener listener)
        {
            m_listener = listener;
        }

        protected StyleCallbackListener[] getStyleListeners()
        {
            // When a listener is set, it is the only one returned and the inherited ones are not
            // included.
            return (m_listener == null) ? super.getStyleListeners() : new StyleCallbackListener[] {m_listener};
        }
    }

    static class Panel extends Container
    {
        Panel()
        {
            super(null, "panel");
        }

        /**
         * Gives the tests a way to add children to the panel.
         */
        void put(final Widget widget)
        {
            addChild(widget);
        }
    }

    /** Chooses the given style for the given widget only. */
    static class Chooser implements ContainerListener
    {
        private final Widget m_widget;
        private final VisualStyle m_style;

        Chooser(final Widget widget, final VisualStyle style)
        {
            m_widget = widget;
            m_style = style;
        }

        public void applyVisualStyle(final Widget widget, final Stylizable receptor)
        {
            // An identity comparison, so a Chooser picks a style only for the one widget it was
            // built with.
            if(widget == m_widget)
            {
                receptor.applyVisualStyle(m_style);
            }
        }

        public void onCreate(final Container source)
        {
        }

        public void onOpen(final Container source)
        {
        }

        public void onClose(final Container source)
        {
        }

        public void onActivate(final Container source)
        {
        }

        public void onDeactivate(final Container source)
        {
        }
    }

    @Before
    public void setUp()
    {
        CoreTestPlatform.install();
    }

    @Test
    public void containerStyleReachesItsControls()
    {
        // The hider wraps appStyle, but the panel's Chooser picks panelStyle. The assertions show
        // that the listener's choice wins and that both children follow it.
        ContainerStyle appStyle = new ContainerStyle(null, "app");
        ContainerStyle panelStyle = new ContainerStyle(null, "panel");
        Panel panel = new Panel();
        Control first = new Control();
        Control second = new Control();

        panel.put(first);
        panel.put(second);
        panel.addListener(new Chooser(panel, panelStyle));
        // Set after the children and the listener are in place.
        panel.setVisualStyle(new VisualStyleHider(appStyle));

        assertSame(panelStyle, panel.getVisualStyle());
        assertSame(panelStyle, first.getVisualStyle());
        assertSame(panelStyle, second.getVisualStyle());
    }

    @Test
    public void controlListenerOverridesTheContainerStyleForItselfOnly()
    {
        ContainerStyle panelStyle = new ContainerStyle(null, "panel");
        ContainerStyle ownStyle = new ContainerStyle(null, "own");
        Panel panel = new Panel();
        Control styled = new Control();
        Control plain = new Control();

        // The Chooser serves here as the control's own style listener instead of a container
        // listener.
        styled.setListener(new Chooser(styled, ownStyle));
        panel.put(styled);
        panel.put(plain);
        panel.setVisualStyle(new VisualStyleHider(panelStyle));

        // The control with its own listener keeps ownStyle, while its sibling gets the panel's
        // style.
        assertSame(ownStyle, styled.getVisualStyle());
        assertSame(panelStyle, plain.getVisualStyle());
    }

    @Test
    public void controlAddedLaterTakesTheContainerStyle()
    {
        ContainerStyle panelStyle = new ContainerStyle(null, "panel");
        Panel panel = new Panel();
        Control late = new Control();

        panel.setVisualStyle(new VisualStyleHider(panelStyle));
        // A control added after the style was set still receives the panel's style.
        panel.put(late);

        assertSame(panelStyle, late.getVisualStyle());
    }

    @Test
    public void containerStyleIsSetUpOnceWhenFirstApplied()
    {
        // A one-element array, so the anonymous listener can count calls to a local that the test
        // reads afterwards.
        final int[] creations = new int[1];
        final ContainerStyle style = new ContainerStyle(null, "app");
        Panel first = new Panel();
        Panel second = new Panel();

        style.setListener(new ContainerStyleListener()
        {
            public void onStyleCreation(final ContainerStyle created)
            {
                creations[0]++;
                // Whatever is set during creation is visible to every container that uses the
                // style.
                created.Label.setForeColor(ApplicationColors.Red);
            }
        });
        // Setting the listener alone does not set the style up.
        assertEquals(0, creations[0]);

        first.addListener(new Chooser(first, style));
        second.addListener(new Chooser(second, style));
        // The hider wraps null, so each panel's style comes only from its Chooser.
        first.setVisualStyle(new VisualStyleHider(null));
        second.setVisualStyle(new VisualStyleHider(null));

        // The style is set up once, even though two panels apply it.
        assertEquals(1, creations[0]);
        // The second panel sees the red label colour set during that single setup.
        assertSame(ApplicationColors.Red, ((ContainerStyle)second.getVisualStyle()).Label.getForeColor());
    }
}
