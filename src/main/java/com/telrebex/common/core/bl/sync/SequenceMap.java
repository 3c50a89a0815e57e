package com.telrebex.common.core.bl.sync;

import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Maps the temporary IDs of added items to the permanent IDs they were given.
 */
public class SequenceMap
{
    private final IHashtable m_ht = Platform.createHashtable();

    /**
     * The permanent ID mapped to a temporary ID, or null.
     */
    public String getPermanentID(String strTemporaryID)
    {
        return (String) m_ht.getItem(strTemporaryID);
    }

    public void putPermanentID(String strTemporaryID, String strPermanentID)
    {
        m_ht.putItem(strTemporaryID, strPermanentID);
    }
}
