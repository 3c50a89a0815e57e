/*
 * Decodes little-endian primitives and length-prefixed values from a stream view. Strings, byte
 * arrays and segments share one length prefix read by decodeLength. A length of -1 marks null, and
 * anything lower is rejected. Segments come back as views over the next bytes, obtained through
 * skipGetView. createSubview makes those views instances of this class, so they decode the same
 * way.
 */
package com.telrebex.common.toolkit.bl.io;

import com.telrebex.common.core.bl.io.DeferredInputView;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.StringTools;
import com.telrebex.common.toolkit.platform.Platform;

public class FixedEncodableInput extends DeferredInputView implements EncodableInput {

   private static final int BYTE_ARRAY_CHUNK_SIZE = 8192;

   public FixedEncodableInput() {
   }

   public FixedEncodableInput(InputStream rawInputStream) {
      super(rawInputStream);
   }

   protected FixedEncodableInput(int nMaxSegmentSize, FixedEncodableInput parent) throws IOException {
      super(nMaxSegmentSize, parent);
   }

   protected ViewInputStream createSubview(int nMaxSegmentSize) throws IOException {
      return new FixedEncodableInput(nMaxSegmentSize, this);
   }

   public final boolean decodeBoolean() throws IOException {
      // Any nonzero byte reads as true; end of input raises EOFException.
      return (readWithEOFException() != 0);
   }

   public final int decodeByte() throws IOException {
      return readWithEOFException();
   }

   public short decodeShort() throws IOException {
      ensureTempBuffer();
      readFullyWithEOFException(m_tmp, 0, 2);

      int nResult = 0;

      for (int i = 0; i < 2; i++) {
         // Byte i is shifted by i * 8 bits, so the first byte is the least significant: 0x02, 0x01
         // give 258.
         nResult |= (m_tmp[i] & 0xFF) << (i << 3);
      }

      return (short) nResult;
   }

   public int decodeInt() throws IOException {
      ensureTempBuffer();
      readFullyWithEOFException(m_tmp, 0, 4);

      int nResult = 0;

      for (int i = 0; i < 4; i++) {
         nResult |= (m_tmp[i] & 0xFF) << (i << 3);
      }

      return nResult;
   }

   public static int decodeInt(byte[] bytes, int offset) {
      return (bytes[offset] & 0xFF) | (bytes[offset + 1] & 0xFF) << 8 | (bytes[offset + 2] & 0xFF) << 16 | (bytes[offset + 3] & 0xFF) << 24;
   }

   public long decodeLong() throws IOException {
      ensureTempBuffer();
      readFullyWithEOFException(m_tmp, 0, 8);

      long nResult = 0;

      for (int i = 0; i < 8; i++) {
         // Masking with a long constant widens each byte before the shift, so shifts up to 56 bits
         // keep their bytes.
         nResult |= ((m_tmp[i] & 0xFFL) << (i << 3));
      }

      return nResult;
   }

   public final String decodeString() throws IOException {
      int nLen = decodeCheckedLength();

      return (nLen == -1) ? null : StringTools
         .decodeUTF8String(this, nLen);
   }

   public final IDate decodeDate() throws IOException {
      // Reads the DST flag first and then the 8-byte value, so a writer must produce them in that
      // order.
      boolean isDST = decodeBoolean();
      long dateValue = decodeLong();

      return Platform.createDate(dateValue, isDST);
   }

   public byte[] decodeByteArray() throws IOException {
      int nLen = decodeCheckedLength();

      if (nLen == -1) {
         return null;
      } else {
         // Starts at no more than 8192 bytes and doubles up to the declared length, so memory
         // grows with the bytes actually read. A length of 20000 grows through 8192, 16384, then
         // 20000.
         byte[] bytes = new byte[Math.min(nLen, BYTE_ARRAY_CHUNK_SIZE)];
         int nRead = 0;

         while (nRead < nLen) {
            if (nRead == bytes.length) {
               // The long arithmetic keeps the doubling from overflowing int before it is capped
               // at nLen.
               byte[] grown = new byte[(int) Math.min((long) nLen, (long) bytes.length * 2)];
               Platform.arraycopy(bytes, 0, grown, 0, nRead);
               bytes = grown;
            }
            int nChunk = bytes.length - nRead;
            readFully(bytes, nRead, nChunk);
            nRead += nChunk;
         }

         return bytes;
      }
   }

   public final EncodableInput decodeSegment() throws IOException {
      int nLen = decodeCheckedLength();

      return (nLen == -1) ? null :
                            (EncodableInput) skipGetView(nLen);
   }

   public InputStream decodeDetachedSegment() throws IOException {
      int nLen = decodeCheckedLength();

      return (nLen == -1) ? null :
         ((FixedEncodableInput)skipGetView(nLen)).closeAndGetDetached();
   }

   /**
    * Reads a four-byte int here; a subclass can override this to change the length format for
    * every prefixed value.
    */
   protected int decodeLength() throws IOException {
      return decodeInt();
   }

   private int decodeCheckedLength() throws IOException {
      int nLen = decodeLength();
      if (nLen < -1) {
         throw new IOException("Invalid length: " + nLen);
      }
      return nLen;
   }


   protected final int readWithEOFException() throws IOException {
      int b = read();
      if (b < 0) {
         throw new EOFException();
      }
      return b;
   }

   /**
    * Only forwards to readFully, so end-of-input handling is whatever readFully does.
    */
   protected final void readFullyWithEOFException(byte[] buffer, int offset, int length) throws IOException {
      readFully(buffer, offset, length);
   }
}
