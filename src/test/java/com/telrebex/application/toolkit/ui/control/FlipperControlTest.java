package com.telrebex.application.toolkit.ui.control;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;

import com.telrebex.application.toolkit.ui.CoreClientUIRegistry;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.model.ChoiceDataModel;
import com.telrebex.application.toolkit.ui.model.DataModelChangeListener;
import com.telrebex.application.toolkit.ui.platform.IControlFactory;
import com.telrebex.common.core.platform.CoreTestPlatform;

/**
 * A click flips to the next choice, and a model without its own choices gets the new choice's text.
 */
public class FlipperControlTest
{
    private static class TestApplication extends UIApplication
    {
        TestApplication()
        {
            super("FlipperTest.1.0.0", 0);
        }

        @Override
        public void initialize()
        {
        }
    }

    /** A choice model with no choice list of its own. */
    private static class Model implements ChoiceDataModel
    {
        int m_index = -1;
        String m_value;

        public List getChoices() { return null; }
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

    @Before
    public void setUp()
    {
        CoreTestPlatform.install();
        CoreClientUIRegistry.register(null,
                (IControlFactory)Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IControlFactory.class }, PLATFORM),
                null, null);
    }

    @Test
    public void clickWritesTheNewChoiceToTheModel() throws Exception
    {
        FlipperControl flipper = new FlipperControl(new TestApplication(), "flipper");
        Model model = new Model();
        flipper.setDataModel(model);
        flipper.addChoice("Low");
        flipper.addChoice("High");

        flipper.fireOnClick();
        assertEquals("Low", flipper.getText());
        assertEquals("Low", model.getValue());

        flipper.fireOnClick();
        assertEquals(1, model.getSelectedIndex());
        assertEquals("High", model.getValue());
    }
}
