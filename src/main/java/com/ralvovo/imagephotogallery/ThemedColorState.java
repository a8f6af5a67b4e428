/*
 * Keeps a ColorStateList together with a Configuration and the hashCode of a theme instead of the
 * theme itself; a null theme is recorded as 0.
 */
package com.ralvovo.imagephotogallery;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedColorState {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ThemedColorState(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
        this.colors = colors;
        this.configuration = configuration;
        themeHash = theme == null ? 0 : theme.hashCode();
    }
}
