package com.ralvovo.imagephotogallery;

import android.view.View;

/**
 * Click on one row of a list: remembers the row's holder, item and position, and hands itself to
 * DispatchRunnable (type 18, the language row) when clicked.
 */
public final class DeleteClickListener2 implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final int position;

    public DeleteClickListener2(Object holder, Object item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        new DispatchRunnable(this, 18).run();
    }
}
