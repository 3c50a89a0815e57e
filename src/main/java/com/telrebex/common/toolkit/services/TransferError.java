package com.telrebex.common.toolkit.services;

/**
 * Why a transfer failed: a code and a message.
 */
public class TransferError
{
    public static final int TRANSFER_UNREACHABLE_ERROR = 2;
    public static final int TRANSFER_EXPIRED_ERROR = 3;
    public static final int TRANSFER_CANCELLED_ERROR = 4;
    public static final int TRANSFER_DUPLICATE_REQUEST = 5;

    private final int m_code;
    private final String m_message;

    public TransferError(int code, String message)
    {
        m_code = code;
        m_message = message;
    }

    public int getCode()
    {
        return m_code;
    }

    public String getMessage()
    {
        return m_message;
    }
}
