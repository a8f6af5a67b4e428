/*
 * Subclass of WindowLayoutBackend that passes its WindowLayoutComponent and ConsumerAdapter to the
 * superclass and adds nothing.
 */
package com.ralvovo.imagephotogallery;

import androidx.window.core.ConsumerAdapter;
import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutAdapter extends WindowLayoutBackend {
    public WindowLayoutAdapter(WindowLayoutComponent windowLayoutComponent, ConsumerAdapter callbackAdapter) {
        super(windowLayoutComponent, callbackAdapter);
    }
}
