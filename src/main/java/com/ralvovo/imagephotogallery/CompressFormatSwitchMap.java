/*
 * Builds, once at class load, a table from each Bitmap.CompressFormat ordinal to a case number:
 * JPEG gives 1, PNG gives 2 and any other format stays 0.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;

public abstract class CompressFormatSwitchMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] ordinals = new int[Bitmap.CompressFormat.values().length];
        // Catching NoSuchFieldError leaves that entry at 0 instead of failing class
        // initialisation.
        try {
            ordinals[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$CompressFormat = ordinals;
    }
}
