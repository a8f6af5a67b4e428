/*
 * View whose getWindowSystemUiVisibility always returns 0, reporting no system UI flags.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.view.View;

public final class NoSystemUiView extends View {

    public NoSystemUiView(Context context) {
        super(context);
    }

    @Override
    public final int getWindowSystemUiVisibility() {
        return 0;
    }
}
