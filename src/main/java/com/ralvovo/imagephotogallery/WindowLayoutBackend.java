package com.ralvovo.imagephotogallery;

import androidx.window.core.ConsumerAdapter;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;

/**
 * Window layout backend over the extensions' WindowLayoutComponent. window 1.3.0's backend class
 * is final, so this holds one and subclasses add nothing.
 */
public class WindowLayoutBackend {
    public final ExtensionWindowBackendApi1 backend;

    public WindowLayoutBackend(WindowLayoutComponent windowLayoutComponent, ConsumerAdapter consumerAdapter) {
        this.backend = new ExtensionWindowBackendApi1(windowLayoutComponent, consumerAdapter);
    }
}
