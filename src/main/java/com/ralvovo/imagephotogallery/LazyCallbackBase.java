package com.ralvovo.imagephotogallery;

import androidx.activity.OnBackPressedCallback;

/**
 * A back-press callback for the activity's back dispatcher. A press runs handleBackPress and then
 * invokeAction; subclasses override the one they use.
 */
public abstract class LazyCallbackBase extends OnBackPressedCallback {

    public LazyCallbackBase(boolean enabled) {
        super(enabled);
    }

    public void handleBackPress() {
    }

    public void invokeAction() {
    }

    @Override
    public final void handleOnBackPressed() {
        handleBackPress();
        invokeAction();
    }
}
