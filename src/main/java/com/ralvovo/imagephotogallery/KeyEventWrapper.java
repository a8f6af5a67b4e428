package com.ralvovo.imagephotogallery;

import android.view.KeyEvent;

/**
 * Plain stand-in of Compose's key event (a value class around the platform event, which Java
 * code cannot box) so the code compiles: it only carries the platform event to the handler.
 */
public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
