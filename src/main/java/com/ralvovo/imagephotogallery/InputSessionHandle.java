package com.ralvovo.imagephotogallery;

/**
 * An open text input session: the service that opened it and the platform input it runs on.
 * Plain stand-in of Compose's TextInputSession, so the code compiles.
 */
public final class InputSessionHandle {
    public final TextInputHost owner;
    public final Dispatcher2 platformInput;

    public InputSessionHandle(TextInputHost owner, Dispatcher2 platformInput) {
        this.owner = owner;
        this.platformInput = platformInput;
    }

    /** Passes the new value to the platform input while this session is still the open one. */
    public void updateState(SelectionChange oldValue, SelectionChange newValue) {
        if (owner.jobRef.get() == this) {
            platformInput.updateState(oldValue, newValue);
        }
    }
}
