package com.ralvovo.imagephotogallery;

/** Places a row or column of sizes against one end of the available space. */
public final class ArrangementMath {
    private ArrangementMath() {
    }

    /** Packs the items against the right (or bottom) edge; reverseInput walks them last to first. */
    public static void placeRightOrBottom(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        int consumedSize = 0;
        for (int s : size) {
            consumedSize += s;
        }
        int current = totalSize - consumedSize;
        for (int k = 0; k < size.length; k++) {
            int index = reverseInput ? size.length - 1 - k : k;
            outPosition[index] = current;
            current += size[index];
        }
    }

    /** Packs the items against the left (or top) edge; reverseInput walks them last to first. */
    public static void placeLeftOrTop(int[] size, int[] outPosition, boolean reverseInput) {
        int current = 0;
        for (int k = 0; k < size.length; k++) {
            int index = reverseInput ? size.length - 1 - k : k;
            outPosition[index] = current;
            current += size[index];
        }
    }
}
