/*
 * Checks rules of several toolkit controls against a platform built from java.lang.reflect
 * proxies. setUp installs the core test platform and registers a control factory and a background
 * factory whose every call goes to the one handler in m_platform. That handler records set…Size
 * calls in m_sizes and drawString texts in m_drawn, and answers the two font metrics with fixed
 * numbers. For any interface return type it hands back another proxy on the same handler, so
 * chains of widgets all report into the same lists. Each test builds a control on a minimal
 * UIApplication, drives it, then asserts on those lists or on a plain Model.
 */
package com.telrebex.application.toolkit.ui.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.CoreClientUIRegistry;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.component.ChoiceComponent;
import com.telrebex.application.toolkit.ui.model.ChoiceDataModel;
import com.telrebex.application.toolkit.ui.model.DataModelChangeListener;
import com.telrebex.application.toolkit.ui.platform.IBackgroundFactory;
import com.telrebex.application.toolkit.ui.platform.IControlFactory;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.common.core.platform.CoreTestPlatform;

/**
 * Rules of the toolkit's own controls, on a platform whose widgets answer nothing: a flipper's
 * model value, a rich table without a model, a bar gauge's label, a choice component's value.
 */
public class ControlRulesTest
{
    /**
     * Minimal application for the controls to be built on; initialize is left empty because the
     * tests only pass the instance to control constructors.
     */
    private static class TestApplication extends UIApplication
    {
        TestApplication()
        {
            super("ControlRulesTest.1.0.0", 0);
        }

        @Override
        public void initialize()
        {
        }
    }

    /** A choice model with no choice list of its own. */
    private static class Model implements ChoiceDataModel
    {
        /**
         * Stays -1 until a control writes a selection; the flipper test reads it after the second
         * click.
         */
        int m_index = -1;
        String m_value;

        /**
         * Fully qualified because java.util.List is imported in this file.
         */
        public com.telrebex.application.toolkit.ui.collections.List getChoices() { return null; }
        public int getSelectedIndex() { return m_index; }
        public void setSelectedIndex(int index) { m_index = index; }
        public String getValue() { return m_value; }
        public void setValue(String value) { m_value = value; }
        public String getName() { return "model"; }
        public void addListener(DataModelChangeListener listener) {}
        public void removeListener(DataModelChangeListener listener) {}
        public boolean isValid() { return true; }
        public boolean isVisible() { return true; }
    }

    /** The size calls made on the widgets. */
    private final List<String> m_sizes = new ArrayList<String>();

    /** The texts drawn; a character measures 10 pixels wide and a line 12 high. */
    private final List<String> m_drawn = new ArrayList<String>();

    /**
     * Answers every platform call with a stand-in of the returned interface, or a zero, and
     * records the size calls and the texts drawn.
     */
    private final InvocationHandler m_platform = new InvocationHandler()
    {
        public Object invoke(Object proxy, Method method, Object[] args)
        {
            String name = method.getName();
            // Catches calls such as setHeaderSize and setUIRowSize; Arrays.toString makes each
            // entry read like setHeaderSize[0, 0], the form the rich table test compares against.
            if (name.startsWith("set") && name.endsWith("Size"))
            {
                m_sizes.add(name + Arrays.toString(args));
            }
            if (name.equals("getFontHeight"))
            {
                // The box must match the method's primitive return type, here float, or the proxy
                // fails to unbox it.
                return Float.valueOf(12);
            }
            if (name.equals("getStringWidth"))
            {
                // Ten pixels per character, so "Battery" measures 70, inside the 200 wide gauge
                // the test paints.
                return Float.valueOf(((String)args[0]).length() * 10);
            }
            if (name.equals("drawString"))
            {
                // No return here: drawString falls through to the return-type rules below, which
                // give null for its void result.
                m_drawn.add((String)args[0]);
            }
            Class<?> type = method.getReturnType();
            // A primitive result needs a non-null box or the proxy throws on unboxing; only
            // boolean and int are covered below, besides the two float metrics above.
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
                // A new proxy on this same handler, so objects reached through the platform keep
                // recording into the same lists.
                return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, this);
            }
            // Reached for void methods and for class return types.
            return null;
        }
    };

    /**
     * Wraps the shared handler in a proxy of the given interface; the caller casts the result.
     */
    private Object platform(Class<?> type)
    {
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, m_platform);
    }

    @Before
    public void setUp()
    {
        CoreTestPlatform.install();
        // The first and third arguments are passed as null; the tests rely only on the control and
        // background factories.
        CoreClientUIRegistry.register(null, (IControlFactory)platform(IControlFactory.class), null,
                (IBackgroundFactory)platform(IBackgroundFactory.class));
    }

    @Test
    public void flipperClickWritesTheNewChoiceToTheModel() throws Exception
    {
        FlipperControl flipper = new FlipperControl(new TestApplication(), "flipper");
        Model model = new Model();
        flipper.setDataModel(model);
        flipper.addChoice("Low");
        flipper.addChoice("High");

        // The first click shows and writes "Low"; the second moves the model's index to 1 and its
        // value to "High", so each click writes both text and value.
        flipper.fireOnClick();
        assertEquals("Low", flipper.getText());
        assertEquals("Low", model.getValue());

        flipper.fireOnClick();
        assertEquals(1, model.getSelectedIndex());
        assertEquals("High", model.getValue());
    }

    @Test
    public void detachedRichTableHasAnEmptyHeaderAndRow() throws Exception
    {
        RichTableControl table = new RichTableControl(new TestApplication(), "table");
        // Cleared after construction so only the size calls made by setDataModel(null) are
        // compared.
        m_sizes.clear();

        table.setDataModel(null);

        assertEquals("[setHeaderSize[0, 0], setUIRowSize[0, 0]]", m_sizes.toString());
    }

    @Test
    public void barGaugeLabelsAtZeroValueKeepTheirText()
    {
        IGraphics graphics = (IGraphics)platform(IGraphics.class);
        BarGaugeControl gauge = new BarGaugeControl(new TestApplication(), "gauge");
        gauge.setLabelForeColor(ApplicationColor.create(0, 0, 0));
        gauge.setText("Battery");
        // Painted with no value set; each gauge kind must still draw its label text, and exactly
        // once.
        gauge.paintInRect(0, 0, 200, 24, graphics);

        LightweightBarGaugeControl lightweight = new LightweightBarGaugeControl(new TestApplication(), "gauge");
        lightweight.setLabelForeColor(ApplicationColor.create(0, 0, 0));
        lightweight.setText("Battery");
        lightweight.paintInRect(0, 0, 200, 24, graphics);

        // One "Battery" from each gauge, in paint order.
        assertEquals("[Battery, Battery]", m_drawn.toString());
    }

    @Test
    public void choiceComponentWithAValueIsNotEmpty()
    {
        ChoiceComponent choice = new ChoiceComponent(new TestApplication(), "state");

        // Only a value is set, with no choice list, and that alone must make the component
        // non-empty.
        choice.setValue("CA");

        assertFalse(choice.isEmpty());
    }
}
