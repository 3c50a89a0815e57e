/*
 * Connects a sync engine to a client-side VDSC data connection: it reads the client's pending
 * changes out and applies incoming server changes to the local rows. prepareChanges must run
 * first; it opens the connection and builds two ClientChangeManager instances. The main one walks
 * the client's own changes. The background one holds changes made since the validation time and is
 * consulted to detect or merge clashes when rows are added, modified or deleted. Incoming adds
 * record client-to-permanent ID mappings in a SequenceMap. complete or abort then saves or
 * discards the work and releases both managers and the connection.
 */
package com.telrebex.client.core.services.sync;

import com.telrebex.client.core.bl.vdsc.ClientConnectionParameters;
import com.telrebex.client.core.services.ClientDataServiceImpl;
import com.telrebex.clientvdsc.core.bl.UserConnection;
import com.telrebex.clientvdsc.toolkit.bl.VDSCConnection;
import com.telrebex.clientvdsc.toolkit.bl.VDSCObject;
import com.telrebex.common.core.bl.datasource.config.ObjectInfo;
import com.telrebex.common.core.bl.sync.ChangeSetImpl;
import com.telrebex.common.core.bl.sync.ErrorHandler;
import com.telrebex.common.core.bl.sync.SequenceMap;
import com.telrebex.common.core.bl.sync.SyncContext;
import com.telrebex.common.core.bl.sync.SyncError;
import com.telrebex.common.core.bl.sync.SyncLog;
import com.telrebex.common.core.bl.sync.SyncUnsupportedException;
import com.telrebex.common.toolkit.bl.Check;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.StringTools;
import com.telrebex.common.toolkit.bl.datasource.DataDeletedRowException;
import com.telrebex.common.toolkit.bl.datasource.DataDuplicateKeyException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEventType;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.sync.Change;
import com.telrebex.common.toolkit.bl.sync.ChangeSet;
import com.telrebex.common.toolkit.bl.sync.ChangeValue;
import com.telrebex.common.toolkit.bl.sync.DataConnector;
import com.telrebex.common.toolkit.bl.sync.DataGetResult;
import com.telrebex.common.toolkit.bl.sync.DataSubmitResult;
import com.telrebex.common.toolkit.bl.sync.Location;
import com.telrebex.common.toolkit.bl.sync.LocationStep;
import com.telrebex.common.toolkit.bl.sync.SyncException;
import com.telrebex.common.toolkit.bl.vdsc.VDSCConnectionParameters;
import com.telrebex.common.toolkit.platform.Platform;

public class ClientDataConnector implements DataConnector
{
    private SyncLog                      m_log ;
    private VDSCConnection               m_vdsconn ;
    /**
     * Cache from table name to the key attribute's ID, filled lazily by getKeyAttributeID so each
     * table's metadata is resolved once.
     */
    private IHashtable                   m_htTblToKeyAttrID ;
    /**
     * Main change manager; null until prepareChanges and again after release, which is what
     * checkIsPrepared tests.
     */
    private ClientChangeManager          m_chmgr ;
    /**
     * Holds changes made since the validation time; modifyRow and deleteRow consult it to spot
     * clashes, and getChanges(Location[]) reports them alongside the client's own changes.
     */
    private ClientChangeManager          m_chmgrBackground ;
    /**
     * Cursor into m_chmgr marking where the next getChanges(int) call resumes; cleared on release.
     */
    private ClientChangeManagerEntry     m_entryNext ;
    private ErrorHandler                 m_errorHandler ;
    private boolean                      m_bIsFDR ;
    private boolean                      m_bIsFDRResumed ;
    /**
     * When true, client and server IDs are taken to match, so submitChanges returns no sequence
     * map and duplicate-key adds may be retried as modifications. The public constructor always
     * passes true.
     */
    private boolean                      m_bSameLocalRemoteLocations ;
    private VDSCConnectionParameters     m_vdscResource ;
    /**
     * Decides whether an uncommitted full refresh is kept on close; see the close-mode computation
     * in releaseResources.
     */
    private boolean                      m_bKeepPartialFDRData ;

