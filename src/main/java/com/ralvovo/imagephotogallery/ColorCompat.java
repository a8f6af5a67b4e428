package com.ralvovo.imagephotogallery;

import androidx.core.content.ContextCompat;

/**
 * The app's name for ContextCompat: getColor, checkSelfPermission and the other static helpers
 * come from it.
 */
public final class ColorCompat extends ContextCompat {
    private ColorCompat() {
    }
}
