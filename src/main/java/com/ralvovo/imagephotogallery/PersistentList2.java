/*
 * An immutable list of at most 32 elements held in one flat array. Every change copies the array
 * and returns a new list, leaving the receiver untouched. When an insert would pass 32 elements,
 * the result becomes a PersistentVector: the full array becomes its root and a new 32-slot tail
 * holds the overflow. Bulk additions that overflow go through the builder, and removals that leave
 * no elements return the shared EMPTY instance.
 */
package com.ralvovo.imagephotogallery;

import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;

public final class PersistentList2 extends PersistentListBase {

   public static final PersistentList2 EMPTY = new PersistentList2(new Object[0]);
   public final Object[] elements;

   public PersistentList2(Object[] objArr) {
      this.elements = objArr;
   }

   @Override
   public final PersistentListBase add(int i, Object obj) {
      Object[] objArr = this.elements;
      // The position may equal the size, which is handled as an append.
      MediaFileUtils.checkPosition(i, objArr.length);
      if (i == objArr.length) {
         return add(obj);
      }
      if (objArr.length < 32) {
         // Elements before i are copied as they are, elements from i move one slot right, and obj
         // fills the gap.
         Object[] objArr2 = new Object[objArr.length + 1];
         ArrayCopier.copyIntoWithDefaults(objArr, 0, objArr2, i, 6);
         ArrayCopier.copyInto(objArr, i + 1, objArr2, i, objArr.length);
         objArr2[i] = obj;
         return new PersistentList2(objArr2);
      }
      // The array stays 32 long. For example, inserting at 5 leaves e0..e4, obj, e5..e30 in it and
      // pushes e31 into the tail, giving size 33.
      Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
      Intrinsics.Ooooo00(copyOf, "copyOf(...)");
      ArrayCopier.copyInto(objArr, i + 1, copyOf, i, objArr.length - 1);
      copyOf[i] = obj;
      // The element pushed out of the full array starts the tail of the larger vector
      Object[] tail = new Object[32];
      tail[0] = objArr[31];
      return new PersistentVector(copyOf, tail, objArr.length + 1, 0);
   }

   @Override
   public final PersistentListBase add(Object obj) {
      Object[] objArr = this.elements;
      if (objArr.length < 32) {
         Object[] copyOf = Arrays.copyOf(objArr, objArr.length + 1);
         Intrinsics.Ooooo00(copyOf, "copyOf(...)");
         copyOf[objArr.length] = obj;
         return new PersistentList2(copyOf);
      }
      // The full array becomes the vector's root unchanged and the new element starts the tail, so
      // the size becomes 33.
      Object[] tail = new Object[32];
      tail[0] = obj;
      return new PersistentVector(objArr, tail, objArr.length + 1, 0);
   }

   @Override
   public final p53 builder() {
      return new p53(this, null, this.elements, 0);
   }

   @Override
   public final PersistentListBase addAll(Collection collection) {
      Object[] objArr = this.elements;
      // A flat copy, filled in iteration order, is made only when the combined size fits in 32.
      if (collection.size() + objArr.length <= 32) {
         Object[] objArrCopyOf = Arrays.copyOf(objArr, collection.size() + objArr.length);
         Intrinsics.Ooooo00(objArrCopyOf, "copyOf(...)");
         int length = objArr.length;
         for (Object obj : collection) {
            objArrCopyOf[length] = obj;
            length++;
         }
         return new PersistentList2(objArrCopyOf);
      }
      p53 listBuilder = builder();
      listBuilder.addAll(collection);
      return listBuilder.OooO0Oo();
   }

   @Override
   public final Object get(int i) {
      MediaFileUtils.checkIndex(i, size());
      return this.elements[i];
   }

   @Override
   public final int indexOf(Object obj) {
      return ArrayCopier.indexOf(this.elements, obj);
   }

   @Override
   public final ListIterator listIterator(int i) {
      Object[] objArr = this.elements;
      MediaFileUtils.checkPosition(i, objArr.length);
      return new ArrayOrSingleIterator(objArr, i, objArr.length);
   }

   @Override
   public final int lastIndexOf(Object obj) {
      Object[] objArr = this.elements;
      Intrinsics.Ooooo0o(objArr, "<this>");
      // Scans from the end. null is matched by identity and other values by equals; an empty array
      // or no match gives -1.
      int length = objArr.length - 1;
      int i = -1;
      if (obj == null) {
         if (length >= 0) {
            while (true) {
               int i2 = length - 1;
               if (objArr[length] != null) {
                  if (i2 < 0) {
                     break;
                  }
                  length = i2;
               } else {
                  i = length;
                  break;
               }
            }
         }
      } else if (length >= 0) {
         while (true) {
            int i3 = length - 1;
            if (!obj.equals(objArr[length])) {
               if (i3 < 0) {
                  break;
               }
               length = i3;
            } else {
               i = length;
               break;
            }
         }
      }
      return i;
   }

   @Override
   public final PersistentListBase removeIf(CollectionFilter collectionFilter) {
      Object[] objArr = this.elements;
      Object[] objArr2 = objArr;
      boolean z = false;
      int length2 = objArr.length;
      int i = objArr.length;
      // The array is copied only at the first match, and from then on i is the write position for
      // the elements that stay. For example, removing b from [a, b, c] sets i to 1 at b, writes c
      // into slot 1 and ends with i = 2, giving [a, c].
      for (int i2 = 0; i2 < length2; i2++) {
         Object obj = objArr[i2];
         if (((Boolean) collectionFilter.invoke(obj)).booleanValue()) {
            if (!z) {
               objArr2 = Arrays.copyOf(objArr, objArr.length);
               Intrinsics.Ooooo00(objArr2, "copyOf(...)");
               z = true;
               i = i2;
            }
         } else if (z) {
            objArr2[i] = obj;
            i++;
         }
      }
      // If nothing matched, i is still the full length, so the receiver itself is returned.
      if (i == objArr.length) {
         return this;
      }
      if (i == 0) {
         return EMPTY;
      }
      return new PersistentList2(ArrayCopier.copyOfRange(objArr2, 0, i));
   }

   @Override
   public final PersistentListBase removeAt(int i) {
      Object[] objArr = this.elements;
      MediaFileUtils.checkIndex(i, objArr.length);
      if (objArr.length == 1) {
         return EMPTY;
      }
      // Keeps the first length-1 slots, then copies the elements after i one slot left over the
      // removed one.
      Object[] copyOf = Arrays.copyOf(objArr, objArr.length - 1);
      Intrinsics.Ooooo00(copyOf, "copyOf(...)");
      ArrayCopier.copyInto(objArr, i, copyOf, i + 1, objArr.length);
      return new PersistentList2(copyOf);
   }

   @Override
   public final int size() {
      return this.elements.length;
   }

   @Override
   public final PersistentListBase set(int i, Object obj) {
      Object[] objArr = this.elements;
      MediaFileUtils.checkIndex(i, objArr.length);
      // The array is copied even when the slot already holds obj, so the result is always a new
      // instance.
      Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
      Intrinsics.Ooooo00(objArrCopyOf, "copyOf(...)");
      objArrCopyOf[i] = obj;
      return new PersistentList2(objArrCopyOf);
   }
}
