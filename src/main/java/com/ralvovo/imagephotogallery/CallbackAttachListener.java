/*
 * Gives the stored handler a fixed dispatcher when the node attaches and null when it detaches, so
 * the handler holds that dispatcher only while attached.
 */
package com.ralvovo.imagephotogallery;

public final class CallbackAttachListener extends AttachableNode {
    public final ActionDispatcher4 dispatcher = new ActionDispatcher4(this, 8);
    public ViewTouchHandler handler;

    public CallbackAttachListener(ViewTouchHandler viewTouchHandler) {
        this.handler = viewTouchHandler;
    }

    @Override
    public final void onAttach() {
        this.handler.invoke(this.dispatcher);
    }

    @Override
    public final void onDetach() {
        this.handler.invoke(null);
    }
}
