package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps a shown menu popup in step with its anchor on every layout pass: the popup closes when the
 * anchor is gone or hidden, and otherwise is shown again at the anchor's new place. A modal popup
 * is left alone. Kind 2 serves a CascadingMenuPopup (all its shown menus), kind 3 a
 * StandardMenuPopup.
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final int kind;

    public GlobalLayoutCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.kind == 2) {
            CascadingMenuPopup popup = (CascadingMenuPopup) this.owner;
            if (popup.isShowing() && popup.showingMenus.size() > 0 && !((ShownMenu) popup.showingMenus.get(0)).popup.modal) {
                View anchor = popup.attachedView;
                if (anchor == null || !anchor.isShown()) {
                    popup.dismiss();
                } else {
                    for (Object shown : popup.showingMenus) {
                        ((ShownMenu) shown).popup.show();
                    }
                }
            }
        } else {
            StandardMenuPopup popup = (StandardMenuPopup) this.owner;
            if (popup.isShowing() && !popup.popup.modal) {
                View anchor = popup.shownAnchorView;
                if (anchor == null || !anchor.isShown()) {
                    popup.dismiss();
                } else {
                    popup.popup.show();
                }
            }
        }
    }
}
