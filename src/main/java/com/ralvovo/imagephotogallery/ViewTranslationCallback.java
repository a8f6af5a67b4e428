package com.ralvovo.imagephotogallery;

import android.view.View;

/**
 * The one translation callback a compose view is given on API 31+. The view's semantics tree has
 * no translated text to swap in, so every call is only acknowledged.
 */
public final class ViewTranslationCallback implements android.view.translation.ViewTranslationCallback {
    public static final ViewTranslationCallback INSTANCE = new ViewTranslationCallback();

    @Override
    public boolean onShowTranslation(View view) {
        return true;
    }

    @Override
    public boolean onHideTranslation(View view) {
        return true;
    }

    @Override
    public boolean onClearTranslation(View view) {
        return true;
    }
}
