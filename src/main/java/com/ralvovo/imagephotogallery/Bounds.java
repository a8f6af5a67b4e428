package com.ralvovo.imagephotogallery;

/**
 * Range checks for byte buffers.
 */
public abstract class Bounds {
    /**
     * Throws ArrayIndexOutOfBoundsException unless offset and byteCount are non-negative and the
     * range fits within size.
     */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * True when byteCount bytes of a from aOffset equal those of b from bOffset.
     */
    public static boolean arrayRangeEquals(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * The segment holding byte pos: the first whose cumulative end in the directory is past pos.
     */
    public static int segmentIndex(SegmentedByteString byteString, int pos) {
        int low = 0;
        int high = byteString.segments.length - 1;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (byteString.directory[mid] <= pos) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
