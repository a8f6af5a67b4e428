/*
 * Reads the platform tap timeout in milliseconds once, at class load.
 */
package com.ralvovo.imagephotogallery;

import android.view.ViewConfiguration;

public abstract class ViewDefaults {
    public static final int ZERO = 0;
    public static final long TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
}
