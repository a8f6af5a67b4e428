package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * One small helper type whose kind, given at construction, says which job it does. Kind 16 pads
 * a screen's root view by the system bars (the language screen). Kind 24 is the shared object the
 * album scan creates once and keeps in instance.
 */
public final class ImageSaver implements OnApplyWindowInsetsListener {
    /** Created by the first album scan (kind 24) and kept from then on. */
    public static ImageSaver instance;

    public final int kind;

    public ImageSaver(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // The system bar insets replace the view's padding; the insets go on unchanged.
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }
}
