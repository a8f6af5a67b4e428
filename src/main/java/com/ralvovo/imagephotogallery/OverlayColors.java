/*
 * Two ARGB constants: near-opaque white at alpha 230 and half-transparent dark grey at alpha 128.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Color;

public abstract class OverlayColors {

    public static final int LIGHT_OVERLAY_COLOR = Color.argb(230, 255, 255, 255);
    public static final int DARK_SHADOW_COLOR = Color.argb(128, 27, 27, 27);

}
