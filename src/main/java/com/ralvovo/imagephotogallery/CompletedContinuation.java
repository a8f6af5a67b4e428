/*
 * Immutable record of how a continuation was resumed: the result, an optional cancel handler, an
 * optional cancellation callback, an idempotency token and an optional cancellation cause.
 * Instances are built either with the full constructor or with the mask constructor, which nulls
 * out unselected fields. copy$default derives a new instance in which only the cancel handler and
 * the cause may change. equals, hashCode and toString cover all five fields.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function3;

public final class CompletedContinuation {

    public final Throwable cancelCause;
    public final kotlinx.coroutines.CancelHandler cancelHandler;
    public final Object idempotentResume;
    public final Function3 onCancellation;
    public final Object result;

    public CompletedContinuation(Object result2, kotlinx.coroutines.CancelHandler cancelHandler2, Function3 onCancellation2, Object idempotentResume2, Throwable cancelCause2) {
        this.result = result2;
        this.cancelHandler = cancelHandler2;
        this.onCancellation = onCancellation2;
        this.idempotentResume = idempotentResume2;
        this.cancelCause = cancelCause2;
    }

    /**
     * Bits in i choose which arguments are dropped: bit 2 nulls the handler, bit 4 nulls the
     * callback and bit 16 nulls the cause, while idempotentResume is always null. For example, i =
     * 22 (2|4|16) keeps only the result.
     */
    public CompletedContinuation(Object obj, kotlinx.coroutines.CancelHandler cancellable, Function3 function3, CancellationException cancellationException, int i) {
        this(obj, (i & 2) != 0 ? null : cancellable, (i & 4) != 0 ? null : function3, (Object) null, (i & 16) != 0 ? null : cancellationException);
    }

    /**
     * A set bit 2 keeps this instance's handler and a clear bit takes the argument; bit 16 does
     * the same for the cause. For example, i = 2 keeps the handler but takes the cause from the
     * argument, even when that is null. The result, callback and token are always carried over
     * unchanged.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, kotlinx.coroutines.CancelHandler cancellable, CancellationException cancellationException, int i) {
        Object result2 = completedContinuation.result;
        kotlinx.coroutines.CancelHandler cancelHandler2 = (i & 2) != 0 ? completedContinuation.cancelHandler : cancellable;
        Function3 onCancellation2 = completedContinuation.onCancellation;
        Object idempotentResume2 = completedContinuation.idempotentResume;
        Throwable cancelCause2 = (i & 16) != 0 ? completedContinuation.cancelCause : cancellationException;
        return new CompletedContinuation(result2, cancelHandler2, onCancellation2, idempotentResume2, cancelCause2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        // Fields are compared with a null-tolerant equality, so two null fields match.
        if (!Intrinsics.areEqual(this.result, completedContinuation.result) || !Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) || !Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) || !Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.result;
        int i = 0;
        // Uses the usual multiply-by-31 chain over the same five fields equals compares, with null
        // fields adding 0, so equal objects hash alike.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        kotlinx.coroutines.CancelHandler cancellable = this.cancelHandler;
        int hashCode2 = (hashCode + (cancellable == null ? 0 : cancellable.hashCode())) * 31;
        Function3 function3 = this.onCancellation;
        int hashCode3 = (hashCode2 + (function3 == null ? 0 : function3.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            i = th.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
