/*
 * Wraps a view that implements the platform CollapsibleActionView in a FrameLayout that implements
 * the AppCompat interface, forwarding expand and collapse calls to the wrapped view.
 */
package com.ralvovo.imagephotogallery;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionFrame extends FrameLayout implements androidx.appcompat.view.CollapsibleActionView {
    public final CollapsibleActionView actionView;

    public CollapsibleActionFrame(View view) {
        super(view.getContext());
        // The cast runs before addView, so a view without the platform interface throws
        // ClassCastException and is never added.
        this.actionView = (CollapsibleActionView) view;
        addView(view);
    }

    @Override
    public final void onActionViewExpanded() {
        this.actionView.onActionViewExpanded();
    }

    @Override
    public final void onActionViewCollapsed() {
        this.actionView.onActionViewCollapsed();
    }
}
