package com.telrebex.common.core.bl.vdsc.objectstore;

import com.telrebex.common.core.bl.datamanager.DataBuffer;
import com.telrebex.common.core.bl.datamanager.DataBuffers;
import com.telrebex.common.core.bl.datamanager.DataManager;
import com.telrebex.common.core.bl.datasource.config.ObjectInfo;
import com.telrebex.common.core.bl.vdsc.datastore.DataStore;
import com.telrebex.common.core.bl.vdsc.datums.Datum;
import com.telrebex.common.core.bl.vdsc.historystore.HistoryStore;
import com.telrebex.common.core.bl.vdsc.types.AbstractVDSCType;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Keeps fixed-length object records in DataBuffers. Each record holds 4-byte value slots, then
 * datum data, then a calculated-attribute bitset. Datum offsets are grouped by datum kind.
 */
public final class ObjectStore extends DataBuffers
{               
 //------------------------------------------------------------------------------------
 // Constants - private
 //------------------------------------------------------------------------------------
 
 private static final int DEBUG = Platform.getDebugLevel("OBJECT_STORE");
 
 //------------------------------------------------------------------------------------
 // Fields - private
 //------------------------------------------------------------------------------------

 private WrapperLog m_log;
 private ObjectRecordStore m_recordStore;
 
 // Stores and buffers
 DataStore m_dataStore;
 HistoryStore m_historyStore;
 private int m_bufferSize;
 
 // Attribute
 int m_objectAttributeCount;
 int m_calculatedAttributeCount;
 int[] m_calculatedAttributeIndex;
 int m_calculatedAttributeBitSetLength;  // various times a length
 DataAttribute[] m_attributes;
 DataObjectMetaData m_objectMetaData;
 
 // Datums
 AbstractVDSCType[] m_types;
 int[] m_datumIndex;
 int m_valueCount;
 int[] m_booleanDatumOffset;
 int[] m_doubleDatumOffset;
 int[] m_floatDatumOffset;
 int[] m_integerDatumOffset;
 int[] m_longDatumOffset;
 int m_calculatedAttributeBitSetOffset; //offset in buffer
 int m_length;  // length of a record. depends on the type & count of attributes for the object


 
 //------------------------------------------------------------------------------------
 // Abstract method Implementation of DataBuffers
 //------------------------------------------------------------------------------------
 
 protected DataBuffer createBuffer( 
  DataManager data, int offset, int index, int count) throws DataSourceException
 {
  return new ObjectStoreBuffer(data, offset, index, count);
 }
 
 //------------------------------------------------------------------------------------
 // Methods - private
 //------------------------------------------------------------------------------------
 
 private static int length(int objectAttributeCount, int calculatedAttributeCount,
  DataAttribute[] attributes) throws DataSourceException
 {
  // Computes the byte length of one record. The value-slot term parses as (objectAttributeCount +
  // 1) << 2 because + binds tighter than <<. For example, 3 attributes give 16 bytes.
  int length;
  int calculatedBitSetLength;
  int i;
  Datum datum;
 
  //-----------------------------------------------------------------------------------
  // Calculate size of record offsets
  //-----------------------------------------------------------------------------------
 
  // add attribute indices to length
  length = objectAttributeCount + 1 << 2;
  
  // add calculated attribute indices to length
  calculatedBitSetLength = 0;
  // Only non-null calculated attributes get a 4-byte slot and a bitset bit. The bitset is rounded
  // up to whole bytes, so 9 bits take 2 bytes.
  for (i = 0; i < calculatedAttributeCount; i++)
   if (attributes[objectAttributeCount + i] != null)
   {
    if (DEBUG > 0)
     Platform.println("Indexed Calculated Attribute: " +
      attributes[objectAttributeCount + i].getName());
    length += 4;
    calculatedBitSetLength++;
   }
 
  //-----------------------------------------------------------------------------------
  // Calculate size of data
  //-----------------------------------------------------------------------------------
  
  // add value and datum lengths
  calculatedAttributeCount += objectAttributeCount;
  // The count now spans object and calculated attributes. Null attributes and types with no datum
  // add nothing.
  for (i = 0; i < calculatedAttributeCount; i++)
  {
   datum = null;
   if (attributes[i] != null)
    datum = ((AbstractVDSCType)attributes[i].getType()).getDatum();
   
   if (datum != null)
   {
    if (DEBUG > 0)
     Platform.println("Indexed Attribute with Datum: " + attributes[i].getName() +
      ", Datum Size: " + datum.getDatumLength());
    
    length += datum.getDatumLength();
   }
  }
  
  // add bitsets length
  return length + (calculatedBitSetLength >> 3) + (calculatedBitSetLength % 8 > 0 ? 1 : 0);
 }
 
