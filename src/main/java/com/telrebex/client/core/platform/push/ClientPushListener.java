package com.telrebex.client.core.platform.push;

import com.telrebex.common.toolkit.bl.IProperty;

/**
 * Receives the data pushed to this device.
 */
public interface ClientPushListener {
    void pushedDataWereReceived(IProperty loginName, int opCode);
}
