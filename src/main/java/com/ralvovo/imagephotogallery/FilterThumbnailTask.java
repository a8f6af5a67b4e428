/*
 * Builds small preview bitmaps for a filter list as a Callable. The source is scaled to fit a
 * 96x96 box and made into one mutable base. Index 0 gets a plain copy of the base. Every other
 * index passes its own copy of the base and the index to PhotoProcessing.OooO00o. The returned
 * array always has length count. Its entries stay null when the source is null, recycled or has no
 * size.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;

import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;

import java.util.concurrent.Callable;

public final class FilterThumbnailTask implements Callable {
    public final FilterListFragment processor;
    public final int count;
    public final Bitmap source;

    public FilterThumbnailTask(FilterListFragment processor, int i, Bitmap bitmap) {
        this.processor = processor;
        this.count = i;
        this.source = bitmap;
    }

    @Override
    public final Object call() {
        int count = this.count;
        Bitmap source = this.source;
        // Allocated before any checks, so failing inputs still return an array of nulls rather
        // than null.
        Bitmap[] thumbnails = new Bitmap[count];
        if (source != null && !source.isRecycled()) {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap base;
            if (width > 0 && height > 0) {
                float w = width;
                float h = height;
                // Scale down to fit a 96x96 box
                float scale = Math.min(96.0F / w, 96.0F / h);
                // Example: for 400x200, the scale is min(0.24, 0.48) = 0.24, which gives 96x48.
                // For 1000x5, the height rounds to 0, so max(1, …) keeps it at 1 pixel.
                Bitmap scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(w * scale)),
                        Math.max(1, Math.round(h * scale)), true);
                base = scaled.copy(Bitmap.Config.ARGB_8888, true);
                // createScaledBitmap can return the source itself when the size is unchanged, and
                // the caller's bitmap must not be recycled.
                if (scaled != source && !scaled.isRecycled()) {
                    scaled.recycle();
                }
            } else {
                base = null;
            }
            if (base != null && !base.isRecycled()) {
                for (int i = 0; i < count; i++) {
                    if (i == 0) {
                        // The first entry is the unfiltered thumbnail
                        thumbnails[i] = base.copy(Bitmap.Config.ARGB_8888, false);
                    } else {
                        Bitmap copy = base.copy(Bitmap.Config.ARGB_8888, true);
                        if (copy != null) {
                            // Locking on the class means filter calls from concurrent tasks run
                            // one at a time.
                            synchronized (PhotoProcessing.class) {
                                thumbnails[i] = PhotoProcessing.OooO00o(copy, i);
                            }
                        }
                    }
                }
                // Every array entry is its own copy, so the base can be freed once the loop ends.
                if (!base.isRecycled()) {
                    base.recycle();
                }
            }
        }
        return thumbnails;
    }
}
