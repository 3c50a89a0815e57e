package com.telrebex.android.core.util.formats;

import java.text.DecimalFormat;

import com.telrebex.cldc2.core.platform.HasFormatObject;
import com.telrebex.common.toolkit.bl.IFormat;

/**
 * Formats numbers by a DecimalFormat pattern ("#,##0.00") in the device's locale. Toolkit numbers
 * are formatted as the Java numbers they stand for.
 */
public class NumberTextFormat implements IFormat {
    private final DecimalFormat m_format;

    public NumberTextFormat(String pattern) {
        m_format = new DecimalFormat(pattern);
    }

    public String format(Object obj) {
        if (obj instanceof HasFormatObject) {
            obj = ((HasFormatObject) obj).getFormatObject();
        }
        synchronized (m_format) {
            return m_format.format(obj);
        }
    }
}
