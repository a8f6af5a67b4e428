/*
 * Pairs a bitmap with a map of extras and gives the pair value equality, a combined hash and a
 * readable string form.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapValue {

    public final Bitmap bitmap;
    public final Map extras;

    public BitmapValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapValue)) {
            return false;
        }
        BitmapValue bitmapValue = (BitmapValue) o;
        return Preconditions2.areEqual(this.bitmap, bitmapValue.bitmap) && Preconditions2.areEqual(this.extras, bitmapValue.extras);
    }

    public int hashCode() {
        // Dereferences both fields, so this throws NullPointerException if either one is null; the
        // result is extras.hashCode() + 31 * bitmap.hashCode().
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    public String toString() {
        return WindowUtils.appendMap(new StringBuilder("Value(bitmap=").append(this.bitmap).append(", extras="), this.extras, ')');
    }
}
