package com.ralvovo.imagephotogallery;

/**
 * Description of a binary element (type 7) of the tagged file format, by its id.
 */
public final class NumberedPacket extends RangeBase {
    public NumberedPacket(int code) {
        super(7, code);
    }
}
