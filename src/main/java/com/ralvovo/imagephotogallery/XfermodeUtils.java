/*
 * Applies a blend mode to a paint, using platform blend modes on API 29 and later and PorterDuff
 * xfermodes on older releases, with mode 0 passing null.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

public abstract class XfermodeUtils {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new ThreadLocal<>();
    }

    public static void applyXfermode(int blendMode, ShapePaint paint) {
        Object xfermode = null;
        if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 and later, mode 0 leaves xfermode null, so null is passed to setBlendMode.
            if (blendMode != 0) {
                xfermode = BlendModes.toBlendMode(blendMode);
            }
            BlendModes.setBlendMode(paint, xfermode);
            return;
        }
        if (blendMode != 0) {
            PorterDuffXfermode porterDuffXfermode = null;
            PorterDuff.Mode mode = ComposeHelpers.toPorterDuffMode(blendMode);
            // A mode with no PorterDuff equivalent sets a null xfermode instead of keeping the
            // previous one.
            if (mode != null) {
                porterDuffXfermode = new PorterDuffXfermode(mode);
            }
            paint.setXfermode(porterDuffXfermode);
            return;
        }
        paint.setXfermode(null);
    }
}
