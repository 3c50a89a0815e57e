/*
 * Holds one row of a client object view over an object store record and keeps edits in memory
 * until they are written back. Values are read through getValue, which takes a pending update
 * first, then the record's stored string offset, then a cached or newly computed calculated or
 * linked value. updateString stages edits and marks dependent calculated attributes and linked-row
 * caches as stale. applyUpdates then takes the record out of the affected indices, writes the
 * values and history, and puts the record back; outside FDR mode it calls processUpdates, which
 * recomputes calculated attributes, re-indexes them, clears the pending state and fires an event.
 * Linked attributes are followed through a per-row cache of linked rows, keyed by the hash of the
 * link value's data object.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.AttributePath;
import com.telrebex.clientvdsc.toolkit.bl.FollowConstraint;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptException;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.core.bl.vdsc.historystore.History;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectRecordReference;
import com.telrebex.common.toolkit.bl.IBitSet;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataLink;
import com.telrebex.common.toolkit.bl.datasource.DataObjectEvent;
import com.telrebex.common.toolkit.bl.datasource.DataRowEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEventType;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataType;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.bl.datasource.config.LinkedAttribute;
import com.telrebex.common.toolkit.platform.Platform;

public class ObjectRow extends Row implements ClientDataRow {

    private static final int DEBUG;
    /**
     * Sentinel stored in m_updates for an update that explicitly sets null. getValue, applyUpdates
     * and isUpdated test for it with == rather than equals. A null slot in m_updates means there
     * is no pending update.
     */
    private static final String s_null = "<NULL VALUE>";

    static {
        // Read once when the class loads. Above 0 it logs fired events and applied changes; above
        // 1 it also traces each updateString and each invalidation.
        DEBUG = Platform.getDebugLevel("VDSC");
    }


    /**
     * Drops every pending edit and every record-dependent cache, so a row pointed at a different
     * record starts with no staged updates, no linked-row cache and no invalid calculated
     * attributes. m_linkedAttributeUserObject is kept because it is filled only from link metadata
     * and not from the record.
     */
    private void initialize() {
        m_newKey                   = null                ;
        m_updates                  = null                ;
        m_updated                  = null                ;
        m_invalidCalculatedAttributes = null                ;
        m_linkedRow                = null                ;
        m_linkToValueInitialized   = null                ;
        m_linkToValue              = null                ;
        m_linkTo                   = null                ;
    }


    /**
     * The object store record this row reads from. It is null for a row that has never been
     * stored, until applyUpdates adds a record. Reads of its values lock on the record, and
     * applies lock on the object store.
     */
    private ObjectRecordReference m_record;
    synchronized ObjectRecordReference getRecord() { return m_record;     }
    /**
     * Replacing the record resets all pending state through initialize(), including m_newKey. A
     * new row that has not been applied therefore stops being treated as new.
     */
    synchronized void                  setRecord(ObjectRecordReference m_record) {
         this.m_record = m_record;
         initialize();
    }




    /*
     * Used only if this row represents a new record that has not yet been added to the datastore.
     */
    private String m_newKey;

    /**
     * The values of any updates that have been made to this row.
     */
    private String[] m_updates;

    /**
     * Indicates, for each updatable attribute, whether the current updated value (if any) differs from the
     * value stored in the corresponding object store record (if any). Filled in by applyUpdates().
     */
    private boolean[] m_updated;

    /**
     * Indicates, for each calculated attribute, whether the cached value of the calculated attribute needs
     * to be re-evaluated.
     */
    private IBitSet m_invalidCalculatedAttributes;

    /**
     * The linked rows associated with linked attributes that are used by the client.
     */
    private ObjectRow[] m_linkedRow;

    /**
     * Indicates, for each link, whether m_linkToValue and m_linkTo have been initialized.
     */
    private boolean[] m_linkToValueInitialized;

    /**
     * The value of the attribute that each link is keyed to.
     */
    private Object[] m_linkToValue;

    /**
     * The hash codes of the data objects for the values that the links are keyed to.
     */
    private int[] m_linkTo;

    /**
     * User-objects for the linked attributes.
     */
    private UserObject[] m_linkedAttributeUserObject;


    /**
     * With a non-null newKey the row becomes a new row whose pending updates hold the defaults
     * plus the key. With null the row has no record and no pending state.
     */
    ObjectRow(UserObject object, String newKey) throws DataSourceException {
        super(object);

        if (newKey != null) {
            initializeNewRow(newKey);
        }
    }


    /**
     * Wraps an existing record reference as given, with no pending updates.
     */
    ObjectRow(UserObject object, ObjectRecordReference record) throws DataSourceException {
        super(object);
        m_record = record;
    }


    /**
     * A row with no record and no pending state; copy() uses it for rows that do not have a record
     * yet.
     */
    ObjectRow(UserObject object) throws DataSourceException {
        super(object);
    }




    /*
     * Initializes this row for the addition of a new data source record (updates() will include all attributes).
     */
    private void initializeNewRow(String newKey) throws DataSourceException {
        m_newKey = newKey;
        // The array covers all updatable attributes, but only the first m_objectAttributeCount
        // slots receive defaults. The remaining slots stay null, meaning no pending update.
        m_updates = new String[m_object.m_updateAttributeCount];
        initializeNewRowValues();
    }




    /*
     * Initializes the values of a new row.
     */
    private void initializeNewRowValues() throws DataSourceException {
        for (int i=0, end=m_object.m_objectAttributeCount; i < end; i++) {
            // Defaults come from the attribute metadata. The key is written afterwards, so it
            // overrides any default on the key attribute. cancelUpdates calls this again to reset
            // a new row, which keeps the row new instead of emptying m_updates.
            m_updates[i] = m_object.m_objectInfo.getAttribute(i).getDefault();
        }

        m_updates[m_object.m_keyAttributeIndex] = m_newKey;
    }






    /**
     * Creates a copy of this row.
     */
    public synchronized ClientDataRow copy() throws DataSourceException {
        // The copy carries only a copy of the record, not m_updates or m_newKey, so unapplied
        // edits of this row are not visible in it.
        if (m_record == null) {
            return new ObjectRow(m_userObject);
        } else {
            return new ObjectRow(m_userObject, m_record.copy());
        }
    }




    /*
     * Returns the type of history entry that represents the current value of this row.
     */
    synchronized int getHistoryType() throws DataSourceException {
        // Returns 0 when there is no record. When the connection has data, the type comes from the
        // record. Without data, a non-super user sees type 3, which isDeleted treats as deleted,
        // while a super user gets 0.
        int historyType = 0;
        if (m_record != null) {
            if (m_object.m_connection.hasData()) {
                historyType = m_record.getHistoryType();
            } else if (!m_superUser) {
                historyType = 3;
            }
        }
        return historyType;
    }




    /*
     * Returns the time of the history entry that represents the current value of this row, zero if there
     * is none, or -1 if the history index is negative.
     */
    synchronized long getHistoryTime() throws DataSourceException {
        long time = 0;
        if (m_record != null) {
            // Example: history index 5 returns the time of history entry 5. Index 0 returns 0, and
            // a negative index returns -1 without reading the history store.
            int history = m_record.getHistory();
            if (history < 0) {
                time = -1;
            } else if (history > 0) {
                time = m_object.getHistoryStore().getHistory(history).getTime();
            }
        }
        return time;
    }




    /**
     * Returns true if this row has been deleted.
     */
    public boolean isDeleted() throws DataSourceException {
        // True when the record's history type is 3. For a non-super user it is also true whenever
        // the connection has no data.
        return getHistoryType() == 3;
    }




    /*
     * Ensures that the linked row cache for the specified link is initialized.
     *
     * This function re-gets the linked row if the current value of the attribute that the link is keyed to
     * differs from the value used to get the row. This function does not clone the linked row; therefore it
     * is important that it remain a private function.
     */
    private void initializeLinkedRow(int index) throws DataSourceException, VScriptException {
        // linkTo stays 0 when the key value does not resolve to a data object. Throughout this
        // method 0 means "no link value".
        int linkTo = 0;
        ObjectRow linkedRow;
        int count = m_object.m_linkedAttributeLinkCount;

        // Initialize the class fields.
        if (m_linkedRow == null) {
            // All four caches are sized by the object's link count and created on first use.
            // initialize() and setOffset discard them.
            m_linkedRow = new ObjectRow[count];
        }
        if (m_linkToValueInitialized == null) {
            m_linkToValueInitialized = new boolean[count];
        }
        if (m_linkToValue == null) {
            m_linkToValue = new Object[count];
        }
        if (m_linkTo == null) {
            m_linkTo = new int[count];
        }

        // Cached path: the key value was read earlier. If its data object did not resolve then
        // (linkTo 0), resolution is retried from the cached value, and a non-zero result is stored
        // so later calls skip the lookup.
        if (m_linkToValueInitialized[index]) {
            linkTo = m_linkTo[index];
            if (linkTo == 0) {
                Object value = m_linkToValue[index];
                Object linkToValue = m_object.getDataObject(value);
                if (linkToValue != null) {
                    linkTo = linkToValue.hashCode();
                }
                if (linkTo != 0) {
                    m_linkTo[index] = linkTo;
                }
            }
        } else {
            // Only values of object attributes are cached.
            boolean update = true;
            int linkToIndex = m_object.m_linkedAttributeToIndex[index];
            // Keys at or beyond m_objectAttributeCount are re-read on every call and never cached.
            // updateString calls clearLinkedRows only for object attributes, so a cached value for
            // any other key would never be reset.
            if (linkToIndex >= m_object.m_objectAttributeCount) {
                update = false;
            }

            // Gives either the pending update or the record's string offset wrapped as an integer.
            // getDataObject turns it into the object whose hash becomes the link value.
            Object value = getValue(linkToIndex);

            if (update) {
                m_linkToValue[index] = value;
            }

            Object linkToValue = m_object.getDataObject(value);
            if (linkToValue != null) {
                linkTo = linkToValue.hashCode();
            }

            if (update) {
                m_linkTo[index] = linkTo;
                m_linkToValueInitialized[index] = true;
            }
        }

        // The cached row is kept in two cases: there is no link value, or the cached row is the
        // null row, which stays until clearLinkedRows resets the slot. In every other case the row
        // is checked or looked up.
        linkedRow = m_linkedRow[index];
        if (linkTo == 0 && linkedRow != null) {
            ;
        } else if (linkedRow == m_userObject.getNullRow()) {
            ;
        } else {
            if (linkTo != 0) {
                DataLink           link          = m_object.m_linkedAttributeLink[index];
                MainObject[]       linkedObject  = m_object.m_linkedAttributeObject;
                int[]              linkFromIndex = m_object.m_linkedAttributeFromIndex;
                UserObject   linkedUserObject;
                MainObject         object;

                if (m_linkedAttributeUserObject == null) {
                    m_linkedAttributeUserObject = new UserObject[count];
                }

                object = linkedObject[index];
                linkedUserObject = m_linkedAttributeUserObject[index];
                if (linkedUserObject == null) {
                    // The linked user object is found by the object name of the link's source
                    // attribute and cached per link index in this row.
                    linkedUserObject = (UserObject)m_userObject.m_connection.getObject(link.getFrom().getObjectMetaData().getName());
                    m_linkedAttributeUserObject[index] = linkedUserObject;
                }

                // The main object and the index of its from attribute are stored in arrays owned
                // by m_object. The first row of this object that follows the link fills them in
                // for every other row.
                if (object == null) {
                    object = linkedUserObject.m_object;
                    linkedObject[index] = object;
                    linkFromIndex[index] = object.indexOf(link.getFrom());
                }

                if (linkedRow != null) {
                    // Drop the cached row if it was deleted or no longer matches the link value.
                    synchronized (object.getObjectStore()) {
                        // Done under the linked object's store lock. Example: if the cached row's
                        // from value is 42 and linkTo is 42, the row is kept; if its value is now
                        // 43, the slot is cleared and findRow runs again.
                        if (linkedRow.isDeleted() || linkTo != linkedRow.m_record.getValue(linkFromIndex[index])) {
                            linkedRow = null;
                        }
                    }
                }
                if (linkedRow == null) {
                    // Searches the linked object on the link's from attribute for the link value,
                    // wrapped as a platform integer.
                    linkedRow = (ObjectRow)object.findRow((IndexedDataAttribute)link.getFrom(), linkedUserObject, Platform.createInteger(linkTo));
                }
            }
            // In FDR mode a missing row is cached as the user object's null row, which the branch
            // above then keeps. Otherwise null is cached, so the next call looks the row up again
            // whenever a link value exists.
            if (linkedRow == null) {
                if (m_object.m_connection.isFDR()) {
                    linkedRow = m_userObject.getNullRow();
                } else {
                    linkedRow = null;
                }
            }
            m_linkedRow[index] = linkedRow;
        }
    }




    /*
     * Invalidates the linked objects for linked attributes that depend on the specified indexed attribute.
     */
    private void clearLinkedRows(int attributeIndex) {
        // Resets each link keyed to the given attribute, so the next initializeLinkedRow re-reads
        // the key value and looks the row up again. Links keyed to other attributes keep their
        // caches.
        if (m_linkedRow != null) {
            int[]         linkToIndex = m_object.m_linkedAttributeToIndex;
            for (int i=0, end=m_linkedRow.length; i < end; i++) {
                if (linkToIndex[i] == attributeIndex) {
                    m_linkedRow[i] = null;
                    m_linkToValueInitialized[i] = false;
                    m_linkToValue[i] = null;
                    m_linkTo[i] = 0;
                }
            }
        }
    }






    /*
     * Returns the String value of the specified linked attribute path.
     */
    private String getString(AttributePath path, int pathIndex) throws DataSourceException, VScriptException {
         int                  attributeCount, index, linkedAttributeIndex;
         String               result;
         ObjectRow      linkedRow;

         result = null;
         // Each hop names the attribute from pathIndex up to pathIndex + 3 and moves on by two
         // elements. Example: for a path of length 5 this row resolves elements 0 to 3 and follows
         // that link; the linked row then resolves 2 to 5 as the final attribute.
         attributeCount = pathIndex + 3;
         index = m_object.indexOf(path.getAttributeName(pathIndex, attributeCount));
         if (attributeCount < path.getPathLength()) {

             // Linked attributes come after the updatable ones in column order, so subtracting
             // m_updateAttributeCount gives the linked attribute number. That number is then
             // mapped to its link's cache slot.
             linkedAttributeIndex = index - m_object.m_updateAttributeCount;
             if (linkedAttributeIndex < m_object.m_linkedAttributeCount) {
                 index = m_object.m_linkedAttributeLinkIndex[linkedAttributeIndex];

                 initializeLinkedRow(index);
                 linkedRow = m_linkedRow[index];
                 // An unresolved link or the null row makes the whole path return null instead of
                 // raising an error.
                 if (linkedRow == null || linkedRow == m_userObject.getNullRow()) {
                     ;
                 } else {
                     result = linkedRow.getString(path, pathIndex + 2);
                 }
             }
         } else {
            result = getString(index, null);
         }
         return result;
    }



    /**
     * Returns the String value of this column. The Column number starts at 0.
     */
    String getString(int columnIndex, String store) throws DataSourceException, VScriptException {
    	Object obj;
        String result;

        // -1 means the caller could not map store to a column, so store is parsed as a path. A
        // valid path has an odd length of at least 3: one element plus pairs of elements.
        if (columnIndex == -1) {
            String[] path = AttributePath.parse(store);
            int length = path.length;

            if (length == 1) {
                // A single name that did not resolve to a column is an invalid attribute.
                throw new DataSourceException(196627, m_object.m_name, store);
            } else if (length == 0 || (length % 2) == 0) {
                throw new DataSourceException(983056, store);
            } else {
                result = getString(new AttributePath(path), 0);
            }

        } else {
            // Stored object attribute values come back as integers whose hashCode is a string
            // offset, which the connection turns into text. Pending updates come back as String.
            // Any other type yields null.
            obj = getValue(columnIndex);
            if (obj instanceof String) {
                result = (String)obj;
            } else if (obj instanceof IInteger) {
                result = m_object.m_connection.offset2string(obj.hashCode());
            } else {
                result = null;
            }
        }

        return result;

    }




    /*
     * Gets the value of this column.
     */
    private synchronized Object getValue(int columnIndex) throws DataSourceException, VScriptException {
        Object               value;
        int                  objectAttributeCount = m_object.m_objectAttributeCount;
        int                  updateAttributeCount = m_object.m_updateAttributeCount;
        DataAttribute        dataAttribute = m_object.m_objectInfo.getAttribute(columnIndex);
        boolean              linkable, getFromRecord;
        int                  calculatedIndex, offset;

        // Step 1: a pending update wins. Only slots below m_updateAttributeCount can hold one, and
        // s_null is turned back into null.
        if (m_updates != null && columnIndex < updateAttributeCount) {
            value = m_updates[columnIndex];
        } else {
            value = null;
        }

        if (value != null) {
            if (value == s_null) {
                value = null;
            }
        } else if (columnIndex < objectAttributeCount) {

            // Step 2: an object attribute with no pending update reads the record's stored offset
            // under the record lock. A row without a record yields null. An offset of 0 is what
            // updateString and isUpdated treat as a stored null.
            if (m_record != null) {
                synchronized (m_record) {
                    checkIfRowDeletedOrLeaseExpired();
                    value = Platform.createInteger(m_record.getValue(columnIndex));
                }
            }

        } else {
            // Step 3: calculated and linked attributes. calculatedIndex 0 means the column has no
            // cache slot in the record. Otherwise the slot is used unless this row marked the
            // column invalid, because a value based on pending edits must not come from or go into
            // the record.
            calculatedIndex = m_objectStore.calculatedAttributeIndex(columnIndex);
            linkable = (calculatedIndex != 0 && m_record != null && (m_invalidCalculatedAttributes == null || !m_invalidCalculatedAttributes.getItem(columnIndex - objectAttributeCount)));

            getFromRecord = false;
            if (linkable) {
                synchronized (m_record) {
                    checkIfRowDeletedOrLeaseExpired();
                    // -1 from the record means its cached result was cleared, so the value is
                    // computed below and written back.
                    offset = m_record.getCalculatedAttribute(calculatedIndex);
                    if (offset != -1) {
                        getFromRecord = true;
                        value = Platform.createInteger(offset);
                    }
                }
            }

            if (!linkable || !getFromRecord) {
                // Updatable calculated columns are evaluated by the main object against this row.
                // Linked columns read the target attribute from the linked row.
                if (columnIndex < updateAttributeCount) {
                    value = m_object.getValue(dataAttribute, this);
                } else {
                    int updateLink = columnIndex - updateAttributeCount;
                    int index = m_object.m_linkedAttributeLinkIndex[updateLink];
                    initializeLinkedRow(index);

                    ObjectRow linkedRow = m_linkedRow[index];
                    if (linkedRow == null || linkedRow == m_userObject.getNullRow()) {
                        ;
                    } else {
                        int     attributeIndexArray[] = m_object.m_linkedAttributeLinkAttribute;
                        // The target attribute's index in the linked object is resolved once and
                        // stored in an array shared by every row of this object; -1 marks it as
                        // not yet resolved.
                        if (attributeIndexArray[updateLink] == -1) {
                            MainObject[] linkedObject = m_object.m_linkedAttributeObject;
                            attributeIndexArray[updateLink] = linkedObject[index].indexOf(((LinkedAttribute)dataAttribute).getAttribute());
                        }
                        // Recurses into the linked row, which may itself resolve a calculated or
                        // linked value.
                        value = linkedRow.getValue(attributeIndexArray[updateLink]);
                    }
                }
            }

            // Only a value that was computed here and has a valid, non-invalidated record slot is
            // written back. Rows that carry invalid marks skip this step.
            if (linkable && !getFromRecord) {
                // Cache the calculated value in the record.
                synchronized (m_record) {
                    checkIfRowDeletedOrLeaseExpired();
                    m_record.setCalculatedAttribute(columnIndex, m_object.m_isAttributeTrimmable[columnIndex], calculatedIndex, value);
                }
            }

        }

        return value;
    }








    /*
     * Updates the current value of a column.
     */
    public synchronized void updateString(int columnIndex, String string) throws DataSourceException {
        String               value;

        if (DEBUG > 1) {
            Platform.println(m_object.m_name + ":" + Platform.toString(m_record) + ": updateString: " + m_object.m_objectInfo.getAttribute(columnIndex).getName() + "=" + (string == null ? s_null : string));
        }

        // Only updatable columns can be set. Linked columns at or above m_updateAttributeCount get
        // the same error as non-modifiable ones.
        if (columnIndex >= m_object.m_updateAttributeCount) {
            throw new DataSourceException(196609);
        }

        // Example on a trimmable attribute: "  " trims to "", which becomes null and is stored as
        // s_null. For a non-nullable attribute it is rejected unless the row belongs to a super
        // user.
        if (string != null && m_object.m_isAttributeTrimmable[columnIndex]) {
            value = string.trim();
        } else {
            value = string;
        }
        if ("".equals(value)) {
            value = null;
        }
        if (value == null) {
            if (!m_superUser && !m_object.m_isAttributeNullable[columnIndex]) {
                throw new DataSourceException(196610);
            }
            value = s_null;
        }

        // Check if the attribute is modifiable (even for new rows).
        if (!m_superUser && !m_object.m_isAttributeModifiable[columnIndex]) {
            throw new DataSourceException(196609);
        }
        // When the value equals the pending one, nothing changes and no cache is invalidated.
        if (m_updates == null || !value.equals(m_updates[columnIndex])) {
            int      objectAttributeCount = m_object.m_objectAttributeCount;

            // With no pending value yet, an object attribute is compared with the record: offset 0
            // means a stored null, and a positive offset means a stored string. Example: the
            // record holds "abc" and the trimmed update is "abc", so nothing is staged and
            // isUpdated stays false.
            if ((m_updates == null || m_updates[columnIndex] == null)
                    && columnIndex < objectAttributeCount) {
                // offset stays -1 when there is no record, so neither skip branch matches and the
                // value is always staged.
                int  offset = -1;
                if (m_record != null) {
                    synchronized (m_record) {
                        checkIfRowDeletedOrLeaseExpired();
                        offset = m_record.getValue(columnIndex);
                    }
                }
                if (offset == 0 && value == s_null) {
                  // The current value is null - don't save a new one.
                } else if (offset > 0 && value.equals(m_object.m_connection.offset2string(offset))) {
                  // The current value is the new value - don't save a new one.
                } else {

                    if (DEBUG > 0 && offset >= 0) {
                        Platform.println(m_object.m_objectInfo.getAttribute(columnIndex).getName() + ": " + "updateString: new value=" + value + ", old value=" + m_object.m_connection.offset2string(offset));
                    }

                    if (m_updates == null) {
                        m_updates = new String[m_object.m_updateAttributeCount];
                    }
                    m_updates[columnIndex] = value;
                    // Linked-row caches are keyed only to object attributes, so only those are
                    // cleared. Calculated columns that depend on this column are marked invalid in
                    // either case.
                    if (columnIndex < objectAttributeCount) {
                        clearLinkedRows(columnIndex);
                    }
                    invalidateCalculatedAttributes(columnIndex);
                }
            } else {
                // A pending value already exists, so the new one replaces it without comparing
                // with the record. isUpdated later notices a value that has gone back to the
                // stored one.
                if (m_updates == null) {
                    m_updates = new String[m_object.m_updateAttributeCount];
                }
                m_updates[columnIndex] = value;
                if (columnIndex < objectAttributeCount) {
                    clearLinkedRows(columnIndex);
                }
                invalidateCalculatedAttributes(columnIndex);
            }
        }
    }





    /*
     * Marks all calculated attributes that depend on the specified attribute as being invalid.
     */
    private void invalidateCalculatedAttributes(int attributeIndex) throws DataSourceException {
        // m_dependencies[attributeIndex] is a bit set over column indices, and the scan starts at
        // m_objectAttributeCount. Example: with 4 object attributes and bits 5 and 7 set, columns
        // 5 and 7 are invalidated. When nextSetItem then returns -1, i++ makes i 0 and the loop
        // ends.
        IBitSet dependencies = m_object.m_dependencies[attributeIndex];
        int i = m_object.m_objectAttributeCount;
        while (i > 0) {
            i = dependencies.nextSetItem(i);
            if (i != -1) {
                invalidateCalculatedAttribute(i);
            }
            i++;
        }
    }




    /**
     * Marks the specified calculated attribute, and all calculated attributes that depend on it, as being invalid.
     */
    void invalidateCalculatedAttribute(int attributeIndex) throws DataSourceException {

        // Column c maps to bit c - m_objectAttributeCount. A bit that is already set stops the
        // recursion, so cyclic dependencies end after one visit each.
        if (m_invalidCalculatedAttributes == null) {
            m_invalidCalculatedAttributes = Platform.createBitSet(m_object.m_calculatedAttributeCount);
        }
        attributeIndex -= m_object.m_objectAttributeCount;
        if (!m_invalidCalculatedAttributes.getItem(attributeIndex)) {
            m_invalidCalculatedAttributes.setItem(attributeIndex);
            attributeIndex += m_object.m_objectAttributeCount;
            if (DEBUG > 1) {
                Platform.println("invalidateCalculatedAttribute: " + m_object.m_objectInfo.getAttribute(attributeIndex).getName());
            }
            invalidateCalculatedAttributes(attributeIndex);
        }
    }






    /*
     * Returns true if the column has been modified by an updateString().
     */
    public synchronized boolean isUpdated(int columnIndex) throws DataSourceException {
        // A pending object attribute value counts only if it differs from the record. A pending
        // value on a calculated column always counts. Without a pending value, a calculated column
        // counts when it is marked invalid.
        boolean result = true;
        String value;
        int objectAttributeCount;

        if (m_updates == null || columnIndex >= m_object.m_updateAttributeCount) {
            result = false;
        } else {
            objectAttributeCount = m_object.m_objectAttributeCount;
            value = m_updates[columnIndex];
            if (value != null) {
                // An object attribute has actually been modified only if either (a) it is a null value and a
                // non-null value is currently stored in the record, or (b) the updated value differs from the
                // current value in the record.
                if (columnIndex < objectAttributeCount) {
                    int offset = -1;
                    if (m_record != null) {
                        synchronized (m_record) {
                            checkIfRowDeletedOrLeaseExpired();
                            // A non-null value is stored only if offset > 0
                            offset = m_record.getValue(columnIndex);
                        }
                    }
                    // offset is -1 when there is no record, so an explicit null on such a row
                    // counts as a change. Offset 0 means null is already stored.
                    if (value == s_null) {
                        // Attribute has been modified if there is a current non-null value.
                        result = (offset != 0);
                    } else if (offset > 0 && value.equals(m_object.m_connection.offset2string(offset))) {
                        // The current value is the new value.
                        result = false;
                    }
                }

            } else if (columnIndex >= objectAttributeCount && m_invalidCalculatedAttributes != null) {
                result = m_invalidCalculatedAttributes.getItem(columnIndex - objectAttributeCount);
            } else {
                result = false;
            }

        }

        return result;
    }




    /*
     * Removes the record from all of the given indices that would be affected by an update to the
     * specified attribute. Each index the record is removed from is cleared in the array, so that the
     * record can be re-added to it later by addToIndices().
     */
    private void removeFromIndices(MainIndex[] indices, DataAttribute attribute)
            throws DataSourceException {
        // Starts-with and contains indices are matched by attribute name, other indices by
        // identity of their attribute objects. A null slot is an index the record was already
        // taken out of for an earlier attribute, so the record is removed from each index at most
        // once per array.
        int length = indices.length;
        MainIndex index;
        for (int i=0; i < length; i++) {
            index = indices[i];
            if (index != null) {
                String attributeName;
                if ((attributeName = index.getStartsWithAttribute()) != null && attributeName.equals(attribute.getName())) {
                    index.remove(m_record);
                    indices[i] = null;
                } else if ((attributeName = index.getContainsAttribute()) != null && attributeName.equals(attribute.getName())) {
                    index.remove(m_record);
                    indices[i] = null;
                } else {
                    int count = index.getAttributeCount();
                    for (int j=0; j < count; j++) {
                        if (attribute == index.getAttribute(j)) {
                            index.remove(m_record);
                            indices[i] = null;
                            break;
                        }
                    }
                }
            }
        }
    }




    /*
     * Adds the record to each index that is not yet set in the array "indices" and that would be affected
     * by an update to the specified attribute. Only indices whose containsCalculatedAttributes() equals
     * "calculated" are considered; the indices added to are stored in the array.
     */
    private void addToIndices(MainIndex[] indices, DataAttribute attribute, boolean calculated)
            throws DataSourceException {
        // Only null slots are considered, so an index the record stayed in, or one already
        // refilled, is skipped. applyUpdates refills plain indices with calculated=false;
        // processUpdates starts from a fresh empty array with calculated=true.
        int length = indices.length;
        MainIndex index;
        for (int i=0; i < length; i++) {
            if (indices[i] == null) {
                index = m_object.getIndex(i);
                if (calculated == index.containsCalculatedAttributes()) {
                    String attributeName;
                    if ((attributeName = index.getStartsWithAttribute()) != null && attributeName.equals(attribute.getName())) {
                        index.insert(m_record);
                        indices[i] = index;
                    } else if ((attributeName = index.getContainsAttribute()) != null && attributeName.equals(attribute.getName())) {
                        index.insert(m_record);
                        indices[i] = index;
                    } else {
                        int count = index.getAttributeCount();
                        for (int j=0; j < count; j++) {
                            if (attribute == index.getAttribute(j)) {
                                index.insert(m_record);
                                indices[i] = index;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }





    /**
     * Applies any pending updates to the row.
     */
    public void applyUpdates() throws DataSourceException {

        try {
            // Any failure, including a VScriptException, is wrapped into a DataSourceException
            // tagged with this row.
            applyUpdates(m_object.m_connection.isFDR());

        } catch (Exception ex) {
            throw DataSourceException.wrap(ex, "applyUpdates", this);
        }

    }








    /*
     * Applies pending updates.
     */
    synchronized void applyUpdates(boolean fdr) throws DataSourceException, VScriptException {
        int                  i, j, attributeCount;
        DataAttribute        dataAttribute;
        int                  objectAttributeCount, updateAttributeCount;
        boolean              newRow;
        MainIndex[]    indices;
        History              history;

        // With nothing pending and nothing invalid, the record and the indices already match the
        // row.
        if (m_updates == null && m_invalidCalculatedAttributes == null) {
            // Nothing to do.

        } else {
            attributeCount = m_object.m_attributeCount;
            objectAttributeCount = m_object.m_objectAttributeCount;
            updateAttributeCount = m_object.m_updateAttributeCount;

            newRow = (m_newKey != null);

            // The apply runs under the object store lock, so removing the record from indices,
            // writing it and re-indexing it is one step for other code that takes this lock.
            synchronized (m_objectStore) {

                checkIfRowDeletedOrLeaseExpired();

                if (m_updated == null) {
                    m_updated = new boolean[updateAttributeCount];
                }
                // m_updated is recomputed through isUpdated before any write, so it compares the
                // staged values with the record as it is before this apply.
                for (i=0; i < updateAttributeCount; i++) {
                    m_updated[i] = isUpdated(i);
                }

                // Create an array large enough to hold all the indices for an object - this array is used to
                // save the indices from which records are removed so that they can be added back after updates
                // are applied.
                indices = new MainIndex[m_object.getIndexCount()];

                // For an existing row the array starts full, and each index touched by a changed
                // plain column or an invalid calculated column is cleared while the record still
                // holds its old values. A new row is in no index yet, so its array stays empty.
                if (!newRow) {
                    // Remove record from all applicable indices.
                    for (i=0, j=indices.length; i < j; i++) {
                        indices[i] = m_object.getIndex(i);
                    }
                    for (i=0; i < updateAttributeCount; i++) {
                        if (m_updated[i]) {
                            dataAttribute = m_object.m_objectInfo.getAttribute(i);
                            removeFromIndices(indices, dataAttribute);
                        }
                    }
                    if (m_invalidCalculatedAttributes != null) {
                        for (i=objectAttributeCount; i < attributeCount; i++) {
                            if (m_invalidCalculatedAttributes.getItem(i - objectAttributeCount)) {
                                dataAttribute = m_object.m_objectInfo.getAttribute(i);
                                removeFromIndices(indices, dataAttribute);
                            }
                        }
                    }

                }

                // Create a record if there is none yet.
                if (m_record == null) {
                    // A new row gets its record here, the first time its values reach the object
                    // store.
                    m_record = m_objectStore.addRecord();
                }
                history = null;

                // Set values to the object store.
                String value;
                int offset;
                for (i=0; i < updateAttributeCount; i++) {
                    if (m_updated[i]) {
                        value = m_updates[i];
                        // A flagged column without a pending value is an invalid calculated
                        // column, and it is skipped here and handled below.
                        if (value != null) {
                            if (value == s_null) {
                                value = null;
                            }

                            m_record.updateString(i, value);
                            // Clears the record's cached results for the columns in this
                            // attribute's dependency set.
                            m_record.clearDependants(m_object.m_dependencies[i]);

                            if (i < objectAttributeCount) {
                                // At most one history entry is created per apply, and only when
                                // the row has a user and an object attribute really changed. Type
                                // 1 marks a new row and type 2 a modified one.
                                if (history == null && hasUser()) {
                                    history = m_object.getHistoryStore().addHistory();
                                    history.setType(newRow ? (byte) 1 : (byte) 2);
                                    history.setRecord(m_record);
                                    history.setUser(getUser());
                                    history.setTime(m_object.m_connection.getCurrentTime());
                                }
                                if (history != null) {
                                    history.setModified(i, true);
                                }
                            }
                        }
                    }
                }

                if (history != null) {
                    // Copy the record's current values into the history entry.
                    for (i=0; i < objectAttributeCount; i++) {
                        offset = m_record.getValue(i);
                        history.setValue(i, offset);
                    }
                    m_record.printHistory(history);
                }

                // Reset all calculated attributes that have been invalidated.
                if (m_invalidCalculatedAttributes != null) {
                    // Invalid calculated columns and their dependants are reset in the record.
                    // processCalculatedAttributes recomputes slots that read back as -1.
                    for (i=objectAttributeCount; i < attributeCount; i++) {
                        if (m_invalidCalculatedAttributes.getItem(i - objectAttributeCount)) {
                            m_record.invalidateCalculatedAttribute(i);
                            m_record.clearDependants(m_object.m_dependencies[i]);
                        }
                    }
                }

                // Re-add record to all indices.
                for (i=0; i < objectAttributeCount; i++) {
                    if (newRow || m_updated[i]) {
                        dataAttribute = m_object.m_objectInfo.getAttribute(i);
                        addToIndices(indices, dataAttribute, false);
                    }
                }

                if (newRow && history == null) {
                    // A new row without a history entry gets history 0, for which getHistoryTime
                    // returns 0.
                    m_record.setHistory(0);
                }

                // In FDR mode the pending values are dropped here and processUpdates is not
                // called. Otherwise processUpdates finishes the apply, and linked attributes that
                // depend on the changed columns are collected and updated.
                if (fdr) {
                    m_updates = null;

                } else {
                    processUpdates(false);
                    updateLinkedAttributes(m_updated);
                }
            }
        }
    }



    /*
     * Recalculates invalid calculated attributes, adds the record to the indices on calculated attributes,
     * clears pending updates and, unless in cache mode, fires the row event.
     */
    void processUpdates(boolean cacheMode) throws DataSourceException, VScriptException{
        int                  i, attributeCount;
        int                  objectAttributeCount, updateAttributeCount;
        boolean              newRow;
        MainIndex[]    indices;
        DataRowEvent         rowEvent;

        rowEvent = null;
        // cacheMode forces a full pass even when nothing is pending: every calculated column is
        // re-indexed, copy links are skipped and no event is fired.
        if (m_updates == null && m_invalidCalculatedAttributes == null && !cacheMode) {
            // Nothing to do.

        } else {
            attributeCount = m_object.m_attributeCount;
            objectAttributeCount = m_object.m_objectAttributeCount;
            updateAttributeCount = m_object.m_updateAttributeCount;

            // m_newKey is cleared here, so after the first processUpdates the row is treated as an
            // existing one.
            if (m_newKey != null) {
                newRow = true;
                m_newKey = null;
            } else {
                newRow = false;
            }

            synchronized (m_objectStore) {
                checkIfRowDeletedOrLeaseExpired();

                if (!cacheMode) {
                    // Copy links read m_updated and m_updates, so they must run before both are
                    // cleared below.
                    updateCopyLinks();
                }

                // The recalculated values must be in the record before it is added to calculated
                // indices.
                processCalculatedAttributes();

                // Create an array large enough to hold all the indices for an object - this array is used to
                // record the indices to which the record is added.
                indices = new MainIndex[m_object.getIndexCount()];

                // Add calculated attributes to all applicable indices.
                for (i=0; i < attributeCount; i++) {
                    // The array starts empty, so each matching calculated index receives the
                    // record once. A column qualifies in cache mode, for a new row, when it was
                    // updated, or when it is marked invalid.
                    if (
                        cacheMode ||
                        newRow ||
                        (i < updateAttributeCount && m_updated[i]) ||
                        (i >= objectAttributeCount && m_invalidCalculatedAttributes != null && m_invalidCalculatedAttributes.getItem(i - objectAttributeCount))
                    ) {
                        addToIndices(indices, m_object.m_objectInfo.getAttribute(i), true);
                    }
                }

                // Clear out the pending updates and invalid columns.
                m_updates = null;
                m_invalidCalculatedAttributes = null;

                // Fire the appropriate event.
                if (!cacheMode) {
                    // Super users raise an object-level event queued on the connection. Others get
                    // a row event that carries the key value and this row, and it is fired after
                    // the object store lock is released.
                    if (m_superUser) {
                        m_userObject.m_connection.addEvent(new DataObjectEvent(m_object.m_objectInfo));
                    } else {
                        rowEvent = new DataRowEvent(newRow ? DataSourceEventType.ROW_ADDED : DataSourceEventType.ROW_MODIFIED,
                                m_object.m_objectInfo, m_record.getString(m_object.m_keyAttributeIndex), this);
                    }
                }

            }

            if (rowEvent != null) {
                if (DEBUG > 0) {
                    m_object.m_connection.getWrapperLog().println("Event=" + Platform.toString(rowEvent));
                    printRow("processUpdates");
                }
                m_object.m_connection.fireDataSourceEvent(rowEvent);
            }

        }
    }



    private void updateLinkedAttributes(boolean[] updated) throws VScriptException, DataSourceException {
        LinkedAttributeUpdateInfo linkedAttributeInfo;

        linkedAttributeInfo = new LinkedAttributeUpdateInfo();
        for (int i=0, end=m_object.m_updateAttributeCount; i < end; i++) {
            // With null, every updatable attribute is treated as changed, which is what delete
            // passes. Otherwise only flagged attributes are used and their flags are reset.
            // applyUpdates passes m_updated itself, so this consumes the flags.
            if (updated == null) {
                addLinkedAttributes(linkedAttributeInfo, i);

            } else if (updated[i]) {
                m_updated[i] = false;
                addLinkedAttributes(linkedAttributeInfo, i);

            }
        }
        // After all dependent linked attributes are collected, they are updated in one pass with
        // this row as the source.
        linkedAttributeInfo.updateLinkedAttributes(this);
    }




    public synchronized void cancelUpdates() throws DataSourceException {
        checkIfRowDeletedOrLeaseExpired();
        // An existing row drops its pending values. A new row is reset to its defaults plus its
        // key, so it stays a new row. In both cases the invalid marks are dropped.
        if (m_newKey == null) {
            m_updates = null;
        } else {
            initializeNewRowValues();
        }
        m_invalidCalculatedAttributes = null;
    }




    public void delete() throws DataSourceException {
        DataRowEvent  rowEvent;
        rowEvent                     = null;

        // A row that was never applied has no record, so delete does nothing for it.
        if (m_newKey == null) {

        try {

            // The object store lock is held while the record is checked, the history or removal is
            // done and the event is built.
            synchronized (m_objectStore) {
                checkIfRowDeletedOrLeaseExpired();

                // With a user, the record is kept and a type 3 history entry with its last values
                // is added; type 3 is the type isDeleted tests for. Without a user, the data is
                // removed from the main object.
                if (hasUser()) {
                    History history = m_object.getHistoryStore().addHistory();
                    history.setType((byte) 3);
                    history.setRecord(m_record);
                    history.setUser(getUser());
                    history.setTime(m_object.m_connection.getCurrentTime());

                    int objectAttributeCount = m_object.m_objectAttributeCount;
                    int offset;
                    for (int i=0; i < objectAttributeCount; i++) {
                        offset = m_record.getValue(i);
                        history.setValue(i, offset);
                    }

                    m_record.printHistory(history);

                } else {
                    m_object.removeData(m_record);
                }

                // Fire the appropriate event.
                if (m_superUser) {
                    m_userObject.m_connection.addEvent(new DataObjectEvent(m_object.m_objectInfo));
                } else {
                    // The delete event carries the key value but no row.
                    rowEvent = new DataRowEvent(DataSourceEventType.ROW_DELETED, m_object.m_objectInfo,
                            this.m_record.getString(m_object.m_keyAttributeIndex), null);
                }

            }

            if (rowEvent != null) {
                if (DEBUG > 0) {
                    m_object.m_connection.getWrapperLog().println("Event=" + Platform.toString(rowEvent));
                }
                m_object.m_connection.fireDataSourceEvent(rowEvent);
            }

            // Passes null, so linked attributes that depend on any updatable attribute are
            // refreshed.
            updateLinkedAttributes(null);

        } catch (Exception ex) {
            throw DataSourceException.wrap(ex, "delete", this);
        }

        }
    }





    /*
     * Recalculates the cached calculated attributes of the record that are marked as invalid.
     */
     private void processCalculatedAttributes() throws DataSourceException, VScriptException {
         int           j, k;
         int           attributeCount, objectAttributeCount;
         int           updateAttributeCount;

         attributeCount = m_object.m_attributeCount;
         objectAttributeCount = m_object.m_objectAttributeCount;
         updateAttributeCount = m_object.m_updateAttributeCount;

         for (j=objectAttributeCount; j < attributeCount; j++) {
             k = m_objectStore.calculatedAttributeIndex(j);
             // A slot index k of 0 means the column has no record slot. A slot value of -1 marks
             // an invalid result.
             if (k != 0 && m_record.getCalculatedAttribute(k) == -1) {
                 // Calculation is marked as invalid, so recalculate it.
                 Object obj;
                 if (j < updateAttributeCount) {
                     // Updatable calculated columns are flagged in m_updated so processUpdates
                     // re-indexes them. They are evaluated through the main object rather than
                     // getValue, which would return a pending value first.
                     if (m_updated != null) { m_updated[j] = true; }
                     obj = m_object.getValue(m_object.m_objectInfo.getAttribute(j), this);
                 } else {
                     // Linked columns go through getValue, which follows the linked row and writes
                     // the result back itself when the column is not marked invalid.
                     obj = getValue(j);
                 }
                 m_record.setCalculatedAttribute(j, m_object.m_isAttributeTrimmable[j], k, obj);
             }
         }
     }




    /*
     * Copies updated values along copy links to the rows of the linked objects.
     */
    private void updateCopyLinks() throws DataSourceException, VScriptException {
        int                   i, fromIndex, linkCount;
        DataLink       link;
        DataAttribute dataAttribute, linkAttribute;
        UserObject            copyUserObject;
        FollowConstraint      followConstraint;
        RowSet          copyRowSet;
        ObjectRow       row;
        ArrayImpl             linkedRows;
        ObjectRow       linkedRow;
        String                value;

        for (linkCount=m_object.m_objectInfo.getLinkCount(), i=0; i < linkCount; i++) {
            link = m_object.m_objectInfo.getLink(i);
            // Only links of type 1 are followed, and only when their source attribute belongs to
            // this object and changed in this apply. The pending value, with s_null as null, is
            // pushed to the target attribute.
            if (link.getLinkType() == 1) {
                dataAttribute = link.getFrom();
                if (dataAttribute.getObjectMetaData() == m_object.m_objectInfo) {
                    fromIndex = m_object.indexOf(dataAttribute);
                    if (m_updated[fromIndex]) {

                        value = m_updates[fromIndex];
                        if (value == s_null) { value = null; }

                        linkAttribute = link.getTo();

                        // Find the key link from this object to the object of the copy link's target.
                        int linkCount2 = m_object.m_objectInfo.getLinkCount();
                        DataLink link2;
                        DataLink keyLink = null;
                        boolean keyLinkFound = false;
                        // The first type 0 link from this object to the target's object selects
                        // the target rows. Without one the copy cannot be routed, and an error
                        // naming both objects is raised.
                        for (int j = 0; j < linkCount2 && ! keyLinkFound; j++) {
                            link2 = m_object.m_objectInfo.getLink(j);
                            if (
                                    link2.getLinkType() == 0
                                    && link2.getFrom().getObjectMetaData() == m_object.m_objectInfo
                                    && link2.getTo().getObjectMetaData() == linkAttribute.getObjectMetaData()
                                ) {
                                keyLinkFound = true;
                                keyLink = link2;
                            }
                        }
                        if (!keyLinkFound) {
                            throw new DataSourceException(983048, "object", m_object.m_name, linkAttribute.getObjectMetaData().getName());
                        }

                        followConstraint = (FollowConstraint)getFollowConstraint(keyLink);
                        // Target rows are read through the user object of the target attribute's
                        // object, filtered by the constraint getFollowConstraint builds for the
                        // key link.
                        copyUserObject = (UserObject)m_userObject.m_connection.getObject(linkAttribute.getObjectMetaData().getName());
                        copyRowSet = new RowSet(copyUserObject.m_object.createCursor(copyUserObject, new DataAttributeConstraint[] {followConstraint}, null));
                        // All matching rows are collected first, and the row set is closed in
                        // finally, so targets are updated only after the cursor is gone and the
                        // set is closed even when iteration fails.
                        try {
                            linkedRows = null;
                            for (row = (ObjectRow)copyRowSet.first(); row != null; row = (ObjectRow)copyRowSet.next()) {
                                if (linkedRows == null) { linkedRows = new ArrayImpl(); }
                                linkedRows.add(row);
                            }
                        } finally {
                            copyRowSet.close();
                        }

                        if (linkedRows != null) {
                            for (int k=0, size=linkedRows.size(); k < size; k++) {
                                linkedRow = (ObjectRow)linkedRows.getElement(k);
                                // Each target is updated by attribute name and applied at once
                                // with FDR off. Its own processUpdates, copy links and events
                                // therefore run too, and chains of copy links can cascade.
                                linkedRow.updateString(linkAttribute.getName(), value);
                                linkedRow.applyUpdates(false);
                            }
                        }

                    }
                }
            }
        }
    }



    public synchronized int hashCode() {
        // The hash is the record offset, so rows over records at the same offset hash alike.
        return m_record.getOffset();
    }




    public synchronized boolean equals(Object object) {
        // Requires that super.equals passes, that this row has a record, and that the other row's
        // record equals it.
        return super.equals(object) && m_record != null && m_record.equals(((ObjectRow)object).m_record);
    }





    private void addLinkedAttributes(LinkedAttributeUpdateInfo linkedAttributeInfo, int attributeIndex)
            throws DataSourceException {
        // m_dependentLinkedAttributes holds flat pairs: a LinkedAttribute at each even position,
        // followed by its array of attribute paths. That is why the loop steps by 2.
        ArrayImpl dependentLinkedAttributes = m_object.m_dependentLinkedAttributes[attributeIndex];
        if (dependentLinkedAttributes != null) {
            for (int j = 0, end2 = dependentLinkedAttributes.size(); j < end2; j += 2) {
                addLinkedAttribute(
                        linkedAttributeInfo,
                        attributeIndex,
                        (LinkedAttribute)dependentLinkedAttributes.getElement(j),
                        (IndexedDataAttribute[][])dependentLinkedAttributes.getElement(j + 1));
            }
        }
    }



    private void addLinkedAttribute(LinkedAttributeUpdateInfo linkedAttributeInfo, int attributeIndex, LinkedAttribute attribute, IndexedDataAttribute[][] paths)
            throws DataSourceException {
        // Passes the last path index. A true result is used only for the debug log.
        boolean result = linkedAttributeInfo.add(paths, paths.length - 1, attribute);
        if (DEBUG > 0 && result) {
            m_object.m_connection.getWrapperLog().println("Added Linked Attribute For Update: " + attribute.getName() + " (because of update to " + m_object.m_objectInfo.getAttribute(attributeIndex).getName() + ")");
        }
    }




    void addLinkedRows(
            DataAttribute from,
            IndexedDataAttribute to,
            ArrayImpl linkedRows) throws DataSourceException {
        ObjectRow linkedRow;
        FollowConstraint followConstraint;
        String value;
        UserObject constraintUserObject;
        RowSet constraintRowSet;

        // If the key value is null then there is no key row.
        value = m_record.getString(m_object.indexOf(from));
        // A null key string means no rows can match, so nothing is added to the list.
        if (value != null) {
            followConstraint = new FollowConstraint(to, value);
            if (DEBUG > 0) {
                m_object.m_connection.getWrapperLog().println("Linked Rows Constraint=" + Platform.toString(followConstraint));
            }
            constraintUserObject = (UserObject)m_userObject.m_connection.getObject(to.getObjectMetaData().getName());
            // Matching rows are appended to the caller's list. The row set is closed even when
            // iteration fails.
            constraintRowSet = new RowSet(constraintUserObject.m_object.createCursor(constraintUserObject, new DataAttributeConstraint[] {followConstraint}, null));
            try {
                for (linkedRow = (ObjectRow)constraintRowSet.first(); linkedRow != null; linkedRow = (ObjectRow)constraintRowSet.next()) {
                    linkedRows.add(linkedRow);
                }
            } finally {
                constraintRowSet.close();
            }
        }

    }




    /**
     * Returns 0 when there is no record, the same value setOffset takes to drop the record.
     */
    public synchronized int getOffset() { return m_record == null ? 0 : m_record.getOffset();   }
    public synchronized void setOffset(int offset) throws DataSourceException {
        // Offset 0 detaches the record. Otherwise a record is fetched, or the existing reference
        // is moved to the new offset. Every case resets pending state and caches through
        // initialize().
        if (offset == 0) {
            m_record = null;
        } else if (m_record == null) {
            m_record = m_object.getObjectStore().getRecord(offset, null);
        } else {
            m_record.setOffset(offset);
        }
        initialize();
    }




    public Object getAttributeValue(IndexedDataAttribute attribute, boolean record) throws DataSourceException {

        try {
            // With record false the raw value is returned, which is an integer offset for a stored
            // object attribute. With record true, strings are decoded by the attribute's type. An
            // integer is returned unchanged for type ID 4 and otherwise is turned into text
            // through offset2string first.
            Object obj = getValue(attribute.getAttributeIndex());
            if (record) {
                DataType type = attribute.getType();
                if (obj instanceof IInteger) {
                    if (type.getTypeID() == 4) {
                        return obj;
                    }
                    obj = m_object.m_connection.offset2string(obj.hashCode());
                }
                obj = type.decodeString((String)obj);
            }
            return obj;

        } catch (Exception ex) {
            throw DataSourceException.wrap(ex, "getAttributeValueOffset", this);
        }
    }







    private ObjectRow getLinkedRow(AttributePath attributePath, int pathIndex) throws DataSourceException, VScriptException {
        int                  i, linkedAttributeIndex, attributeCount;
        ObjectRow      linkedRow;

        // Uses the same hop scheme as getString(AttributePath, int): each level resolves the
        // linked attribute named from pathIndex to pathIndex + 3 and recurses with pathIndex + 2
        // until the path is used up. The first unresolved link or null row ends the walk with
        // null.
        attributeCount = pathIndex + 3;
        linkedAttributeIndex = m_object.indexOf(attributePath.getAttributeName(pathIndex, attributeCount)) - m_object.m_updateAttributeCount;

        i = m_object.m_linkedAttributeLinkIndex[linkedAttributeIndex];

        initializeLinkedRow(i);
        linkedRow = m_linkedRow[i];

        if (linkedRow == null || linkedRow == m_userObject.getNullRow()) {
            linkedRow = null;
        } else if (attributeCount == attributePath.getPathLength()) {
            ;
        } else {
            linkedRow = linkedRow.getLinkedRow(attributePath, pathIndex + 2);
        }
        return linkedRow;
    }








    public ObjectRow getLinkedRow(String string) throws DataSourceException, VScriptException {
        ObjectRow      linkedRow;
        String[]             path;
        AttributePath        attributePath;
        int                  length;

        path = AttributePath.parse(string);
        length = path.length;
        // Accepts odd lengths of at least 3. Example: length 3 returns the row one link away and
        // length 5 the row two links away. Lengths 1, 2 and 4 raise the path error.
        if (length < 2 || (length % 2) == 0) {
            throw new DataSourceException(983056, string);

        } else {
            attributePath = new AttributePath(path);
            linkedRow = getLinkedRow(attributePath, 0);
        }
        return linkedRow;
    }




}
