/*
 * Compares two grid items by looking up each item's key in the NearestRangeKeyIndexMap and
 * comparing the two indices with Kotlin's compareValues. The mode fixes the direction once at
 * construction.
 */
package com.ralvovo.imagephotogallery;

import java.util.Comparator;

/**
 * Orders GridItemSource items by the index that the key-index map gives each item's key. Any other
 * element type throws ClassCastException.
 */
public final class KeyComparator implements Comparator {
    public final int mode;
    public final NearestRangeKeyIndexMap keyMapper;

    public KeyComparator(NearestRangeKeyIndexMap keyMapper, int i) {
        this.mode = i;
        this.keyMapper = keyMapper;
    }

    // Modes 0 and 1 sort ascending, the others descending.
    @Override
    public final int compare(Object left, Object right) {
        switch (mode) {
            case 0: {
                NearestRangeKeyIndexMap gVar = this.keyMapper;
                GridItemSource grid0 = (GridItemSource) left;

                return kotlin.comparisons.ComparisonsKt.compareValues(gVar.getIndex(grid0.getKey()), gVar.getIndex(((GridItemSource) right).getKey()));
            }
            case 1: {
                NearestRangeKeyIndexMap gVar = this.keyMapper;
                GridItemSource grid1 = (GridItemSource) left;

                return kotlin.comparisons.ComparisonsKt.compareValues(gVar.getIndex(grid1.getKey()), gVar.getIndex(((GridItemSource) right).getKey()));
            }
            case 2: {
                NearestRangeKeyIndexMap gVar = this.keyMapper;
                // Descending modes swap the operands instead of negating the result. Example: with
                // indices 3 and 7, mode 0 puts 3 first and mode 2 puts 7 first.
                GridItemSource grid2 = (GridItemSource) right;
                GridItemSource grid3 = (GridItemSource) left;
                return kotlin.comparisons.ComparisonsKt.compareValues(gVar.getIndex(grid2.getKey()), gVar.getIndex(grid3.getKey()));
            }
            default: {
                NearestRangeKeyIndexMap gVar = this.keyMapper;
                GridItemSource grid4 = (GridItemSource) right;
                GridItemSource grid5 = (GridItemSource) left;
                return kotlin.comparisons.ComparisonsKt.compareValues(gVar.getIndex(grid4.getKey()), gVar.getIndex(grid5.getKey()));
            }
        }
    }
}
