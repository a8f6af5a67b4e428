/*
 * Wraps a bitmap in a new platform Gainmap, a class available from Android 14 (API 34).
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;
import android.graphics.Gainmap;

public abstract class GainmapFactory {
    public static Gainmap create(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }
}
