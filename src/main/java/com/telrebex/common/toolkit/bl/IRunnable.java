/*
 * A task with no arguments or result, as run by PlatformThread and IClosableTimer.
 */
package com.telrebex.common.toolkit.bl;

public interface IRunnable
{
    void run();
}
