/*
 * Retires sent messages from the session's unacknowledged sequence number up to, but not
 * including, a target number. For each number it removes the pending send info from the session's
 * m_mapToRetire and passes it to the subclass's process. Subclasses supply the action name and
 * glyph used in log lines; the constants give names and glyphs for bounce and confirm. A failure
 * on one number is logged and the loop moves on. The session's unacked number is written back in a
 * finally block, so the next call resumes where this one stopped.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMException;

//**********************************************************************************************
/**
 * CMSessionRetirer
 *
 * Retires the sent messages of a session up to a given sequence number.
 *
 */
//**********************************************************************************************
abstract class CMSessionRetirer
  {
  static final String RETIRE_BOUNCE_STR   = "bounce";
  static final String RETIRE_BOUNCE_GLYPH = "-x";
  static final String RETIRE_CONFIRM_STR   = "confirm";
  static final String RETIRE_CONFIRM_GLYPH = "-+";
  
  private final CMSessionImpl m_cmSession;
  
  //==============================================================================
  protected CMSessionRetirer(CMSessionImpl cmSession)
    {
    m_cmSession = cmSession;
    }

  
  //------------------------------------------------------------------------------
  public int retireSentNoException(short seqNoRetire)
    {
    // Example: unacked 5 and target 8 process numbers 5, 6 and 7, then set unacked to 8 and return
    // how many of them had pending entries.
    String strType = getActionString();
    String typeGlyph = getGlyph();
    int cRetire = 0;
    //
    short seqNoUnacked = m_cmSession.m_rci.getSeqNoUnacked();
    if (m_cmSession.m_log.isPrintable(20))
      {
      // The range is logged only when it is non-empty under cmpSeqNo ordering.
      if(CMSessionImpl.cmpSeqNo(seqNoUnacked, seqNoRetire) < 0)
        {
        m_cmSession.m_log.println(20, 
                                  "*" + typeGlyph + " " + strType + " SN=" + CMSessionImpl.toStringSeqNoRange(seqNoUnacked, seqNoRetire));
        }
      }
    //
    short i = 0;
    try
      {
      // retire every unacked sequence number below seqNoRetire
      while(CMSessionImpl.cmpSeqNo(seqNoUnacked, seqNoRetire) < 0)
        {
        try
          {
          // Removing the entry means each send info is processed at most once; a missing entry is
          // not counted and is logged with its offset i from the starting number.
          CMSessionSendInfo sendinfo = (CMSessionSendInfo)m_cmSession.m_mapToRetire.remove(seqNoUnacked);
          if(sendinfo != null)
            {
            cRetire++;
            process(sendinfo);
            }
          else
            {
            if  (m_cmSession.m_log.isPrintable(70))
              {
              m_cmSession.m_log.println(70, 
                                        "!" + typeGlyph + " Lost missing " + strType + " SN=" + CMFormat.toStringSeqNo(seqNoUnacked) + " (+" + i + ")"); 
              }
            }
          }
        catch (Throwable e)
          {
          // Any Throwable from removal or processing is logged, and the loop continues with the
          // next number rather than stalling the retirement.
          if (m_cmSession.m_log.isPrintable(60))
            {
            m_cmSession.m_log.println(60, 
                                      "Lost " + strType + "! " + CMFormat.toStringTerse(e));
            }
          if  (m_cmSession.m_log.isPrintable(30))
            {
            m_cmSession.m_log.println(30, 
                                      "!" + typeGlyph + " Lost " + strType  + " SN=" + CMFormat.toStringSeqNo(seqNoUnacked) + " (+" + i + ")", e); 
            }
          }
        // The short wraps from Short.MAX_VALUE to Short.MIN_VALUE, and the loop condition compares
        // through cmpSeqNo rather than with plain less-than.
        seqNoUnacked++;
        i++;
        }
      }
    finally
      {
      // Records the number reached so that retired numbers are not retried and the next call
      // starts from here.
      m_cmSession.m_rci.setSeqNoUnacked(seqNoUnacked);
      }
    // Counts only the numbers that had a pending send info, not the size of the range.
    return cRetire;
    }


  //==============================================================================
  abstract String getActionString();
  abstract String getGlyph();
  /**
   * A CMException from process is caught for that number in retireSentNoException and does not
   * stop the remaining numbers.
   */
  abstract void process(CMSessionSendInfo sendinfo) throws CMException;


  } // CMSessionRetirer
