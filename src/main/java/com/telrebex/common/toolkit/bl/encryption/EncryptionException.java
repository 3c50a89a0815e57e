/*
 * A WrappedException for encryption failures, built from an error code, from a message with a
 * code, or from a cause.
 */
package com.telrebex.common.toolkit.bl.encryption;

import com.telrebex.common.toolkit.bl.WrappedException;

/**
 * Encryption or decryption failed.
 */
public class EncryptionException extends WrappedException
{
    public EncryptionException(int error)
    {
        super(error);
    }

    public EncryptionException(String message, int error)
    {
        super(message, error);
    }

    /**
     * Wraps a lower-level throwable as the cause.
     */
    public EncryptionException(Throwable throwable)
    {
        super(throwable);
    }
}
