package com.telrebex.common.toolkit.bl.comm;

/**
 * Socket settings that the platform reads from the COMM properties (Platform.parseSocketOptions).
 */
public interface SocketOptions
{
    /**
     * True when the defaults could not be used and other values were chosen.
     */
    boolean areDefaultsInvalid();

    boolean isPushEnabled();

    boolean isPingRequired();

    boolean isNetworkCouldBeEnabled();

    boolean isNetworkCouldBeEnabledFor(String ipOrHost);

    /**
     * Milliseconds between socket tests; 0 or less turns them off.
     */
    int getSocketTestPeriod();

    int getSocketTestTimeout();

    int getSocketTestRepeatCount();

    void dispose();
}
