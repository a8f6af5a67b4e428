/*
 * An immutable holder of two strings, read directly through its public fields.
 */
package com.ralvovo.imagephotogallery;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        first = str;
        second = str2;
    }
}
