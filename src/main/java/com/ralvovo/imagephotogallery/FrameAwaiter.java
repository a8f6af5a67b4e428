package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * A coroutine suspended until the next frame; it is resumed or cancelled through continuation.
 */
public final class FrameAwaiter {
    public final CancellableContinuation<Unit> continuation;

    public FrameAwaiter(CancellableContinuation<Unit> continuation) {
        this.continuation = continuation;
    }
}
