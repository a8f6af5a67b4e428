/*
 * Wraps one value, null allowed, and compares and hashes by that value, with 0 as the hash of
 * null.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ChannelResult;

public final class ValueBox {

    public static final ChannelResult.Companion companion = ChannelResult.Companion;
    public final Object value;

    public ValueBox(Object obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ValueBox) && Intrinsics.areEqual(this.value, ((ValueBox) obj).value);
    }

    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    /**
     * A ChannelResult.Failed prints as itself. Anything else is wrapped, so 5 gives "Value(5)" and
     * null gives "Value(null)".
     */
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof ChannelResult.Failed) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }
}
