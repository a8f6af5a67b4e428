/*
 * Pairs a bitmap drawable with a placeholder flag as a value. equals requires both the drawable,
 * compared by its own equals, and the flag to match, and hashCode combines 31 times the drawable
 * hash with the flag's hash, which keeps the two methods consistent.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.BitmapDrawable;

public final class ThumbnailDrawable {
    public final BitmapDrawable drawable;
    public final boolean isPlaceholder;

    public ThumbnailDrawable(BitmapDrawable drawable, boolean z) {
        this.drawable = drawable;
        this.isPlaceholder = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThumbnailDrawable) {
            ThumbnailDrawable thumbnailDrawable = (ThumbnailDrawable) obj;
            if (this.drawable.equals(thumbnailDrawable.drawable) && this.isPlaceholder == thumbnailDrawable.isPlaceholder) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPlaceholder) + (this.drawable.hashCode() * 31);
    }
}
