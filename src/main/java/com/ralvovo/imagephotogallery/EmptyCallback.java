/*
 * Event callback that ignores every event, because onEvent does nothing.
 */
package com.ralvovo.imagephotogallery;

public final class EmptyCallback implements EventCallback {

    @Override
    public final void onEvent(EventPayload event) {
    }
}