    private static final String ERRMSG_BADRELEASE = "DataConnector resource may not be completely released" ;

    // Whether background changes are checked when fetching and applying changes.
    private static final boolean m_bBackgroundChanges = true ;

    //==================================================================================================

    public ClientDataConnector(SyncLog log, SyncContext context, boolean bHandleErrors, VDSCConnectionParameters vdsc, boolean bKeepPartialFDRData) throws SyncException
    {
        // The public constructor fixes the blank-add and same-location flags to true; only the
        // error handling mode, resource and partial-FDR flag come from the caller.
        init(log, context, true, true, bHandleErrors, vdsc, bKeepPartialFDRData) ;
    }

    //==================================================================================================

    private void init(SyncLog log, SyncContext context, boolean bHandleBlankAddsAsFDR, boolean bSameLocalRemoteLocations, boolean bHandleErrors, VDSCConnectionParameters vdsc, boolean bKeepPartialFDRData) throws SyncException
    {
        // The three checks run before any field is assigned, so a rejected call leaves the object
        // unset.
        Check.notNull(log, "Missing log") ;
        Check.notNull(context, "Missing context") ;
        Check.notNull(vdsc, "Missing VDSC resource") ;

        m_log = log ;
        // The connection and both change managers stay null here; they are created only by
        // prepareChanges, so every data method fails checkIsPrepared until then.
        m_vdsconn = null ;
        m_htTblToKeyAttrID = Platform.createHashtable() ;
        m_chmgr = null ;
        m_chmgrBackground = null ;
        m_errorHandler = new ErrorHandler(log, bHandleErrors) ;
        m_bSameLocalRemoteLocations = bSameLocalRemoteLocations ;
        m_vdscResource = vdsc ;
        m_bKeepPartialFDRData = bKeepPartialFDRData ;
    }

    //==================================================================================================

    public void abort()
    {
        // Closes everything without committing, so releaseResources picks close mode 1 for an FDR
        // whose partial data is not kept, and 0 otherwise.
        releaseResources(false, false) ;
    }

    //==================================================================================================

    @Override
    public void commit() throws SyncException
    {
        try
        {
            // Persists the rows written by submitChanges; this dereferences the connection, which
            // exists only between prepareChanges and release.
            m_vdsconn.save() ;
        } catch (DataSourceException e)
        {
            throw SyncException.convertToSyncException(e) ;
        }
    }

    //==================================================================================================

    public void complete(boolean bSuccessful) throws SyncException
    {
        try
        {
            // If the save throws, the finally block still releases with bCommit true, so the
            // computed close mode does not reflect the failed save.
            commit() ;
        } finally
        {
            // Always close connection
            releaseResources(true, bSuccessful) ;
        }
    }

    //==================================================================================================

    @Override
    public int getApproxTotalChangeCount() throws SyncException
    {
        // Both delegations require prepareChanges to have created the main change manager.
        checkIsPrepared() ;
        return m_chmgr.getApproxTotalChangeCount() ;
    }

    //==================================================================================================

    @Override
    public void expireChanges(int[] aTimestamps) throws SyncException
    {
        checkIsPrepared() ;
        m_chmgr.expireChanges(aTimestamps) ;
    }

    //==================================================================================================

    public void prepareChanges(int intMode) throws SyncException
    {
        long lValidationTime ;

        // Mode 0 is a full data refresh, mode 2 a resumed one
        m_bIsFDR = intMode == 0 ;
        // Any other mode value leaves both flags false and is handled as an incremental sync.
        m_bIsFDRResumed = intMode == 2 ;
        // For an FDR the validation time comes back as 0; otherwise it is read from the
        // connection.
        lValidationTime = prepareResources(m_bIsFDR) ;

        if (!m_bIsFDR)
        {
            // Refreshing the main manager up to the validation time changes its list, so the
            // cursor that prepareResources set is reset to the new first entry.
            m_chmgr.refresh(lValidationTime) ;
            m_entryNext = m_chmgr.getFirstChange() ;
        }
    }

