/*
 * Decodes one incoming message stream and hands it to the handlers subscribed for its message id,
 * in subscription order, until one of them reports that it handled the message. dispatch looks the
 * handlers up through CMSubscribers.getSubscriber. It decodes into each subscriber's own Message
 * through the shared EncodableInput, then calls the subclass's dispatchInternal, which returns
 * true when the handler accepted the message. The event owns the input stream and closes it in
 * dispatch's finally block, whatever the outcome. Subclasses also supply the error code that a
 * handler receives when decoding or dispatching throws.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMMessageHandler;
import com.telrebex.common.toolkit.bl.comm.CMSession;
import com.telrebex.common.toolkit.bl.io.ByteArrayInputStream;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;

//**********************************************************************************************
/**
 * CMSessionDispatchableEvent
 *
 * Event carrying an incoming message stream that is decoded and dispatched
 * to the handlers subscribed for its message id.
 *
 */
//**********************************************************************************************
public abstract class CMSessionDispatchableEvent extends CMSessionMessageEvent implements CMEvent
  {
  //==============================================================================
  private final InputStream m_data;
  private final CMSessionImpl   m_cmSession;
  /**
   * Set by close() so that a later close call skips closing m_data again.
   */
  private volatile boolean  m_bClosed;

  //==============================================================================
  CMSessionDispatchableEvent(CMSessionImpl cmSession, int msgID, int type, InputStream data)
    {
    super(msgID, type);
    m_data = data;
    m_cmSession  = cmSession;
    m_bClosed    = false;
    }


  //------------------------------------------------------------------------------
  @Override
  public final void dispatch(CMSubscribers subscribers, EncodableInput in)
    {
    try
      {
      // With no subscription table at all, the message is dropped and logged; the finally block
      // still closes the stream.
      if  (subscribers == null)
        {
        if (m_cmSession.m_log.isPrintable(60))
          m_cmSession.m_log.println(60, 
                                    "Dropped completely unsubscribed message (" + m_msgID + ") during dispatch " + toStringType(m_type)); 
        return;
        }
        
      // Index 0 is the first subscriber whose message id matches; null means nobody subscribed to
      // this id.
      CMSubscriber sub = subscribers.getSubscriber(m_msgID, 0);
      if  (sub == null)
        {
        if (m_cmSession.m_log.isPrintable(60))
          m_cmSession.m_log.println(60, 
                                    "Dropped unsubscribed message (" + m_msgID + ") during dispatch " + toStringType(m_type)); 
        return;
        }

      InputStream data = m_data;
      boolean bDispatched = false;
      int index = 0;
      // The stream is copied into a ByteArrayInputStream only when a second matching subscriber
      // exists at this point, because later decodes must rewind it. The cast in the rewind below
      // relies on this conversion, since a next subscriber is looked for only after a second one
      // was seen here.
      if  (subscribers.getSubscriber(m_msgID, 1) != null)
        {
        // NOTE - we support multiple handlers (and multiple decodes) only if we really have to
        data = ByteArrayInputStream.convertFrom(m_data);
        }
      // The loop ends when a handler accepts, when no further subscriber matches, or when an
      // exception sets sub to null; index is passed on as the retry count, 0 for the first
      // subscriber.
      for ( ; !bDispatched && (sub != null) ; index++)
        {
        CMMessageHandler handler = sub.getHandler();
        try
          {
          // Each subscriber holds its own message instance, and reset clears state left from an
          // earlier decode before the shared decoder is pointed at this data.
          Message msg = sub.getMessage();
          msg.reset();
          in.setSource(data);
          long t0 = Platform.getCurrentTime();
          // A decode failure is rethrown to the catch below, which reports the bad decode to the
          // handler and stops trying further subscribers.
          try
            {
            msg.decode(in);
            }
          catch (Throwable e)
            {
            long t1 = Platform.getCurrentTime() - t0;
            throw e;
            }
          // The elapsed time passed on is measured after decoding, so it covers the decode alone.
          bDispatched = dispatchInternal(handler, msg, index, Platform.getCurrentTime() - t0);
          if  (!bDispatched)
            {
            // A false return means this handler declined, so the next subscriber with the same id
            // is fetched by index.
            sub = subscribers.getSubscriber(m_msgID, index + 1);
            if  (sub != null)
              {
              // rewind the buffered copy so the next subscriber can decode it again
              ((ByteArrayInputStream)data).reset();
              }
            }
          }
        catch (Throwable e)
          {
          // Any Throwable from decoding or dispatching is logged, reported once through
          // handler.error with the subclass error code, and ends the dispatch.
          if (m_cmSession.m_log.isPrintable(60))
            m_cmSession.m_log.println(60, "Cannot dispatch event " + toStringType(m_type), e);
          // Failures inside handler.error are only logged, so they cannot escape dispatch or skip
          // closing the stream.
          try
            {
            handler.error(m_cmSession, getBadDecodeErrorCode(), m_msgID);
            }
          catch (Throwable e2)
            {
            if (m_cmSession.m_log.isPrintable(60))
              m_cmSession.m_log.println(60, "Cannot dispatch error", e2);
            }
          sub = null; // signal that this cannot be dispatched ever and give up
          }
        }

      // Reached with bDispatched still false when every subscriber declined or one failed.
      if  ((!bDispatched) && (m_cmSession.m_log.isPrintable(60)))
        {
        m_cmSession.m_log.println(60, 
                                  "Dropped unhandled message (" + m_msgID + ") during dispatch " + toStringType(m_type)); 
        }
      }
    catch (IOException e)
      {
      // An IOException raised outside the per-subscriber try drops the message with a log entry.
      if (m_cmSession.m_log.isPrintable(60))
        m_cmSession.m_log.println(60, 
                                  "Dropped unhandled message (" + m_msgID + ") during dispatch " + toStringType(m_type) + " due to", e); 
      }
    finally
      {
      close();
      }
    }
  
  /**
   * Closes the owned stream; a close failure is logged, not thrown.
   */
  private void close()
    {
    if  (!m_bClosed)
      {
      m_bClosed = true;
      try
        {
        m_data.close();
        }
      catch (IOException e)
        {
        if (m_cmSession.m_log.isPrintable(60))
          m_cmSession.m_log.println(60, "Cannot completely resources for message input stream", e);
        }
      }
    }

  
  //==============================================================================
  protected abstract boolean dispatchInternal(CMMessageHandler handler, Message msg, int retryCount, long decodeMS);

  /**
   * Error code that dispatch passes to handler.error, together with the message id, when decoding
   * or dispatchInternal throws.
   */
  protected abstract int getBadDecodeErrorCode();

  //==============================================================================
  @Override
  public CMSession getOwnerCMSession()
    {
    return m_cmSession;
    }


  //==============================================================================
  final String getLog(String title, Message msg, int retryCount, long decodeMS)
    {
    // For example, retryCount 2 (the third subscriber) adds " (retry #2)" after the title;
    // retryCount 0 adds nothing, and the message class name and decode time follow.
    StringBuffer out = new StringBuffer(title);
    if  (retryCount  > 0)
      {
      out.append(" (retry #");
      out.append(retryCount);
      out.append(')');
      }
    out.append(": ");
    out.append(Platform.getClass(msg).getName());
    out.append(" (decoded in: " + Platform.toString(decodeMS) + " ms)");
    return out.toString();
    }


  } // CMSessionDispatchableEvent
