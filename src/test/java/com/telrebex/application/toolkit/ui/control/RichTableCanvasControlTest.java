package com.telrebex.application.toolkit.ui.control;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.telrebex.application.toolkit.ui.CoreClientUIRegistry;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.IControlFactory;
import com.telrebex.common.core.platform.CoreTestPlatform;

/**
 * A rich table without a rich table model tells its widget that it has no header and no rows.
 */
public class RichTableCanvasControlTest
{
    private static class TestApplication extends UIApplication
    {
        TestApplication()
        {
            super("RichTableTest.1.0.0", 0);
        }

        @Override
        public void initialize()
        {
        }
    }

    /** The size calls made on the widget. */
    private final List<String> m_sizes = new ArrayList<String>();

    /** Answers every platform call with a stand-in of the returned interface, or a zero. */
    private final InvocationHandler m_platform = new InvocationHandler()
    {
        public Object invoke(Object proxy, Method method, Object[] args)
        {
            if (method.getName().startsWith("set") && method.getName().endsWith("Size"))
            {
                m_sizes.add(method.getName() + Arrays.toString(args));
            }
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
                (IControlFactory)Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IControlFactory.class }, m_platform),
                null, null);
    }

    @Test
    public void detachedTableHasAnEmptyHeaderAndRow() throws Exception
    {
        RichTableControl table = new RichTableControl(new TestApplication(), "table");

        table.setDataModel(null);

        assertEquals("[setHeaderSize[0, 0], setUIRowSize[0, 0]]", m_sizes.toString());
    }
}
