/*
 * A list iterator that walks either a slice of an array or one repeated element, chosen by mode.
 * The base class holds the cursor index and size that hasNext and hasPrevious check before each
 * move.
 */
package com.ralvovo.imagephotogallery;

import java.util.NoSuchElementException;

public final class ArrayOrSingleIterator extends ListIteratorBase {
   // 0 iterates over an array, any other value repeats a single element
   public final int mode;
   public final Object source;

   public ArrayOrSingleIterator(Object[] array, int index, int size) {
      super(index, size);
      this.mode = 0;
      this.source = array;
   }

   /**
    * Single-element form: size is fixed at 1 and the element itself is stored as the source.
    */
   public ArrayOrSingleIterator(Object element, int index) {
      super(index, 1);
      this.mode = 1;
      this.source = element;
   }

   @Override
   public final Object next() {
      switch (this.mode) {
      case 0: {
         if (!this.hasNext()) {
            throw new NoSuchElementException();
         }
         // Post-increment reads the slot at the old cursor, so next with cursor 2 returns array[2]
         // and leaves the cursor at 3.
         int current = this.index++;
         return ((Object[])this.source)[current];
      }
      default:
         if (!this.hasNext()) {
            throw new NoSuchElementException();
         }
         // The cursor still moves so the base class's bounds checks see the element as consumed.
         this.index++;
         return this.source;
      }
   }

   @Override
   public final Object previous() {
      switch (this.mode) {
      case 0: {
         if (!this.hasPrevious()) {
            throw new NoSuchElementException();
         }
         // Pre-decrement mirrors next: from cursor 3, previous moves to 2 and returns array[2],
         // the element next just gave.
         int current = --this.index;
         return ((Object[])this.source)[current];
      }
      default:
         if (!this.hasPrevious()) {
            throw new NoSuchElementException();
         }
         this.index--;
         return this.source;
      }
   }
}
