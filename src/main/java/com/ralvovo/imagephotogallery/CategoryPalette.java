/*
 * Immutable pair of two ints, iconRes and iconBackground, with value-based equality, hashing and
 * string form, so equal pairs act as one key in hash collections.
 */
package com.ralvovo.imagephotogallery;

public final class CategoryPalette {
    public final int iconRes;
    public final int iconBackground;

    public CategoryPalette(int iconRes, int iconBackground) {
        this.iconRes = iconRes;
        this.iconBackground = iconBackground;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryPalette)) {
            return false;
        }
        CategoryPalette that = (CategoryPalette) other;
        return this.iconRes == that.iconRes && this.iconBackground == that.iconBackground;
    }

    @Override
    public final int hashCode() {
        // Computes iconRes * 31 + iconBackground, so iconRes 1 with iconBackground 2 hashes to 33;
        // objects equal under equals always get equal hashes.
        return Integer.hashCode(this.iconBackground) + (Integer.hashCode(this.iconRes) * 31);
    }

    @Override
    public final String toString() {
        return "CategoryPalette(iconRes=" + this.iconRes + ", iconBackground=" + this.iconBackground + ")";
    }
}