    //==================================================================================================

    @Override
    public DataGetResult getChanges(int iMaxChanges) throws SyncException
    {
        ClientChangeManagerEntry entry ;
        ChangeSet chs = null ;
        long lLastTimestamp ;
        int i ;
        boolean bComplete ;

        // Rejected during a full refresh, since no client changes are sent then; both checks run
        // before the cursor is read.
        checkCanGetChanges() ;
        checkIsPrepared() ;
        entry = m_entryNext ;
        // An iMaxChanges of 0 means no limit: every remaining entry is returned in one call.
        bComplete = iMaxChanges == 0 ;
        i = 0 ;
        lLastTimestamp = -1 ;
        // Additions and changes sharing the last timestamp are always included past the limit
        while (entry != null &&
               (bComplete ||
               i < iMaxChanges ||
               entry.getChange().getChangeType() == 70 ||
               entry.getTimestamp() == lLastTimestamp))
        {
            lLastTimestamp = entry.getTimestamp() ;
            chs = ChangeSetImpl.appendChangeSet(chs, entry.getChange()) ;
            // Advancing the manager and storing the result in m_entryNext lets the next call
            // continue where this one stopped; a null result ends the list and later calls return
            // a null set.
            entry = m_chmgr.getNextChange() ;
            i ++ ;
        }

        m_entryNext = entry ;
        // The change set is null if no entries remained.
        return new DataGetResult(chs, null) ;
    }

    //==================================================================================================

    @Override
    public ChangeSet getChanges(Location locations[]) throws SyncException
    {
        ChangeSet chs = null ;
        Change chbg ;
        Change ch ;

        checkIsPrepared() ;
        // Only locations with more than one step (a row inside an object) are looked up;
        // single-step locations add nothing to the result.
        for (int i = 0; i < locations.length; i ++)
        {
            if (locations[i].getStepCount() > 1)
            {
                if (m_bBackgroundChanges)
                {
                    // Get any background change to the same location.
                    chbg = getBackgroundChange(locations[i]) ;
                    // The background change is appended before the client's own change for the
                    // same location, so both versions reach the engine in that order.
                    if (chbg != null) chs = ChangeSetImpl.appendChangeSet(chs, chbg) ;
                }

                // Get the original client modification itself.
                ch = m_chmgr.getChange(locations[i]) ;
                if (ch != null)
                {
                    chs = ChangeSetImpl.appendChangeSet(chs, ch) ;
                }
            }
        }

        // Returns null when no location had a change of either kind.
        return chs ;
    }

    //==================================================================================================

