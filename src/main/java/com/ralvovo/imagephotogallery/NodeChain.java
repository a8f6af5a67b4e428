package com.ralvovo.imagephotogallery;

/**
 * The modifier nodes of one layout node, from head (outermost) to tail (innermost).
 * Plain stand-in of Compose's NodeChain (an internal there), so the flattened tree walks
 * compile; it holds only what their callers read.
 */
public final class NodeChain {
    public LayoutNode head;
    public LayoutNode tail;
}
