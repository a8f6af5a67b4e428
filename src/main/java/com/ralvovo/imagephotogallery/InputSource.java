/*
 * Wraps an int code that compares by value and prints as a readable input-source name.
 */
package com.ralvovo.imagephotogallery;

public final class InputSource {

    public final int code;

    public InputSource(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        // Only the code is compared, so two instances built with the same code are equal.
        if (!(other instanceof InputSource)) return false;
        return code == ((InputSource) other).code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(code);
    }

    @Override
    public final String toString() {
        if (code == 1) return "Touch";
        if (code == 2) return "Keyboard";
        // Every code other than 1 or 2 prints "Error".
        return "Error";
    }
}
