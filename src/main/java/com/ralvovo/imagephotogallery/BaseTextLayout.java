package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the base UnsupportedTextLayout extends: made from a node, a start, an end and
 * a flag, which it keeps, with the text each kind gives.
 */
public abstract class BaseTextLayout {
    public final RawNode rawNode;
    public final int start;
    public final int end;
    public final boolean flag;

    public BaseTextLayout(RawNode rawNode, int start, int end, boolean flag) {
        this.rawNode = rawNode;
        this.start = start;
        this.end = end;
        this.flag = flag;
    }

    public abstract String getText();
}
