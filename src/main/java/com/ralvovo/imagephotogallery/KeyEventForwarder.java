/*
 * Forwards key down and key up events, each wrapped in a new KeyEventWrapper, to optional handler
 * functions; a null handler leaves the event unhandled by returning false.
 */
package com.ralvovo.imagephotogallery;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyEventForwarder extends LayoutNode implements KeyEventHandler {
    public Function1 keyUpHandler;
    public Function1 keyDownHandler;

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        Function1 function1 = this.keyDownHandler;
        // The handler must return a Boolean.
        return function1 != null ? ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        Function1 function1 = this.keyUpHandler;
        return function1 != null ? ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }
}
