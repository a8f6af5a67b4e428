package com.ralvovo.imagephotogallery;

import android.view.View;

/**
 * Receives the window insets dispatched to a view and returns the insets left for its children.
 */
public interface InsetsListener3 {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
