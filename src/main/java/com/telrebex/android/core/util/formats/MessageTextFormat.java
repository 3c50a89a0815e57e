package com.telrebex.android.core.util.formats;

import java.text.MessageFormat;

import com.telrebex.cldc2.core.platform.HasFormatObject;
import com.telrebex.common.toolkit.bl.IFormat;

/**
 * Formats a message pattern ("{0} of {1}") with the arguments given as an Object[]; a single
 * object is taken as the only argument. Toolkit values are passed as the Java values they stand for.
 */
public class MessageTextFormat implements IFormat {
    private final MessageFormat m_format;

    public MessageTextFormat(String pattern) {
        m_format = new MessageFormat(pattern);
    }

    public String format(Object obj) {
        Object[] args = (obj instanceof Object[]) ? ((Object[]) obj).clone() : new Object[] { obj };
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof HasFormatObject) {
                args[i] = ((HasFormatObject) args[i]).getFormatObject();
            }
        }
        synchronized (m_format) {
            return m_format.format(args);
        }
    }
}