    @Override
    public DataSubmitResult submitChanges(ChangeSet chs) throws SyncException
    {
        Change ch ;
        VDSCObject vdscobj ;
        String strClientID ;
        String strRemoteID ;
        LocationStep locstep ;
        SequenceMap seqmap ;

        checkIsPrepared() ;
        // Validation guarantees every change has one or two location steps and a named first step,
        // which the loop below depends on.
        checkValidChangeSet(chs) ;

        // One map for the whole set, so an ID assigned to an earlier change can replace a
        // temporary ID in a later change of the same submit.
        seqmap = new SequenceMap() ;

        try
        {
            // Refresh the background changes up to the current time.
            if (m_chmgrBackground != null)
                m_chmgrBackground.refresh(m_vdsconn.getCurrentTime()) ;

            ch = chs.first() ;
            while (ch != null)
            {
                // The first location step names the VDSC object (table); the last step carries the
                // row's ID.
                strRemoteID = ch.getLocation().getStep(0).getName() ;
                vdscobj = m_vdsconn.getObject(strRemoteID) ;
                locstep = ch.getLocation().getLastStep() ;
                strClientID = locstep.getID() ;
                // Temporary IDs are replaced by the permanent IDs already assigned
                if (locstep.getIDType() == 2)
                {
                    if (seqmap.getPermanentID(strClientID) != null)
                        strClientID = seqmap.getPermanentID(strClientID) ;
                }
                // Codes 70, 71 and 72 route to add, modify and delete; any other type is passed to
                // the error handler with the offending type.
                switch (ch.getChangeType())
                {
                case 70:
                    // A one-step add refers to the object itself rather than a row, so no row is
                    // written here.
                    if (ch.getLocation().getStepCount() == 1)
                    {
                        // The actual persistent ID is assigned when the detail record is added.
                        // In the interim, mark the parent as added by mapping it to a non-null value.
                        if (seqmap.getPermanentID(strClientID) == null)
                            seqmap.putPermanentID(strClientID, "1") ;
                    } else
                    {
                        addRow(vdscobj, ch, strClientID, seqmap) ;
                    }
                    break ;
                case 71:
                    modifyRow(vdscobj, ch, strClientID) ;
                    break ;
                case 72:
                    deleteRow(vdscobj, ch, strClientID) ;
                    break ;
                default:
                    m_errorHandler.handle(131097, ch.getChangeType()) ;
                    break ;
                }

                ch = chs.next() ;
            }
        } catch (DataSourceException e)
        {
            // Data source failures abort the whole submit; rows already written in this call are
            // not undone here.
            throw SyncException.convertToSyncException(e) ;
        }

        // With matching client and server IDs the mapping is not needed by the caller, so none is
        // returned.
        if (m_bSameLocalRemoteLocations)
            seqmap = null ;

        // Errors the handler collected during the loop are taken out and returned with the result.
        return new DataSubmitResult(null, seqmap, m_errorHandler.removeSyncErrors()) ;
    }

    //==================================================================================================

    private void addRow(VDSCObject vdscobj, Change ch, String strClientID, SequenceMap seqmap) throws SyncException
    {
        DataRow datarow ;
        ChangeValue chv ;
        int i ;
        int iKeyAttrIndex ;
        String strValue ;
        int iKeyAttrAttributeID ;
        String strKeyValue ;

        try
        {
            chv = ch.getData() ;
            // The key attribute must be present among the change's values, because the new row is
            // created from its value; its absence is reported as error 131104.
            iKeyAttrAttributeID = getKeyAttributeID(vdscobj) ;

            iKeyAttrIndex = -1 ;
            for (i = 0; i < chv.getAttributeCount(); i ++)
                if (chv.getAttributeID(i) == iKeyAttrAttributeID)
                {
                    iKeyAttrIndex = i ;
                    break ;
                }
            if (iKeyAttrIndex < 0)
                throw new SyncException(new SyncError(131104)) ;

            strKeyValue = chv.getAttributeString(iKeyAttrIndex) ;
            try
            {
                // The key value is supplied when the row is created, so the loop below skips the
                // key's index and sets only the other attributes.
                datarow = vdscobj.getNewRow(strKeyValue) ;
                try
                {
                    for (i = 0; i < chv.getAttributeCount(); i ++)
                        if (i != iKeyAttrIndex)
                        {
                            strValue = chv.getAttributeString(i) ;
                            if (strValue != null)
                                datarow.updateString(chv.getAttributeID(i), strValue) ;
                            else
                                datarow.updateNull(chv.getAttributeID(i)) ;
                        }
                } catch (com.telrebex.common.toolkit.bl.ArrayIndexOutOfBoundsException e)
                {
                    throw new SyncException(new SyncError(131104), e) ;
                }
                datarow.applyUpdates() ;
            } catch (DataDuplicateKeyException e)
            {
                // A duplicate key means a row with this key already exists locally; retrying as a
                // modification is only attempted when client and server IDs are the same.
                if (!m_bSameLocalRemoteLocations)
                    throw new SyncUnsupportedException("Client-side loose translation requires same client/server ID's") ;
                // Try to apply the change a second time as a modification.
                modifyRow(vdscobj, dropKeyAttr(ch, iKeyAttrIndex), strKeyValue, true) ;
                // Error signaled *after* data is successfully applied.
                m_errorHandler.handle(e, 131076, ch) ;
            }

            // Only the key value is put in the sequence map.
            seqmap.putPermanentID(strClientID, strKeyValue) ;
        } catch (DataSourceException e)
        {
            throw SyncException.convertToSyncException(e) ;
        }
    }

