/*
 * An immutable pair of a code and a message; the four shared constants cover unreachable, expired,
 * cancelled and duplicate transfers with codes 2 to 5.
 */
package com.telrebex.common.toolkit.services;

/**
 * Why a transfer failed: a code and a message.
 */
public class TransferError
{
    public static final TransferError TRANSFER_UNREACHABLE_ERROR = new TransferError(2, "Transfer source unreachable");
    public static final TransferError TRANSFER_EXPIRED_ERROR = new TransferError(3, "Transfer expired");
    public static final TransferError TRANSFER_CANCELLED_ERROR = new TransferError(4, "Transfer cancelled");
    public static final TransferError TRANSFER_DUPLICATE_REQUEST = new TransferError(5, "Duplicate transfer request");

    private final int m_code;
    private final String m_message;

    /**
     * Nothing is checked: any code and a null message are kept as given.
     */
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
