/*
 * Buffers bytes in write mode, then after flip serves the same buffer as an input stream. A single
 * flag tracks the mode. The write, size and toByteArray calls here require write mode, while read,
 * readFully, available and skip require read mode; a call in the wrong mode throws
 * RuntimeException. flip toggles the mode and rewinds the read position to zero.
 */
package com.telrebex.common.toolkit.bl.io;

import com.telrebex.common.toolkit.bl.StringTools;
import com.telrebex.common.toolkit.bl.WrappedRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

public class ByteArrayIOStream extends ByteArrayOutputStream implements InputStream {

   private static final boolean READ = true;
   private static final boolean WRITE = false;

   /**
    * Starts in write mode, so a flip is needed before the first read.
    */
   private boolean m_bIsRead = WRITE;

   public ByteArrayIOStream() {
   }

   public ByteArrayIOStream(int initialSize) {
      super(initialSize);
   }

   public ByteArrayIOStream flip() {
      m_bIsRead = !m_bIsRead;
      m_next = 0;

      return this;
   }

   public String toString() {
      return (m_bIsRead == READ) ? "(read) [" + StringTools.toStringMarked(m_buffer, 0, m_nSize, m_next) + "]" : "(write) " + super.toString();
   }

   public int available() {
      assertReadMode(READ);

      return m_nSize - m_next;
   }

   private void assertReadMode(boolean assertReadMode) {
      if (m_bIsRead != assertReadMode) {
         throw new RuntimeException("flip() required before " + (assertReadMode == READ ? "reading" : "writing"));
      }
   }

   /**
    * In read mode this only rewinds to the start and keeps the data; in write mode it defers to
    * the superclass reset.
    */
   public void reset() {
      if (m_bIsRead == READ) {
         m_next = 0;
      } else {
         super.reset();
      }
   }

   public int read() {
      assertReadMode(READ);

      // Returns -1 once the position reaches the written size, and masks the byte so values come
      // back as 0 to 255.
      return (m_next == m_nSize) ? -1 : (m_buffer[m_next++] & 0xFF);
   }

   public int read(byte[] bytes) {
      return read(bytes, 0, bytes.length);
   }

   /**
    * Returns -1 when nothing is left and 0 for a zero length. Otherwise it copies at most the
    * remaining bytes: with 5 left, asking for 10 copies 5 and returns 5.
    */
   public int read(byte[] bytes, int nOffset, int nLength) {
      int nAvailable = available();

      if (nAvailable == 0) {
         nLength = -1;
      } else if (nLength == 0) {
         nLength = 0;
      } else {
         if (nLength > nAvailable) {
            nLength = nAvailable;
         }

         Platform.arraycopy(m_buffer, m_next, bytes, nOffset, nLength);

         m_next += nLength;
      }

      return nLength;
   }

   public void readFully(byte[] bytes) {
      readFully(bytes, 0, bytes.length);
   }

   public void readFully(byte[] bytes, int nOffset, int nLength) {
      assertReadMode(READ);

      try {
         // A checked IOException from the helper is rethrown as WrappedRuntimeException, since
         // this method declares none.
         DataInputStream.readFully(this, bytes, nOffset, nLength);
      }
      catch (IOException e) {
         throw new WrappedRuntimeException(e);
      }
   }

   /**
    * Clamps to the bytes left, so skipping past the end stops at the written size.
    */
   public long skip(long n) {
      long lAvailable = available();
      if (n > lAvailable) {
         n = lAvailable;
      }

      m_next += n;
      return n;
   }

   public int size() {
      assertReadMode(WRITE);

      return super.size();
   }

   public byte[] toByteArray() {
      assertReadMode(WRITE);

      return super.toByteArray();
   }

   public void write(byte[] bytes, int nOffset, int nLength) {
      assertReadMode(WRITE);

      super.write(bytes, nOffset, nLength);
   }

   public void write(int oneByte) {
      assertReadMode(WRITE);

      super.write(oneByte);
   }
}
