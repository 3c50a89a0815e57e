package com.telrebex.clientvdsc.core.bl.strings;

import com.telrebex.common.core.platform.CorePlatform;
import com.telrebex.common.toolkit.bl.ILocale;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputConnection;

/**
 * Platformspecific strings functions.
 */
public interface StringsPlatform extends CorePlatform {

    /**
     * Creates a connection to read from the given resource.
     * 
     * @param source a source instance
     * @param name the resource name
     * @return a connection
     * @exception IOException
     */
    InputConnection createResourceConnection(Object source, String name) throws IOException;

    /**
     * Returns the program language, see {@link ILocale#getLanguage}
     * 
     * @return the language, or <code>null</code>
     */
    String getLanguage();

    /**
     * Returns the program locale.
     * 
     * @return the locale, or <code>null</code>
     */
    ILocale getLocale();
}
