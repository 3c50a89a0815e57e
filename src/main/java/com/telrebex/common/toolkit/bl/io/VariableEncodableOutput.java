/*
 * Writes shorts, ints and longs in a variable-length big-endian form whose leader byte marks how
 * many bytes follow, and writes blob lengths offset by one. encodeShort and encodeInt widen their
 * value to an unsigned long and pass it to encodeLong, which builds the bytes in the inherited
 * scratch buffer. Subviews copy the short-handling flag from the stream that creates them.
 */
package com.telrebex.common.toolkit.bl.io;

import com.telrebex.common.core.bl.VariableEncoder;

public class VariableEncodableOutput extends FixedEncodableOutput
{
   private final boolean m_bEmulateShortBug ;
   public VariableEncodableOutput (boolean bEmulateShortBug) { super () ; m_bEmulateShortBug = bEmulateShortBug ; }
   public VariableEncodableOutput (boolean bEmulateShortBug, OutputStream underlying) { super (underlying) ; m_bEmulateShortBug = bEmulateShortBug ; }

   // constraint: not public
   private VariableEncodableOutput (int iViewLength, VariableEncodableOutput out) throws IOException
   {
      super (iViewLength, out) ;
      m_bEmulateShortBug = out.m_bEmulateShortBug ;
   }

   /* views *****************************************************************/

   public ViewOutputStream createSubview (int iViewLength) throws IOException
   {
      return new VariableEncodableOutput (iViewLength, this) ;
   }

   /* short *****************************************************************/

   public final void encodeShort (short sVal)
   {
      // With the flag set, shorts use the parent's fixed encoding, so the reader must be built
      // with the same flag.
      if (m_bEmulateShortBug)
         super.encodeShort (sVal) ;
      else
         encodeLong (sVal & 0xFFFFL) ;
   }

   /* ints ******************************************************************/

   public final void encodeInt (int iVal)
   {
      // The mask makes a negative int encode as unsigned, so -1 is written as 0xFFFFFFFF; the
      // reader's cast back to int restores -1.
      encodeLong (iVal & 0xFFFFFFFFL) ;
   }

   /* longs *****************************************************************/

   public final void encodeLong (long lVal)
   {
      // 0....... = 7-bit
      // 10...... = 14-bit
      // 110..... = 21-bit
      // 1110.... = 28-bit
      // 11110... = 35-bit
      // 111110.. = 42-bit
      // 1111110. = 49-bit
      // 11111110 = 56-bit
      // 11111111 = 64-bit
      // emit big endian bytes
      int nSize = VariableEncoder.getEncodedSizeLong (lVal) ;
      int nShift = (nSize - 1) ;
      ensureTempBuffer () ;
      // If nSize is 2 for 300, nShift is 1, so this byte is LEADER_BYTE[1] ORed with 300>>>8 = 1.
      m_tmp [0] = (byte) (VariableEncoder.LEADER_BYTE [nShift] | (int) (lVal >>> (nShift << 3))) ;
      -- nShift ;
      // Remaining bytes go out most significant first, eight bits lower each pass; for 300 this
      // writes 44.
      for (int ii = 1 ; ii < nSize ; ++ ii, -- nShift)
         m_tmp [ii] = (byte) (lVal >>> (nShift << 3)) ;
      writeNoIOE (m_tmp, 0, nSize) ;
   }

   /* blob length ***********************************************************/

   protected void encodeLength (int iLength, boolean bAllowZero)
   {
      // lengths are stored offset by one
      encodeInt (checkValidLength (iLength, bAllowZero) + 1) ;
   }
}
