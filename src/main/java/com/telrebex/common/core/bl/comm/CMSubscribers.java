/*
 * Keeps the handler subscriptions, each pairing a handler with a message prototype, as an array
 * that is replaced on every change rather than modified. The mutators and getSubscriber are
 * synchronized. A handler can hold one subscription per message class, and duplicate adds are
 * rejected. New entries, created by CMManagerImpl, go at the end, so the dispatch code reads the
 * subscribers for a message id by index in subscription order. getSubscriber(id, n) returns the
 * n-th entry with that id, and the dispatch code walks n upward to try several handlers.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.core.bl.AbstractToStringable;
import com.telrebex.common.toolkit.bl.IClass;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.comm.CMMessageHandler;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;

//**********************************************************************************************
/**
 * CMSubscribers
 *
 * Copy-on-write list of message handler subscriptions.
 *
 */
//**********************************************************************************************
public class CMSubscribers extends AbstractToStringable
  {
  //==============================================================================
  private static final CMSubscriber[] EMPTY_SUBSCRIBER_ARRAY = new CMSubscriber[0];
  
  //==============================================================================
  private final CMManagerImpl m_mgr;
  /**
   * Built arrays are only ever replaced, never written after being assigned; an empty list uses
   * the shared zero-length array.
   */
  private CMSubscriber[]            m_aSubscribers;

  //==============================================================================
  public CMSubscribers(CMManagerImpl mgr)
    {
    m_mgr = mgr;
    m_aSubscribers = EMPTY_SUBSCRIBER_ARRAY;
    }


  //==============================================================================
  @Override
  protected int getFormatFlags()
    {
    return 0;
    }


  //==============================================================================
  @Override
  public void appendToUndecorated(StringBuffer out, int level)
    {
    // Two subscribers print as "sub2[" followed by both entries separated by a comma and then "]",
    // after the text from the superclass.
    int level1 = level+1;
    super.appendToUndecorated(out, level);
    out.append("sub");
    out.append(m_aSubscribers.length);
    out.append('[');
    for (int i = 0 ; i < m_aSubscribers.length ; i++)
      {
      if  (i > 0)
        out.append(",");
      m_aSubscribers[i].appendTo(out, level1);
      }
    out.append(']');
    }



  //------------------------------------------------------------------------------
  public synchronized boolean addHandler(CMMessageHandler handler, Message msg)
    {
    boolean bAdded = false;
    // A negative position means no entry has an equal handler and the same message class; a
    // duplicate add returns false and leaves the list unchanged.
    if(getPosition(handler, Platform.getClass(msg)) < 0)
      {
      int len = m_aSubscribers.length;
      // The copy is one longer and the new subscriber goes last, which keeps getSubscriber's order
      // equal to subscription order.
      CMSubscriber[] subsNew = new CMSubscriber[len+1];
      Platform.arraycopy(m_aSubscribers, 0, subsNew, 0, len);
      subsNew[len] = m_mgr.createCMSubscriber(handler, msg);
      m_aSubscribers = subsNew;
      bAdded = true;
      }
    return bAdded;
    }

  
  //------------------------------------------------------------------------------
  public boolean addHandler(CMMessageHandler handler, IClass msgClass) throws CMException
    {
    Message msg;
    try
      {
      // The prototype message is created from the class; any failure, including a class that is
      // not a Message, is converted to a CMException.
      msg = (Message)msgClass.newInstance();
      }
    catch (Throwable e)
      {
      throw CMException.convertToCMException(e);
      }
    return addHandler(handler, msg);
    }
  
  
  //------------------------------------------------------------------------------
  public synchronized boolean removeHandler(CMMessageHandler handler, IClass msgClass)
    {
    boolean bRemoved = false;
    int pos = getPosition(handler, msgClass);
    if(pos >= 0)
      {
      int len = m_aSubscribers.length;
      // With a match found, a length of 1 means the only entry is being removed.
      if(len <= 1)
        {
        m_aSubscribers = EMPTY_SUBSCRIBER_ARRAY;
        }
      else
        {
        CMSubscriber[] subsNew = new CMSubscriber[len-1];
        // Example: length 4 and pos 1 copy index 0, then indices 2 to 3 into slots 1 to 2.
        Platform.arraycopy(m_aSubscribers, 0, subsNew, 0, pos);
        if(pos+1 < len)
          {
          Platform.arraycopy(m_aSubscribers, pos+1, subsNew, pos, len-pos-1);
          }
        m_aSubscribers = subsNew;
        }
      bRemoved = true;
      }
    return bRemoved;
    }
  
  
  //------------------------------------------------------------------------------
  public synchronized boolean removeHandler(CMMessageHandler handler)
    {
    boolean bRemoved = false;
    //
    int iKeep = 0;
    // A first pass counts the entries to keep, so the new array can be sized exactly; handlers are
    // matched with equals.
    for(int oldPos = m_aSubscribers.length-1; oldPos >= 0; oldPos--)
      {
      if(!m_aSubscribers[oldPos].getHandler().equals(handler))
        iKeep++;
      }
    //
    if(iKeep != m_aSubscribers.length)
      {
      if(iKeep == 0) 
        {
        m_aSubscribers = EMPTY_SUBSCRIBER_ARRAY;
        }
      else
        {
        CMSubscriber[] subsNew = new CMSubscriber[iKeep];
        int newPos = 0;
        for(int oldPos = 0; oldPos < m_aSubscribers.length; oldPos++)
          {
          if(!m_aSubscribers[oldPos].getHandler().equals(handler))
            {
            subsNew[newPos] = m_aSubscribers[oldPos];
            newPos++;
            }
          }
        m_aSubscribers = subsNew;
        }
      bRemoved = true;
      }
    return bRemoved;
    }
  
  
  //------------------------------------------------------------------------------
  public synchronized void clear()
    {
    m_aSubscribers = EMPTY_SUBSCRIBER_ARRAY; 
    }
  

  //==============================================================================
  public synchronized CMSubscriber getSubscriber(int msgID, int index)
    {
    // The index counts only entries with the given id. For ids [7, 3, 7], getSubscriber(7, 1)
    // returns the third entry and getSubscriber(7, 2) returns null; a negative index throws.
    int found = 0;
    if  (index < 0)
      throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad offset");
    for (int i = 0, len = m_aSubscribers.length ; i < len ; i++)
      {
      if  (m_aSubscribers[i].m_msg.getID() == msgID)
        {
        if  (found == index)
          return m_aSubscribers[i];
        found++;
        }
      }
    return null;
    }


  //==============================================================================
  private int getPosition(CMMessageHandler handler, IClass msgClass)
    {
    // The scan runs from the end and leaves pos at -1 when no entry matches. It is called only
    // from synchronized methods, so the array cannot be replaced during the scan.
    int pos;
    for(pos = m_aSubscribers.length-1; pos >= 0; pos--)
      {
      CMSubscriber sub = m_aSubscribers[pos];
      if(sub.getHandler().equals(handler))
        {
        IClass subMsgClass = Platform.getClass(sub.getMessage());
        if(subMsgClass.equals(msgClass))
          {
          break;
          }
        }
      }
    return pos;
    }

  
  } // CMSubscribers
