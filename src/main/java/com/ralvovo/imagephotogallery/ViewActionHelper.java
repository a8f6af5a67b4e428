/*
 * Single shared instance exposing handleView, which takes a view, a placeholder and a callback.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

public final class ViewActionHelper {

    public final static ViewActionHelper instance = new ViewActionHelper();

    public final boolean handleView(View view, AbstractPlaceholder2 placeholder, ViewActionCallback callback) {
        throw null;
    }

}
