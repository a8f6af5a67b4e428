/*
 * Exposes a shared zero-length float array; the static block also sizes and fills scatter-map
 * metadata for a requested capacity of zero.
 */
package com.ralvovo.imagephotogallery;

public abstract class EmptyFloats {
    public static final float[] EMPTY;

    static {
        long[] metadata = androidx.collection.ScatterMapKt.EmptyGroup;
        int i = 0;
        int slotsFor = androidx.collection.ScatterMapKt.unloadedCapacity(0);
        if (slotsFor > 0) {
            i = Math.max(7, androidx.collection.ScatterMapKt.normalizeCapacity(slotsFor));
        }
        if (i != 0) {
            // For capacity i the array covers (i + 15) & ~7 bytes packed eight per long; for i = 7
            // that is 16 bytes, or two longs.
            metadata = new long[((i + 15) & ~7) >> 3];
            java.util.Arrays.fill(metadata, -9187201950435737472L);
        }
        // Mark the sentinel byte at the end of the metadata.
        int i2 = i >> 3;
        // i2 selects the long and i3 the bit offset of byte i inside it; for i = 7, i2 is 0 and i3
        // is 56.
        int i3 = (i & 7) << 3;
        metadata[i2] = (metadata[i2] & ((255L << i3) ^ (-1))) | (255L << i3);
        new float[i].getClass();
        EMPTY = new float[0];
    }
}
