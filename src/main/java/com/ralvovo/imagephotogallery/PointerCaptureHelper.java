/*
 * Hands a pointer-capture change straight to the given window callback's onPointerCaptureChanged.
 */
package com.ralvovo.imagephotogallery;

import android.view.Window;

public abstract class PointerCaptureHelper {
    public static void setPointerCapture(Window.Callback callback, boolean enabled) {
        callback.onPointerCaptureChanged(enabled);
    }
}
