/*
 * Mutable state behind ListenerContract: an enabled flag, show and dismiss callbacks and a hover
 * listener, each stored as given by its setter. The CancelCallback fields have no setters in this
 * class.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Lambda;

public final class ListenerState implements ListenerContract {

    public CancelCallback errorItem;
    public boolean enabled;
    public CancelCallback hidden;
    public CancelCallback disabled;
    public CancelCallback pressed;
    public CancelCallback focused;
    public CancelCallback hovered;
    public CancelCallback dragged;
    public CancelCallback selected;
    public Lambda showCallback;
    public Lambda dismissCallback;
    public Rect2 hoverListener;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setDismissCallback(ActionCallback callback) {
        // An ActionCallback is stored in a Lambda field, which compiles only because
        // ActionCallback is a Lambda subtype.
        this.dismissCallback = callback;
    }

    @Override
    public final void setHoverListener(Rect2 listener) {
        this.hoverListener = listener;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setShowCallback(ActionCallback callback) {
        this.showCallback = callback;
    }

}
