package com.telrebex.clientvdsc.application.vdsc;

import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.services.ServiceListener;

/**
 * One event of a VDSC project, told to its VDSC project listeners. Codes: 0 no data, 1 data,
 * 2 lease about to expire, 3 lease expired, 4 lease renewed, 5 row changed, 6 row set changed,
 * 7 object changed, 8 sync event, 9 and 10 sync push notices.
 */
public class VDSCProjectEvent implements IRunnable
{
   private final VDSCProject m_project;
   private final int m_code;
   private final String m_type;
   private final Object m_event;

   public VDSCProjectEvent( VDSCProject p_project, int p_code, String p_type, Object p_event )
   {
      m_project = p_project;
      m_code = p_code;
      m_type = p_type;
      m_event = p_event;
   }

   public final VDSCProject getProject()
   {
      return m_project;
   }

   public final int getCode()
   {
      return m_code;
   }

   /** The sync event's type, for code 8. */
   public final String getType()
   {
      return m_type;
   }

   /** The original event, or null. */
   public final Object getEvent()
   {
      return m_event;
   }

   public void run()
   {
      final ServiceListener[] listeners = m_project.getListeners();
      for ( int i = 0; i < listeners.length; i++ )
      {
         if ( listeners[i] instanceof VDSCProjectListener )
         {
            ( (VDSCProjectListener) listeners[i] ).onProjectEvent( this );
         }
      }
   }
}
