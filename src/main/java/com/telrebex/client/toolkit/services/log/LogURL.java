package com.telrebex.client.toolkit.services.log;

/**
 * A destination of log lines.
 */
public interface LogURL {
    boolean isPrintable(int level);

    void println(int level, String msg);

    void println(int level, String msg, Throwable t);
}
