/*
 * Builds the platform filter once, in the constructor: a BlendModeColorFilter on API 29 and later,
 * a PorterDuffColorFilter before that. Equality and the hash use only the colour and the mode, so
 * two instances with the same values are equal even though each holds its own platform filter.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

/**
 * Colour filter that blends one packed colour into what is drawn, with the blend mode given as
 * its int (5 = SrcIn).
 */
public final class Tuple extends ColorFilter2 {
    public final long color;
    public final int blendMode;

    public Tuple(long color, int blendMode) {
        super(platformFilter(color, blendMode));
        this.color = color;
        this.blendMode = blendMode;
    }

    private static android.graphics.ColorFilter platformFilter(long color, int blendMode) {
        // Color.toArgb converts the packed long colour to an sRGB ARGB int.
        int argb = android.graphics.Color.toArgb(color);
        if (Build.VERSION.SDK_INT >= 29) {
            // The int indexes BlendMode.values() directly; for example 5 gives SRC_IN.
            return new BlendModeColorFilter(argb, BlendMode.values()[blendMode]);
        }
        // Covers indices 0 to 17, and index 5 is SRC_IN here too.
        PorterDuff.Mode[] modes = {PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST,
            PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN,
            PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT,
            PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR, PorterDuff.Mode.ADD,
            PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
            PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN};
        // Before API 29, an index of 18 or more falls back to SRC_IN.
        return new PorterDuffColorFilter(argb, blendMode < modes.length ? modes[blendMode] : PorterDuff.Mode.SRC_IN);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Tuple && ((Tuple) other).color == this.color && ((Tuple) other).blendMode == this.blendMode;
    }

    @Override
    public int hashCode() {
        // Combines the colour hash and the mode the same way equals compares them.
        return Long.hashCode(this.color) * 31 + this.blendMode;
    }
}
