/*
 * Applies a LineBreakConfig to a StaticLayout.Builder; setLineBreakConfig exists only on Android
 * 13 (API 33) and later.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public abstract class StaticLayoutCompat {
    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
