package com.ralvovo.imagephotogallery;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Plain stand-in of Compose's per-view window insets holder so the code compiles: one holder per
 * view, counting the nodes that use it, with the listener it registers and the last insets seen.
 */
public final class InsetsHolder {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    public final View view;
    public int accessors;
    public View.OnAttachStateChangeListener listener;
    public Object insets;

    public InsetsHolder(View view) {
        this.view = view;
    }

    public void incrementAccessors(View view) {
        this.accessors++;
    }

    public void decrementAccessors(View view) {
        this.accessors--;
    }
}
