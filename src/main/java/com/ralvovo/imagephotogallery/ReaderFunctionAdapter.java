/*
 * Adapts an UncheckedBufferedReader to Commons IO functional interfaces. The one-argument apply
 * uses kind to choose between reading into a char array, reading into a CharBuffer, and skipping.
 * The three-argument apply reads into part of an array. get, getAsBoolean and getAsInt ignore kind
 * and map to readLine, ready and a single-character read.
 */
package com.ralvovo.imagephotogallery;

import java.nio.CharBuffer;

import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOIntSupplier;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.UncheckedBufferedReader;

public final class ReaderFunctionAdapter implements IOFunction, IOSupplier, IOIntSupplier, IOBooleanSupplier {
   public final int kind;
   public final UncheckedBufferedReader reader;

   @Override
   public Object apply(Object input) {
      // Kind 0 expects a char[], kind 2 a CharBuffer, and any other kind, including 1, a Long to
      // skip; input of the wrong type fails with ClassCastException.
      int kind = this.kind;
      long count;
      UncheckedBufferedReader source;
      switch (kind) {
         case 0:
            source = this.reader;
            char[] chars = (char[]) input;
            // Returns the count of characters read, boxed, or -1 at end of stream.
            return source.read(chars);
         case 2:
            source = this.reader;
            CharBuffer buffer = (CharBuffer) input;
            return source.read(buffer);
         default:
            source = this.reader;
            // Unboxing a null input throws NullPointerException.
            count = (Long) input;
            return source.skip(count);
      }
   }

   // The three-argument read; IOTriFunction is not implemented, its andThen clashes with IOFunction's.
   public Object apply(Object first, Object second, Object third) {
      UncheckedBufferedReader source = this.reader;
      char[] chars = (char[]) first;
      int offset = (Integer) second;
      int length = (Integer) third;
      // Reads up to length characters into chars starting at offset; null Integer arguments fail
      // when unboxed.
      return source.read(chars, offset, length);
   }

   @Override
   public Object get() {
      // Returns null at end of stream.
      return this.reader.readLine();
   }

   @Override
   public boolean getAsBoolean() {
      return this.reader.ready();
   }

   @Override
   public int getAsInt() {
      // Returns the next character as an int, or -1 at end of stream.
      return this.reader.read();
   }

   public ReaderFunctionAdapter(UncheckedBufferedReader reader, int kind) {
      this.kind = kind;
      this.reader = reader;
   }
}
