/*
 * Immutable key, value and MIME type strings; the constructor takes value before mimeType.
 */
package com.ralvovo.imagephotogallery;

public final class StringTriple {
    public final String key;
    public final String mimeType;
    public final String value;

    public StringTriple(String key, String value, String mimeType) {
        this.key = key;
        this.value = value;
        this.mimeType = mimeType;
    }
}
