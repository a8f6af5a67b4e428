/*
 * Singleton whose applyView hands the view to CompatHelper.disableForceDark.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

public final class ViewHelper {
    public static final ViewHelper INSTANCE = new ViewHelper();

    public final void applyView(View view) {
        CompatHelper.disableForceDark(view);
    }
}