 private void debug(String name, String message)
 {
  Platform.println(name + ": " + message);
 }
 
 void debug(String message)
 {
  debug(m_objectMetaData.getName(), message);
 }

 void debug(int index, String message)
 {
  try
  {
   debug(m_objectMetaData.getAttribute(index).getName(), message);
  }
  catch(DataSourceException ex)
  {
   DataSourceException.println(m_log, "debug(int,String)", this, ex);
  }
 }
  

public ObjectStore(WrapperLog log, ObjectRecordStore recordStore, DataStore dataStore,
  HistoryStore historyStore, ObjectInfo objectInfo,
  int objectAttributeCount, int calculatedAttributeCount, DataAttribute[] attributes,
  int recordsPerBuffer) throws DataSourceException
 {
  // The buffer size is this record length times recordsPerBuffer. The static length() must agree
  // with the m_length computed below, or records would not tile the buffers.
  super(dataStore.getDataManager(), objectInfo.getObjectStoreRoot(),
   length(objectAttributeCount, calculatedAttributeCount, attributes) * recordsPerBuffer);

  //-----------------------------------------------------------------------------------
  // Stores and buffers
  //-----------------------------------------------------------------------------------

  m_log = log;
  m_recordStore = recordStore;
  m_dataStore = dataStore;
  m_historyStore = historyStore;
  // Read after super() so that record-to-buffer arithmetic uses the size the base class actually
  // holds.
  m_bufferSize = getBufferSize();
  
  //-----------------------------------------------------------------------------------
  // Attributes
  //-----------------------------------------------------------------------------------

  m_objectAttributeCount = objectAttributeCount;
  m_calculatedAttributeCount = calculatedAttributeCount;
  // Entries for null calculated attributes stay 0. containsCalculatedAttributes() relies on this.
  m_calculatedAttributeIndex = new int[calculatedAttributeCount];
  m_calculatedAttributeBitSetLength = 0;
  m_attributes = attributes;
  m_objectMetaData = objectInfo;
  
  //-----------------------------------------------------------------------------------
  // Initialize Datums
  //-----------------------------------------------------------------------------------
  
  // Initialize index
  objectAttributeCount += calculatedAttributeCount;
  // Both arrays are indexed by attribute index across object and calculated attributes.
  m_types = new AbstractVDSCType[objectAttributeCount];
  m_datumIndex = new int[objectAttributeCount];
  
  // initialize attribute references  
  m_valueCount = m_objectAttributeCount + 1;
  for (int i = 0; i < m_calculatedAttributeCount; i++)
   if (m_attributes[m_objectAttributeCount + i] != null)
   {
    // Calculated slots are numbered from objectAttributeCount + 1, so an assigned slot is never 0.
    m_calculatedAttributeIndex[i] = m_valueCount++;
    m_calculatedAttributeBitSetLength++;
   }
  
  // Initialize buffer reference
  int length = m_valueCount << 2;
  
  // Initialize datum references
  int booleanDatumCount = 0;
  int doubleDatumCount = 0;
  int floatDatumCount = 0;
  int integerDatumCount = 0;
  int longDatumCount = 0;
  Datum datum;
  int i;
  // The first pass only counts attributes per datum kind. DATE shares the long arrays with LONG. A
  // kind with no attributes leaves its offset array null.
  for (i = 0; i < objectAttributeCount; i++)
  {
   DataAttribute attribute = m_attributes[i];
   m_types[i] = attribute == null ? null : (AbstractVDSCType)attribute.getType(); 
   if(m_types[i]  == null)
   {
       datum = null;
   }
   else
   {
       datum = m_types[i].getDatum();
   }

   if (datum != null)
   {
    if (datum == Datum.BOOLEAN)
     booleanDatumCount++;
    else if (datum == Datum.DATE || datum == Datum.LONG)
     longDatumCount++;
    else if (datum == Datum.INTEGER)
     integerDatumCount++;
    else if (datum == Datum.FLOAT)
     floatDatumCount++;
    else if (datum == Datum.DOUBLE)
     doubleDatumCount++;
   }
  }
  
  // Intialize datum arrays
  if (booleanDatumCount > 0)
   m_booleanDatumOffset = new int[booleanDatumCount];
  if (doubleDatumCount > 0)
   m_doubleDatumOffset = new int[doubleDatumCount];
  if (floatDatumCount > 0)
   m_floatDatumOffset = new int[floatDatumCount];
  if (integerDatumCount > 0)
   m_integerDatumOffset = new int[integerDatumCount];
  if (longDatumCount > 0)
   m_longDatumOffset = new int[longDatumCount];
  
  //-----------------------------------------------------------------------------------
  // Initialize Datum Arrays
  //-----------------------------------------------------------------------------------

  // Initialize Datum arrays
  booleanDatumCount = 0;
  // The counters are reset and now serve as the next free position in each kind's offset array.
  doubleDatumCount = 0;
  floatDatumCount = 0;
  integerDatumCount = 0;
  longDatumCount = 0;
  for (i = 0; i < objectAttributeCount; i++)
  {
   if(m_types[i] == null)
   {
       datum = null;
   }
   else
   {
       datum = m_types[i].getDatum();
   }

   // check for no datum
   if (datum == null)
    m_datumIndex[i] = -1;

   // fill datum arrays
   else
   {
    // Offsets are handed out in attribute order, so data of different kinds interleave in the
    // record. m_datumIndex gives the attribute's position within its kind's array, or -1 when
    // there is no datum.
    if (datum == Datum.BOOLEAN)
    {
     m_datumIndex[i] = booleanDatumCount;
     m_booleanDatumOffset[booleanDatumCount++] = length;
    }
    else if (datum == Datum.DATE || datum == Datum.LONG)
    {
     m_datumIndex[i] = longDatumCount;
     m_longDatumOffset[longDatumCount++] = length;
    }
    else if (datum == Datum.DOUBLE)
    {
     m_datumIndex[i] = doubleDatumCount;
     m_doubleDatumOffset[doubleDatumCount++] = length;
    }
    else if (datum == Datum.FLOAT)
    {
     m_datumIndex[i] = floatDatumCount;
     m_floatDatumOffset[floatDatumCount++] = length;
    }
    else if (datum == Datum.INTEGER)
    {
     m_datumIndex[i] = integerDatumCount;
     m_integerDatumOffset[integerDatumCount++] = length;
    }
    
    // add in attribute length
    length += datum.getDatumLength();
   }
  }

  //-----------------------------------------------------------------------------------
  // Calculate Length
  //-----------------------------------------------------------------------------------
  
  // add calculated attribute bitsets length
  m_calculatedAttributeBitSetOffset = length;
  // The bitset starts right after the datum data and is rounded up to whole bytes. For example, 10
  // calculated attributes add 2 bytes.
  length += m_calculatedAttributeBitSetLength >> 3;
  if (m_calculatedAttributeBitSetLength % 8 > 0)
   length++;
  
  // set length
  m_calculatedAttributeBitSetLength = length - m_calculatedAttributeBitSetOffset;
  m_length = length;
 }

