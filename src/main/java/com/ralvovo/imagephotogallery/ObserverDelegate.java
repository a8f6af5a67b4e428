/*
 * Adapts a Kotlin Function1 into a LiveData Observer, so onChanged forwards each new value to the
 * wrapped function. Identity follows the function, not the adapter: two adapters around the same
 * function are equal and share a hash code.
 */
package com.ralvovo.imagephotogallery;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * kind selects the wrapped function type: 0 for ItemsCallback, 1 for DetailStateUpdater, anything
 * else for OfferingListener. A mismatched kind and function makes every method throw
 * ClassCastException.
 */
public final class ObserverDelegate implements Observer, FunctionAdapter {
    public final Function1 function;
    public final int kind;

    public ObserverDelegate(int i, Function1 actionFunction) {
        this.kind = i;
        this.function = actionFunction;
    }

    /**
     * The other object's kind is not compared; only its function delegate must equal this one.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((ItemsCallback) function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((DetailStateUpdater) function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((OfferingListener) function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (kind) {
            case 0:
                return (ItemsCallback) function;
            case 1:
                return (DetailStateUpdater) function;
            default:
                return (OfferingListener) function;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return ((ItemsCallback) function).hashCode();
            case 1:
                return ((DetailStateUpdater) function).hashCode();
            default:
                return ((OfferingListener) function).hashCode();
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                ((ItemsCallback) function).invoke(obj);
                return;
            case 1:
                ((DetailStateUpdater) function).invoke(obj);
                return;
            default:
                ((OfferingListener) function).invoke(obj);
                return;
        }
    }
}
