package com.telrebex.clientvdsc.toolkit.services;

import com.telrebex.common.toolkit.bl.WrappedException;

/**
 * The client's data service could not open or read a data connection.
 */
public class ClientDataServiceException extends WrappedException {

    public ClientDataServiceException(Throwable throwable) {
        super(throwable);
    }
}
