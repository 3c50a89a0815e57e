/*
 * Decodes big-endian primitives, booleans, variable-length chars and length-prefixed strings.
 * Static helpers read directly from a byte array, while instance methods read from a source
 * subclasses supply through read and readFully. The fixed-width instance reads fill a private
 * 8-byte scratch buffer with readFully and then reuse the static array decoders, so both paths
 * decode the same way. Those reads are synchronized because they share that buffer. close only
 * sets a volatile flag that isClosed reports.
 */
package com.telrebex.common.toolkit.bl.io;

import com.telrebex.common.toolkit.platform.Platform;

public abstract class DataReader {

   private static final byte FALSE = 0;

   private byte[] m_dataBytes;

   protected volatile boolean m_isClosed;

   public static boolean readBoolean(byte[] bytes, int nOffset) {
      // Any nonzero byte counts as true.
      return bytes[nOffset] != FALSE;
   }

   public static int readUnsignedShort(byte[] bytes, int nOffset) {
      int b0 = bytes[nOffset] & 0xFF;
      int b1 = bytes[nOffset + 1] & 0xFF;

      // Bytes 0x01, 0x02 give 258; masking keeps the result between 0 and 65535.
      return (b0 << 8) + (b1);
   }

   public static int readInt(byte[] bytes, int nOffset) {
      int b0 = bytes[nOffset++] & 0xFF;
      int b1 = bytes[nOffset++] & 0xFF;
      int b2 = bytes[nOffset++] & 0xFF;
      int b3 = bytes[nOffset++] & 0xFF;

      return (b0 << 24) + (b1 << 16) + (b2 << 8) + b3;
   }

   public static long readLong(byte[] bytes, int nOffset) {
      long b0 = bytes[nOffset++] & 255;
      long b1 = bytes[nOffset++] & 255;
      long b2 = bytes[nOffset++] & 255;
      long b3 = bytes[nOffset++] & 255;
      long b4 = bytes[nOffset++] & 255;
      long b5 = bytes[nOffset++] & 255;
      long b6 = bytes[nOffset++] & 255;
      long b7 = bytes[nOffset] & 255;

      // Each byte is widened to long before shifting, so the shift by 56 keeps all 64 bits.
      return (b0 << 56) |
             (b1 << 48) |
             (b2 << 40) |
             (b3 << 32) |
             (b4 << 24) |
             (b5 << 16) |
             (b6 << 8)  |
             (b7);
   }

   public static float readFloat(byte[] bytes, int nOffset) {
      return Platform.intBitsToFloat(readInt(bytes, nOffset));
   }

   public static double readDouble(byte[] bytes, int nOffset) {
      return Platform.longBitsToDouble(readLong(bytes, nOffset));
   }

   public abstract int read() throws IOException;

   public abstract void readFully(byte[] b, int off, int len) throws IOException;

   public final boolean readBoolean() throws IOException {
      int b = read();
      if (b < 0) {
         // A negative read means end of input and is reported as EOFException rather than returned
         // as a value.
         throw new EOFException();
      }
      return (b != FALSE);
   }

   public synchronized int readUnsignedShort() throws IOException {
      ensureBuffer();
      readFully(m_dataBytes, 0, 2);
      return readUnsignedShort(m_dataBytes, 0);
   }

   public synchronized int readInt() throws IOException {
      ensureBuffer();
      readFully(m_dataBytes, 0, 4);
      return readInt(m_dataBytes, 0);
   }

   public synchronized long readLong() throws IOException {
      ensureBuffer();
      readFully(m_dataBytes, 0, 8);
      return readLong(m_dataBytes, 0);
   }

   /**
    * Allocated on first use at 8 bytes, the widest fixed read (a long).
    */
   private void ensureBuffer() {
      if (m_dataBytes == null) {
         m_dataBytes = new byte[8];
      }
   }

   // Each byte above 127 carries 7 high bits and is followed by another byte
   public final synchronized char readChar() throws IOException {
      int nHigh = 0;
      int nBits;
      int b = read();

      if (b < 0) {
         throw new EOFException();
      }
      if (b > 127) {    // Is 2 byte
         nBits = b & 0x7F;
         b = read();
         if (b < 0) {
            throw new EOFException();
         }
         nHigh = nBits << 7;
         if (b > 127) { // Is 3 byte
            nBits = nHigh + (b & 0x7F);
            b = read();
            if (b < 0) {
               throw new EOFException();
            }
            nHigh = nBits << 7;
            if (b > 127) { // Is 4 byte
               nBits = nHigh + (b & 0x7F);
               b = read();
               if (b < 0) {
                  throw new EOFException();
               }
               nHigh = nBits << 7;
               if (b > 127) { // Is too many bytes
                  throw new IOException("Invalid Char");
               }
            }
         }
      }
      // Bytes 0x81, 0x05 give nHigh = 1 << 7 = 128, plus 5, so char 133; a single byte below 128
      // is returned as is.
      return (char) (b + nHigh);
   }

   public final float readFloat() throws IOException {
      return Platform.intBitsToFloat(readInt());
   }

   public final double readDouble() throws IOException {
      return Platform.longBitsToDouble(readLong());
   }

   public final String readString() throws IOException {
      // The length counts chars, each decoded by readChar, not bytes; a length above 32767 yields
      // a null string.
      int nLen = readUnsignedShort();

      if (nLen > 32767) {
         return null;
      } else {
         StringBuffer strBuf = new StringBuffer(nLen);

         for (int i = 0; i < nLen; i++) {
            strBuf.append(readChar());
         }
         return strBuf.toString();
      }
   }

   public void close() throws IOException {
      m_isClosed = true;
   }

   public final boolean isClosed() {
      return m_isClosed;
   }
}
