package com.ralvovo.imagephotogallery;

import android.graphics.Paint;

import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.PaintCompat;

/**
 * androidx.core's PaintCompat (its blend-mode setter and the thread-local it makes at class load),
 * which this copied; applyXfermode hands the paint to it.
 */
public abstract class XfermodeUtils {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new ThreadLocal<>();
    }

    /**
     * blendMode is a BlendModeCompat as its ordinal plus one, 0 for none. On API 29 and later,
     * blend mode 0 passes null and clears any blend mode on the paint. Below API 29, a mode with
     * no PorterDuff mapping also sets a null xfermode.
     */
    public static void applyXfermode(int blendMode, Paint paint) {
        PaintCompat.setBlendMode(paint, blendMode == 0 ? null : BlendModeCompat.values()[blendMode - 1]);
    }
}
