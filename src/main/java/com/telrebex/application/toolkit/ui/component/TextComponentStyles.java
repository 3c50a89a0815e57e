package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.CoreClientUIRegistry;
import com.telrebex.common.toolkit.bl.IFormat;

/**
 * The text styles of a text component; a style other than plain (0) formats the value with the
 * platform's format for that style.
 */
public class TextComponentStyles
{
    private static final String[] NAMES = {"plain", "date", "time", "datetime", "number", "currency", "phone", "url"};

    /**
     * @return the platform's format for the style
     */
    public static IFormat getFormat(final int style)
    {
        return CoreClientUIRegistry.getClientUIFactory().createTextComponentFormat(style);
    }

    /**
     * @return the style's name, for messages
     */
    public String getStyleByIndex(final int style)
    {
        return (style >= 0 && style < NAMES.length) ? NAMES[style] : Integer.toString(style);
    }
}
