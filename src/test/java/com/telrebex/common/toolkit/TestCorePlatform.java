package com.telrebex.common.toolkit;

import com.telrebex.common.core.platform.CorePlatform;
import com.telrebex.common.core.platform.CorePlatformRegistry;
import com.telrebex.common.toolkit.bl.IClass;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Registers a minimal core platform for plain JUnit tests of the toolkit (no Android): array
 * copies, class names and error texts, which exceptions and byte streams use. A platform that is
 * already registered is kept.
 */
public final class TestCorePlatform implements InvocationHandler
{
    private TestCorePlatform()
    {
    }

    public static void install()
    {
        try
        {
            CorePlatformRegistry.getPlatform();
        }
        catch (IllegalStateException e)
        {
            CorePlatformRegistry.setPlatform((CorePlatform) Proxy.newProxyInstance(
                CorePlatform.class.getClassLoader(), new Class<?>[] {CorePlatform.class}, new TestCorePlatform()));
        }
    }

    public Object invoke(Object proxy, Method method, Object[] args)
    {
        String name = method.getName();
        if (name.equals("arraycopy"))
        {
            System.arraycopy(args[0], (Integer) args[1], args[2], (Integer) args[3], (Integer) args[4]);
            return null;
        }
        if (name.equals("getErrorString"))
        {
            return "(ERR=" + args[0] + ")";
        }
        if (name.equals("getClass") && args != null && args.length == 1)
        {
            final Class<?> cls = args[0].getClass();
            return new IClass()
            {
                public String getName()
                {
                    return cls.getName();
                }

                public Object newInstance() throws InstantiationException, IllegalAccessException
                {
                    return cls.newInstance();
                }
            };
        }
        if (name.equals("toString") && args != null && args.length == 1)
        {
            return String.valueOf(args[0]);
        }
        if (name.equals("getNewLineString"))
        {
            return "\n";
        }
        Class<?> type = method.getReturnType();
        if (type == boolean.class)
        {
            return Boolean.FALSE;
        }
        if (type == int.class)
        {
            return 0;
        }
        if (type == long.class)
        {
            return 0L;
        }
        if (type == byte.class)
        {
            return (byte) 0;
        }
        if (type == double.class)
        {
            return 0.0;
        }
        if (type == float.class)
        {
            return 0.0f;
        }
        return null;
    }
}
