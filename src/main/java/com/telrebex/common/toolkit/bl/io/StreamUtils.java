/*
 * Stream helpers for copying and skipping. Copies run until end of input or until a byte limit is
 * reached. skip discards data by reading it into one shared scratch buffer.
 */
package com.telrebex.common.toolkit.bl.io;

public class StreamUtils {

   private static final int SKIP_BUFFER_SIZE = 2048;

   private static byte[] skipBuffer;

   public static void copy(
      InputStream  in,
      OutputStream out,
      byte[]       buf) throws IOException {
      // A count of -1 means copy until end of input.
      copy(in, out, -1, buf);
   }

    public static void copy(InputStream in,
      OutputStream out) throws IOException {
      // Byte array inputs are written out in one call and then skipped to the end, leaving the
      // input consumed just as the byte loop does.
      if (in instanceof ByteArrayInputStream) {
         final ByteArrayInputStream byteIn = (ByteArrayInputStream)in;

         byteIn.writeTo(out);
         byteIn.skip(byteIn.available());
      } else {
         int nRead = in.read();

         while (nRead >= 0) {
            out.write(nRead);

            nRead = in.read();
         }
      }
   }

   public static long skip(final InputStream in, long n) throws IOException {
      // The scratch buffer is created on first use and shared by all callers. Its contents are
      // discarded, so overlapping use only overwrites data that is thrown away.
      if (skipBuffer==null) {
         skipBuffer = new byte[SKIP_BUFFER_SIZE];
      }
      final byte[] buffer = skipBuffer;
      long remaining = n;
      if (n > 0) {
         while (remaining > 0L) {
            final int len = (int)Math.min(SKIP_BUFFER_SIZE, remaining);
            final int got = in.read(buffer, 0, len);
            if (got < 0)
               break;
            remaining -= got;
         }
         // Returns the bytes actually skipped, fewer than n if input ended; an n of zero or less
         // skips nothing.
         return n - remaining;
      }
      return 0;
   }

   public static void copy(
      InputStream  in,
      OutputStream out,
      long         cnt,
      byte[]       buf) throws IOException {
      int count = buf.length;
      int got;

      // A non-negative cnt copies at most that many bytes and leaves the labelled block at end of
      // input; a negative cnt copies to the end. With cnt 5000 and a 2048-byte buffer, the reads
      // ask for 2048, 2048, then 904.
      m: {
         if (cnt >=0)
         {
            while (cnt > 0) {
               if (cnt < count) {
                  got = ( in.read( buf, 0, (int)cnt ) );
               }  else {
                  got = ( in.read( buf, 0, count ) );
               }
               if (got == -1) break m;
               cnt -= got;
               out.write( buf, 0, got );
            }
         }
         else
         {
            while ( ( got = in.read( buf, 0, count ) )  >= 0 ) {
               out.write( buf, 0, got );
            }
         }
      }
   }
}
