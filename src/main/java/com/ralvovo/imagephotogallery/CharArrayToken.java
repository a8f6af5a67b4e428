package com.ralvovo.imagephotogallery;

/**
 * A token that holds the characters it was built with.
 */
public abstract class CharArrayToken {
    public final char[] content;

    public CharArrayToken(char[] content) {
        this.content = content;
    }

    public String getString() {
        return new String(content);
    }

    /**
     * Only number tokens have a value; any other token gives NaN here and 0 from getInt.
     */
    public float getFloat() {
        return Float.NaN;
    }

    public int getInt() {
        return 0;
    }
}
