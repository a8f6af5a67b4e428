package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Plain stand-in of Compose's TextInputService, so the code compiles: the platform input it
 * starts sessions on and the session currently open.
 */
public final class TextInputHost {
    public Dispatcher2 dispatcher;
    public final AtomicReference<InputSessionHandle> jobRef = new AtomicReference<>();
}
