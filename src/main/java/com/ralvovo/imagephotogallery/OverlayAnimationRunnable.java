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
                // Those members are private in ActionBarOverlayLayout; its public offset setter
                // halts the running animation and moves the bar to the same place.
                layout.setActionBarHideOffset(0);
                break;
            default:
                ActionBarOverlayLayout l = this.layout;
                l.setActionBarHideOffset(l.findViewById(androidx.appcompat.R.id.action_bar_container).getHeight());
                break;
        }
    }
}
