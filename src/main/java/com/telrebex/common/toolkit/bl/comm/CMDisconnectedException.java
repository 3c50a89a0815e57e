/*
 * Reports a lost connection with a type code from CMDisconnectedExceptionErrorCodes, folds that
 * code into the message and classes some types as fatal.
 */
package com.telrebex.common.toolkit.bl.comm;

import com.telrebex.common.toolkit.bl.StringTools;

public final class CMDisconnectedException extends CMException {
   private final int m_nType;

   public CMDisconnectedException(String strDescription) {
      this(CMDisconnectedExceptionErrorCodes.GENERIC, strDescription);
   }

   public CMDisconnectedException(int nType) {
      this(nType, null, null);
   }

   public CMDisconnectedException(int nType, String strDescription) {
      this(nType, strDescription, null);
   }

   public CMDisconnectedException(int nType, Throwable ex) {
      this(nType, null, ex);
   }

   /**
    * The message is "[ERR=n]" for non-GENERIC types, plus a space if more text follows, then the
    * description, else the cause's terse string, else nothing. REFUSED with description "x" gives
    * "[ERR=65639] x".
    */
   public CMDisconnectedException(int nType, String strDescription,
      Throwable ex) {
      super((nType != CMDisconnectedExceptionErrorCodes.GENERIC ? "[ERR=" + nType + "]" +
         (strDescription == null && ex == null ? "" : " ") : "") +
         (strDescription == null ? (ex != null ? StringTools.toStringTerse(ex)
            : "") : strDescription), ex);
      m_nType = nType;
   }

   public int getType() {
      return m_nType;
   }

   /**
    * Only these five types count as fatal; GENERIC and POTENTIAL_STALE_NETWORK do not.
    */
   public boolean isFatal() {
      return m_nType==CMDisconnectedExceptionErrorCodes.REFUSED ||
         m_nType==CMDisconnectedExceptionErrorCodes.NO_NETWORK ||
         m_nType==CMDisconnectedExceptionErrorCodes.BAD_VERSION ||
         m_nType==CMDisconnectedExceptionErrorCodes.NO_PERMISSION ||
         m_nType==CMDisconnectedExceptionErrorCodes.STALE_NETWORK;
   }
}
