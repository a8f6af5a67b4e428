package com.ralvovo.imagephotogallery;

/**
 * An entry of a text subtitle track, read from its container element. Plain stand-in: the
 * container reader parses no elements (see ContainerReader), so it has no text of its own.
 */
public final class BlockTask extends BlockEntry {
    public final RawNode rawNode;
    public final int start;
    public final int end;
    public final Object options;
    public final int kind;

    public BlockTask(RawNode rawNode, int start, int end, Object options, int kind) {
        this.rawNode = rawNode;
        this.start = start;
        this.end = end;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public String toText() {
        return "";
    }
}
