package com.ralvovo.imagephotogallery;

public final class NullSink implements BufferSink {
   @Override
   public final void close() {
   }

   @Override
   public final void flush() {
   }

   @Override
   public final okio.Timeout timeout() {
      return okio.Timeout.NONE;
   }

   @Override
   public final void write(okio.Buffer source, long byteCount) {
      // Discards bytes by skipping them, so the source is still consumed.
      try {
         source.skip(byteCount);
      } catch (java.io.EOFException e) {
         // BufferSink.write declares no IOException; the failure goes on unchecked.
         throw new java.io.UncheckedIOException(e);
      }
   }
}
