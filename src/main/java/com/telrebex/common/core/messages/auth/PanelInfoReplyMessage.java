/*
 * Carries a reply describing panels, each with an ID, latest and required versions, latest URL,
 * description and lease interval, held in six parallel arrays where position i in every array
 * belongs to the same panel. addPanelInfo appends to all six at once, so they stay the same
 * length. encode and decode write and read a type byte, a panel count, one record per panel, then
 * all lease intervals together after the records. decode only appends, so earlier content remains
 * unless resetThisMessage has cleared the arrays and restored the default type.
 */
package com.telrebex.common.core.messages.auth;

import com.telrebex.common.toolkit.bl.ApplicationVersion;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * This class encapsulates the reply for the panel info message:
 * for each panel its ID, latest and required versions, latest URL,
 * description and lease interval.
 */
public class PanelInfoReplyMessage extends Message
{

    /**
     * Returned by getID and used as the prefix of toString.
     */
    private static final int MSG_ID = 1003;

    /**
     * Encoded as a single byte. The forward reference to DEFAULT_TYPE compiles because it is a
     * static compile-time constant.
     */
    private int m_byteType = DEFAULT_TYPE;
    private static final int DEFAULT_TYPE = 2;

    /**
     * The getters cast elements from these arrays, so their order and types must match what
     * addPanelInfo and decode put in.
     */
    private final Array m_vecPanelIDs = new Array(2);
    private final Array m_vecPanelLatestURL = new Array(2);
    private final Array m_vecPanelDesc = new Array(2);
    private final Array m_vecPanelRequiredVersions = new Array(2);
    private final Array m_vecPanelLatestVersions = new Array(2);

    /** Disable lease interval. */
    public static final int LEASE_INTERVAL_DISABLED = 0;
    /**
     * Holds IInteger wrappers made by Platform.createInteger, which getLeaseInterval unwraps.
     */
    private Array m_vecLeaseIntervals = new Array(2);

    public String toString()
    {

        return getID() +  ":aid=" +  Platform.toString(m_vecPanelIDs) + ":" +
        Platform.toString(m_vecPanelLatestURL) + ":" +
        Platform.toString(m_vecPanelDesc) + ":" +
        Platform.toString(m_vecPanelRequiredVersions) + ":" +
        Platform.toString(m_vecPanelLatestVersions) + ":exp=" +
         Platform.toString(m_vecLeaseIntervals);
    }


    public PanelInfoReplyMessage()
    {
    }

    /**
     * Adds the information for one panel.
     * @throws IllegalArgumentException if <code>leaseInterval</code>
     * parameter is negative.
     */
    public void addPanelInfo(String panelId,
                             ApplicationVersion latestVersion,
                             ApplicationVersion requiredVersion,
                             String description,
                             String latestURL,
                             int leaseInterval)
    {
        // The check runs before any add, so a rejected call leaves all six arrays aligned. Zero is
        // accepted and equals LEASE_INTERVAL_DISABLED.
        if(leaseInterval < 0)
        {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad lease interval: " + leaseInterval);
        }
        m_vecPanelIDs.add(panelId);
        m_vecPanelLatestURL.add(latestURL);
        m_vecPanelDesc.add(description);
        m_vecPanelRequiredVersions.add(requiredVersion);
        m_vecPanelLatestVersions.add(latestVersion);
        // The wrapper lets the int be stored in an Array; the cast in getLeaseInterval relies on
        // every element being added this way.
        m_vecLeaseIntervals.add(Platform.createInteger(leaseInterval));
    }

    /** Returns message type.
     */
    public int getType()
    {
        return m_byteType;
    }

    /** Set message type.
     */
    public void setType(int byteType)
    {
        m_byteType = byteType;
    }

    public int getPanelListSize()
    {
        // The ID array stands for the panel count, which holds because each panel is added to
        // every array together.
        return m_vecPanelIDs.size();
    }

    public String getPanelID(int index)
    {
        return (String)m_vecPanelIDs.getElement(index);
    }

