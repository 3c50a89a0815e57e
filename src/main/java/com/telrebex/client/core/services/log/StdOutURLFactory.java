/*
 * Writes log output through Platform.println and Platform.printStackTrace with the flag set to
 * false, and serves as its own LogURL for the one root URL it accepts.
 */
package com.telrebex.client.core.services.log;

import com.telrebex.client.toolkit.services.log.LogURL;
import com.telrebex.client.toolkit.services.log.LogURLFactory;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Log URL factory that writes log output to standard output.
 */
class StdOutURLFactory extends AbstractLogURL
    implements LogURLFactory
{
    public StdOutURLFactory(LogServiceImpl logger)
    {
        super(logger, true, true, true, true);
    }

    protected void println(String msg)
    {
        Platform.println(msg, false);
    }

    protected void printStackTrace(Throwable ex)
    {
        Platform.printStackTrace(ex, false);
    }

    public LogURL createURL(String classURL, String rootURL)
    {
        // The match is exact and case-sensitive on the root URL only; classURL is ignored, and any
        // other root, including null, yields null.
        return "stdout:".equals(rootURL) ? this : null;
    }
}
