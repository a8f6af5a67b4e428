package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.CancellableContinuation;

/**
 * A shown snackbar's data: the coroutine waiting for its result, which SnackbarCallback resumes
 * with Dismissed or ActionPerformed while it is still active.
 */
public final class SnackbarEntry implements Marker22 {
    public final CancellableContinuation continuation;

    public SnackbarEntry(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
}
