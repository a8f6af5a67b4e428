/*
 * Groups four lookup structures, each empty when created with the instance: two ArrayMaps, an
 * int-keyed SparseArray and a LongSparseMap2.
 */
package com.ralvovo.imagephotogallery;

import android.util.SparseArray;

public final class ViewPools {
   public final androidx.collection.ArrayMap primaryPool = new androidx.collection.ArrayMap();
   public final SparseArray sparsePool = new SparseArray();
   public final LongSparseMap2 listPool;
   public final androidx.collection.ArrayMap secondaryPool;

   public ViewPools() {
      this.listPool = new LongSparseMap2(null);
      this.secondaryPool = new androidx.collection.ArrayMap();
   }
}
