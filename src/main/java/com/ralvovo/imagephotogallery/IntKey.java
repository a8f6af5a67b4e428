/*
 * A key wrapping a single int. It equals another IntKey with the same value, and its hash is the
 * value times 31, so 3 hashes to 93.
 */
package com.ralvovo.imagephotogallery;

public final class IntKey extends AngleUtils {
    public final int value;

    public IntKey(int i) {
        this.value = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if ((obj instanceof IntKey) && ((IntKey) obj).value == this.value) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value * 31;
    }
}
