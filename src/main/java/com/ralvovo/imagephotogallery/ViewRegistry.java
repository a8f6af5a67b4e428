package com.ralvovo.imagephotogallery;

import java.util.WeakHashMap;

/**
 * The view-keyed map the screens read before installing their insets listeners (the library's own
 * view map, left in the decompiled callers); the views themselves go to androidx.core ViewCompat.
 */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
