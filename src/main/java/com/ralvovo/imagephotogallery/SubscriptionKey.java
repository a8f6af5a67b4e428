/*
 * Key that pairs an IndexedItemHolder's value2 with an owner function. getKey returns value2 as it
 * was when the key was built, while equals and hashCode read source.value2 again on each call.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionKey implements Keyed {
    public final IndexedItemHolder source;
    public final Function1 owner;
    public final Object key;

    public SubscriptionKey(IndexedItemHolder source, Function1 owner) {
        this.source = source;
        this.owner = owner;
        this.key = source.value2;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = other instanceof SubscriptionKey;
        boolean defaultResult = false;
        if (!result) {
            return false;
        } else {
            result = defaultResult;
            // Two keys are equal when their value2 values match by null-safe areEqual and they
            // hold the same owner instance, compared by reference.
            if (Intrinsics.areEqual(this.source.value2, ((SubscriptionKey)other).source.value2)) {
                result = defaultResult;
                if (this.owner == ((SubscriptionKey)other).owner) {
                    result = true;
                }
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // For example, an owner hash of 5 and a value2 hash of 2 give 5 + 2 * 31 = 67.
        return this.owner.hashCode() + this.source.value2.hashCode() * 31;
    }
}
