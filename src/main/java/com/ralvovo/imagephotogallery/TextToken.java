/*
 * A character-array token that adds nothing to its CharArrayToken base.
 */
package com.ralvovo.imagephotogallery;

public final class TextToken extends CharArrayToken {

    public TextToken(char[] content) {
        super(content);
    }
}
