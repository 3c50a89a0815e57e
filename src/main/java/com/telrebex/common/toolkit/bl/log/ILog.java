package com.telrebex.common.toolkit.bl.log;

/**
 * A log. Levels run from 10 (trace) to 70 (severe); a message is written only when its level is
 * printable.
 */
public interface ILog
{
    boolean isPrintable(int level);

    void println(int level, String text);

    void println(int level, String text, Throwable throwable);
}
