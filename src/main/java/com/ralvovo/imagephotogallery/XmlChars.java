package com.ralvovo.imagephotogallery;

/**
 * Character checks for XML text.
 */
public final class XmlChars {
    private XmlChars() {
    }

    /** True for the control characters XML does not allow: below 0x20 or 0x7F, except tab, LF and CR. */
    public static boolean isInvalid(char c) {
        return (c <= 0x1F || c == 0x7F) && c != '\t' && c != '\n' && c != '\r';
    }
}
