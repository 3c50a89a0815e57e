/*
 * Builds the client's single log destination from the LOG settings and filters every line by level
 * before it reaches that destination. The factories are tried in order on the LOG$URL value.
 */
package com.telrebex.client.core.services.log;

import com.telrebex.client.toolkit.services.log.LogURL;
import com.telrebex.client.toolkit.services.log.LogURLFactory;
import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.services.LogService;

/**
 * The client's log: lines at or above the LOG$LEVEL setting (50 if unset) go to the
 * destination that LOG$URL names ("stdout:" or "stderr:", "stdout:" if unset).
 */
public class LogServiceImpl implements LogService {

    private final int m_level;
    private final LogURL m_url;

    public LogServiceImpl(Properties settings) {
        final Properties props = settings.getProperties("LOG", true);
        m_level = props.getInt("LEVEL", 50);
        final String root = props.getString("URL", "stdout:");
        final LogURLFactory[] factories = { new StdOutURLFactory(this), new StdErrURLFactory(this) };
        LogURL url = null;
        // The loop stops at the first factory that returns a destination.
        for (int i = 0; i < factories.length && url == null; i++) {
            url = factories[i].createURL(null, root);
        }
        // An unrecognised URL such as "file:x" falls back to stdout rather than leaving the log
        // with no destination.
        m_url = url != null ? url : factories[0].createURL(null, "stdout:");
    }

    public boolean isPrintable(int level) {
        // Lines at or above the threshold print: with the default 50, a level 70 line prints and a
        // level 40 line does not.
        return level >= m_level;
    }

    public void println(int level, String msg) {
        if (isPrintable(level)) {
            m_url.println(level, msg);
        }
    }

    public void println(int level, String msg, Throwable t) {
        if (isPrintable(level)) {
            m_url.println(level, msg, t);
        }
    }
}
