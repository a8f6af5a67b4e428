/*
 * MARKER is whatever StringDecoder.decode(10, "H") returns, and DOUBLE_MARKER is two copies of it
 * joined by a newline.
 */
package com.ralvovo.imagephotogallery;

public abstract class ConstantStrings {
    public static final String MARKER = StringDecoder.decode(10, "H");
    public static final String DOUBLE_MARKER = ConstantStrings.MARKER + "\n" + ConstantStrings.MARKER;
}
