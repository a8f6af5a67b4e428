/*
 * Builds a mapping from a list of c23 pairs by copying each pair's OooOOO value into xValues and
 * its OooOOOO value into yValues, then running CollectionHelpers.prepareValues on both lists.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class CurveMapping {
   public final rp2 xValues;
   public final rp2 yValues;

   static {
      // Builds a default mapping at class load; the instance is not kept.
      new CurveMapping(new c23(0.0F, 0.0F), new c23(0.5F, 0.5F));
   }

   public CurveMapping(c23... mappings) {
      Intrinsics.checkNotNullParameter(mappings, "mappings");
      this.xValues = new rp2(mappings.length);
      this.yValues = new rp2(mappings.length);
      int length = mappings.length;

      // One pass feeds both lists from the same pair, so they receive their values in matching
      // order; an empty argument adds nothing to either list.
      for(int i = 0; i < length; ++i) {
         c23 mapping = mappings[i];
         this.xValues.OooO00o(((Number)mapping.OooOOO).floatValue());
         this.yValues.OooO00o(((Number)mapping.OooOOOO).floatValue());
      }

      // prepareValues runs only after the loop, so it sees every pair's value.
      CollectionHelpers.prepareValues(this.xValues);
      CollectionHelpers.prepareValues(this.yValues);
   }
}
