package com.ralvovo.imagephotogallery;

/** Plain stand-in of a drag or scroll gesture node so the code compiles: where its deltas go. */
public class DragContext {
    public Object scrollSource;
}
