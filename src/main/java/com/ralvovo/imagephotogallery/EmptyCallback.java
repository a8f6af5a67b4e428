package com.ralvovo.imagephotogallery;

/**
 * No-op callback: every event is ignored.
 */
public final class EmptyCallback implements EventCallback {

    @Override
    public final void onEvent(Event event) {
    }
}
