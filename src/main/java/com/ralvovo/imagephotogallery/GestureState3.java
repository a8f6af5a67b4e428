package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's legacy text field state, so the code compiles: whether it has focus,
 * its processor holder, its value-change and IME-action callbacks and the open input session.
 */
public class GestureState3 {
    public boolean visible;
    public AlbumCache flingState;
    public ActionDispatcher onZoomChange;
    public ActionDispatcher onPanChange;
    public InputSessionHandle flingJob;

    public boolean isVisible() {
        return visible;
    }
}
