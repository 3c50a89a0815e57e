/*
 * Declares the client side of CMManager: creating sessions, with or without a given server
 * address, and asking about the initial ping and whether the network is available or could be
 * enabled.
 */
package com.telrebex.client.core.bl.comm;

import com.telrebex.common.core.bl.comm.CMLink;
import com.telrebex.common.core.bl.comm.CMManager;
import com.telrebex.common.core.bl.comm.CMRawAddress;
import com.telrebex.common.toolkit.bl.comm.CMException;

/**
 * The client's transport access point.
 */
public interface ClientCMManager extends CMManager
{
    ClientCMSession createSession(CMLink appMark, ClientCMEncrypter encrypter, CMRawAddress serverAddress) throws CMException;

    ClientCMSession createSession(CMLink appMark, ClientCMEncrypter encrypter) throws CMException;

    boolean isInitialPingRequired();

    boolean isNetworkAvailable();

    boolean isNetworkCouldBeEnabled();
}
