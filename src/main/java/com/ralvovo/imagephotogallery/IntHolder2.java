/*
 * Mutable, serializable int box; toString prints value, and both constructors leave value at 0.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;

public final class IntHolder2 implements Serializable {
    public int value;

    public IntHolder2() {
    }

    // the argument is not stored
    public IntHolder2(int ignored) {
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
