package com.ralvovo.imagephotogallery;

import android.view.View;

/**
 * End action of a grid item's move animation: kind 26 puts the item back on the level of its
 * neighbours once it has arrived.
 */
public final class ScrollRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ScrollRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 26) {
            this.view.setElevation(0.0f);
        }
    }
}