 //------------------------------------------------------------------------------------
 // Methods
 //------------------------------------------------------------------------------------

 /* Return record from specified index.
  * @param int Index of record to return.
  * @param ObjectRecordReference Record to initialize and return.
  * @return ObjectRecordReference Specified record.
  * @exception DataSourceException Gererated exception.
  */
 public ObjectRecordReference getRecord(int index,
  ObjectRecordReference reference) throws DataSourceException
 {
  // The record index is 1-based. It is decremented before choosing the buffer, so index
  // m_bufferSize + 1 maps to buffer 1.
  return getObjectStoreBuffer(--index / m_bufferSize)
   .getRecord(this, index, reference); 
 }

 private ObjectStoreBuffer getObjectStoreBuffer(int index)
  throws DataSourceException
 {
  return (ObjectStoreBuffer)getBuffer(index);
 }

 ObjectRecordReference addRecord(int bufferIndex, int recordIndex)
  throws DataSourceException
 {
  // References store the record index plus one.
  return new ObjectRecordReference
   (m_recordStore, bufferIndex, recordIndex + 1, true);
 }
 
 ObjectRecordReference getRecord(int bufferIndex, int recordIndex,
  ObjectRecordReference reference) throws DataSourceException
 {
  // A passed-in reference is reused rather than allocated. Both paths store recordIndex + 1.
  if (reference == null)
   reference = new ObjectRecordReference(
    m_recordStore, bufferIndex, ++recordIndex, false);
  else
   reference.moveTo(bufferIndex, recordIndex + 1);
  return reference;
 }

