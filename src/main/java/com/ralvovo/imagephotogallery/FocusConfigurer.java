/*
 * Singleton that sets a view's focusable mode and its default focus highlight flag in one call;
 * both View methods require API 26.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

public final class FocusConfigurer {

    public static final FocusConfigurer INSTANCE = new FocusConfigurer();

    public final void setFocusState(View view, int i, boolean z2) {
        view.setFocusable(i);
        view.setDefaultFocusHighlightEnabled(z2);
    }
}
