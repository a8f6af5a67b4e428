/*
 * A shared-flow slot that is either free (holder is null) or taken (holder holds SLOT_MARKER).
 * allocateLocked claims it only when it is free and reports whether it did; freeLocked releases it
 * and returns no continuations to resume.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class OneShotLatch extends AbstractSharedFlowSlot {
    public final AtomicReference holder = new AtomicReference<>(null);

    // Takes the slot only if it is currently free
    @Override
    public final boolean allocateLocked(Object owner) {
        AtomicReference reference = this.holder;
        if (reference.get() != null) {
            return false;
        }
        reference.set(ComposableFunctions.SLOT_MARKER);
        return true;
    }

    @Override
    public final Continuation[] freeLocked(Object owner) {
        this.holder.set(null);
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }
}
