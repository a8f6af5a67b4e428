/*
 * Handler contract for key-down and key-up events, each returning a boolean.
 */
package com.ralvovo.imagephotogallery;

import android.view.KeyEvent;

public interface KeyEventHandler extends IndicationInstance {
    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
