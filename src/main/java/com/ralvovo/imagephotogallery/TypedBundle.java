/*
 * Stores int, float and string values under int keys in parallel append-only arrays: one key array
 * and one value array per type, plus a count per type. Each add method doubles both arrays of its
 * type when full and writes key and value at the same index, so index i of a key array pairs with
 * index i of its value array. Keys are not checked for duplicates, so adding a key twice keeps
 * both entries. toString reports only the counts.
 */
package com.ralvovo.imagephotogallery;

import java.util.Arrays;

public final class TypedBundle {
    public int stringCount;
    /**
     * Initial capacity is 10 entries for ints and floats and 5 for strings, with each key array
     * matching its value array.
     */
    public int[] intKeys = new int[10];
    public int[] intValues = new int[10];
    public int intCount;
    public int[] floatKeys = new int[10];
    public int floatCount;
    public float[] floatValues = new float[10];
    public int[] stringKeys = new int[5];
    public String[] stringValues = new String[5];

    /**
     * The value comes first and the key second here, the reverse of addInt and addString.
     */
    public final void addFloat(float f, int i) {
        int i2 = this.floatCount;
        int[] iArr = this.floatKeys;
        // For example, the eleventh float finds floatCount 10 equal to length 10, so both arrays
        // grow to 20 before the write at index 10.
        if (i2 >= iArr.length) {
            this.floatKeys = Arrays.copyOf(iArr, iArr.length * 2);
            float[] fArr = this.floatValues;
            this.floatValues = Arrays.copyOf(fArr, fArr.length * 2);
        }
        int[] iArr2 = this.floatKeys;
        int i3 = this.floatCount;
        iArr2[i3] = i;
        float[] fArr2 = this.floatValues;
        // The count is advanced after the key write, but the value still goes to the saved index
        // i3, keeping the pair aligned.
        this.floatCount = i3 + 1;
        fArr2[i3] = f;
    }

    public final void addInt(int i, int i2) {
        int i3 = this.intCount;
        int[] iArr = this.intKeys;
        if (i3 >= iArr.length) {
            this.intKeys = Arrays.copyOf(iArr, iArr.length * 2);
            int[] iArr2 = this.intValues;
            this.intValues = Arrays.copyOf(iArr2, iArr2.length * 2);
        }
        int[] iArr3 = this.intKeys;
        int i4 = this.intCount;
        iArr3[i4] = i;
        int[] iArr4 = this.intValues;
        this.intCount = i4 + 1;
        iArr4[i4] = i2;
    }

    public final void addString(int i, String str) {
        int i2 = this.stringCount;
        int[] iArr = this.stringKeys;
        if (i2 >= iArr.length) {
            this.stringKeys = Arrays.copyOf(iArr, iArr.length * 2);
            String[] strArr = this.stringValues;
            this.stringValues = Arrays.copyOf(strArr, strArr.length * 2);
        }
        int[] iArr2 = this.stringKeys;
        int i3 = this.stringCount;
        iArr2[i3] = i;
        String[] strArr2 = this.stringValues;
        this.stringCount = i3 + 1;
        strArr2[i3] = str;
    }

    @Override
    public final String toString() {
        // Reports how many entries of each type were added, not their contents.
        StringBuilder builder = new StringBuilder("TypedBundle{mCountInt=").append(this.intCount).append(", mCountFloat=")
                .append(this.floatCount).append(", mCountString=");
        // The boolean count is a fixed 0, as no boolean values are stored.
        return builder.append(this.stringCount).append(", mCountBoolean=0}").toString();
    }
}
