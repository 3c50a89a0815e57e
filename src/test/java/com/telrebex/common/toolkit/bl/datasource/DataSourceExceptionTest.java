/*
 * Checks DataSourceException.wrap: a DataSourceException comes back as the same object, and
 * anything else is wrapped with the original as its cause.
 */
package com.telrebex.common.toolkit.bl.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telrebex.common.core.platform.CoreTestPlatform;
import com.telrebex.common.toolkit.bl.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

public class DataSourceExceptionTest
{
    @BeforeClass
    public static void setUpPlatform()
    {
        CoreTestPlatform.install();
    }

    @Test
    public void wrapKeepsADataSourceExceptionAndWrapsAnythingElse()
    {
        DataSourceException own = new DataSourceException(196640, "abc", "Integer");
        // The same instance is returned, with its error code untouched.
        assertSame(own, DataSourceException.wrap(own, "insert", this));
        assertEquals(196640, own.getError());

        IOException io = new IOException("disk gone");
        DataSourceException wrapped = DataSourceException.wrap(io, "insert", this);
        assertSame(io, wrapped.getCause());
        // The wrapper takes the error code of the IOException it wraps.
        assertEquals(io.getError(), wrapped.getError());
        // The message starts with the context object's simple class name, a dot, the operation and
        // ": ", and ends with the cause's message.
        assertTrue(wrapped.getMessage().startsWith("DataSourceExceptionTest.insert: "));
        assertTrue(wrapped.getMessage().endsWith("disk gone"));
    }
}
