/*
 * Concrete WindowLayoutAdapter that only passes the layout component and consumer adapter to its
 * base constructor.
 */
package com.ralvovo.imagephotogallery;

import androidx.window.core.ConsumerAdapter;
import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutAdapterImpl extends WindowLayoutAdapter {
    public WindowLayoutAdapterImpl(WindowLayoutComponent component, ConsumerAdapter callback) {
        super(component, callback);
    }
}