    //==================================================================================================

    private Change dropKeyAttr(Change ch, int iKeyAttrIndex)
    {
        ChangeValue chv ;
        ChangeValue chv_Stripped ;
        int i ;

        chv = ch.getData() ;

        // Builds a fresh value holding every attribute except the one at iKeyAttrIndex, then
        // installs it on the same Change object and returns that object.
        chv_Stripped = new ChangeValue() ;
        // Strip out the key attribute.
        for (i = 0; i < chv.getAttributeCount(); i ++)
            if (i != iKeyAttrIndex)
                chv_Stripped.addAttribute(chv.getAttributeID(i), chv.getAttributeString(i)) ;
        ch.setData(chv_Stripped) ;
        return ch ;
    }

    //==================================================================================================

    private void modifyRow(VDSCObject vdscobj, Change ch, String strClientID) throws SyncException
    {
        // Ordinary modifications use the non-strict path: a missing row is reported through the
        // error handler rather than thrown.
        modifyRow(vdscobj, ch, strClientID, false) ;
    }

    //==================================================================================================

    private void modifyRow(VDSCObject vdscobj, Change ch, String strClientID, boolean bLooseAddAppliedAsMod) throws SyncException
    {
        DataRow datarow ;
        ChangeValue chv ;
        boolean bUpdate ;
        int ia ;
        int iAttrID ;
        int iKeyAttrAttributeID ;
        String strValue ;
        boolean bKeyColModified ;
        boolean bUpdateColOverlappingBgChange ;
        Change chBg ;

        try
        {
            // Starts as true; only a background add or delete of the same row turns it off, a
            // background modification does not.
            bUpdate = true ;
            if (m_bBackgroundChanges)
            {
                chBg = getBackgroundChange(ch.getLocation()) ;
                if (chBg != null)
                {
                    switch (chBg.getChangeType())
                    {
                        case 70:
                            // The row was added in the background: signal a clash and skip the update.
                            m_errorHandler.handle((ch.getChangeType() == 70 ?
                                                    131098 :
                                                    131099), ch) ;
                            bUpdate = false ;
                            break ;
                        case 71:
                            // Both sides modified the row: apply the fields not changed in the background.
                            break ;
                        case 72:
                            // The row was deleted in the background: signal a clash and skip the update.
                            m_errorHandler.handle((ch.getChangeType() == 70 ?
                                                    131122 :
                                                    131123), ch) ;
                            bUpdate = false ;
                            break ;
                        default:
                            // An unknown background change type is always thrown, not routed
                            // through the handler.
                            throw new SyncException(new SyncError(131097, new int[] { chBg.getChangeType() })) ;
                    }
                }
            }

            if (bUpdate)
            {
                datarow = vdscobj.findRow(strClientID) ;
                if (datarow == null)
                {
                    if (bLooseAddAppliedAsMod)
                        throw new SyncException("Loose translated ADD -> MOD cannot be applied") ;
                    m_errorHandler.handle(131099, ch) ;
                } else
                {
                    // Fields also changed in the background are left as they are.
                    bUpdateColOverlappingBgChange = false ;
                    bKeyColModified = false ;
                    chv = ch.getData() ;
                    iKeyAttrAttributeID = getKeyAttributeID(vdscobj) ;
                    for (ia = 0; ia < chv.getAttributeCount(); ia ++)
                    {
                        iAttrID = chv.getAttributeID(ia) ;
                        if (ClientDataConnector.containsAttributeID(chBg, iAttrID))
                            bUpdateColOverlappingBgChange = true ;
                        else
                        {
                            try
                            {
                                strValue = chv.getAttributeString(ia) ;
                                // Non-key attributes are always written; the key attribute is
                                // written only when its new value differs from the row's current
                                // one. Example: incoming key A on a row whose key is A is skipped,
                                // B on that row is written and flags the key as modified.
                                if (iAttrID != iKeyAttrAttributeID ||
                                    !StringTools.equals(strValue, datarow.getString(iAttrID)))
                                {
                                    // The key attribute counts as modified only if its value differs.
                                    bKeyColModified |= (iAttrID == iKeyAttrAttributeID) ;
                                    if (strValue != null)
                                        datarow.updateString(iAttrID, strValue) ;
                                    else
                                        datarow.updateNull(iAttrID) ;
                                }
                            } catch (com.telrebex.common.toolkit.bl.ArrayIndexOutOfBoundsException e)
                            {
                                throw new SyncException(new SyncError(131104), e) ;
                            }
                        }
                    }
                    // Updates are applied even if every attribute was skipped.
                    datarow.applyUpdates() ;
                    if (bUpdateColOverlappingBgChange && m_log.isPrintable(60))
                        m_log.println(60, "Merged change: " + Platform.toString(chBg) + " overwrote some of " + Platform.toString(ch)) ;
                    // A changed key moves the row, so the background manager's entry would
                    // otherwise stay filed under the old location and later lookups for this row
                    // would miss it.
                    if (bKeyColModified && chBg != null)
                    {
                        // If the key of the row changed, fix the background change entry.
                        m_chmgrBackground.reindex(ch.getLocation()) ;
                        if (m_log.isPrintable(20))
                            m_log.println(20, "Background change " + Platform.toString(chBg) + " reindexed from old location " + Platform.toString(ch.getLocation()) + " due to key attribute change") ;
                    }
                }
            }
        } catch (DataDeletedRowException e)
        {
            // The row was deleted while being updated; this is reported with the same codes as a
            // background deletion instead of failing the submit.
            m_errorHandler.handle((ch.getChangeType() == 70 ?
                                    131122 :
                                    131123), ch) ;
        } catch (DataSourceException e)
        {
            throw SyncException.convertToSyncException(e) ;
        }
    }

