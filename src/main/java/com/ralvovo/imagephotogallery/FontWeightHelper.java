package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

/**
 * The user's font weight adjustment (the system's bold text setting), applied to variable fonts.
 */
public abstract class FontWeightHelper {

    /** 0 without a context, before API 31, or when the configuration leaves it undefined. */
    public static int weightAdjustment(Context context) {
        if (context == null || Build.VERSION.SDK_INT < 31) {
            return 0;
        }
        int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        return adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED ? 0 : adjustment;
    }
}
