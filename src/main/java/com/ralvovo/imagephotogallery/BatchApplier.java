/*
 * A one-argument function that places every Placeable in a held list at offset (0, 0) within a
 * LayoutContext. The mode picks the placement call: 0 and 1 use placeRelative, 2 uses place, and
 * any other value uses placeWithDefaultLayer. It returns Unit, so it fits where a placement block
 * with no result is expected.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BatchApplier extends Lambda implements Function1 {
   /**
    * Not range-checked, so any value other than 0, 1 or 2 falls to the default branch.
    */
   public final int mode;
   /**
    * Each element is cast to Placeable during invoke, so a non-Placeable element throws
    * ClassCastException there.
    */
   public final ArrayList items;

   public BatchApplier(int mode, ArrayList items) {
      super(1);
      this.mode = mode;
      this.items = items;
   }

   @Override
   public final Object invoke(Object arg) {
      LayoutContext context;
      ArrayList list;
      int index;
      switch (this.mode) {
         case 0: {
            context = (LayoutContext)arg;
            list = this.items;

            for(index = 0; index < list.size(); ++index) {
               LayoutContext.placeRelative(context, (Placeable)list.get(index), 0, 0);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            context = (LayoutContext)arg;
            list = this.items;
            // getLastIndex is size minus one, so an empty list gives -1 and skips the loop. For
            // three items the loop visits 0, 1 and 2 and stops once index equals 2.
            int lastIndex = CollectionsKt.getLastIndex(list);
            if (lastIndex >= 0) {
               index = 0;

               while(true) {
                  LayoutContext.placeRelative(context, (Placeable)list.get(index), 0, 0);
                  if (index == lastIndex) {
                     break;
                  }

                  ++index;
               }
            }
            return Unit.INSTANCE;
         }
         case 2:
            context = (LayoutContext)arg;
            list = this.items;

            for(index = 0; index < list.size(); ++index) {
               LayoutContext.place(context, (Placeable)list.get(index), 0, 0);
            }
            return Unit.INSTANCE;
         default:
            context = (LayoutContext)arg;
            list = this.items;

            for(index = 0; index < list.size(); ++index) {
               LayoutContext.placeWithDefaultLayer(context, (Placeable)list.get(index), 0, 0);
            }
            return Unit.INSTANCE;
      }
   }
}
