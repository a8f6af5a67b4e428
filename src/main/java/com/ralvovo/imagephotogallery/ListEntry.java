/*
 * Holds an entry at a given position that shares a list of tracked items with other holders. Its
 * min and max bounds and its neighbor links start out null. It counts as enabled only while that
 * shared list contains it.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class ListEntry implements Availability {
   public final int position;
   public final ArrayList items;
   public Float minValue;
   public Float maxValue;
   public NeighborSource leftNeighbor;
   public NeighborSource rightNeighbor;

   public ListEntry(int position, ArrayList trackedItems) {
      super();
      this.position = position;
      // The list is stored by reference, so adding or removing this entry elsewhere changes what
      // isEnabled returns.
      this.items = trackedItems;
      this.minValue = null;
      this.maxValue = null;
      this.leftNeighbor = null;
      this.rightNeighbor = null;
   }

   @Override
   public final boolean isEnabled() {
      return this.items.contains(this);
   }
}
