package com.ralvovo.imagephotogallery;

import android.view.KeyEvent;

/**
 * Dispatches a key event through the default (super) implementation.
 */
public interface KeyEventSuperDispatcher {
    /**
     * Returns true when the default dispatch handled the event.
     */
    boolean superDispatchKeyEvent(KeyEvent event);
}
