package com.ralvovo.imagephotogallery;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionFrame extends FrameLayout implements CollapsibleActionHandler {
    public final CollapsibleActionView actionView;

    public CollapsibleActionFrame(View view) {
        super(view.getContext());
        // The view must implement CollapsibleActionView. Otherwise the cast throws before the view
        // is added.
        this.actionView = (CollapsibleActionView) view;
        addView(view);
    }
}
