/*
 * Wraps a Bitmap and maps its pixel config to a small integer code. ALPHA_8 gives 1, RGB_565 gives
 * 2, RGBA_F16 gives 3, HARDWARE gives 4, and ARGB_4444 gives 0.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;

public final class BitmapConfigHelper {

    public final Bitmap bitmap;
    public BitmapConfigHelper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final int getConfigType() {
        Bitmap.Config config = this.bitmap.getConfig();
        Preconditions2.checkNotNull(config);
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.ARGB_4444) {
            return 0;
        }
        if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        if (config == Bitmap.Config.HARDWARE) {
            return 4;
        }
        // Any config not tested above, ARGB_8888 among them, also lands here and shares code 0
        // with ARGB_4444.
        return 0;
    }
}
