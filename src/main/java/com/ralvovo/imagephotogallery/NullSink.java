package com.ralvovo.imagephotogallery;

public final class NullSink implements BufferSink {
   @Override
   public final void close() {
   }

   @Override
   public final void flush() {
   }

   @Override
   public final Deadline timeout() {
      return Deadline.NONE;
   }

   @Override
   public final void write(Buffer2 source, long byteCount) {
      // Discards bytes by skipping them, so the source is still consumed.
      source.skip(byteCount);
   }
}
