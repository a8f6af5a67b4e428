/*
 * Holds one timed value in Compose snapshot state, together with its source, key, timeout and a
 * cancel callback. The parent AnimationVector is copied, so later changes to the parent do not
 * reach policy. cancel first sets active to false, then runs onCancel.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class TimedTransfer {
    public final MediaTrack source;
    public final Object key;
    public final long timeout;
    public final Function0 onCancel;
    public final MutableState pending;
    public AnimationVector policy;
    public long startTime;
    public long endTime;
    public final MutableState active;

    public TimedTransfer(
            Object value,
            MediaTrack source,
            AnimationVector parent,
            long startTime,
            Object key,
            long timeout,
            Function0 cancel) {
        this.source = source;
        this.key = key;
        this.timeout = timeout;
        this.onCancel = cancel;
        this.pending = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        this.policy = AnimationVectorsKt.copy(parent);
        this.startTime = startTime;
        // endTime starts at Long.MIN_VALUE until a caller sets it, and active starts true.
        this.endTime = Long.MIN_VALUE;
        this.active = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void cancel() {
        this.active.setValue(false);
        onCancel.invoke();
    }
}