    public ApplicationVersion getPanelLatestVersion(int index)
    {
        return (ApplicationVersion)m_vecPanelLatestVersions.getElement(index);
    }

        public ApplicationVersion getPanelRequiredVersion(int index)
    {
        return (ApplicationVersion)m_vecPanelRequiredVersions.getElement(index);
    }

    public String getPanelLatestURL(int index)
    {
        return (String)m_vecPanelLatestURL.getElement(index);
    }

    public String getPanelDescription(int index)
    {
        return (String)m_vecPanelDesc.getElement(index);
    }


    /**
     * Get the lease interval for the specified panel.
     * @param index Index of the panel.
     * @return Lease interval.
     */
    public int getLeaseInterval(int index)
    {
        // Throws ClassCastException if an element is not an IInteger; addPanelInfo and decode only
        // add createInteger results.
        return ((IInteger)m_vecLeaseIntervals.getElement(index)).intValue();
    }

    /**
     * Resets this message by clearing the panel lists and restoring
     * the default type.
     */
    protected void resetThisMessage()
    {
        m_vecPanelIDs.clear();
        m_vecPanelLatestURL.clear();
        m_vecPanelDesc.clear();
        m_vecPanelRequiredVersions.clear();
        m_vecPanelLatestVersions.clear();
        m_byteType = DEFAULT_TYPE;
        m_vecLeaseIntervals.clear();
    }

    /**
     * Encode this PanelInfoReply Message
     *
     * @param output - The output stream to encode to
     * @exception IOException - if an error occurs.
     */
    public void encode( EncodableOutput output ) throws IOException
    {
        super.encode(output);

        // The count is taken from the ID array and also bounds the lease loop, so every array must
        // have at least this many entries.
        int count = m_vecPanelIDs.size();
        output.encodeByte(m_byteType);

        output.encodeInt(count);
        for(int i = 0; i < count; i++)
        {
            output.encodeString(getPanelID(i));
            ApplicationVersion latest = getPanelLatestVersion(i);
            // Latest is written before required, and decode reads them back in that order.
            latest.encode(output);
            ApplicationVersion required = getPanelRequiredVersion(i);
            required.encode(output);

            // reserved fields
            output.encodeInt(0);
            // decode reads and discards these placeholder ints and string. Any change to the
            // per-panel layout must be mirrored in both methods.
            output.encodeInt(0);
            output.encodeString("");
            output.encodeString(getPanelLatestURL(i));
            output.encodeString(getPanelDescription(i));
            // A trailing placeholder byte that decode skips.
            output.encodeByte(0);
        }
        // lease intervals
        for(int i = 0; i < count; i++)
            output.encodeInt(
                    getLeaseInterval(i));
    }

    /**
     * Decodes this message from a stream.
     * @exception IOException IO Error occurred while decoding
     */
    public void decode (EncodableInput input)
        throws IOException
    {
        super.decode(input);

        // The type byte is read before the count, matching the order in encode.
        m_byteType = input.decodeByte();

		// One count drives both loops. For example, a count of 2 gives the type byte, the int 2,
		// record 0, record 1, then lease interval 0 and lease interval 1.
		int count = input.decodeInt();
		for(int i = 0; i < count; i++)
		{
            m_vecPanelIDs.add(input.decodeString());
            ApplicationVersion latest = ApplicationVersion.decode(
                    input);
            m_vecPanelLatestVersions.add(latest);

            ApplicationVersion required = ApplicationVersion.decode(
                    input);
            m_vecPanelRequiredVersions.add(required);

            // reserved fields
            input.decodeInt();
            input.decodeInt();
            input.decodeString();

			m_vecPanelLatestURL.add(input.decodeString());
            m_vecPanelDesc.add(input.decodeString());
            // Skips the trailing placeholder byte, leaving the stream at the next record or at the
            // lease block.
            input.decodeByte();
        }
        // lease intervals
        for(int i = 0; i < count; i++)
            m_vecLeaseIntervals.add(Platform.createInteger(
                    input.decodeInt()));
    }

    public int getID()
    {
        return MSG_ID;
    }

}
