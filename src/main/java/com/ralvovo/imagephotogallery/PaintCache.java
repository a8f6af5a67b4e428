package com.ralvovo.imagephotogallery;

import android.graphics.Paint;

/**
 * One Paint per thread, reused to apply font variation settings to a typeface.
 */
public final class PaintCache {
    public static final ThreadLocal<Paint> paintHolder = new ThreadLocal<>();

    private PaintCache() {
    }
}