 /** Add new record to buffer.
  * @return ObjectRecordReference Record appended to record buffer.
  * @exception DataSourceException Generated exception.
  */
 public synchronized ObjectRecordReference addRecord() throws DataSourceException
 {
  // Allocation and record creation are synchronized so that two callers never receive the same
  // space.
  return ((ObjectStoreBuffer)allocate(m_length)).addRecord(this, m_length);
 }

 /** Return first record.
  * @return ObjectRecordReference First record.
  * @exception DataSourceException Generated exception.
  */
 public synchronized ObjectRecordReference first() throws DataSourceException
 {
  // Offsets passed to next(int) are one more than the byte position. -m_length + 1 therefore
  // starts the scan at byte 0.
  return next(-m_length + 1);
 }

 /** Return next record after specified record.
  * @param ObjectRecordReference Current record and next record offset.
  * @return ObjectRecordReference Next record.
  * @exception DataSourceException Generated exception.
  */
 public synchronized ObjectRecordReference next(ObjectRecordReference reference)
  throws DataSourceException
 {
  // A null reference restarts from the first record.
  return reference == null ? first() : next(reference.getOffset());
 }

 /** Return next record after specified offset.
  * @param int Current offset and next offset.
  * @return ObjectRecordReference Next record.
  * @exception DataSourceException Generated exception.
  */
 private ObjectRecordReference next(int offset)
  throws DataSourceException
 {
  ObjectRecordReference reference = null;
  // Moves from the current record's stored offset to the next record's byte position. For example,
  // with m_length 40 a stored offset of 1 becomes 40.
  offset += m_length - 1;
  // When a buffer runs out, the scan jumps to the start of the next buffer, so unused tail space
  // is skipped.
  for (int i = offset / m_bufferSize; i < getBufferCount(); i++)
  {
   ObjectStoreBuffer buffer = getObjectStoreBuffer(i);
   while ((reference = buffer.getRecord(this, offset, reference)) != null)
   {
    // Records whose history is -1 are skipped.
    if (reference.getHistory() != -1)
     return reference;
    offset += m_length;
   }
   // continue at the start of the next buffer
   offset = (i + 1) * m_bufferSize;
  }
  // Returns null when no later record has a history.
  return null;
 }

 /** Return index in datum arrays for value.
  * @param int Index in value array of datum for returned index.
  * @return int Index in datum array for value.
  */
 public int datumIndex(int index)
 {
  // Returns -1 for attributes with no datum.
  return m_datumIndex[index];
 }
 
 	/** Returns index in calculated attribute arrays or the specified index.
 	 * @param int Index in calculated attribute bitsets.
 	 * @return int Index Index in calculated attribute bitsets.
 	 */
 	public int calculatedAttributeIndex(int index)
 	{
 	 // The index is an overall attribute index. It is rebased past the object attributes. The
 	 // result is 0 for a null calculated attribute.
 	 return m_calculatedAttributeIndex[index - m_objectAttributeCount];
 	}
 	
 	public DataManager getDataManager()
 	{
 	    return m_data;
 	}
 	
 	public WrapperLog getLog()
 	{
 	    return m_log;
 	}
 	
 	public DataStore getDataStore()
 	{
 	    return this.m_dataStore;
 	}
 	
 	public boolean containsCalculatedAttributes()
 	{
 	    boolean containCalculated = false;
 	    for(int i=0;i<m_calculatedAttributeCount;i++)
 	    {
 	        // A non-zero entry means at least one calculated attribute was non-null.
 	        if(m_calculatedAttributeIndex[i] != 0)
 	        {
 	            containCalculated = true;
 	            break;
 	        }
 	    }
 	    return containCalculated;
 	}
 	
}
