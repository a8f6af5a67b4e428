/*
 * Installs or removes the shared ViewTranslationCallback instance on a view: applyTranslation sets
 * it, clearTranslation removes whatever callback is set.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void applyTranslation(View view) {
        ViewTranslationCallback.INSTANCE.getClass();
        view.setViewTranslationCallback(ViewTranslationCallback.INSTANCE);
    }

    public final void clearTranslation(View view) {
        view.clearViewTranslationCallback();
    }
}
