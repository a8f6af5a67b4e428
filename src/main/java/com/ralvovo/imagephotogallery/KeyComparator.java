package com.ralvovo.imagephotogallery;

import java.util.Comparator;

/**
 * Orders GridItemSource items by the sort key that the NodeList maps each item's key to. Any other
 * element type throws ClassCastException.
 */
public final class KeyComparator implements Comparator {
    public final int mode;
    public final NodeList keyMapper;

    public KeyComparator(NodeList keyMapper, int i) {
        this.mode = i;
        this.keyMapper = keyMapper;
    }

    // Modes 0 and 1 sort ascending, the others descending.
    @Override
    public final int compare(Object left, Object right) {
        // Modes 0 and 1 run the same code, and so do 2 and every other value.
        switch (mode) {
            case 0: {
                NodeList gVar = this.keyMapper;
                GridItemSource grid0 = (GridItemSource) left;

                return PrefsReader.compareValues(gVar.sortKeyOf(grid0.getKey()), gVar.sortKeyOf(((GridItemSource) right).getKey()));
            }
            case 1: {
                NodeList gVar = this.keyMapper;
                GridItemSource grid1 = (GridItemSource) left;

                return PrefsReader.compareValues(gVar.sortKeyOf(grid1.getKey()), gVar.sortKeyOf(((GridItemSource) right).getKey()));
            }
            case 2: {
                NodeList gVar = this.keyMapper;
                // Descending order comes from swapping the operands, not from negating the result.
                GridItemSource grid2 = (GridItemSource) right;
                GridItemSource grid3 = (GridItemSource) left;
                return PrefsReader.compareValues(gVar.sortKeyOf(grid2.getKey()), gVar.sortKeyOf(grid3.getKey()));
            }
            default: {
                NodeList gVar = this.keyMapper;
                GridItemSource grid4 = (GridItemSource) right;
                GridItemSource grid5 = (GridItemSource) left;
                return PrefsReader.compareValues(gVar.sortKeyOf(grid4.getKey()), gVar.sortKeyOf(grid5.getKey()));
            }
        }
    }
}
