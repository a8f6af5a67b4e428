package com.ralvovo.imagephotogallery;

/** One parsed entry of a subtitle track, written out as its text. */
public abstract class BlockEntry {
    public abstract String toText();
}
