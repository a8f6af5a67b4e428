/*
 * Base class with value-based equality: two holders are equal when their getValue results are
 * equal, and the hash is that value's hash. Both methods call getValue, so a subclass override
 * applies to them too.
 */
package com.ralvovo.imagephotogallery;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValueHolder7 {
    public final Object value;

    public Object getValue() {
        return this.value;
    }

    public ValueHolder7(Object value) {
        this.value = value;
        new LinkedHashMap();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueHolder7)) {
            return false;
        }
        ValueHolder7 other = (ValueHolder7) o;
        if (!Intrinsics.areEqual(getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = getValue();
        // hashCode requires a non-null value.
        return obj.hashCode();
    }

}
