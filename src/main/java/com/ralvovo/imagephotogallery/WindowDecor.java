/*
 * Receives a window's callback and its title, each through its own setter.
 */
package com.ralvovo.imagephotogallery;

import android.view.Window;

public interface WindowDecor {
    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
