/*
 * Compresses bytes written to it with a java.util.zip.Deflater and appends the output straight
 * into the tail segment of a BufferedSink's buffer. write hands the source one segment at a time
 * to the deflater and calls deflate to drain all output before consuming that segment. flush
 * drains in sync-flush mode and then flushes downstream. close finishes the stream, releases the
 * deflater and closes the downstream sink, rethrowing the first failure.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Timeout;

public final class DeflaterSink implements BufferSink {
   /**
    * Set once close has run, so a second close does nothing.
    */
   public boolean closed;
   public final BufferedSink bufferedSink;
   public final Deflater deflater;

   public DeflaterSink(BufferedSink bufferedSink, Deflater deflater) {
      super();
      this.bufferedSink = bufferedSink;
      this.deflater = deflater;
   }

   public final void deflate(boolean syncFlush) {
      try {
         BufferedSink sink = this.bufferedSink;
         Buffer buffer = sink.buffer;
         while (true) {
            // writableSegment(1) guarantees at least one free byte. With a segment capacity of
            // 8192 and limit 8000, the deflater may write 192 bytes.
            Segment segment = buffer.writableSegment$okio(1);
            Deflater deflater = this.deflater;
            byte[] data = segment.data;
            int deflated;
            try {
               if (syncFlush) {
                  int limit = segment.limit;
                  // Mode 2 is Deflater.SYNC_FLUSH, which forces out all pending output so
                  // everything written so far can be decompressed.
                  deflated = deflater.deflate(data, limit, 8192 - limit, 2);
               } else {
                  int limit = segment.limit;
                  deflated = deflater.deflate(data, limit, 8192 - limit);
               }
            } catch (NullPointerException e) {
               // A Deflater whose end() has run throws NullPointerException, so use after close
               // surfaces here as an IOException.
               throw new IOException("Deflater already closed", e);
            }

            // Output extends the segment and the buffer size. emitCompleteSegments then pushes
            // full segments downstream before the loop tries for more output.
            if (deflated > 0) {
               segment.limit += deflated;
               buffer.setSize$okio(buffer.size() + (long)deflated);
               sink.emitCompleteSegments();
               continue;
            }

            // Draining stops only when no bytes came out and the deflater wants input. A tail
            // segment that received nothing is unlinked and returned to the pool rather than left
            // empty in the buffer.
            if (deflater.needsInput()) {
               if (segment.pos == segment.limit) {
                  buffer.head = segment.pop();
                  SegmentPool.recycle(segment);
               }
               return;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows checked exceptions such as IOException without declaring them.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void close() {
      try {
         Deflater deflater = this.deflater;
         // All three steps run even if an earlier one fails. Only the first failure is kept and
         // thrown.
         if (!this.closed) {
            Throwable failure;
            try {
               // finish() followed by a draining deflate writes the remaining compressed data and
               // trailer before end() releases the deflater.
               deflater.finish();
               this.deflate(false);
               failure = null;
            } catch (Throwable e) {
               failure = e;
            }

            try {
               deflater.end();
            } catch (Throwable e) {
               if (failure == null) {
                  failure = e;
               }
            }

            try {
               this.bufferedSink.close();
            } catch (Throwable e) {
               if (failure == null) {
                  failure = e;
               }
            }

            // closed is set before any rethrow, so a close that failed is not attempted again.
            this.closed = true;
            if (failure != null) {
               throw failure;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void flush() {
      // Compressed data must reach the downstream buffer before that buffer is flushed.
      this.deflate(true);
      this.bufferedSink.flush();
   }

   @Override
   public final Timeout timeout() {
      return this.bufferedSink.sink.timeout();
   }

   @Override
   public final String toString() {
      return "DeflaterSink(" + this.bufferedSink + ')';
   }

   @Override
   public final void write(Buffer source, long byteCount) {
      // Throws if byteCount is negative or larger than the source holds.
      Bounds.checkOffsetAndCount(source.size(), 0L, byteCount);

      while (byteCount > 0L) {
         Segment head = source.head;
         // At most one segment is fed per pass. For example, 10000 bytes with an 8192-byte head
         // segment take two passes: 8192 bytes, then 1808.
         int toDeflate = (int)Math.min(byteCount, (long)(head.limit - head.pos));
         this.deflater.setInput(head.data, head.pos, toDeflate);
         // deflate returns only once the deflater needs input, so all toDeflate bytes are taken
         // before the segment is advanced or recycled.
         this.deflate(false);
         long size = source.size();
         long consumed = (long)toDeflate;
         source.setSize$okio(size - consumed);
         head.pos += toDeflate;
         int pos = head.pos;
         int limit = head.limit;
         if (pos == limit) {
            source.head = head.pop();
            SegmentPool.recycle(head);
         }

         byteCount -= consumed;
      }

      // Drops the deflater's reference to the last segment's array, which may already be back in
      // the pool.
      this.deflater.setInput(new byte[0], 0, 0);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
