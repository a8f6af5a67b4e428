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

    /** The current operation's int argument at index. */
    public final int getInt(int index) {
        return ((FrameBuffer) this.source).ints[this.intIndex + index];
    }

    /** The current operation's object argument at index. */
    public final Object getObject(int index) {
        return ((FrameBuffer) this.source).values[this.objectIndex + index];
    }
}
