/*
 * Provider holder wrapping one Rect2. createProvider hands back that same instance, and equals and
 * hashCode follow the wrapped value. As a result, two wrappers of equal rects compare equal and
 * hash alike.
 */
package com.ralvovo.imagephotogallery;

public final class ValueWrapper2 extends ProviderHolder {

    public final Rect2 value;

    public ValueWrapper2(Rect2 rect2) {
        this.value = rect2;
    }

    @Override
    public final Rect2 createProvider() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper2)) {
            return false;
        }
        Rect2 rect22 = ((ValueWrapper2) obj).value;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, rect22)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