    //==================================================================================================

    private void deleteRow(VDSCObject vdscobj, Change ch, String strClientID) throws SyncException
    {
        DataRow datarow ;
        Change chBg ;

        try
        {
            try
            {
                // Rows are looked up by the client ID, already replaced by a permanent one if
                // submitChanges mapped it.
                datarow = vdscobj.findRow(strClientID) ;
                if (datarow != null)
                    datarow.delete() ;

                else
                {
                    // No row found.  Before signalling an error, check whether
                    // the row was deleted in the background.
                    if (m_bBackgroundChanges)
                    {
                        chBg = getBackgroundChange(ch.getLocation()) ;
                        // A missing row is expected when the background change at this location is
                        // a deletion; any other case, including no background change, is reported
                        // as error 131100.
                        if (chBg == null || chBg.getChangeType() != 72)
                            m_errorHandler.handle(131100, ch) ;
                    } else
                        m_errorHandler.handle(131100, ch) ;
                }
            } catch (DataDeletedRowException e)
            {
                // Row already deleted: nothing to do.
            }
        } catch (DataSourceException e)
        {
            throw SyncException.convertToSyncException(e) ;
        }
    }

    //==================================================================================================

    @Override
    public void shutdown() throws SyncException
    {
        // Drops the key cache; getKeyAttributeID reads it, so it relies on no further submit after
        // shutdown.
        m_htTblToKeyAttrID = null ;
    }

    //==================================================================================================

