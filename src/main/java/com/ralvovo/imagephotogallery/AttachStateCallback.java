/*
 * Registered on a popup's anchor, it cleans up once that view detaches: kind 1 casts owner to
 * CascadingMenuPopup, any other kind to StandardMenuPopup, and the same steps then run on that
 * popup.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * When a menu popup's anchor leaves the window, stops the popup's layout listener and then itself.
 * Kind 1 serves a CascadingMenuPopup, kind 3 a StandardMenuPopup.
 */
public final class AttachStateCallback implements View.OnAttachStateChangeListener {
    public final Object owner;
    public final int kind;

    public AttachStateCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.kind == 1) {
            CascadingMenuPopup popup = (CascadingMenuPopup) this.owner;
            ViewTreeObserver observer = popup.treeObserver;
            if (observer != null) {
                // Calls on a dead observer throw IllegalStateException, so a live one is fetched
                // from the view and stored back on the popup before the listener is removed.
                if (!observer.isAlive()) {
                    popup.treeObserver = observer = view.getViewTreeObserver();
                }
                observer.removeGlobalOnLayoutListener(popup.globalLayoutListener);
            }
        } else {
            StandardMenuPopup popup = (StandardMenuPopup) this.owner;
            ViewTreeObserver observer = popup.treeObserver;
            if (observer != null) {
                if (!observer.isAlive()) {
                    popup.treeObserver = observer = view.getViewTreeObserver();
                }
                observer.removeGlobalOnLayoutListener(popup.globalLayoutListener);
            }
        }
        // Unregisters itself so a later attach and detach of the same anchor does not run this
        // cleanup again.
        view.removeOnAttachStateChangeListener(this);
    }
}
