/*
 * Subclass of GestureState that passes the activity and view to the parent constructor and gives
 * bind, onItemClick and onItemLongClick empty bodies.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.view.View;

public final class NoOpSelectionCallback extends GestureState {


    public NoOpSelectionCallback(Activity activity, View view) {
        super(activity, view);
    }

    @Override
    public final void bind(Object keyValue) {
    }

    @Override
    public final void onItemClick(int position, View view) {
    }

    @Override
    public final void onItemLongClick(int position, View view) {
    }
}
