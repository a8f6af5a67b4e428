package com.ralvovo.imagephotogallery;

/**
 * Walks the operations queued in a FrameBuffer: opIndex is the current operation, intIndex and
 * objectIndex where its arguments start in the buffer's packed arrays.
 */
public final class CodedReader {
    public final Object source;
    public int opIndex;
    public int intIndex;
    public int objectIndex;

    public CodedReader(FrameBuffer source) {
        this.source = source;
    }
}
