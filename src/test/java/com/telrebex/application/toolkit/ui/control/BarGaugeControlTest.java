package com.telrebex.application.toolkit.ui.control;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.CoreClientUIRegistry;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.IBackgroundFactory;
import com.telrebex.application.toolkit.ui.platform.IControlFactory;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.common.core.platform.CoreTestPlatform;

/**
 * The label of a bar gauge is drawn from the left edge and shortened only to the control's width.
 */
public class BarGaugeControlTest
{
    private static class TestApplication extends UIApplication
    {
        TestApplication()
        {
            super("BarGaugeTest.1.0.0", 0);
        }

        @Override
        public void initialize()
        {
        }
    }

    /** Answers every platform call with a stand-in of the returned interface, or a zero. */
    private static final InvocationHandler PLATFORM = new InvocationHandler()
    {
        public Object invoke(Object proxy, Method method, Object[] args)
        {
            Class<?> type = method.getReturnType();
            if (type == boolean.class)
            {
                return Boolean.FALSE;
            }
            if (type == int.class)
            {
                return Integer.valueOf(0);
            }
            if (type.isInterface())
            {
                return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, this);
            }
            return null;
        }
    };

    /** Measures each character 10 pixels wide and a line 12 high; records the texts drawn. */
    private final List<String> m_drawn = new ArrayList<String>();

    private IGraphics m_graphics;

    @Before
    public void setUp()
    {
        CoreTestPlatform.install();
        CoreClientUIRegistry.register(null,
                (IControlFactory)Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IControlFactory.class }, PLATFORM),
                null,
                (IBackgroundFactory)Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IBackgroundFactory.class }, PLATFORM));
        m_graphics = (IGraphics)Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IGraphics.class },
                new InvocationHandler()
                {
                    public Object invoke(Object proxy, Method method, Object[] args)
                    {
                        if (method.getName().equals("getFontHeight"))
                        {
                            return Float.valueOf(12);
                        }
                        if (method.getName().equals("getStringWidth"))
                        {
                            return Float.valueOf(((String)args[0]).length() * 10);
                        }
                        if (method.getName().equals("drawString"))
                        {
                            m_drawn.add((String)args[0]);
                        }
                        return null;
                    }
                });
    }

    @Test
    public void labelAtZeroValueKeepsItsText()
    {
        BarGaugeControl gauge = new BarGaugeControl(new TestApplication(), "gauge");
        gauge.setLabelForeColor(ApplicationColor.create(0, 0, 0));
        gauge.setText("Battery");

        gauge.paintInRect(0, 0, 200, 24, m_graphics);

        assertEquals("[Battery]", m_drawn.toString());
    }

    @Test
    public void lightweightLabelAtZeroValueKeepsItsText()
    {
        LightweightBarGaugeControl gauge = new LightweightBarGaugeControl(new TestApplication(), "gauge");
        gauge.setLabelForeColor(ApplicationColor.create(0, 0, 0));
        gauge.setText("Battery");

        gauge.paintInRect(0, 0, 200, 24, m_graphics);

        assertEquals("[Battery]", m_drawn.toString());
    }
}
