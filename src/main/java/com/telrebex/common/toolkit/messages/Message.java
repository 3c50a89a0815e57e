package com.telrebex.common.toolkit.messages;

import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * A message of the communication layer. Subclasses write their fields after super.encode and
 * read them after super.decode, in the same order; this base writes nothing itself.
 */
public abstract class Message
{
    /**
     * The message ID, which selects the handlers of the message.
     */
    public abstract int getID();

    public void encode(EncodableOutput output) throws IOException
    {
    }

    public void decode(EncodableInput input) throws IOException
    {
    }

    /**
     * Clears what an earlier decode left, so the object can be decoded again.
     */
    public final void reset()
    {
        resetThisMessage();
    }

    protected void resetThisMessage()
    {
    }
}
