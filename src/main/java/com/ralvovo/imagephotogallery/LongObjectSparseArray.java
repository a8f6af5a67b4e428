/*
 * An immutable sorted map from long keys to objects held in parallel arrays, where the first size
 * keys are kept in ascending order. indexOfKey binary-searches those keys, and withEntry returns a
 * new instance with one more entry instead of changing this one.
 */
package com.ralvovo.imagephotogallery;

public final class LongObjectSparseArray {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongObjectSparseArray(int i, long[] jArr, Object[] objArr) {
        this.size = i;
        this.keys = jArr;
        this.values = objArr;
    }

    /**
     * Returns the index of key j, or -(insertion point + 1) when absent, as Arrays.binarySearch
     * does; an empty array gives -1.
     */
    public final int indexOfKey(long j) {
        int i = this.size;
        int i2 = i - 1;
        if (i2 == -1) {
            return -1;
        }
        long[] jArr = this.keys;
        if (i2 != 0) {
            int i3 = 0;
            while (true) {
                if (i3 <= i2) {
                    int i4 = (i3 + i2) >>> 1;
                    long j2 = jArr[i4] - j;
                    if (j2 >= 0) {
                        if (j2 <= 0) {
                            return i4;
                        }
                        i2 = i4 - 1;
                    } else {
                        i3 = i4 + 1;
                    }
                } else {
                    return -(i3 + 1);
                }
            }
        } else {
            // With a single key: 0 on a match, -1 when j belongs before it, -2 when after it.
            long j3 = jArr[0];
            if (j3 == j) {
                return 0;
            }
            return j3 > j ? -1 : -2;
        }
    }

    public final LongObjectSparseArray withEntry(long j, Object obj) {
        // Only entries with non-null values are copied, so nulls are dropped and the new size is
        // that count plus one. Entries are copied in order until the first key greater than j,
        // where the new pair goes in, and the rest follow. For keys 2, 5, 9, adding 7 gives 2, 5,
        // 7, 9; adding 12 copies all three and the i3 == i5 branch puts 12 last.
        Object[] objArr = this.values;
        int i = 0;
        for (Object obj3 : objArr) {
            if (obj3 != null) {
                i++;
            }
        }
        int i2 = i + 1;
        long[] jArr = new long[i2];
        Object[] objArr2 = new Object[i2];
        if (i2 > 1) {
            int i3 = 0;
            int i4 = 0;
            long[] jArr2;
            int i5;
            while (true) {
                jArr2 = this.keys;
                i5 = this.size;
                if (i4 >= i2 || i3 >= i5) {
                    break;
                }
                long j4 = jArr2[i3];
                Object obj4 = objArr[i3];
                if (j4 > j) {
                    jArr[i4] = j;
                    objArr2[i4] = obj;
                    i4++;
                    break;
                }
                if (obj4 != null) {
                    jArr[i4] = j4;
                    objArr2[i4] = obj4;
                    i4++;
                }
                i3++;
            }
            if (i3 == i5) {
                jArr[i] = j;
                objArr2[i] = obj;
            } else {
                while (i4 < i2) {
                    long j3 = jArr2[i3];
                    Object obj2 = objArr[i3];
                    if (obj2 != null) {
                        jArr[i4] = j3;
                        objArr2[i4] = obj2;
                        i4++;
                    }
                    i3++;
                }
            }
        } else {
            jArr[0] = j;
            objArr2[0] = obj;
        }
        return new LongObjectSparseArray(i2, jArr, objArr2);
    }
}
