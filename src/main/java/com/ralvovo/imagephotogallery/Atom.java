package com.ralvovo.imagephotogallery;

/**
 * Header of one box (atom) in an MP4/QuickTime file: its total size in bytes and its four-letter
 * type. A box read from another box's header starts with that header's size and type.
 */
public class Atom {
    public long size;
    public String type;

    public Atom(Atom parent) {
        this.size = parent.size;
        this.type = parent.type;
    }
}
