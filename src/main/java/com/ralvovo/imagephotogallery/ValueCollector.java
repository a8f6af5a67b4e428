/*
 * Flow collector that captures a single value. On the first emit it stores the value in the holder
 * and throws AbortFlowException carrying this collector to stop the flow, so later values never
 * arrive.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class ValueCollector implements CoroutineScope3 {
    public final Reference2 holder;
    public final int kind;

    public ValueCollector(Reference2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        switch (kind) {
            case 0: {
                holder.value = obj;
                // Both kinds behave identically, so kind has no effect on what is stored.
                throw new AbortFlowException(this);
            }
            default: {
                holder.value = obj;
                throw new AbortFlowException(this);
            }
        }
    }
}
