/*
 * A corner size with a fixed pixel value that ignores the shape size and the density, with
 * value-based equality and hashing.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.Density;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    @Override
    public final float toPx(long j, Density density) {

        // Both arguments are ignored, so a size of 8f gives 8 px for every shape and screen.
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(this.size, ((FixedCornerSize) obj).size) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This uses the same bit view as Float.compare, so objects that compare equal hash alike.
        return Float.floatToIntBits(this.size);
    }

    @Override
    public final String toString() {

        return "CornerSize(size = " + this.size + ".px)";
    }

    public FixedCornerSize(float f) {
        this.size = f;
    }
}
