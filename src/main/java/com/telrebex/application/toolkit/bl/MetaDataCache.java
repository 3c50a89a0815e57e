/*
 * Caches link tables by object name and searches from a data row up through its parent rows for a
 * row of a named object. Each step follows a link of type 0 whose target end is the current row's
 * object, and queries the master object for the row whose key equals the current row's linking
 * value. The search then recurses depth-first into that row. A TraversedObjects list of visited
 * object metadata is cleared at the start of each top-level search and ends branches that reach an
 * object type already seen. Errors are logged at level 70 and turn into null results.
 */
package com.telrebex.application.toolkit.bl;

import com.telrebex.clientvdsc.toolkit.bl.AttributeConstraint;
import com.telrebex.clientvdsc.toolkit.bl.VDSCConnection;
import com.telrebex.clientvdsc.toolkit.bl.VDSCRow;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataLink;
import com.telrebex.common.toolkit.bl.datasource.DataObject;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.platform.Platform;

public class MetaDataCache
{
    /**
     * Keyed by object name and filled only through saveLinksFor.
     */
    private final IHashtable m_linksForObject = Platform.createHashtable();
    /**
     * Created by the first resetSeenObjects; until then seenObject always reports false.
     */
    private TraversedObjects m_traversedObjects;

    public IHashtable getLinksFor(String name)
    {
        return (IHashtable) m_linksForObject.getItem(name);
    }

    public void saveLinksFor(String name, IHashtable table)
    {
        m_linksForObject.putItem(name, table);
    }

    /**
     * Example: for a link from a master's key to a child's reference attribute, a child value "42"
     * queries the master with both bounds of the key set to "42" and returns the first row.
     * Returns null when the child value is null, when no row set comes back, or when an exception
     * is logged.
     */
    private static DataRow findParentRow(ILog log, DataObject obj, DataLink link, DataRow fromRow)
    {
        try
        {
            IndexedDataAttribute key = (IndexedDataAttribute) link.getFrom();
            String value = fromRow.getString(link.getTo().getName());
            
            if (value != null)
            {
                AttributeConstraint parentKeyConstraint = new AttributeConstraint(key, value, value, true, true);
                DataRowSet set = obj.createQuery(new DataConstraint[] { parentKeyConstraint }, null).getRowSet();
                if (set != null)
                    return set.first();
            }
        }
        catch (Exception e)
        {
            log.println(70, "Error trying to find parent row", e);
        }

        return null;
    }

    private void resetSeenObjects()
    {
        if (m_traversedObjects == null)
        {
            m_traversedObjects = new TraversedObjects();
            m_traversedObjects.resetSeenObjects();
        }
        else
        {
            m_traversedObjects.resetSeenObjects();
        }
    }

    private boolean seenObject(ILog log, Object obj)
    {
        if (m_traversedObjects != null)
            return m_traversedObjects.seenObject(log, obj);
        return false;
    }

    /**
     * Only the top-level call resets the visited list, so every recursive branch shares it. A
     * metadata type reached through one branch is therefore not explored again through another. A
     * row that is not a VDSCRow fails the cast, which is logged and gives null.
     */
    private DataRow findRow(ILog log, DataRow fromRow, String findObjectName, boolean bReset)
    {
        try
        {
            if (fromRow != null && findObjectName != null)
            {
                VDSCConnection vdsc = ((VDSCRow)fromRow).getConnection();
                if ( vdsc == null)
                {
                    log.println(70, "[findRow] fromRow:" + fromRow.toString() + " findObjectName:" + findObjectName + " bReset:" + bReset + " connection was lost.");
                    return null;
                }

                if (bReset)
                    resetSeenObjects();

                // The visited check runs before the name match, so even the starting row's object
                // is recorded; this also stops cycles of links.
                if (seenObject(log, fromRow.getObjectMetaData()))
                    return null;

                if (fromRow.getObjectMetaData().getName().equals(findObjectName))
                    return fromRow;

                DataObjectMetaData metaData = fromRow.getObjectMetaData();
                
                int nLinks = metaData.getLinkCount();
                for (int i = 0; i < nLinks; i++)
                {
                    DataLink link = metaData.getLink(i);

                    // Only type 0 links that point into this row's own object are followed, which
                    // moves from the referencing row toward its master.
                    if (link.getLinkType() != 0)
                        continue;

                    if (link.getTo().getObjectMetaData() != metaData)
                    {
                        continue;
                    }

                    DataObject master = vdsc.getObject(link.getFrom().getObjectMetaData().getName());
                    DataRow parentRow = findParentRow(log, master, link, fromRow);
                    
                    // A missing parent row makes this call return null at once, and the loop goes
                    // on with the next link.
                    DataRow row = findRow(log, parentRow, findObjectName, false);
                    if (row != null)
                        return row;
                }
            }
        }
        catch (Exception e)
        {
            log.println(70, "Error trying to find row", e);
        }
        
        return null;
    }

    private DataRow findRow(ILog log, DataRow fromRow, String findObjectName)
    {
        return findRow(log, fromRow, findObjectName, true);
    }

}
