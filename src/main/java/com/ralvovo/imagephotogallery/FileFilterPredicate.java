/*
 * Implements a predicate over IOFileFilter values that passes a filter when it accepts the
 * captured path and attributes by returning FileVisitResult.CONTINUE. Both kinds run the same
 * test.
 */
package com.ralvovo.imagephotogallery;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;

public final class FileFilterPredicate implements Predicate {
   /**
    * Selects a branch in test; both branches compute the same result, so any value behaves alike.
    */
   public final int kind;
   public final Path file;
   public final BasicFileAttributes attributes;

   public FileFilterPredicate(Path file, BasicFileAttributes attributes, int kind) {
      this.kind = kind;
      this.file = file;
      this.attributes = attributes;
   }

   @Override
   public final boolean test(Object value) {
      int kind = this.kind;
      IOFileFilter filter = (IOFileFilter) value;
      boolean accepted;
      switch (kind) {
         case 0:
            // Any other result, such as SKIP_SUBTREE or TERMINATE, counts as rejection.
            accepted = filter.accept(this.file, this.attributes) == java.nio.file.FileVisitResult.CONTINUE;
            break;
         default:
            accepted = filter.accept(this.file, this.attributes) == java.nio.file.FileVisitResult.CONTINUE;
      }

      return accepted;
   }
}
