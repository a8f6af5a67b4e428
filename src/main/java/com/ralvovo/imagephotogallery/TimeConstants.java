package com.ralvovo.imagephotogallery;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class TimeConstants {
    public static final long duration;

    static {
        // duration is set once, when this class is first initialized.
        Color.Companion companion = Color.Companion;
        // Compose's Color.Black (its getter is not callable by name from Java).
        duration = ColorKt.Color(0xFF000000L);
    }
}
