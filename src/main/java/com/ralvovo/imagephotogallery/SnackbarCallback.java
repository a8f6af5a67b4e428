/*
 * Turns a snackbar outcome into a resume of the coroutine waiting in a SnackbarEntry, so that
 * three numeric kinds act as separate callbacks. Kind 1 reports ActionPerformed and every other
 * kind reports Dismissed. Each branch casts the owner, so at call time it must be a SnackbarEntry.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.material3.SnackbarResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

// Resumes the waiting snackbar continuation with the outcome chosen by kind.
public final class SnackbarCallback implements Function0 {
    /**
     * Kind 0 and any value above 1 both resume with Dismissed; they differ only in their return
     * value.
     */
    public final int kind;
    public final Marker22 owner;

    public SnackbarCallback(Marker22 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if the owner is any other Marker22.
                SnackbarEntry entry = (SnackbarEntry) this.owner;
                CancellableContinuation continuation = entry.continuation;
                // Each branch resumes only while the continuation is active.
                if (continuation.isActive()) {
                    // A CancellableContinuation throws IllegalStateException when it is resumed
                    // twice, so an outcome that arrives after the first one is dropped.
                    continuation.resumeWith(SnackbarResult.Dismissed);
                }
                // Only kind 0 returns Boolean.TRUE; the others return Unit.
                return Boolean.TRUE;
            case 1:
                SnackbarEntry entry2 = (SnackbarEntry) this.owner;
                CancellableContinuation continuation2 = entry2.continuation;
                if (continuation2.isActive()) {
                    // Only kind 1 reports that the action was performed.
                    continuation2.resumeWith(SnackbarResult.ActionPerformed);
                }
                return Unit.INSTANCE;
            default:
                SnackbarEntry entry3 = (SnackbarEntry) this.owner;
                CancellableContinuation continuation3 = entry3.continuation;
                if (continuation3.isActive()) {
                    continuation3.resumeWith(SnackbarResult.Dismissed);
                }
                return Unit.INSTANCE;
        }
    }
}
