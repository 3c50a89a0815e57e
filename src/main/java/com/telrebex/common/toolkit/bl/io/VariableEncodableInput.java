package com.telrebex.common.toolkit.bl.io;

public final class VariableEncodableInput extends FixedEncodableInput
{
   /**
    * When true, shorts use the superclass's fixed-width encoding instead of the variable one, and
    * the writer must use the same setting.
    */
   private final boolean m_bEmulateShortBug ;
   public VariableEncodableInput (boolean bEmulateShortBug) { super () ; m_bEmulateShortBug = bEmulateShortBug ; }
   public VariableEncodableInput (boolean bEmulateShortBug, InputStream underlying) { super (underlying) ; m_bEmulateShortBug = bEmulateShortBug ; }

   // constraint: not public
   private VariableEncodableInput (int iViewLength, VariableEncodableInput in) throws IOException
   {
      super (iViewLength, in) ;
      // A view decodes shorts the same way as the stream it was cut from.
      m_bEmulateShortBug = in.m_bEmulateShortBug ;
   }

   /* views *****************************************************************/

   public final ViewInputStream skipGetView (int iViewLength) throws IOException
   {
      return new VariableEncodableInput (iViewLength, this) ;
   }

   /* short *****************************************************************/

   public final short decodeShort () throws IOException
   {
      return m_bEmulateShortBug ? super.decodeShort () : (short) decodeLong () ;
   }

   /* ints ******************************************************************/

   public final int decodeInt () throws IOException
   {
      // Truncates to the low 32 bits, undoing the unsigned widening done by encodeInt, so a
      // negative int comes back intact.
      return (int) decodeLong () ;
   }

   /* longs *****************************************************************/

   public final long decodeLong () throws IOException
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

      // set c to count of big endian bytes then less 1 for the leader byte
      byte b = (byte) readWithEOFException () ;
      int c = 0 ;
      // Each leading 1 bit adds one trailing byte. An all-ones leader shifts to zero after eight
      // passes, giving c = 8 and a value built only from the trailing bytes.
      while ((b & 0x80) != 0)
      {
         b = (byte) (b << 1) ;
         ++ c ;
      }

      // ((long) b >>> c) converts masked byte to unsigned number
      long lVal = ((long) b >>> c) & 0xFFL ;

      // skim the remaining bytes (most significant first)
      ensureTempBuffer () ;
      readFullyWithEOFException (m_tmp, 0, c) ;
      for (int ii = 0 ; ii < c ; ++ ii)
         lVal = ((lVal << 8) | ((long) m_tmp [ii] & 0xFFL)) ;

      // Example: bytes 0x81 0x2C give c = 1, leader value 1 and result 0x12C = 300.
      return lVal ;
   }

   /* blob length ***********************************************************/

   protected int decodeLength () throws IOException
   {
      // lengths are stored offset by one
      return decodeInt () - 1 ;
   }
}
