package com.ralvovo.imagephotogallery;

import android.util.SparseArray;

/**
 * Four separate pools, created empty with the instance and never reassigned.
 */
public final class ViewPools {
   public final ArrayBackedMap primaryPool = new ArrayBackedMap(0);
   public final SparseArray sparsePool = new SparseArray();
   public final LongSparseMap2 listPool;
   public final ArrayBackedMap secondaryPool;

   public ViewPools() {
      this.listPool = new LongSparseMap2(null);
      this.secondaryPool = new ArrayBackedMap(0);
   }
}
