/*
 * Reads stable insets from the platform WindowInsets held in platformInsets and caches them as an
 * androidx Insets. getStableInsets fills the cache on first call, setStableInsets replaces it, and
 * the copy constructor carries it over. The consume methods pass the platform's consumed insets to
 * WindowInsetsCompat.forView with a null view.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends WindowInsetsImplBase {

    public Insets stableInsets;

    public WindowInsetsCompatImpl(WindowInsetsCompat insets2, WindowInsets windowInsetsCompat) {
        super(insets2, windowInsetsCompat);
        // Null means not yet computed; getStableInsets fills it on demand.
        this.stableInsets = null;
    }


    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.forView(null, platformInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.forView(null, platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final Insets getStableInsets() {
        if (this.stableInsets == null) {
            this.stableInsets = Insets.of(platformInsets.getStableInsetLeft(), platformInsets.getStableInsetTop(), platformInsets.getStableInsetRight(), platformInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets insets) {
        this.stableInsets = insets;
    }


    public WindowInsetsCompatImpl(WindowInsetsCompat insets2, WindowInsetsCompatImpl windowInsetsCompat) {
        super(insets2, windowInsetsCompat);
        this.stableInsets = null;
        // Copies the cached value, so insets set through setStableInsets survive the copy.
        this.stableInsets = windowInsetsCompat.stableInsets;
    }

}
