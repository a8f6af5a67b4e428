package com.ralvovo.imagephotogallery;

public abstract class Base64Alphabet {
    public static final byte[] alphabet;

    static {
        CharsetHolder charsetHolder = CharsetHolder.INSTANCE;
        // This keeps the standard alphabet, with + and /, as the bytes produced by Base64Encoder.
        alphabet = Base64Encoder.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // The URL-safe alphabet is built as well, but its result is not kept.
        Base64Encoder.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