    private long prepareResources(boolean bIsFDR) throws SyncException
    {
        long lValidationTime ;

        try
        {
            // A full refresh uses validation time 0; an incremental sync uses the time stored on
            // the connection, which marks where background changes begin.
            lValidationTime = 0 ;
            m_vdsconn = createVDSCConnection(bIsFDR) ;
            if (!bIsFDR)
                lValidationTime = m_vdsconn.getValidationTime() ;

            // The main change manager holds the full list of changes.
            m_chmgr = new ClientChangeManager(m_log, m_vdsconn) ;
            // Resetting the main manager from 0 gives it the complete change list, while the
            // background manager only sees changes after the validation time.
            m_chmgr.reset(0) ;
            // A second change manager fetches background changes since the validation time.
            m_chmgrBackground = new ClientChangeManager(m_log, m_vdsconn) ;
            m_chmgrBackground.reset(lValidationTime) ;
            // Sets the cursor even for an FDR, where getChanges(int) is then rejected by
            // checkCanGetChanges.
            m_entryNext = m_chmgr.getFirstChange() ;
        } catch (DataSourceException e)
        {
            throw SyncException.convertToSyncException(e) ;
        }

        return lValidationTime ;
    }

    //==================================================================================================

    private void releaseResources(boolean bCommit, boolean bSuccessful)
    {
        // Each resource is released in its own try block so a failure closing one does not stop
        // the others; failures are only logged.
        try
        {
            if (m_chmgr != null)
            {
                m_chmgr.close() ;
                m_chmgr = null ;
            }
        } catch (Throwable t)
        {
            if (m_log.isPrintable(60))
                m_log.println(60, ERRMSG_BADRELEASE, t) ;
        }
        try
        {
            if (m_chmgrBackground != null)
            {
                m_chmgrBackground.close() ;
                m_chmgrBackground = null ;
            }
        } catch (Throwable t)
        {
            if (m_log.isPrintable(60))
                m_log.println(60, ERRMSG_BADRELEASE, t) ;
        }
        m_entryNext = null ;

        try
        {   
            // Example: abort of an FDR without keeping partial data gives 1; complete(true) gives
            // 4; complete(false) gives 2; abort of an incremental sync gives 0.
            int nCloseMode = 0 ;
            // An uncommitted FDR is not kept unless partial FDR data is to be kept.
            if (m_bIsFDR && !bCommit && !m_bKeepPartialFDRData)
                nCloseMode = 1 ;
            if (bSuccessful)
                nCloseMode += 4 ;
            else if (bCommit)
                nCloseMode += 2 ;
            if (m_vdsconn != null)
            {
                try
                {
                    // A resumed FDR is validated when committed.
                    if (m_bIsFDRResumed && bCommit)
                    {
                        m_vdsconn.validate() ;
                        m_vdsconn.fireDataSourceEvent(new DataSourceEvent(DataSourceEventType.DATA_CHANGED)) ;
                        m_bIsFDRResumed = false ;
                    }
                } finally
                {
                    ((UserConnection) m_vdsconn).close(nCloseMode) ;
                    m_vdsconn = null ;
                }
            }
        } catch (Throwable t)
        {
            if (m_log.isPrintable(60))
                m_log.println(60, ERRMSG_BADRELEASE, t) ;
        }

        // Reset on every release, whereas the resumed flag is cleared only after a committed
        // validation.
        m_bIsFDR = false ;
    }

    //==================================================================================================

    private Change getBackgroundChange(Location loc) throws SyncException
    {
        // Returns null before prepareChanges and after release, when no background manager exists.
        if (m_chmgrBackground == null)
            return null ;
        else
            return m_chmgrBackground.getChange(loc) ;
    }

    //==================================================================================================

    private void checkCanGetChanges() throws SyncUnsupportedException
    {
        // Guards getChanges(int): a full refresh has no client changes to send.
        if (m_bIsFDR)
            throw new SyncUnsupportedException("Engine not configured for getElement changes") ;
    }
    
    //==================================================================================================

    private void checkIsPrepared() throws SyncException
    {
        // The main change manager doubles as the prepared flag, since it exists only between
        // prepareChanges and release.
        if (m_chmgr == null)
            throw new SyncException("Illegal access on unprepared DataConnector") ;
    }
    
