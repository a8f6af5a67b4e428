package com.ralvovo.imagephotogallery;

import okio.ByteString;

public abstract class Base64Alphabet {
    public static final byte[] alphabet;

    static {
        ByteString.Companion charsetHolder = ByteString.Companion;
        // This keeps the standard alphabet, with + and /, as its UTF-8 bytes.
        alphabet = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        // The URL-safe alphabet is built as well, but its result is not kept.
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
