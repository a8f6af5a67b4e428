package com.ralvovo.imagephotogallery;

/**
 * A boxed focus direction: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down. Equal when the
 * values match.
 */
public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FocusDirection && ((FocusDirection) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "FocusDirection(" + this.value + ")";
    }
}
