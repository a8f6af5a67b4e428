/*
 * Wraps a HashKey so that two wrappers are equal exactly when their keys are equal, and hashes as
 * the key's hash times 31.
 */
package com.ralvovo.imagephotogallery;

public final class EqualityWrapper implements MarkerInterface6 {
    public final HashKey value;

    public EqualityWrapper(HashKey hashKey) {
        this.value = hashKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EqualityWrapper) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((EqualityWrapper) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() * 31;
    }
}
