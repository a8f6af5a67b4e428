package com.ralvovo.imagephotogallery;

import android.view.KeyEvent;

/**
 * Maps a key event to the text editing command it stands for, or null when it stands for none.
 */
public interface KeyCommandSource {
    KeyCommand keyCommand(KeyEvent event);
}
