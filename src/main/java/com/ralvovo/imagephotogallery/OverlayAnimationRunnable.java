package com.ralvovo.imagephotogallery;

import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * Kind 0 slides the view back to translationY 0. Any other kind slides it up by its full height,
 * so a height of 120 gives -120. The running animator is kept in Oooo0O0.
 */
public final class OverlayAnimationRunnable implements Runnable {
    public final ActionBarOverlayLayout layout;
    public final int kind;

    public OverlayAnimationRunnable(ActionBarOverlayLayout view, int kind) {
        this.kind = kind;
        this.layout = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ActionBarOverlayLayout layout = this.layout;
                // OooO0O0 runs before the new animation starts.
                layout.OooO0O0();
                layout.Oooo0O0 = layout.OooOOo0.animate().translationY(0.0F)
                        .setListener(layout.Oooo0OO);
                break;
            default:
                ActionBarOverlayLayout l = this.layout;
                l.OooO0O0();
                l.Oooo0O0 = l.OooOOo0.animate()
                        .translationY(-l.OooOOo0.getHeight())
                        .setListener(l.Oooo0OO);
                break;
        }
    }
}
