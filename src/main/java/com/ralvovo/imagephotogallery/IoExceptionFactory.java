/*
 * Maps an index and an IOException to the exception to report. In mode 0 the cause is wrapped in
 * an IOIndexedException carrying the index; in any other mode the cause is returned unchanged.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.util.function.BiFunction;

import org.apache.commons.io.IOIndexedException;
import org.apache.commons.io.function.IOStream;

public final class IoExceptionFactory implements BiFunction {
   public final int $defaultMarkMode;

   public IoExceptionFactory(int mode) {
      this.$defaultMarkMode = mode;
   }

   @Override
   public final Object apply(Object index, Object cause) {
      // The casts throw ClassCastException unless given an Integer index and an IOException cause.
      switch (this.$defaultMarkMode) {
         case 0:
            return new IOIndexedException((Integer)index, (IOException)cause);
         default:
            return (IOException)cause;
      }
   }
}