    //==================================================================================================

    private void checkValidChangeSet(ChangeSet chs) throws SyncException
    {
        Change ch ;
        Location loc ;

        // Walks the same set submitChanges then iterates, so validation finishes before any row is
        // written.
        ch = chs.first() ;
        while (ch != null)
        {
            loc = ch.getLocation() ;
            // Rejects locations with zero or more than two steps, an unnamed first step, or a
            // two-step location whose row step has ID type 0; all failures use error 131112.
            if (loc.getStepCount() < 1 || loc.getStepCount() > 2)
                throw new SyncException(new SyncError(131112, ch)) ; 
            if (loc.getStep(0).getName() == null)
                throw new SyncException(new SyncError(131112, ch)) ; 
            if (loc.getStepCount() != 1 && loc.getStep(1).getIDType() == 0)
                throw new SyncException(new SyncError(131112, ch)) ; 
            ch = chs.next() ;
        }
    }
    
    //==================================================================================================

    private int determineKeyAttributeID(VDSCObject vdscobj) throws SyncException
    {
        int iAttributeID ;
        ObjectInfo objinf ;

        try
        {
            objinf = (ObjectInfo) vdscobj.getObjectMetaData() ;
            // Resolves the key attribute's name from the object metadata into the attribute ID
            // used by ChangeValue and DataRow calls.
            iAttributeID = objinf.getAttributeIndex(objinf.getKeyAttribute().getName(), true) ;
        } catch (DataSourceException e)
        {
            throw SyncException.convertToSyncException(e) ;
        }

        return iAttributeID ;
    }

    //==================================================================================================

    private int getKeyAttributeID(VDSCObject vdscobj) throws SyncException
    {
        try
        {
            String strTableName ;
            IInteger ii ;
            int iAttributeID ;

            // The cache is keyed by table name, so objects sharing a name share one key attribute
            // ID.
            strTableName = vdscobj.getObjectMetaData().getName() ;
            ii = (IInteger) m_htTblToKeyAttrID.getItem(strTableName) ;
            if (ii == null)
            {
                iAttributeID = determineKeyAttributeID(vdscobj) ; 
                // The ID is boxed with Platform.createInteger so it can be stored in the platform
                // hashtable.
                ii = Platform.createInteger(iAttributeID) ; 
                m_htTblToKeyAttrID.putItem(strTableName, ii) ; 
            } else
                iAttributeID = ii.intValue() ; 
            return iAttributeID ;
        } catch (DataSourceException e)
        {
            throw SyncException.convertToSyncException(e) ;
        }
    }

    //==================================================================================================

    private VDSCConnection createVDSCConnection(boolean bIsFDR) throws SyncException
    {
        ClientDataServiceImpl dataService;
        
        try
        {
            // The connection comes from the client's data service, reached by casting the stored
            // resource; any failure, including a bad cast, is converted to a SyncException.
            dataService = (ClientDataServiceImpl)((ClientConnectionParameters) m_vdscResource).getClient().getDataService() ;
            // The FDR flag is passed on so the service can open the connection for a full refresh.
            return dataService.getConnection(m_vdscResource, null, true, bIsFDR) ;
        } catch (Exception e)
        {
            throw SyncException.convertToSyncException(e) ;
        }
    }

    //==================================================================================================

    private static boolean containsAttributeID(Change ch, int iAttributeID)
    {
        ChangeValue chv ;
        int i ;
        boolean bMatch ;

        bMatch = false ;
        // A null change contains no attributes, which lets modifyRow call this when no background
        // change exists.
        if (ch != null)
        {
            chv = ch.getData() ;
            // Scans every attribute without stopping at the first match; the result is true if any
            // ID matches.
            for (i = chv.getAttributeCount() - 1; i >= 0; i --)
                if (chv.getAttributeID(i) == iAttributeID)
                    bMatch = true ;
        }
        return bMatch ;
    }

    //==================================================================================================

}
