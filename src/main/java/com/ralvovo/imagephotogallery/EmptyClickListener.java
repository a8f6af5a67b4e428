package com.ralvovo.imagephotogallery;

import android.view.View;

/**
 * Takes a click and does nothing with it, so a tap on the view does not fall through to what
 * lies under it. kind only tells the users apart.
 */
public final class EmptyClickListener implements View.OnClickListener {
    public final int kind;

    public EmptyClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
