/*
 * Holds the header fields of a record read from a ByteReader: positions, size, type, flags, name,
 * timestamp and counters, all public and mutable. The constructor only hands the reader to the
 * superclass.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;

public final class RecordHeader extends AbstractNode2 {
    public long endPosition;
    public String name;
    public long startPosition;
    public int flags;
    public long size;
    public int type;
    public long timestamp;
    public String description;
    public int count;
    public int index;

    public RecordHeader(ByteReader byteSource) throws IOException {
        super(byteSource);
    }

    /** A box header drives no keyframe animation. */
    @Override
    public BaseKeyframeAnimation getSession() {
        return null;
    }
}
