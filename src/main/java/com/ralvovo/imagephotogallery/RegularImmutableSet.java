/*
 * Immutable set that keeps its elements twice: once in an insertion-order array read through its
 * first size entries, and once in an open-addressing hash table used only by contains. The hash
 * code is supplied at construction and stored, never recomputed. Iteration and array copies use
 * the ordered array, so they return elements in the order given. EMPTY_SET has an empty table and
 * no elements.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSet {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final RegularImmutableSet EMPTY_SET;
   public final transient Object[] element;
   public final transient Object[] table;
   /**
    * The probe index is ANDed with this to stay inside the table.
    */
   public final transient int mask;
   public final transient int size;
   public final transient int hashCode;

   static {
      EMPTY_SET = new RegularImmutableSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
   }

   public RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
      super();
      this.element = elements;
      this.table = table;
      this.mask = mask;
      this.size = size;
      this.hashCode = hashCode;
   }

   @Override
   public final int copyIntoArray(Object[] destination) {
      Object[] elements = this.element;
      int count = this.size;
      System.arraycopy(elements, 0, destination, 0, count);
      return count;
   }

   @Override
   public final boolean contains(Object target) {
      Object[] table = this.table;
      int tableLength = table.length;
      boolean found = false;
      // An empty table answers false without hashing.
      if (tableLength == 0) {
         return false;
      } else {
         // A null target is never found.
         if (target != null) {
            // Open addressing: probe from the smeared hash until an empty slot.
            int index = BaseComponent.smear(target.hashCode());

            // Probing ends at a match or an empty slot, so a miss terminates only if the table
            // keeps at least one null slot.
            while (true) {
               Object candidate = table[this.mask & index];
               if (candidate == null) {
                  break;
               }

               if (candidate.equals(target)) {
                  found = true;
                  break;
               }

               // Linear probing steps to the next slot and the mask wraps it: with mask 7, index 9
               // reads slot 1.
               ++index;
            }
         }

         return found;
      }
   }

   @Override
   public final Object[] getArray() {
      // The backing range exposed to the base class is elements from 0 up to size.
      return this.element;
   }

   @Override
   public final int arrayEnd() {
      return this.size;
   }

   @Override
   public final int arrayOffset() {
      return 0;
   }

   @Override
   public final int hashCode() {
      return this.hashCode;
   }

   @Override
   public final Iterator iterator() {
      // Iteration runs over the list view built by createAsList, in array order.
      return this.getAsList().listIterator(0);
   }

   @Override
   public final ArrayBackedList createAsList() {
      Object[] elements = this.element;
      return ArrayBackedList.fromArray(this.size, elements);
   }

   @Override
   public final int size() {
      return this.size;
   }
}
